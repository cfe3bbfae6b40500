package app.calendar.db

/** A holiday screen that reacts to a tapped country row (its name, position and bundled .ics file). */
interface HolidayInterface {
    fun onCountrySelected(countryTitle: String, index: Int, countryIcs: String)
}
