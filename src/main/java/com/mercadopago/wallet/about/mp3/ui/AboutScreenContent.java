/*
 * Composable body kept as a singleton that renders the About screen with fixed sample data. It
 * remembers a scroll state starting at 0, builds three AboutItem sections with empty links, and
 * wraps them in an AboutState with a fixed version string for AboutScreen. The two-argument invoke
 * unboxes the change mask and delegates to the typed overload. AboutScreenSingletons registers
 * INSTANCE under the same key used for tracing here.
 */
package com.mercadopago.wallet.about.mp3.ui;

import com.mercadopago.wallet.StringIds;
import com.mercadopago.wallet.about.compose.presentation.AboutItem;
import com.mercadopago.wallet.about.mp3.presentation.state.AboutState;

import java.util.List;

public final class AboutScreenContent implements kotlin.jvm.functions.Function2 {
    public static final com.mercadopago.wallet.about.mp3.ui.AboutScreenContent INSTANCE = new AboutScreenContent();

    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(androidx.compose.runtime.Composer that, int i) {
        // The group is skipped when the low two bits of the mask equal 2 and the composer allows
        // skipping; for example, i = 6 gives 6 & 3 = 2.
        if (((i & 3) == 2) && that.getSkipping()) {
            that.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is running, and the key
            // matches the one in AboutScreenSingletons.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1750181726, i, -1, "com.mercadopago.wallet.about.mp3.ui.ComposableSingletons$AboutScreenKt.lambda-1.<anonymous> (AboutScreen.kt:58)");
            }
            // The arguments follow the default-parameter call form: initial position 0, the
            // composer, no changed flags, and default mask 1.
            androidx.compose.foundation.ScrollState rememberScrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, that, 0, 1);
            List sections = kotlin.collections.CollectionsKt.listOf(new AboutItem[]{new AboutItem(StringIds.about_pdp, ""), new AboutItem(StringIds.about_legal, ""), new AboutItem(StringIds.about_landing_access, "")});
            // The final 0 passes an empty change mask to AboutScreen.
            com.mercadopago.wallet.about.mp3.ui.AboutScreenKt2.AboutScreen(rememberScrollState, new AboutState(sections, "3.0.0"), that, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object that, Object obj) {
        int p0 = ((Number) obj).intValue();
        invoke((androidx.compose.runtime.Composer) that, p0);
        return kotlin.Unit.INSTANCE;
    }
}
