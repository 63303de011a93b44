/*
 * Packs many small no-argument actions on one MutableState into a single Function0 class, and the
 * variant fixed at construction picks which action invoke runs. Most variants write Boolean.TRUE
 * or Boolean.FALSE into the state and return Unit.INSTANCE. A few delegate to ButtonDropdownKt,
 * FujiHeaderKt or PVCameraComposeHostKt, variant 23 clears the state to null, and variant 24 reads
 * the state instead of writing it. Callers must pair each variant with a state whose value type
 * that branch expects.
 */
package com.quanerex.android.mp3.components.button.dropdown;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.mp3.components.header.FujiHeaderKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeHostKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraHelpContentLambda1;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraHelpContentLambda2;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.ScanningOverlayPreview;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.ScanningOverlayPreviewTwo;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.SuccessOverlayPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DropdownStateLambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own case, and any other value,
     * negative ones included, falls to the default, which writes false.
     */
    public final int variant;
    /**
     * Shared with whoever created this object; every branch reads or writes this one state, and
     * the object stores nothing else besides the variant.
     */
    public final MutableState state;

    public DropdownStateLambda(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    // Each variant is a separate lambda that reads or updates the shared state.
    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                // Variants 0, 1, 2 and 5 return whatever the delegated function returns, so their
                // result is not necessarily Unit.
                return ButtonDropdownKt.updateDropdownState(state);
            case 1:
                return FujiHeaderKt.handleHeaderStateChange(state);
            case 2:
                return FujiHeaderKt.handleHeaderStateToggle(state);
            case 3:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                return PVCameraComposeHostKt.updateCameraState(state);
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                {
                    // Reading INSTANCE makes the JVM initialize PVCameraHelpContentLambda1 if it
                    // has not been initialized yet. The value itself is not used, and the branch
                    // then only writes true, while variant 8 writes false.
                    PVCameraHelpContentLambda1 helpContent = PVCameraHelpContentLambda1.INSTANCE;
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    PVCameraHelpContentLambda1 helpContent = PVCameraHelpContentLambda1.INSTANCE;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Variants 9 to 16 repeat the same pattern for three more singletons: odd
                    // variants write true and even ones write false after touching INSTANCE.
                    PVCameraHelpContentLambda2 helpContent = PVCameraHelpContentLambda2.INSTANCE;
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    PVCameraHelpContentLambda2 helpContent = PVCameraHelpContentLambda2.INSTANCE;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ScanningOverlayPreview overlay = ScanningOverlayPreview.INSTANCE;
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ScanningOverlayPreview overlay = ScanningOverlayPreview.INSTANCE;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ScanningOverlayPreviewTwo overlay = ScanningOverlayPreviewTwo.INSTANCE;
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ScanningOverlayPreviewTwo overlay = ScanningOverlayPreviewTwo.INSTANCE;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    SuccessOverlayPreview overlay = SuccessOverlayPreview.INSTANCE;
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    SuccessOverlayPreview overlay = SuccessOverlayPreview.INSTANCE;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                // Stores null rather than a Boolean, so this variant suits a state that holds a
                // nullable value.
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                // Returns a boxed Boolean instead of Unit: true when the String held in the state
                // has at least one non-whitespace character. For example, "  ab " trims to "ab",
                // whose length is 2, giving true, while "   " trims to "", giving false. A
                // non-String value throws ClassCastException.
                return StringsKt.trim((String) state.getValue()).toString().length() > 0;
            case 25:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
