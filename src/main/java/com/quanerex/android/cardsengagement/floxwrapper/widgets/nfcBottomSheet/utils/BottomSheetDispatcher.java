/*
 * Static helper that hands a bottom sheet step to a target for display.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder;
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetStepDelegate;

/**
 * Shows the given step on the target with the push-in animation.
 */
public abstract class BottomSheetDispatcher {

    /**
     * target must be an NFCBottomSheetStepDelegate or the cast throws ClassCastException;
     * currentState is passed on unchanged.
     */
    public static void dispatch(BottomSheetTarget target, NFCBottomSheetBrickViewBuilder.Step2 currentState) {
        NFCBottomSheetBrickViewBuilder.AnimationType animationType = NFCBottomSheetBrickViewBuilder.AnimationType.PushIn.INSTANCE;
        ((NFCBottomSheetStepDelegate) target).showStep(currentState, animationType);
    }

}
