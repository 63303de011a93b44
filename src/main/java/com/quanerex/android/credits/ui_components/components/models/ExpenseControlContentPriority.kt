package com.quanerex.android.credits.ui_components.components.models

/**
 * Expense control content priority.
 */
enum class ExpenseControlContentPriority {
    /**
     * Priority left.
     */
    LEFT,

    /**
     * Priority right.
     */
    RIGHT,

    /**
     * Priority center.
     */
    CENTER;

    /**
     * Empty companion lets extension functions be declared on
     * ExpenseControlContentPriority.Companion.
     */
    companion object
}
