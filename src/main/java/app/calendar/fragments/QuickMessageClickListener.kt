package app.calendar.fragments

/** The post-call screen as its message tab sees it: a quick reply or typed text to send. */
interface QuickMessageClickListener {
    fun onQuickMessageClick(message: String)
}
