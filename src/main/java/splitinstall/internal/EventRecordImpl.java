/*
 * The value class behind EventRecord.create. Equality, hashing and toString all use both fields,
 * so two records match only when type and timestamp both agree.
 */
package splitinstall.internal;

final class EventRecordImpl extends EventRecord {
  private final int eventType;
  private final long eventTimestamp;

  EventRecordImpl(int eventType, long eventTimestamp) {
    this.eventType = eventType;
    this.eventTimestamp = eventTimestamp;
  }

  @Override
  public final int getEventType() {
    return eventType;
  }

  @Override
  public final long getEventTimestamp() {
    return eventTimestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any EventRecord through its getters, not only against this class.
    if (o instanceof EventRecord) {
      EventRecord ev = (EventRecord) o;
      return this.eventType == ev.getEventType() && this.eventTimestamp == ev.getEventTimestamp();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The timestamp is folded to 32 bits by XORing its two halves, so 2^32 + 5 becomes (int)(2^32
    // + 4) = 4. The type term is mixed with 1000003 first, and the int multiplication may
    // overflow, which simply wraps.
    long j = this.eventTimestamp;
    return ((this.eventType ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
  }

  @Override
  public final String toString() {
    return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
  }
}
