/*
 * Keeps a broadcast receiver registered only while something needs it, meaning setRegistered(true)
 * was called or at least one listener is present. Every change to the listeners or the flag runs
 * updateReceiver under the instance lock. Broadcasts arrive through ListenerReceiver at the
 * subclass's onReceive, which can pass state to listeners through notifyStateUpdate.
 */
package splitinstall.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import com.google.android.play.core.listener.StateUpdatedListener;

/**
 * Base class for events tracking.
 */
public abstract class SplitInstallListenerRegistry {
  public final Logger logger;

  protected final Set listeners = new HashSet();
  private final IntentFilter intentFilter;
  private final Context context;
  @Nullable
  private ListenerReceiver receiver = null;
  private volatile boolean registered = false;

  protected SplitInstallListenerRegistry(Logger logger, IntentFilter intentFilter, Context context) {
    this.logger = logger;
    this.intentFilter = intentFilter;
    this.context = ContextUtil.getApplicationContext(context);
  }

  /**
   * Callers hold the lock, so the receiver field changes together with the set. The two checks
   * exclude each other. For example, adding listener A registers a receiver, and
   * setRegistered(false) keeps it while A remains. Removing A then unregisters it and clears the
   * field, so the next add creates a new receiver.
   */
  private final void updateReceiver() {
    if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
      ListenerReceiver newReceiver = new ListenerReceiver(this, null);
      this.receiver = newReceiver;

      // API 33 and later use the registerReceiver overload that takes export flags.
      if (Build.VERSION.SDK_INT >= 33) {
        // 2 is Context.RECEIVER_EXPORTED
        this.context.registerReceiver(newReceiver, intentFilter, 2);
      } else {
        this.context.registerReceiver(this.receiver, intentFilter);
      }
    }

    if (!this.registered && this.listeners.isEmpty() && this.receiver != null) {
      this.context.unregisterReceiver(this.receiver);
      this.receiver = null;
    }
  }

  protected abstract void onReceive(Context context, Intent intent);

  /**
   * A duplicate listener is stored once. A null listener throws NullPointerException before the
   * set or the receiver changes.
   */
  public final synchronized void registerListener(StateUpdatedListener stateListener) {
    this.logger.d("registerListener");
    Preconditions.requireNonNull(stateListener, "Registered Play Core listener should not be null.");
    this.listeners.add(stateListener);
    updateReceiver();
  }

  public final synchronized void setRegistered(boolean bool) {
    this.registered = bool;
    updateReceiver();
  }

  public final synchronized void unregisterListener(StateUpdatedListener stateListener) {
    this.logger.d("unregisterListener");
    Preconditions.requireNonNull(stateListener, "Unregistered Play Core listener should not be null.");
    this.listeners.remove(stateListener);
    updateReceiver();
  }

  public final synchronized void notifyStateUpdate(Object state) {
    // Iterates over a copy, so a listener may register or unregister from inside onStateUpdate on
    // the same thread. Such a re-entry can also register or unregister the receiver.
    Iterator set = new HashSet(this.listeners).iterator();
    while (set.hasNext()) {
      StateUpdatedListener listener = (StateUpdatedListener) set.next();
      listener.onStateUpdate(state);
    }
  }
}
