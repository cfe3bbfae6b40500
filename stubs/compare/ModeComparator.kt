// Stand-in for a Google Mobile Ads SDK internal (an ad service, not rebuilt here): orders max-ad-content ratings G < PG < T < MA, an unset one lowest; the int is the R8 merge kind.
package compare

class ModeComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<String?> {
    override fun compare(first: String?, second: String?) = RATINGS.indexOf(first) - RATINGS.indexOf(second)

    private companion object {
        val RATINGS = listOf("G", "PG", "T", "MA")
    }
}
