/*
 * Body of the shared progress-bar composable. The generic invoke unboxes the composer and change
 * flags and forwards them to the typed invoke, which renders FullScreenProgressBar unless the call
 * can be skipped.
 */
package com.quanerex.android.transferscheckout.commons.fragment;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.transferscheckout.commons.composables.FullScreenProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentProgressBarLambda implements Function2 {
    public static final FragmentProgressBarLambda INSTANCE = new FragmentProgressBarLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags arrive boxed, so they are read through Number, and Unit is returned to satisfy
        // Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int it) {
        // Skips only when the low two bits equal 2 and the composer allows skipping. For example,
        // it = 6 (binary 110) can skip, while 0 or 1 always redraws.
        if ((it & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(249860641, it, -1, "com.quanerex.android.transferscheckout.commons.fragment.ComposableSingletons$BaseFragmentKt.lambda-1.<anonymous> (BaseFragment.kt:58)");
            }

            // Passing 0 as $changed means FullScreenProgressBar runs only when its composer is not
            // skipping.
            FullScreenProgressBarKt.FullScreenProgressBar($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
