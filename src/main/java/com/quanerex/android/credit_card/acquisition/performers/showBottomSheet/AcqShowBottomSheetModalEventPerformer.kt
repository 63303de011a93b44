/*
 * Handles the show-bottom-sheet event by building the brick named in the event data and placing it
 * inside an InformationBottomSheet. The sheet is shown only if the data is present, the brick
 * builds and the current activity is a TransparentActivity. The sheet is then stored in that
 * activity's dialog property. The close button and a cancel both evaluate the optional close event
 * back through Flox.
 */
package com.quanerex.android.credit_card.acquisition.performers.showBottomSheet

import android.view.View

import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.credit_card.acquisition.TransparentActivity
import com.quanerex.android.credit_card.acquisition.databinding.TransparentBinding
import com.quanerex.android.credits.ui_components.components.views.InformationBottomSheet
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credit_card_acq_show_bottom_sheet")
class AcqShowBottomSheetModalEventPerformer : EventPerformer<AcqShowBottomSheetModalEventData> {

    override fun perform(flox: Flox, event: FloxEvent<AcqShowBottomSheetModalEventData>, callback: PerformerCallback?) {
        event.data?.let { data ->
            flox.buildBrick(flox.getBrick(data.brickId))?.let { brickView ->
                flox.safeActivity?.run {
                    // Any other activity type skips the sheet entirely, yet the callback below
                    // still completes.
                    if (this is TransparentActivity) {
                        TransparentBinding.inflate(layoutInflater).also { binding ->
                            binding.background.visibility = View.INVISIBLE
                            binding.progressBar.visibility = View.INVISIBLE
                        }
                        InformationBottomSheet(v.b(flox)).also { bottomSheet ->
                            val showCloseButton = data.showCloseButton ?: false
                            bottomSheet.closeButton.visibility = if (showCloseButton) View.VISIBLE else View.GONE
                            // Clicking the close button only evaluates the close event, if there
                            // is one; it does not dismiss the sheet itself.
                            val onCloseClick = {
                                data.closeButtonEvent?.let { button -> flox.evaluate(button) }
                            }
                            bottomSheet.closeButton.setOnClickListener { onCloseClick() }
                            bottomSheet.closeButton.visibility = View.VISIBLE
                            bottomSheet.contentContainer.addView(brickView)
                            bottomSheet.show()
                            // Dismissal finishes the sheet's owner activity rather than
                            // flox.safeActivity.
                            bottomSheet.setOnDismissListener { bottomSheet.ownerActivity?.finish() }
                            // A cancel evaluates the close event first and then finishes the
                            // current Flox activity.
                            bottomSheet.setOnCancelListener {
                                data.closeButtonEvent?.let { button -> flox.evaluate(button) }
                                flox.safeActivity?.finish()
                            }
                        }.let { dialog = it }
                    }
                }
            }
            // Runs whenever event data exists, even if no brick was built or no sheet was shown;
            // with null data the callback is never called.
            callback?.onComplete()
        }
    }
}
