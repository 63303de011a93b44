/*
 * Click listener that moves the NFC bottom sheet to another step through the controller, passing
 * along the activity and Flox instance captured at construction. The kind value fixes both the
 * target step and the animation. Kind 0 goes back to Init and kind 1 pushes forward to Start. Kind
 * 2 or any other value returns to Start with the push-back animation.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.flox.engine.Flox;

public final class BottomSheetFlowListener implements View.OnClickListener {

    public final NFCBottomSheetBrickViewBuilder controller;

    public final AppCompatActivity activity;

    public final Flox flox;

    public final int kind;

    public BottomSheetFlowListener(NFCBottomSheetBrickViewBuilder controller, AppCompatActivity activity, Flox flox, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.activity = activity;
        this.flox = flox;
    }

    @Override
    public final void onClick(View view) {
        Flox flox = this.flox;
        AppCompatActivity activity = this.activity;
        NFCBottomSheetBrickViewBuilder controller = this.controller;
        // Kind 0 is the only branch that also disables the NFC reader, and it does so before
        // onStepChanged runs.
        switch (kind) {
            case 0 -> {
                controller.disableNfcReader();

                controller.onStepChanged(NFCBottomSheetBrickViewBuilder.Step2.Init.INSTANCE, activity, flox, NFCBottomSheetBrickViewBuilder.AnimationType.PushBack.INSTANCE);
            }
            case 1 -> {
                // The only branch that uses the PushIn animation.
                controller.onStepChanged(NFCBottomSheetBrickViewBuilder.Step2.Start.INSTANCE, activity, flox, NFCBottomSheetBrickViewBuilder.AnimationType.PushIn.INSTANCE);
            }
            case 2 -> {
                controller.onStepChanged(NFCBottomSheetBrickViewBuilder.Step2.Start.INSTANCE, activity, flox, NFCBottomSheetBrickViewBuilder.AnimationType.PushBack.INSTANCE);
            }
            default -> {
                controller.onStepChanged(NFCBottomSheetBrickViewBuilder.Step2.Start.INSTANCE, activity, flox, NFCBottomSheetBrickViewBuilder.AnimationType.PushBack.INSTANCE);
            }
        }
    }
}
