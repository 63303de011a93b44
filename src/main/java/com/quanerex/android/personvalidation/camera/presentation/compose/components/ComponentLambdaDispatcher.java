/*
 * Routes a recomposition request to one of 29 recompose helpers, or to the dark documentation
 * start-screen preview, according to an integer kind. This lets one Function2 type be handed to a
 * recompose scope for many composables. Each instance holds only the kind and the changed mask.
 * invoke casts the first argument to Composer, unboxes and drops the second, and calls the chosen
 * helper with the stored mask. A helper's result is returned unchanged as invoke's result, while
 * the fallback branch returns Unit itself.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.DigitalDocumentFileUploaderSectionKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument.PVDigitalDocumentBottomSheetKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.icons.ContactIconKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.icons.DigitalDocumentIcon;
import com.quanerex.android.personvalidation.documentation.presentation.compose.PVDocumentationStartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each reach exactly one helper, and any other
     * value, negatives included, reaches the preview fallback.
     */
    public final int $kind;
    /**
     * Passed to the helpers exactly as stored; only the fallback adds the force bit itself.
     */
    public final int $changed;

    /**
     * The parameter order is (changed, kind), the reverse of the field order. For example, new
     * ComponentLambdaDispatcher(5, 14) stores $changed 5 and $kind 14, so invoke calls
     * PVCameraOverlayKt.recomposeSecond(composer, 5).
     */
    public ComponentLambdaDispatcher(int i, int i2) {
        this.$kind = i2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$kind;
        int i2 = this.$changed;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Kinds are not ordered by helper suffix: within one Kt class the order of
                // recompose, recomposeSecond and recomposeThird varies from class to class. Check
                // the exact method name when adding or moving a case.
                return PVCameraCaptureButtonKt.recomposeThird(composer, i2);
            case 1:
                ((Integer) obj2).intValue();
                return PVCameraCaptureButtonKt.recomposeSecond(composer, i2);
            case 2:
                ((Integer) obj2).intValue();
                return PVCameraConfirmationBottomSheetKt.recomposeSecond(composer, i2);
            case 3:
                ((Integer) obj2).intValue();
                return PVCameraConfirmationBottomSheetKt.recompose(composer, i2);
            case 4:
                ((Integer) obj2).intValue();
                return PVCameraErrorModalKt.recompose(composer, i2);
            case 5:
                ((Integer) obj2).intValue();
                return PVCameraErrorModalKt.recomposeThird(composer, i2);
            case 6:
                ((Integer) obj2).intValue();
                return PVCameraErrorModalKt.recomposeSecond(composer, i2);
            case 7:
                ((Integer) obj2).intValue();
                return PVCameraHeaderComponents.recomposeSecond(composer, i2);
            case 8:
                ((Integer) obj2).intValue();
                return PVCameraHeaderComponents.recompose(composer, i2);
            case 9:
                ((Integer) obj2).intValue();
                return PVCameraHeaderComponents.recomposeThird(composer, i2);
            case 10:
                ((Integer) obj2).intValue();
                return PVCameraHelpKt.recompose(composer, i2);
            case 11:
                ((Integer) obj2).intValue();
                return PVCameraHelpKt.recomposeSecond(composer, i2);
            case 12:
                ((Integer) obj2).intValue();
                return PVCameraHelpListKt.recompose(composer, i2);
            case 13:
                ((Integer) obj2).intValue();
                return PVCameraHelpListKt.recomposeSecond(composer, i2);
            case 14:
                ((Integer) obj2).intValue();
                return PVCameraOverlayKt.recomposeSecond(composer, i2);
            case 15:
                ((Integer) obj2).intValue();
                return PVCameraOverlayKt.recompose(composer, i2);
            case 16:
                ((Integer) obj2).intValue();
                return PVCameraOverlayKt.recomposeThird(composer, i2);
            case 17:
                ((Integer) obj2).intValue();
                return PVCameraPillKt.recompose(composer, i2);
            case 18:
                ((Integer) obj2).intValue();
                return PVCameraPillKt.recomposeSecond(composer, i2);
            case 19:
                ((Integer) obj2).intValue();
                return PVCameraPreviewComposables.recompose(composer, i2);
            case 20:
                ((Integer) obj2).intValue();
                return PVCameraPreviewComposables.recomposeSecond(composer, i2);
            case 21:
                ((Integer) obj2).intValue();
                return PVCameraSegmentedControlKt.recompose(composer, i2);
            case 22:
                ((Integer) obj2).intValue();
                return PVCameraSegmentedControlKt.recomposeSecond(composer, i2);
            case 23:
                ((Integer) obj2).intValue();
                return PVDigitalDocumentBottomSheetKt.recomposeSecond(composer, i2);
            case 24:
                ((Integer) obj2).intValue();
                return PVDigitalDocumentBottomSheetKt.recompose(composer, i2);
            case 25:
                ((Integer) obj2).intValue();
                return DigitalDocumentFileUploaderSectionKt.recomposeSecond(composer, i2);
            case 26:
                ((Integer) obj2).intValue();
                return DigitalDocumentFileUploaderSectionKt.recompose(composer, i2);
            case 27:
                ((Integer) obj2).intValue();
                return ContactIconKt.recompose(composer, i2);
            case 28:
                ((Integer) obj2).intValue();
                // Kind 28 is the last helper. A new helper needs its own case placed before
                // default, or its kind number, such as 29, would land in the preview fallback.
                return DigitalDocumentIcon.recompose(composer, i2);
            default:
                ((Integer) obj2).intValue();
                // Unlike the helpers, this branch applies updateChangedFlags(i2 | 1) itself,
                // setting the force bit before the preview is called, and then returns
                // Unit.INSTANCE.
                PVDocumentationStartScreenKt.PVDocumentationStartScreenDarkPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
