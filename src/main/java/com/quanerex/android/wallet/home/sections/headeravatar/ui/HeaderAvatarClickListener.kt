/*
 * Handles a header avatar tap. It runs the model's actions through CommonActions.execute with the
 * view holder and a tracking callback built from the same holder and model.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.ui

import android.view.View
import com.quanerex.android.wallet.home.sections.commons.actions.CommonActions
import com.quanerex.android.wallet.home.sections.headeravatar.domain.HeaderAvatarResponse

internal class HeaderAvatarClickListener(
    private val model: HeaderAvatarResponse,
    private val viewHolder: HeaderAvatarViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        CommonActions.execute(
            model.actions,
            viewHolder,
            HeaderAvatarTrackCallback(viewHolder, model)
        )
    }
}
