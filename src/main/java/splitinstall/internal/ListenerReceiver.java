/*
 * Forwards broadcasts to the registry that created it. SplitInstallListenerRegistry registers an
 * instance while it needs broadcasts, and each onReceive is passed unchanged to the owner's
 * abstract onReceive.
 */
package splitinstall.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A {@link BroadcastReceiver} that forwards every received broadcast to its
 * SplitInstallListenerRegistry.
 */
final class ListenerReceiver extends BroadcastReceiver {
  final SplitInstallListenerRegistry owner;

  ListenerReceiver(SplitInstallListenerRegistry owner, ReceiverSetup receiverSetup) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    owner.onReceive(context, intent);
  }
}
