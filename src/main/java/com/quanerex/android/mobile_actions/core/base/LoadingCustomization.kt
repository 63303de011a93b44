package com.quanerex.android.mobile_actions.core.base

import java.io.Serializable

/**
 * This class represent the customizable fields for the loading dialog.
 *
 * @property background The background of the view
 * @property actionBar The action bar of the view
 *
 * @see [Background]
 * @see [ActionBar]
 */
data class LoadingCustomization(
    val background: Background = Background.PRIMARY,
    val actionBar: ActionBar = ActionBar.Transparent()
) : Serializable {

    /**
     * The value determines the background color.
     */
    enum class Background {
        /**
         * These are the only background choices; the default is PRIMARY.
         */
        PRIMARY, SECONDARY, WHITE
    }

    /**
     * The action bar of the loading view, with 2 attributes:
     *
     * @property title Set the action bar title
     * @property showBack Set if the action bar will show the back icon
     */
    sealed class ActionBar : Serializable {

        /**
         * Serializable because LoadingCustomization holds it, so every subclass must stay
         * serializable too.
         */
        abstract val title: String?
        abstract val showBack: Boolean

        /**
         * An action bar with transparent background.
         */
        data class Transparent(override val showBack: Boolean = false) : ActionBar() {
            /**
             * A transparent bar never has a title; only showBack can be chosen.
             */
            override val title: String? = null
        }
    }
}
