/*
 * Handles a cross-selling tap. It passes the response's actions and the view holder to
 * CommonActions.execute, along with a tracking callback built from the holder and the model. That
 * callback then receives action ids to report.
 */
package com.quanerex.android.wallet.home.sections.crossselling.ui

import android.view.View
import com.quanerex.android.wallet.home.sections.commons.actions.CommonActions
import com.quanerex.android.wallet.home.sections.crossselling.domain.CrossSellingResponse

internal class CrossSellingClickListener(
    private val response: CrossSellingResponse,
    private val viewHolder: CrossSellingViewHolder,
    private val model: CrossSellingResponse
): (View) -> Unit {
    override fun invoke(view: View) {
        CommonActions.execute(
            response.actions,
            viewHolder,
            CrossSellingTrackCallback(viewHolder, model)
        )
    }
}
