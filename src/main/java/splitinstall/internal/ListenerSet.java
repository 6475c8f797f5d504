/*
 * Holds listeners in a HashSet guarded by the instance lock. A listener added twice is stored
 * once, and notification order is not fixed. Add, remove and notify all take the same lock.
 */
package splitinstall.internal;

import androidx.annotation.GuardedBy;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import com.google.android.play.core.listener.StateUpdatedListener;

/**
 * A thread-safe utility class that stores and notifies
 * listeners of state changes.
 */
public final class ListenerSet {
  @GuardedBy("this")
  protected final Set listeners = new HashSet();

  public final synchronized void addListener(StateUpdatedListener stateListener) {
    listeners.add(stateListener);
  }

  public final synchronized void removeListener(StateUpdatedListener stateListener) {
    listeners.remove(stateListener);
  }

  public final synchronized void notifyListeners(Object state) {
    // Iterates over a copy, so a listener that adds or removes listeners inside onStateUpdate does
    // not cause a ConcurrentModificationException. Such a call re-enters the lock on the same
    // thread.
    Iterator it = new HashSet(listeners).iterator();
    while (it.hasNext()) {
      StateUpdatedListener listener = (StateUpdatedListener) it.next();
      listener.onStateUpdate(state);
    }
  }
}
