/*
 * Draws a level-one header that collapses on scroll, with the skeleton thumbnail lambda in its
 * title slot. Compose reaches it through a single shared instance, and the generic invoke unboxes
 * its arguments for the typed one.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.header.HeaderBackgroundType;
import com.quanerex.android.andes.components.header.HeaderKt;
import com.quanerex.android.andes.components.header.HeaderNavigationLevel;
import com.quanerex.android.andes.components.header.HeaderScrollBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public static final HeaderLambda instance;

    static {
        instance = new HeaderLambda();
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, final int n) {
        // The header is drawn unless the low two bits of n equal 2 and the composer allows
        // skipping. For example, n = 2 while skipping jumps to the group end, and n = 0 always
        // draws.
        if (((n & 3) != 2) || (!composer.getSkipping())) {
            // Tracing calls run only while a trace is in progress, and the end call below pairs
            // with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1690183075, n, -1, "com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.ComposableSingletons$AccountSelectorSkeletonScreenKt.lambda-2.<anonymous> (AccountSelectorSkeletonScreen.kt:33)");
            }
            HeaderScrollBehavior scrollBehavior = HeaderScrollBehavior.Companion.collapsedOnScrollBehavior(composer, 6);
            int navigationLevel = HeaderNavigationLevel.LEVEL_1;
            int backgroundType = HeaderBackgroundType.TYPE_DEFAULT;
            // This is read from AccountSelectorComposableSingletons at each run, so the title
            // shows the skeleton thumbnail.
            Function2 titleElement = (Function2) AccountSelectorComposableSingletons.skeletonLambda;
            int changed = 1572864;
            // Unused slots are null, and the two numeric masks are passed exactly as given.
            HeaderKt.AndesHeader_2CF2WEI(scrollBehavior, null, null, navigationLevel, backgroundType, null, titleElement, null, null, null, composer, changed, 934);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }else{
            // Skipping leaves the previously emitted header in place without running its body.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument is unboxed through Number, and Unit is returned because Function2
        // must return a value.
        this.invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
