/*
 * Reveals the physical card's content once an OdrSuccess event arrives, swapping the owner
 * renderer's loading view for the card image, title and description.
 */
package com.quanerex.android.debit_credit_cards_eng.components.physicalcard.nativeView

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.debit_credit_cards_eng.commons.OdrSuccess
import com.quanerex.android.debit_credit_cards_eng.components.physicalcard.model.PhysicalCardData

internal class PhysicalCardOdrListener(
    private val owner: PhysicalCardRenderer,
    private val data: PhysicalCardData
) : (ComponentEvent) -> Unit {

    override fun invoke(odrResult: ComponentEvent) {
        // Only OdrSuccess is handled; any other event leaves the views unchanged.
        when (odrResult) {
            is OdrSuccess -> owner.binding.let {
                it.loadingView.visibility = View.GONE
                it.cardImage.visibility = View.VISIBLE
                it.cardTitle.visibility = View.VISIBLE
                it.cardDescription.visibility = View.VISIBLE
                // The pill appears only when the data carries one.
                data.pill?.let { _ -> it.pill.visibility = View.VISIBLE }
            }
        }
    }
}
