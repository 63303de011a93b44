/*
 * Adapts a composable content lambda to Kotlin's Function2 so the transition activity can hand it
 * to Compose. The generic invoke unboxes the Composer and the change flags. The typed invoke
 * either skips or renders TransitionScreen with the activity's current delegate value.
 */
package com.quanerex.android.portable_widget.ui_v3.transition;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.portable_widget.compose.ui.transtion.TransitionScreenKt;
import com.quanerex.android.portable_widget.dtos.TransitionScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnCreateContentFunction implements Function2 {
    public final PortableWidgetTransitionV3Activity activity;

    public OnCreateContentFunction(PortableWidgetTransitionV3Activity portableWidgetTransitionV3Activity) {
        this.activity = portableWidgetTransitionV3Activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed, so it is read through Number rather than cast
        // straight to Integer.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Worked case: changed 2 gives 2 & 3 == 2, so the group is skipped when the composer
            // is also skipping; changed 3 or 0 fails the test and the content is emitted.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1021366972, changed, -1,
                        "com.quanerex.android.portable_widget.ui_v3.transition.PortableWidgetTransitionV3Activity.onCreate.<anonymous> (PortableWidgetTransitionV3Activity.kt:45)");
            }
            // The delegate is read on every pass that is not skipped, so TransitionScreen receives
            // its value as it stands at that moment.
            TransitionScreenKt.TransitionScreen((TransitionScreen) this.activity.transitionScreenDelegate.getValue(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
