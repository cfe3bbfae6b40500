/*
 * Declares one string and one double accessor, with no shared behaviour.
 */
package app.items;

/** An item that MultiFunction kinds 6 and 7 take apart; no app file builds those kinds. */
public interface EventItem {
    String getString2();

    double getDouble();
}
