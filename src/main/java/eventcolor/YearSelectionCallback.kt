package eventcolor

/** Told the years chosen on the holiday year chips (an ArrayList of year strings). */
interface YearSelectionCallback : (Any?) -> Any?
