package splitinstall.internal;

import androidx.annotation.GuardedBy;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import listener.StateListener;

/**
 * A thread-safe utility class that stores and notifies
 * listeners of state changes.
 */
public final class ListenerSet {
  @GuardedBy("this")
  protected final Set listeners = new HashSet();

  public final synchronized void addListener(StateListener stateListener) {
    listeners.add(stateListener);
  }

  public final synchronized void removeListener(StateListener stateListener) {
    listeners.remove(stateListener);
  }

  public final synchronized void notifyListeners(Object state) {
    Iterator it = listeners.iterator();
    while (it.hasNext()) {
      StateListener listener = (StateListener) it.next();
      listener.onStateUpdate(state);
    }
  }
}
