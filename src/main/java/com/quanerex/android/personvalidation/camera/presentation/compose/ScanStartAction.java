/*
 * Function0 that sends CameraStarted through onAction and then resets the digital document state
 * with the captured view model, scope, index, selfie mode and progress. The id selects between two
 * switch branches that do identical steps, so every id behaves the same.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.quanerex.android.personvalidation.camera.presentation.PVUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScanStartAction implements Function0 {
    public final int id;
    public final MutableIntState index;
    public final MutableState selfieMode;
    public final CoroutineScope scope;
    public final PVUploadViewModel viewModel;
    public final Function1 onAction;
    public final Animatable progress;

    /**
     * Argument order differs from field order: onAction comes first, then the view model, scope,
     * index, selfie mode and progress, and id comes last.
     */
    public ScanStartAction(Function1 function1, PVUploadViewModel pVUploadViewModel, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableState mutableState, Animatable animatable, int i) {
        this.id = i;
        this.onAction = function1;
        this.viewModel = pVUploadViewModel;
        this.scope = coroutineScope;
        this.index = mutableIntState;
        this.selfieMode = mutableState;
        this.progress = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id, including 0, ends with the same event and reset, so editing only one branch
        // would make the ids diverge.
        switch (this.id) {
            case 0:
                // Unlike AutoScanCallback, which resets only when given true, this resets every
                // time it is invoked, after emitting CameraStarted.
                this.onAction.invoke(PVCameraComposeEvent.AnalyzerEvent.CameraStarted.INSTANCE);
                PVCameraComposeHostKt.resetDigitalDocumentState(this.viewModel, this.scope, this.index, this.selfieMode, this.progress);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(PVCameraComposeEvent.AnalyzerEvent.CameraStarted.INSTANCE);
                PVCameraComposeHostKt.resetDigitalDocumentState(this.viewModel, this.scope, this.index, this.selfieMode, this.progress);
                return Unit.INSTANCE;
        }
    }
}
