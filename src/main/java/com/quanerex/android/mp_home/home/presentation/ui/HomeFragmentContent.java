/*
 * Composable content of the home fragment: on each composition it fetches the fragment's view
 * model and renders HomeScreen with it, passing 0 as the changed flags. Trace events surround the
 * call only while Compose tracing is active.
 */
package com.quanerex.android.mp_home.home.presentation.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeFragmentContent implements Function2 {
    public final HomeFragment fragment;

public HomeFragmentContent(HomeFragment homeFragment) {
    this.fragment = homeFragment;
}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

@Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the other content lambdas: if the low two bits equal 2 and the
        // composer is skipping, the body does not run again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1081066657, changed, -1, "com.quanerex.android.mp_home.home.presentation.ui.HomeFragment.onCreateView.<anonymous>.<anonymous> (HomeFragment.kt:50)");
        }
        int i = HomeFragment.DEFAULT_FLAGS;
        // The view model is read from the fragment at composition time rather than captured at
        // construction, so each composition that is not skipped calls getViewModel() again.
        HomeScreenKt.HomeScreen(this.fragment.getViewModel(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
