/*
 * Supplies the composable content of a Fuji bottom sheet. Compose calls the boxed invoke, which
 * unboxes its arguments and delegates to the typed invoke. That method reads the padding and
 * close-button options from the event data model, and it builds or reuses a dismiss action bound
 * to the event data and Flox. It then renders BottomSheetView around the held Android view.
 */
package com.quanerex.android.credits.ui_components.flox.performers.fujibottomsheet;

import android.view.View;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.credits.ui_components.flox.builders.views.FloxDeferredAction;
import com.quanerex.android.credits.ui_components.flox.dtos.FujiBottomSheetEventDataDTO;
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.BottomSheetKt2;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FujiBottomSheetViewBinder implements Function2 {

    public final View view;

    public final FujiBottomSheetEventDataDTO eventData;

    public final Flox flox;

    public FujiBottomSheetViewBinder(View view, FujiBottomSheetEventDataDTO data, Flox flox) {
        this.view = view;
        this.eventData = data;
        this.flox = flox;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Compose calls the erased Function2 form, and the Number cast unboxes the change-flags
        // int before it is forwarded.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer permits skipping, the whole
        // body is skipped and the previous output stays in place.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while a composition trace is running, and each
            // traceEventStart is paired with the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1826684639, i, -1, "com.quanerex.android.credits.ui_components.flox.performers.fujibottomsheet.ShowFujiBottomSheetEventPerformer.createBottomSheetView.<anonymous> (ShowFujiBottomSheetEventPerformer.kt:70)");
            }
            FujiBottomSheetEventDataDTO data = this.eventData;
            Boolean horizontalPadding = data.getModel().getHorizontalPadding();
            // A missing horizontalPadding value defaults to true, so the sheet is padded unless
            // the model explicitly says false.
            boolean hasHorizontalPadding = horizontalPadding != null ? horizontalPadding.booleanValue() : true;
            Boolean showCloseButton = data.getModel().getShowCloseButton();
            // A missing showCloseButton value defaults to false, so no close button is shown
            // unless the model asks for one.
            boolean hasCloseButton = showCloseButton != null ? showCloseButton.booleanValue() : false;
            // This group encloses the remembered-value lookup and must be closed by
            // endReplaceableGroup before BottomSheetView is called.
            composer.startReplaceableGroup(-2103066238);
            boolean changedInstance = composer.changedInstance(data);
            Flox currentFlox = this.flox;
            // The non-short-circuit OR makes sure both changedInstance calls run, so the composer
            // records both the event data and the Flox instance on every pass.
            boolean changed = changedInstance | composer.changedInstance(currentFlox);
            // Reuse the dismiss action unless the event data or Flox instance changed.
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion_2.getEmpty()) {
                remembered = new FloxDeferredAction(data, currentFlox, 8);
                composer.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            composer.endReplaceableGroup();
            // Because onDismiss is the remembered action, recompositions with the same data and
            // Flox hand the sheet the same function instance.
            BottomSheetKt2.BottomSheetView(this.view, null, hasHorizontalPadding, hasCloseButton, onDismiss, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
