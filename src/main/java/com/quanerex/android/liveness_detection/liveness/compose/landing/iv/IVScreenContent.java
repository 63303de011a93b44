/*
 * Draws the IV landing screen by passing a LandingIvData, three handlers read from a
 * LandingIvComponent and a separate close callback to LDLandingIVScreen. The handlers are read
 * from the component's fields on every composition rather than remembered, so the values current
 * at composition time are used.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.iv;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IVScreenContent implements Function2 {
    public final LandingIvData viewModel;
    public final LandingIvComponent strategy;
    public final Function0 onClose;

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the low two flag bits equal 2 and the composer permits it, keeping the
        // earlier output.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993977290, i, -1,
                        "com.quanerex.android.liveness_detection.liveness.compose.landing.iv.LDAndesXIVStrategy.showUI.<anonymous>.<anonymous>.<anonymous> (LDAndesXIVStrategy.kt:59)");
            }
            LandingIvComponent component = strategy;
            Function0 onBackClick = component.onBackClick;
            Function0 onHelpClick = component.onHelpClick;
            Function1 onAudioToggle = component.onAudioToggle;
            // The sixth argument is null, and onClose comes from the constructor rather than from
            // the component.
            LDLandingIVScreenKt.LDLandingIVScreen(viewModel, onBackClick, onHelpClick, onAudioToggle, onClose, null,
                    composer, 0, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Stores the three references as given; none of them is checked for null here.
     */
    public IVScreenContent(LandingIvData viewModel, LandingIvComponent strategy, Function0<Unit> onClose) {
        this.viewModel = viewModel;
        this.strategy = strategy;
        this.onClose = onClose;
    }
}
