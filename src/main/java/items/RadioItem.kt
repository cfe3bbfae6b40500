/*
 * A radio list entry; the (id, title) constructor also uses id as the value.
 */
package items

/** One choice of a radio list: its label, its id (also the button's) and the value it stands for. */
data class RadioItem(val title: String, val id: Int, val value: Any) {
    constructor(id: Int, title: String) : this(title, id, id)
}
