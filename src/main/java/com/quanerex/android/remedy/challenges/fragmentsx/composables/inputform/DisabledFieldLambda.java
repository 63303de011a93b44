/*
 * Renders a preview of InputFormTextField for a field model created with the fixed text "No
 * editable" as the sixth createTextField argument. The flow matches the other preview blocks. The
 * composable invoke skips when allowed, and otherwise opens a trace section and builds the model.
 * It remembers InputFormActionLambda(4) and ActionDispatcher(29) as the change and focus callbacks
 * and calls InputFormTextField. The singleton is wrapped by InputFormPreviews.disabledFieldLambda
 * under key 1979282162.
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

public final class DisabledFieldLambda implements Function2 {
    public static final DisabledFieldLambda instance = new DisabledFieldLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    public final void invoke(final Composer composer, int changed) {
        // With changed = 6 the low bits are 6 & 3 = 2, so the body is skipped if the composer
        // reports skipping. With changed = 5 they are 1, and the field is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is opt-in. When no trace is in progress, neither traceEventStart nor the
                // matching traceEventEnd runs, so the pair stays balanced.
                ComposerKt.traceEventStart(1979282162, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.ComposableSingletons$InputFormTextFieldKt.lambda-4.<anonymous> (InputFormTextField.kt:232)");
            }

            InputModel field = InputFormModels.createTextField(InputFormModels.INSTANCE, null, null, null, null, "No editable", null, false, null, 1951);
            composer.startReplaceableGroup(1720784725);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            // Creating the callback only when the remembered slot is empty keeps one instance per
            // composition position. Otherwise every recomposition would pass a new lambda to
            // InputFormTextField.
            if (it == empty) {
                it = new InputFormActionLambda(4);
                composer.updateRememberedValue(it);
            }

            Function2 onValueChange = (Function2)it;
            it = androidx.compose.material.b.j(composer, 1720785933);
            if (it == companion.getEmpty()) {
                it = new ActionDispatcher(29);
                composer.updateRememberedValue(it);
            }

            Function1 onFocusChange = (Function1)it;
            // Closes the group opened before the first remembered lookup, after both callbacks
            // have been read or stored.
            composer.endReplaceableGroup();
            InputFormTextFieldKt.InputFormTextField(field, null, onValueChange, onFocusChange, null, false, composer, 3456, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
