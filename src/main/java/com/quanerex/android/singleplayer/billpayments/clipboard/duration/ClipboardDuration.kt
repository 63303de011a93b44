/*
 * Maps each of the four duration levels to a ClipboardDurationSpec object and exposes it to the
 * module through duration.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard.duration

enum class ClipboardDuration {
    SHORT,
    NORMAL,
    LONG,
    INFINITE;

    private val andesSnackbarDuration: ClipboardDurationSpec
        get() =
            when (this) {
                SHORT -> {
                    ShortClipboardDuration()
                }
                NORMAL -> {
                    NormalClipboardDuration()
                }
                LONG -> {
                    LongClipboardDuration()
                }
                INFINITE -> {
                    InfiniteClipboardDuration()
                }
            }

    /**
     * Reads through the private getter, which builds a new spec object on every access rather than
     * caching one per constant.
     */
    internal val duration: ClipboardDurationSpec
        get() = andesSnackbarDuration

    companion object
}
