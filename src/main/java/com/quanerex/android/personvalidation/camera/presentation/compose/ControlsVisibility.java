/*
 * Computes one of two visibility conditions from an image state and a status state, chosen by id.
 * Id 0 yields true only when an image is present and the status holds Boolean true. Any other id
 * yields true when an image is present or the analyzer status is MANUAL. Each id therefore needs a
 * status state of the matching type.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

import androidx.compose.runtime.State;

import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus;

import kotlin.jvm.functions.Function0;

public final class ControlsVisibility implements Function0 {
    public final int id;
    public final State imageState;
    public final State statusState;

    public ControlsVisibility(State state, State state2, int i) {
        this.id = i;
        this.imageState = state;
        this.statusState = state2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Boolean.valueOf(PVCameraComposeHostKt.hasImage(this.imageState) && ((Boolean) this.statusState.getValue()).booleanValue());
            default:
                if (!PVCameraComposeHostKt.hasImage(this.imageState)) {
                    State state = this.statusState;
                    if (((PVCameraImageAnalyzerStatus) state.getValue()) != PVCameraImageAnalyzerStatus.MANUAL) {
                        return false;
                    }
                }
                return true;
        }
    }
}
