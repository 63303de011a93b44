/*
 * Function1 that ignores the value of its Boolean argument and returns the screen to scanning. It
 * sends ImageObtainedEmpty, hides the digital document bottom sheet, sets the phase to SCANNING
 * and finally sends BackClicked.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanPhaseStarter implements Function1 {
    public final Function1 onAction;
    public final MutableState phaseState;
    public final MutableState visibleState;

    public ScanPhaseStarter(Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.onAction = function1;
        // The second constructor argument is the bottom sheet visibility state and the third is
        // the phase state.
        this.visibleState = mutableState;
        this.phaseState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.onAction.invoke(PVCameraComposeEvent.AnalyzerEvent.ImageObtainedEmpty.INSTANCE);
        PVCameraComposeHostKt.setShowDigitalDocumentBottomSheet(this.visibleState, false);
        this.phaseState.setValue(PVCameraAnimationPhase.SCANNING);
        this.onAction.invoke(PVCameraComposeEvent.UserAction.BackClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
