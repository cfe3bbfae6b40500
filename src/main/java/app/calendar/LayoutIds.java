/*
 * Holds one int id in a public static array, with no other members.
 */
package app.calendar;

public abstract class LayoutIds {
    public static final int[] layoutIds = {2130968950};
}
