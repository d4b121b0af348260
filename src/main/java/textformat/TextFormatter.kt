package textformat

/** A name as lists show it: empty for none. */
object TextFormatter {
    @JvmStatic
    fun format(text: String?): CharSequence = text ?: ""
}
