/*
 * Declares an empty class whose companion object holds no constants.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards

class FlyingCardsConstants {
    companion object
}
