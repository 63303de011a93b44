/*
 * Models the two kinds of body a modal page can show. Text wraps a FujiClickableTextValue and can
 * also be built from a plain string. List holds one to three informative rows and flattens them
 * into a list for rendering.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.text.FujiClickableTextValue

@Immutable
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiModalPageContentType {

    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Text(val text: FujiClickableTextValue) : FujiModalPageContentType() {
        /**
         * Lets callers pass a plain string, which is wrapped by passing only the text argument to
         * FujiClickableTextValue.
         */
        constructor(text: String) : this(
            FujiClickableTextValue(
                text = text
            )
        )
    }

    /**
     * The min number of rows for this content type is 1, and the max is 3.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class List(
        val firstRow: FujiListRowProperties.Informative,
        val secondRow: FujiListRowProperties.Informative? = null,
        val thirdRow: FujiListRowProperties.Informative? = null,
    ) : FujiModalPageContentType() {
        /**
         * Recomputed on each read. Null rows are dropped and order is kept, so firstRow plus
         * thirdRow with no secondRow yields two items.
         */
        internal val items
            get() = listOfNotNull(
                firstRow,
                secondRow,
                thirdRow
            )
    }
}
