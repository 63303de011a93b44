/*
 * Serves as a BottomSheetTarget that forwards each requested step and animation type to the
 * builder's onStepChanged. It supplies the activity and Flox it was built with, so callers of
 * showStep need neither. Every call goes to the same builder instance.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder.AnimationType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder.Step
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils.BottomSheetTarget
import com.quanerex.android.flox.engine.Flox

internal class NFCBottomSheetStepDelegate(
    private val builder: NFCBottomSheetBrickViewBuilder,
    private val activity: AppCompatActivity,
    private val flox: Flox
) : BottomSheetTarget {

    override fun showStep(
        step: Step,
        animationType: AnimationType
    ) {
        builder.onStepChanged(step, activity, flox, animationType)
    }
}
