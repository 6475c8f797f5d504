// Stand-in for Play Core's StateUpdatedListener (Play Core, not served by any registry): the
// listener that the copied split-install listener registry (splitinstall/internal) notifies.
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
  void onStateUpdate(StateT state);
}
