/*
 * Renders a preview of InputFormTextField for a model built with true and the message "Este campo
 * es obligatorio" as the eighth and ninth createTextField arguments. The composable invoke skips
 * when allowed. Otherwise it builds the model and remembers InputFormActionLambda(3) and
 * ActionDispatcher(28) as the change and focus callbacks in one replaceable group. Then it draws
 * the field and closes any trace. The singleton is wrapped by
 * InputFormPreviews.requiredErrorFieldLambda under key -277882980.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.remedy.challenges.fragmentsx.composables.ActionDispatcher;
import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequiredErrorFieldLambda implements Function2 {
    public static final RequiredErrorFieldLambda instance = new RequiredErrorFieldLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A non-Number flags argument throws ClassCastException here. Otherwise the call returns
        // Unit.INSTANCE after composing.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(final Composer composer, int changed) {
        // When changed & 3 equals 2, for example with changed 2, and the composer reports
        // skipping, skipToGroupEnd keeps the prior output and the model is not rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-277882980, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormTextFieldKt.lambda-3.<anonymous> (InputFormTextField.kt:213)");
            }

            // The model is rebuilt on every pass that is not skipped, because it is not held in a
            // remembered slot like the callbacks.
            InputModel field = InputFormModels.createTextField(InputFormModels.INSTANCE, null, null, null, null, "", null, true, "Este campo es obligatorio", 479);
            composer.startReplaceableGroup(213219444);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            if (it == empty) {
                // Created once on first composition, when rememberedValue returns the empty
                // sentinel, then reused on later passes.
                it = new InputFormActionLambda(3);
                composer.updateRememberedValue(it);
            }

            Function2 onValueChange = (Function2)it;
            it = androidx.compose.material.b.j(composer, 213220652);
            if (it == companion.getEmpty()) {
                it = new ActionDispatcher(28);
                composer.updateRememberedValue(it);
            }

            Function1 onFocusChange = (Function1)it;
            // Ends the shared group after both remembered lookups and before InputFormTextField,
            // keeping the group structure balanced.
            composer.endReplaceableGroup();
            InputFormTextFieldKt.InputFormTextField(field, null, onValueChange, onFocusChange, null, false, composer, 3456, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
