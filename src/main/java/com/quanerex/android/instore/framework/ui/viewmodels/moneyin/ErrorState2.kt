/*
 * Money-in state for a failure, carrying the throwable and two optional resource ids that default
 * to null.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

data class ErrorState(
    val throwable: Throwable,
    private val titleRes: Int? = null,
    private val actionRes: Int? = null,
) : MoneyInState {

    override fun getTitleRes(): Int? = actionRes

    override fun getDescriptionRes(): Int? = titleRes

    /**
     * Replaces the generated data-class text so the output is labelled Error.
     */
    override fun toString(): String =
        "Error(throwable=$throwable, titleRes=$titleRes, actionRes=$actionRes)"
}
