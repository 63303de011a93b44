package com.quanerex.android.cardsminicard.cardwidget.utils

enum class IconAlignEnum {
    /**
     *  The priority icon (triggerMethod | amountTooltip) is aligned to the end left side of the Wallet Card Layout
     */
    LEFT,

    /**
     *  The priority icon (triggerMethod | amountTooltip) is aligned to the right side of the Wallet Card Layout
     */
    RIGHT;

    /**
     * An empty named companion still lets extension functions be declared on the IconAlignEnum
     * type itself.
     */
    companion object IconAlignCompanion
}
