/*
 * Renders a preview of InputFormTextField for a model created with the label "Correo electrónico",
 * a sample address and the type string "email". The composable invoke may skip on unchanged input.
 * Otherwise it builds the model and remembers InputFormActionLambda(6) and InputFormClickLambda(1)
 * as the change and focus callbacks in one replaceable group. Then it draws the field. The
 * singleton instance is the block of InputFormPreviews.emailFieldLambda, which uses the same key
 * -642897784 seen in the trace call.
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

public final class EmailFieldLambda implements Function2 {
    public static final EmailFieldLambda instance = new EmailFieldLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The intValue call on the boxed flags means a non-Number argument fails with
        // ClassCastException at this point.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(final Composer composer, int changed) {
        // Example: changed 10 gives 10 & 3 = 2, so a skipping composer jumps to the group end,
        // while changed 3 gives 3 and always recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642897784, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormTextFieldKt.lambda-6.<anonymous> (InputFormTextField.kt:267)");
            }

            InputModel field = InputFormModels.createTextField(InputFormModels.INSTANCE, "Correo electrónico", null, "usuario@correo.example", "email", null, null, false, null, 2022);
            composer.startReplaceableGroup(440950999);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            // Rememberance keeps one callback per composition slot. A fresh instance is made only
            // while the slot still holds the empty sentinel.
            if (it == empty) {
                it = new InputFormActionLambda(6);
                composer.updateRememberedValue(it);
            }

            Function2 onValueChange = (Function2)it;
            it = androidx.compose.material.b.j(composer, 440952207);
            if (it == companion.getEmpty()) {
                it = new InputFormClickLambda(1);
                composer.updateRememberedValue(it);
            }

            Function1 onFocusChange = (Function1)it;
            // Ends the replaceable group that both remembered lookups share. It must run before
            // InputFormTextField, or the group structure would be unbalanced.
            composer.endReplaceableGroup();
            InputFormTextFieldKt.InputFormTextField(field, null, onValueChange, onFocusChange, null, false, composer, 3456, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
