/*
 * Fills a congratulation-style screen from a CongratsModel: it sets the header's secondary title,
 * the body message and the header image, then tints the status bar and background by the model's
 * type before handing over to the base presenter's setup. Every view access goes through a
 * nullable cast, so each step is skipped when no view is attached. The model casts assume the
 * model is a CongratsModel and throw otherwise.
 */
package com.quanerex.android.remedies.presenters

import com.quanerex.android.remedies.RemediesColors
import com.quanerex.android.remedies.RemediesIds
import com.quanerex.android.remedies.activities.CongratsActivity
import com.quanerex.android.remedies.models.dto.CongratsModel
import com.quanerex.android.remedies.utils.DrawAssetUtils

class CongratsPresenter2 : AbstractRemediesPresenter() {

    override fun setupActions() {
        (view as CongratsActivity?)?.let { activity ->
            activity.binding.header.messageText.text = (model as CongratsModel).secondaryTitle
        }

        (view as CongratsActivity?)?.let { activity ->
            activity.binding.messageText.text = (model as CongratsModel).message
        }

        (view as CongratsActivity?)?.let { activity ->
            DrawAssetUtils.addAssetView((model as CongratsModel).asset, activity.binding.header.imageContainer, RemediesIds.iv_congrats_image, activity)
        }

        // Only the type strings "warning", "error" and "success" change colors. Any other type,
        // including null, matches no branch and leaves the status bar and background as they were.
        when ((model as CongratsModel).type) {
            "warning" -> {
                (view as CongratsActivity?)?.let { activity ->
                    activity.window.statusBarColor = activity.resources.getColor(RemediesColors.iv_status_bar_warning)
                }

                (view as CongratsActivity?)?.let { activity ->
                    activity.backgroundDrawableRes = RemediesColors.iv_background_warning
                }
            }
            "error" -> {
                (view as CongratsActivity?)?.let { activity ->
                    activity.window.statusBarColor = activity.resources.getColor(RemediesColors.iv_status_bar_error)
                }

                (view as CongratsActivity?)?.let { activity ->
                    activity.backgroundDrawableRes = RemediesColors.iv_background_error
                }
            }
            "success" -> {
                (view as CongratsActivity?)?.let { activity ->
                    activity.window.statusBarColor = activity.resources.getColor(RemediesColors.iv_status_bar_success)
                }

                (view as CongratsActivity?)?.let { activity ->
                    activity.backgroundDrawableRes = RemediesColors.iv_background_success
                }
            }
        }

        // The base setup runs only after the content and colors above have been applied.
        super.setupActions()
    }
}
