/*
 * Builds the one button brick that the NFC bottom sheet shows for a step, labelled with s and
 * wired to the given click listener. Only the Failure step differs, with the "TRANSPARENT"
 * hierarchy. Every other step, including any later Step value, gets "LOUD". Both branches share
 * the same margins and pass NFCButtonBrickData.TYPE as both arguments of create.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils

import android.view.View
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.NFCButtonBrickData
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class NFCBottomSheetBrickFactory {

    companion object {

        private const val SLIM_TOP = 0
        private const val SLIM_RIGHT = 20
        private const val SLIM_LEFT = 20

        fun createBrick(step: NFCBottomSheetBrickViewBuilder.Step, s: String?, onClickListener: View.OnClickListener): FloxBrick {
            // Built once per call and shared by whichever branch runs, so both button styles keep
            // the same spacing.
            val margins = Margins(SLIM_RIGHT, SLIM_TOP, SLIM_LEFT, 8)
            return when (step) {
                NFCBottomSheetBrickViewBuilder.Step.Failure -> {
                    // The !! turns a null from create into a NullPointerException, so callers get
                    // either a non-null brick or an exception.
                    FloxBrick.FloxBrickBuilder()
                        .setData(
                            NFCButtonBrickData(
                                text = s,
                                hierarchy = "TRANSPARENT",
                                enabled = true,
                                onClickListener = onClickListener,
                                margins = margins
                            )
                        )
                        .create(NFCButtonBrickData.TYPE, NFCButtonBrickData.TYPE)!!
                }
                else -> {
                    FloxBrick.FloxBrickBuilder()
                        .setData(
                            NFCButtonBrickData(
                                text = s,
                                hierarchy = "LOUD",
                                enabled = true,
                                onClickListener = onClickListener,
                                margins = margins
                            )
                        )
                        .create(NFCButtonBrickData.TYPE, NFCButtonBrickData.TYPE)!!
                }
            }
        }
    }
}
