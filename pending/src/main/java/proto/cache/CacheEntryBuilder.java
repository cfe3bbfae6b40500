/*
 * Builder for an AgendaCompactAdapter message, seeded with its default instance. Every mutator
 * calls j() first and then hands the held message A and the new value to a static
 * AgendaCompactAdapter method.
 */
package proto.cache;

public final class CacheEntryBuilder extends com.google.protobuf.r_2 {
  public CacheEntryBuilder() {
    super(AgendaCompactAdapter.getDefaultInstance());
  }

  public final void addEntry(AgendaCompactAdapter one) {
    j();
    AgendaCompactAdapter.addEntry(((AgendaCompactAdapter) A), one);
  }

  public final void putEntry(long value, String key) {
    // A null key throws here, before j() runs or the entries map is reached.
    if (key == null) { throw new NullPointerException(); }
    j();
    AgendaCompactAdapter.getMutableEntries((AgendaCompactAdapter) A).put(key, value);
  }

  public final void setNumber(long value) {
    j();
    AgendaCompactAdapter.setNumber(((AgendaCompactAdapter) A), value);
  }

  public final void setCount(long value) {
    j();
    AgendaCompactAdapter.setCount(((AgendaCompactAdapter) A), value);
  }

  public final void setName(String value) {
    j();
    AgendaCompactAdapter.setName(((AgendaCompactAdapter) A), value);
  }
}
