/*
 * Draws the deprecated-version landing screen from the model's title and the action's title, and
 * wires back and action clicks to the handlers of a DeprecatedLandingComponent. The Composer calls
 * invoke, which either skips or remembers two DeprecatedActionCallback instances and passes them
 * to LDLandingDeprecatedVersionScreen. The callbacks are rebuilt only when the component instance
 * changes, so recompositions with the same component reuse the same function objects.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.model.LandingDeprecatedData;
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeprecatedScreenContent implements Function2 {
    public final LandingDeprecatedData model;
    public final LDAction action;
    public final DeprecatedLandingComponent callbacks;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Bridges the untyped Function2 call to the typed overload; the Number cast accepts any
        // boxed integer type for the flags.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, nothing is
        // redrawn and the previous output stays.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1753691772, i, -1,
                        "com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.LDAndesXDeprecatedStrategy.showDeprecatedVersion.<anonymous>.<anonymous>.<anonymous> (LDAndesXDeprecatedStrategy.kt:59)");
            }
            String modelTitle = model.getTitle();
            String title = action.getTitle();
            // Each remembered callback sits in its own replaceable group with a distinct key, so
            // the two slot reads stay separate.
            composer.startReplaceableGroup(240327716);
            DeprecatedLandingComponent callbacksValue = callbacks;
            boolean changedBack = composer.changedInstance(callbacksValue);
            Object onBackClickValue = composer.rememberedValue();
            // Empty means the slot has nothing stored yet, as on first composition; a changed
            // callbacks instance also forces a fresh wrapper, so clicks reach the current
            // component.
            if (changedBack || onBackClickValue == Composer.Companion_2.getEmpty()) {
                onBackClickValue = new DeprecatedActionCallback(callbacksValue, 0);
                composer.updateRememberedValue(onBackClickValue);
            }
            Function0 onBackClick = (Function0) onBackClickValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(240331270);
            boolean changedAction = composer.changedInstance(callbacksValue);
            Object onActionClickValue = composer.rememberedValue();
            if (changedAction || onActionClickValue == Composer.Companion_2.getEmpty()) {
                onActionClickValue = new DeprecatedActionCallback(callbacksValue, 1);
                composer.updateRememberedValue(onActionClickValue);
            }
            Function0 onActionClick = (Function0) onActionClickValue;
            composer.endReplaceableGroup();
            LDLandingDeprecatedVersionScreenKt.LDLandingDeprecatedVersionScreen(modelTitle, title, onBackClick,
                    onActionClick, null, composer, 0, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public DeprecatedScreenContent(LandingDeprecatedData model, LDAction action, DeprecatedLandingComponent callbacks) {
        this.model = model;
        this.action = action;
        this.callbacks = callbacks;
    }
}
