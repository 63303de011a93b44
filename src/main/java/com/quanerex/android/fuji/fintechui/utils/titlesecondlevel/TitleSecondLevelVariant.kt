package com.quanerex.android.fuji.fintechui.utils.titlesecondlevel

/**
 * Configuration for the description text of the Title.
 */
sealed class TitleSecondLevelVariant {
    /**
     * Shows a text and a Link to make it tappable.
     * @param text The description of the [TitleSecondLevel].
     * @param onClick Will be executed when the link is tapped.
     * @param arrow Shows the arrow at the end of the link.
     */
    class Link(val text: String, val onClick: () -> Unit, val arrow: Boolean): TitleSecondLevelVariant() {
        /**
         * Only another Link can match, so a Detail with the same text is never equal to a Link.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Link) return false

            if (text != other.text) return false
            // onClick takes part in equality, so Links with the same text and arrow are unequal
            // when their lambdas are separately created instances.
            if (onClick != other.onClick) return false
            if (arrow != other.arrow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + onClick.hashCode()
            result = 31 * result + arrow.hashCode()
            return result
        }

        override fun toString(): String {
            return "Link(text=$text, onClick=$onClick, arrow=$arrow)"
        }
    }

    /**
     * Display the text as a description detail. Does not include an interaction.
     * @param text The description of the [TitleSecondLevel].
     */
    class Detail(val text: String): TitleSecondLevelVariant() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detail) return false

            if (text != other.text) return false

            return true
        }

        /**
         * This matches equals, which compares text alone.
         */
        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Detail(text=$text)"
        }
    }
}
