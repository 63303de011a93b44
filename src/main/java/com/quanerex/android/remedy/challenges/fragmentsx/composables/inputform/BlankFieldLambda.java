/*
 * Renders one preview of InputFormTextField whose model comes from InputFormModels.createTextField
 * with every leading argument null and false. The boxed invoke unwraps the change flags and hands
 * them to the composable invoke. That method either skips or builds the model. It then remembers a
 * value-change and a focus-change callback in one replaceable group and passes both to
 * InputFormTextField. The shared instance is the block that InputFormPreviews wraps as
 * blankFieldLambda.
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

public final class BlankFieldLambda implements Function2 {
    public static final BlankFieldLambda instance = new BlankFieldLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast to Number accepts any boxed numeric type. A second argument that is not a
        // Number throws ClassCastException before anything is composed.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(final Composer composer, int changed) {
        // Skipping happens only when the low two bits of changed equal 2 and the composer allows
        // it. For example, changed 2 gives 2 & 3 = 2 and may skip, while changed 0 or 1 always
        // runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 1156313847 is the same key InputFormPreviews uses for this block, so
                // trace events line up with that lambda instance.
                ComposerKt.traceEventStart(1156313847, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormTextFieldKt.lambda-1.<anonymous> (InputFormTextField.kt:183)");
            }

            InputModel field = InputFormModels.createTextField(InputFormModels.INSTANCE, null, null, null, null, null, null, false, null, 2047);
            // Both remembered callbacks sit inside this one group, which keeps their slots stable
            // across recompositions. The group must be closed before InputFormTextField is called.
            composer.startReplaceableGroup(1493056626);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            // The slot holds the empty sentinel only on first composition, so the callback is
            // built once and reused later, and InputFormTextField receives the same object every
            // pass.
            if (it == empty) {
                it = new InputFormActionLambda(1);
                composer.updateRememberedValue(it);
            }

            Function2 onValueChange = (Function2)it;
            it = androidx.compose.material.b.j(composer, 1493057834);
            if (it == companion.getEmpty()) {
                it = new ActionDispatcher(26);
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
