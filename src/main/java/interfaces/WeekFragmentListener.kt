/*
 * Lets an hour-grid page keep the shared hours column's scroll, margin and row height in step.
 */
package interfaces

/** What an hour-grid page asks of its holder, which owns the shared hours column. */
interface WeekFragmentListener {
    fun scrollTo(y: Int)

    fun updateHoursTopMargin(margin: Int)

    fun getScrollOffset(): Int

    fun updateRowHeight(rowHeight: Int)

    fun getFullFragmentHeight(): Int
}
