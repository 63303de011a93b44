/*
 * Composable singleton lambda that draws the outlined add icon through AndesIcon; the boxed invoke
 * casts the Composer, unboxes the flags and delegates to the typed invoke.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.icon.AndesIconKt;
import com.quanerex.android.andes.icons.AndesIcons;
import com.quanerex.android.andes.icons.outlined.AddIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputListFormIconContent implements Function2 {
    public static final InputListFormIconContent INSTANCE = new InputListFormIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Drawing is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; for example changed 2 may skip, while 0 or 3 always draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end share the same guard, so events stay paired; the key matches the one
        // InputListFormSingletons registers for this content.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1478293143, changed, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform.ComposableSingletons$InputListFormContentKt.lambda-1.<anonymous> (InputListFormContent.kt:60)");
        }
        AndesIconKt.AndesIcon_0LjkjRg(AddIcon.getAddIcon(((AndesIcons.Outlined) null).INSTANCE), null, null, null, null, 0.0f, 0L, 0L, null, composer, 48, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
