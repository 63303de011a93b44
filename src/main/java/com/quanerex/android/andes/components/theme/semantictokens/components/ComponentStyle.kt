/*
 * Groups BackgroundColors with a ComponentStyle2 view style, and two styles are equal only when
 * both parts are equal.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

class ComponentStyle(
    val color: BackgroundColors = BackgroundColors(),
    val view: ComponentStyle2 = ComponentStyle2()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentStyle) return false

        return color == other.color && view == other.view
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + view.hashCode()
        return result
    }

    companion object {
        /**
         * DEFAULT uses the unspecified BackgroundColors.DEFAULT, whereas the no-argument
         * constructor picks up CoreTokens colors through BackgroundColors().
         */
        val DEFAULT = ComponentStyle(
            color = BackgroundColors.DEFAULT,
            view = ComponentStyle2.defaultValue,
        )
    }
}
