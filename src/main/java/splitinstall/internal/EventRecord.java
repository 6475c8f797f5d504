/*
 * An immutable pair of event type and timestamp. create is the public way to build one, and it
 * always returns an EventRecordImpl.
 */
package splitinstall.internal;

/**
 * An event type paired with the time it was recorded.
 */
public abstract class EventRecord {
  public static EventRecord create(int eventType, long eventTimestamp) {
    return new EventRecordImpl(eventType, eventTimestamp);
  }

  public abstract int getEventType();
  public abstract long getEventTimestamp();
}
