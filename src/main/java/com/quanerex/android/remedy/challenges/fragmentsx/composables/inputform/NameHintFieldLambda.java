/*
 * Renders a preview of InputFormTextField for a model whose second createTextField argument is a
 * long Spanish hint sentence, with the other fields left null or false. The composable invoke may
 * skip. Otherwise it builds the model and remembers InputFormActionLambda(5) as the change
 * callback and InputFormClickLambda(0) as the focus callback in one replaceable group. Then it
 * calls InputFormTextField. InputFormPreviews.nameHintFieldLambda wraps the singleton under key
 * 701262414.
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

public final class NameHintFieldLambda implements Function2 {
    public static final NameHintFieldLambda instance = new NameHintFieldLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the flags from any Number and delegates, returning Unit so the Function2
        // contract is met.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(final Composer composer, int changed) {
        // Example: changed 2 or 14 gives low bits 2, which allows a skip, while changed 0 always
        // composes. A skip also requires getSkipping to be true.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(701262414, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormTextFieldKt.lambda-5.<anonymous> (InputFormTextField.kt:250)");
            }

            InputModel field = InputFormModels.createTextField(InputFormModels.INSTANCE, null, "Ingresa tu nombre completo tal como aparece en tu documento", null, null, null, null, false, null, 2045);
            // The group key and the key passed with the second lookup keep the two remembered
            // callbacks in distinct, stable slots.
            composer.startReplaceableGroup(-1066616170);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            if (it == empty) {
                // Stored only while the slot is empty, so later recompositions pass the same
                // callback object to InputFormTextField.
                it = new InputFormActionLambda(5);
                composer.updateRememberedValue(it);
            }

            Function2 onValueChange = (Function2)it;
            it = androidx.compose.material.b.j(composer, -1066614962);
            if (it == companion.getEmpty()) {
                it = new InputFormClickLambda(0);
                composer.updateRememberedValue(it);
            }

            Function1 onFocusChange = (Function1)it;
            // Must close the group before the field is composed, matching the
            // startReplaceableGroup above.
            composer.endReplaceableGroup();
            InputFormTextFieldKt.InputFormTextField(field, null, onValueChange, onFocusChange, null, false, composer, 3456, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
