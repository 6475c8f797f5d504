/*
 * addEvent appends one EventRecord stamped with System.currentTimeMillis. toBundles later turns
 * the list, in insertion order, into one Bundle per event under the keys event_type and
 * event_timestamp.
 */
package splitinstall.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility for collecting and bundling events.
 */
public final class EventRecorder {
  private final List eventList = new ArrayList();

  /**
   * Builds a fresh list on every call and keeps the recorded events, so repeated calls return the
   * same events again. An empty recorder yields an empty list.
   */
  public final List toBundles() {
    ArrayList arrayList = new ArrayList();
    for (EventRecord eventRecord : (List<EventRecord>) eventList) {
      Bundle bundle = new Bundle();
      bundle.putInt("event_type", eventRecord.getEventType());
      bundle.putLong("event_timestamp", eventRecord.getEventTimestamp());
      arrayList.add(bundle);
    }
    return arrayList;
  }

  public final void addEvent(int event) {
    eventList.add(EventRecord.create(event, System.currentTimeMillis()));
  }
}
