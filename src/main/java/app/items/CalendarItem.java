/*
 * Declares three string accessors; nothing here fixes their meaning.
 */
package app.items;

/** An item that MultiFunction kinds 2 to 5 take apart; no app file builds those kinds. */
public interface CalendarItem {
    String getString();

    String getString1();

    String getString2();
}
