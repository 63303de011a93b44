/*
 * Function1 that receives a Boolean and resets the digital document state only when it is true.
 * The reset goes through PVCameraComposeHostKt.resetDigitalDocumentState with the view model,
 * coroutine scope, document type index, selfie mode flag and loader progress captured at
 * construction. A false value leaves everything untouched, and either way the method returns Unit.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.quanerex.android.personvalidation.camera.presentation.PVUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AutoScanCallback implements Function1 {
    public final CoroutineScope coroutineScope;
    public final MutableIntState currentDocumentTypeIndex;
    public final MutableState digitalDocumentSelfieMode;
    public final Animatable loaderProgress;
    public final PVUploadViewModel pVUploadViewModel;

    public AutoScanCallback(PVUploadViewModel pVUploadViewModel, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableState mutableState, Animatable animatable) {
        this.pVUploadViewModel = pVUploadViewModel;
        this.coroutineScope = coroutineScope;
        this.currentDocumentTypeIndex = mutableIntState;
        this.digitalDocumentSelfieMode = mutableState;
        this.loaderProgress = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean and unboxed, so a null or non-Boolean argument throws
        // instead of counting as false.
        if (Boolean.valueOf(((Boolean) obj).booleanValue()).booleanValue()) {
            PVCameraComposeHostKt.resetDigitalDocumentState(this.pVUploadViewModel, this.coroutineScope, this.currentDocumentTypeIndex, this.digitalDocumentSelfieMode, this.loaderProgress);
        }
        return Unit.INSTANCE;
    }
}
