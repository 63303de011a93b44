/*
 * A composable lambda body that emits nothing. When invoked it either skips or runs an empty
 * traced section. The Object form of invoke unboxes the int and delegates to the typed form.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesModalSlotLambda implements Function2 {
    /**
     * A single shared instance, which AndesModalSlotSingletons wraps once.
     */
    public static final AndesModalSlotLambda instance = new AndesModalSlotLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Only a mask whose low two bits equal 2 can skip. For example, i = 2 skips when the
        // composer is skipping, while i = 1 or i = 3 has bit 0 set and falls through.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end are each guarded by the same check, and nothing is composed between them.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(961132055, i, -1, "com.quanerex.android.andes.components.modal.ComposableSingletons$AndesModalSlotKt.lambda-1.<anonymous> (AndesModalSlot.kt:75)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
