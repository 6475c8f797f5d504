/*
 * Runnable that starts an AdEvent loading through b and, when onAdLoaded fires, puts that event
 * into the map AdCache.adEvents returns for the cache.
 */
package ad.cache;

import ads.AdEvent;

import callback.AdListener;
import callback.EventGate;

class PrimaryCacheFill implements Runnable {

    final AdCache cache;
    final AdEvent listener;
    final EventGate gate;

    PrimaryCacheFill(AdCache cache, AdEvent listener, EventGate gate) {
        this.cache = cache;
        this.listener = listener;
        this.gate = gate;
    }

    @Override public void run() {
        listener.b(new AdListener() {
            @Override public void onAdLoaded() {
                // The key comes from gate.c() when the load callback fires, not when the task is
                // built.
                AdCache.adEvents(cache).put(gate.c(), listener);
            }
        });
    }
}
