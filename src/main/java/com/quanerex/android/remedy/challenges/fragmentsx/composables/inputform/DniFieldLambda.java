/*
 * Shows a preview of InputFormTextField for a model made with "DNI", "12345678" and "numeric" as
 * createTextField arguments. The composable invoke checks the change flags and may skip. Otherwise
 * it builds the model and remembers InputFormActionLambda(7) and InputFormClickLambda(2) in one
 * replaceable group under fixed keys. Then it calls InputFormTextField and closes any trace it
 * opened. InputFormPreviews.dniFieldLambda wraps the shared instance.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DniFieldLambda implements Function2 {
    public static final DniFieldLambda instance = new DniFieldLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forwards to the typed overload and returns Unit.INSTANCE, because Function2 callers
        // expect an Object result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(final Composer composer, int changed) {
        // When the low two bits of changed are 2 and the composer can skip, skipToGroupEnd reuses
        // the previous output and no model or callback is created.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1833735419, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormTextFieldKt.lambda-7.<anonymous> (InputFormTextField.kt:286)");
            }

            InputModel field = InputFormModels.createTextField(InputFormModels.INSTANCE, "DNI", null, "12345678", "numeric", null, null, false, null, 2022);
            composer.startReplaceableGroup(1948517560);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            if (it == empty) {
                // Built only on the first pass, when rememberedValue returns the empty sentinel.
                // Later passes read back this stored object.
                it = new InputFormActionLambda(7);
                composer.updateRememberedValue(it);
            }

            Function2 onValueChange = (Function2)it;
            it = androidx.compose.material.b.j(composer, 1948518768);
            if (it == companion.getEmpty()) {
                // Unlike the ActionDispatcher used by the earlier previews, the focus callback
                // here is an InputFormClickLambda, remembered the same way.
                it = new InputFormClickLambda(2);
                composer.updateRememberedValue(it);
            }

            Function1 onFocusChange = (Function1)it;
            composer.endReplaceableGroup();
            InputFormTextFieldKt.InputFormTextField(field, null, onValueChange, onFocusChange, null, false, composer, 3456, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
