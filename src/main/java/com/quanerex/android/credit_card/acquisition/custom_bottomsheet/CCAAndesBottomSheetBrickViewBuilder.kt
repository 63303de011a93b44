package com.quanerex.android.credit_card.acquisition.custom_bottomsheet

import android.view.View
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Build view and update data from [AndesBottomSheet] and Flox
 * */
@FloxUiType(uiType = "cca_andes_bottom_sheet")
class CCAAndesBottomSheetBrickViewBuilder : BrickViewBuilder {

    /**
     * Build an [AndesBottomSheet] view
     * @param flox for get [Flox.safeActivity] used as the view context
     * @return [AndesBottomSheet], or null when there is no activity
     * */
    override fun build(flox: Flox): View? = flox.safeActivity?.let { AndesBottomSheet(it) }

    /**
     * Build view with flox brick
     * @param flox for the view [build]
     * @param brick for [AndesBottomSheet]
     * @return [AndesBottomSheet]
     * */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox)

    /**
     * Update view
     * @param flox for get [Flox.safeActivity] for bind the view
     * @param view has been returned from the build method
     * @param brick for data from [CCAAndesBottomSheetMainBrickModel]
     * */
    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Throws ClassCastException if the view was not created by build.
        val bottomSheet = view as AndesBottomSheet
        val activity = flox.safeActivity

        // With no activity, nothing is observed and the sheet keeps whatever state it already had.
        if (activity != null) {
            // The observer follows the activity lifecycle, so updates are delivered only while the
            // activity is active.
            brick.liveData?.observe(activity) { dataToUpdate ->
                val data = dataToUpdate as? CCAAndesBottomSheetMainBrickModel
                // Emissions of any other model type are ignored.
                if (data != null) {
                    val layoutIdsList = data.navigator?.fragments ?: emptyList()
                    // A null navigator or an empty fragment list gives a null layoutId. Only the
                    // entry at DEFAULT_INDEX is ever used.
                    val layoutId = if (layoutIdsList.isNotEmpty() && layoutIdsList.size > DEFAULT_INDEX) {
                        // The entry itself may be null, which also yields a null layoutId.
                        layoutIdsList[DEFAULT_INDEX]?.id
                    } else null

                    bottomSheet.setHeaderState(data.headerData?.toAndesBottomSheetHeaderContent())
                    bottomSheet.setLayoutState(
                        getFragment(
                            layoutId = layoutId,
                            floxActions = data.tracks,
                            layoutEvents = data.gestures,
                            performEvent = flox::performEvent
                        )
                    )
                }
            }
        }
    }
    companion object {
        /**
         * Index of the navigator fragment whose id selects the layout.
         */
        const val DEFAULT_INDEX = 0
    }
}
