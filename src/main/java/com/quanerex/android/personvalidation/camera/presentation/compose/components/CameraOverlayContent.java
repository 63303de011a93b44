/*
 * Re-invokes PVCameraOverlay with arguments captured at construction, as the Function2 that a
 * recompose scope calls with a Composer and an unused flags integer. The constructor stores a
 * modifier, the step view, three callbacks, a content lambda, the animation phase, five booleans
 * and three masks. invoke passes them back in the constructor's order.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraAnimationPhase;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVCameraStepView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CameraOverlayContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function2 $content;
    public final PVCameraAnimationPhase $phase;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function0 $onClick;
    public final Function0 $onNext;
    public final int $$default;
    public final boolean $enabled;
    public final boolean $showInstruction;
    public final boolean $readyToCapture;
    public final boolean $cameraError;
    public final boolean $validating;
    public final PVCameraStepView $stepView;

    /**
     * The five boolean parameters map in order to enabled, showInstruction, validating,
     * readyToCapture and cameraError. Swapping two would still compile yet hand the overlay the
     * wrong flag, since every parameter of a type shares it.
     */
    public CameraOverlayContent(Modifier modifier, PVCameraStepView pVCameraStepView, Function0 function0, boolean z, Function0 function02, Function0 function03, Function2 function2, PVCameraAnimationPhase pVCameraAnimationPhase, boolean z2, boolean z3, boolean z4, boolean z5, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$stepView = pVCameraStepView;
        this.$onClick = function0;
        this.$enabled = z;
        this.$onBack = function02;
        this.$onNext = function03;
        this.$content = function2;
        this.$phase = pVCameraAnimationPhase;
        this.$showInstruction = z2;
        this.$validating = z3;
        this.$readyToCapture = z4;
        this.$cameraError = z5;
        this.$changed = i;
        this.$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only to be dropped; a null or non-Integer value throws
        // before the overlay is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 1 OR-ed in to force recomposition. $changed1 goes through
        // updateChangedFlags without it, and $$default is passed as stored.
        PVCameraOverlayKt.PVCameraOverlay(this.$modifier, this.$stepView, this.$onClick, this.$enabled, this.$onBack, this.$onNext, this.$content, this.$phase, this.$showInstruction, this.$validating, this.$readyToCapture, this.$cameraError, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
