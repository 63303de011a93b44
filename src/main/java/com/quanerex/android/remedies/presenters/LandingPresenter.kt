/*
 * Fills the landing screen from a LandingModel, setting the header title, the message text and the
 * image asset inside one view-null check, then runs the base presenter's setup. When no view is
 * attached, only the base setup runs.
 */
package com.quanerex.android.remedies.presenters

import com.quanerex.android.remedies.RemediesIds
import com.quanerex.android.remedies.activities.LandingActivity
import com.quanerex.android.remedies.models.dto.LandingModel
import com.quanerex.android.remedies.utils.DrawAssetUtils

class LandingPresenter : AbstractRemediesPresenter() {

    override fun setupActions() {
        (view as LandingActivity?)?.let { activity ->
            activity.binding.headerBinding.titleText.text = (model as LandingModel).title
            activity.binding.messageText.text = (model as LandingModel).message
            DrawAssetUtils.addAssetView(
                (model as LandingModel).asset,
                activity.binding.imageContainer,
                RemediesIds.iv_landing_image,
                activity
            )
        }

        super.setupActions()
    }
}
