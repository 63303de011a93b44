/*
 * Turns each selection event into a track click: p1, p3 and p4 are dropped, and p2 goes to
 * onTrackClick with a null track.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account

internal class OtherAccountCardChangedSelection(
    private val holder: ExtraAccountCardAdapter.OtherAccountCardViewHolder
) : Function4<String, String?, String, Boolean, Unit> {

    override fun invoke(p1: String, p2: String?, p3: String, p4: Boolean) =
        holder.onTrackClick(p2, null)
}
