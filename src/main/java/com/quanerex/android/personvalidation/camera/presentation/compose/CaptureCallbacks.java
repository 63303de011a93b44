/*
 * One Function0 whose id picks among three behaviors, casting its two Object fields differently in
 * each branch. Id 0 passes an ImageObtained to a Function1. Id 1 reports whether the camera is
 * scanning and not uploading. Any other id sends CameraPaused and then asks a PVCameraViewModel to
 * take a picture.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.personvalidation.camera.domain.ImageObtained;
import com.quanerex.android.personvalidation.camera.presentation.PVCameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaptureCallbacks implements Function0 {
    public final int id;
    public final Object onAction;
    public final Object viewModel;

    public CaptureCallbacks(Object obj, Object obj2, int i) {
        this.id = i;
        this.onAction = obj;
        this.viewModel = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((Function1) this.onAction).invoke((ImageObtained) this.viewModel);
                return Unit.INSTANCE;
            case 1:
                // True only when isUploading is false for the first state and the phase held by
                // the second state equals SCANNING.
                return Boolean.valueOf(!PVCameraComposeHostKt.isUploading((MutableState) this.onAction) && ((PVCameraAnimationPhase) ((MutableState) this.viewModel).getValue()) == PVCameraAnimationPhase.SCANNING);
            default:
                ((Function1) this.onAction).invoke(PVCameraComposeEvent.AnalyzerEvent.CameraPaused.INSTANCE);
                ((PVCameraViewModel) this.viewModel).takePicture$personvalidation_mercadopagoRelease();
                return Unit.INSTANCE;
        }
    }
}
