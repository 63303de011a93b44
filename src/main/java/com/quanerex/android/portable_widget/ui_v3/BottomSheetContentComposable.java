/*
 * Compose content lambda for the bottom sheet activity that remembers a close callback bound to
 * the activity and renders BottomSheetScreen with the activity's widget data and view model. The
 * generic invoke unboxes the changed flags and delegates to the typed overload.
 */
package com.quanerex.android.portable_widget.ui_v3;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.portable_widget.compose.ui.bottomsheet.BottomSheetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentComposable implements Function2 {

    public final BottomSheetActivity activity;

    public BottomSheetContentComposable(BottomSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed mask equal 2 and the composer allows skipping,
        // recomposition jumps straight to the group end and reuses the earlier output.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are paired around the body so that the composition trace stays
            // balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1176401591, i, -1, "com.quanerex.android.portable_widget.ui_v3.BottomSheetActivity.onCreate.<anonymous> (BottomSheetActivity.kt:51)");
            }
            composer.startReplaceableGroup(-854918771);
            BottomSheetActivity activity = this.activity;
            // The callback is rebuilt only when the activity instance changes or nothing has been
            // remembered yet, so recompositions reuse a single instance.
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Type 1 of BottomSheetViewModelInvoker finishes the activity when invoked, which
                // makes this the screen's close action.
                rememberedValue = new BottomSheetViewModelInvoker(activity, 1);

                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The remembered value is cast back to Function0 because the composer stores it as
            // Object.
            BottomSheetScreenKt.BottomSheetScreen((Function0) rememberedValue, this.activity.widgetData, (BottomSheetFujiViewModel) this.activity.viewModel.getValue(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
