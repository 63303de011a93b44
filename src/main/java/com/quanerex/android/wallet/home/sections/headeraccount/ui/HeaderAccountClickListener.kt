/*
 * Handles a header account tap. It runs the model's actions through CommonActions.execute with the
 * view holder and a tracking callback built from the same holder and model.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.ui

import android.view.View
import com.quanerex.android.wallet.home.sections.commons.actions.CommonActions
import com.quanerex.android.wallet.home.sections.headeraccount.domain.HeaderAccountResponse

internal class HeaderAccountClickListener(
    private val model: HeaderAccountResponse,
    private val viewHolder: HeaderAccountViewHolder
): (View) -> Unit {
    override fun invoke(view: View) {
        CommonActions.execute(
            model.actions,
            viewHolder,
            HeaderAccountTrackCallback(viewHolder, model)
        )
    }
}
