/*
 * Builds an AmountScreenView from the a component given to withAmountScreen, either on a new view
 * made from a Context or on a view passed in.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.amountscreen.integration.a
import com.quanerex.android.credits.ui_components.components.views.AmountScreenView

internal class AmountScreenBuilder {

    private var amountScreen: a? = null

    fun buildWith(context: Context): AmountScreenView =
        buildWith(AmountScreenView(context))

    fun withAmountScreen(amountScreen: a) =
        apply { this.amountScreen = amountScreen }

    fun buildWith(view: AmountScreenView): AmountScreenView {
        // Throws IllegalStateException if withAmountScreen was never called, so the view is
        // returned only with its component set.
        view.amountScreen =
            amountScreen ?: throw IllegalStateException("component is needed for the Amount screen view.")
        return view
    }
}
