/*
 * Shows a preview of InputFormTextField for a model whose sixth createTextField argument is a
 * sample full-name string. The composable invoke either skips or runs the body. The body opens a
 * trace section when tracing is on and builds the model. It remembers InputFormActionLambda(2) and
 * ActionDispatcher(27) inside one replaceable group. Finally it calls InputFormTextField with
 * those callbacks. InputFormPreviews.filledNameFieldLambda wraps the shared instance under key
 * -629157319.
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

public final class FilledNameFieldLambda implements Function2 {
    public static final FilledNameFieldLambda instance = new FilledNameFieldLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bridges the untyped Function2 contract to the typed composable overload below.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(final Composer composer, int changed) {
        // Skipping needs both conditions. The low two bits must equal 2, for example changed 2 or
        // 6, and getSkipping must be true. Any other flag value always composes the field.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-629157319, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormTextFieldKt.lambda-2.<anonymous> (InputFormTextField.kt:198)");
            }

            InputModel field = InputFormModels.createTextField(InputFormModels.INSTANCE, null, null, null, null, "Juan Pérez", null, false, null, 2015);
            // This key and the one for the second lookup give each remembered callback its own
            // stable slot across recompositions.
            composer.startReplaceableGroup(-1294347373);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            // The callback is stored once on first composition and reused afterwards, so
            // InputFormTextField sees an unchanged callback object.
            if (it == empty) {
                it = new InputFormActionLambda(2);
                composer.updateRememberedValue(it);
            }

            Function2 onValueChange = (Function2)it;
            it = androidx.compose.material.b.j(composer, -1294346165);
            if (it == companion.getEmpty()) {
                it = new ActionDispatcher(27);
                composer.updateRememberedValue(it);
            }

            Function1 onFocusChange = (Function1)it;
            composer.endReplaceableGroup();
            InputFormTextFieldKt.InputFormTextField(field, null, onValueChange, onFocusChange, null, false, composer, 3456, 50);
            // Closes the trace section opened above, only when tracing is active, so start and end
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
