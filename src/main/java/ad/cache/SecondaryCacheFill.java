/*
 * Same flow as PrimaryCacheFill but for an IntersEvent: run starts its load through b, and
 * onAdLoaded puts the event into the map AdCache.intersEvents returns.
 */
package ad.cache;

import ads.IntersEvent;

import callback.AdListener;
import callback.EventGate;

class SecondaryCacheFill implements Runnable {

    final AdCache cache;
    final IntersEvent event;
    final EventGate gate;

    SecondaryCacheFill(AdCache cache, IntersEvent event, EventGate gate) {
        this.cache = cache;
        this.event = event;
        this.gate = gate;
    }

    @Override public void run() {
        event.b(new AdListener() {
            @Override public void onAdLoaded() {
                // gate.c() is called only once the load completes, so it supplies the key at that
                // moment.
                AdCache.intersEvents(cache).put(gate.c(), event);
            }
        });
    }
}
