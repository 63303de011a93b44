/*
 * Renders SelectorFooterContent once with a fixed footer: one "Lorem ipsum" button, no UI state,
 * and a remembered callback. The two-argument invoke unboxes the Composer and change mask and
 * forwards them to the typed invoke. FooterComposableSingletons.lambda1 wraps the shared instance.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Button;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Footer;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.SelectorBodyLambdaDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Renders SelectorFooterContent with sample data. */
public final class SelectorFooterContentLambda implements Function2 {
    public static final SelectorFooterContentLambda instance = new SelectorFooterContentLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 arrives as a boxed Number, so it is narrowed to the int change mask here.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits equal 2 and the composer allows skipping; for example,
        // i = 6 gives 6 & 3 = 2 and may skip, while i = 1 always renders.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls are both guarded by the same check, so an active trace
            // gets one matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1934941170, i, -1, "com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer.ComposableSingletons$SelectorFooterContentKt.lambda-1.<anonymous> (SelectorFooterContent.kt:111)");
            }
            Footer footer = new Footer(new Button("Lorem ipsum", null, null, null, false, "", 30, null), null, 2, null);
            // The callback is created only on first composition, when the slot is Empty, and
            // stored. Later recompositions reuse that same Function1 instead of allocating a new
            // one.
            composer.startReplaceableGroup(-2095115533);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SelectorBodyLambdaDispatcher(1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceableGroup();
            // The default mask 5 is binary 101, marking parameters 0 and 2 (the Modifier and the
            // UI state) as defaulted, which matches the nulls passed for them.
            SelectorFooterContentKt.SelectorFooterContent(null, footer, null, function1, composer, 3072, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
