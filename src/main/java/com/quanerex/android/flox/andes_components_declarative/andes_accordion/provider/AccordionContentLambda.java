/*
 * Composable body that calls k.AndesText_AkH2Wqo with an empty string and default arguments,
 * between optional trace start and end markers; AccordionContentSingletons wraps its single shared
 * instance.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.text.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccordionContentLambda implements Function2<Composer, Integer, Unit> {
    public static final AccordionContentLambda INSTANCE = new AccordionContentLambda();

    public AccordionContentLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Boxed entry point for Function2: it unboxes the flags, so a null Integer throws, then
        // always returns Unit.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i2) {
        // Skips the work only when the low two bits of i2 equal 2 and the composer allows
        // skipping; for example, i2 = 6 gives 6 & 3 = 2, so a skipping composer jumps to the group
        // end.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-184125518, i2, -1, "com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider.ComposableSingletons$FloxAndesAccordionContentProviderKt.lambda-1.<anonymous> (FloxAndesAccordionContentProvider.kt:117)");
            }
            k.AndesText_AkH2Wqo("", null, null, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, null, null, null, composer, 6, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
