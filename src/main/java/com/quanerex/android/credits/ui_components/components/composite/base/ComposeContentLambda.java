/*
 * Compose content function that draws the wrapped ComposeComponent. It adapts Kotlin's generic
 * two-argument Function2 call into the typed composable invoke.
 */
package com.quanerex.android.credits.ui_components.components.composite.base;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that renders the wrapped component.
 */
public final class ComposeContentLambda implements Function2 {
    public final ComposeComponent component;

    public ComposeContentLambda(ComposeComponent composeComponent) {
        this.component = composeComponent;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and the composer is allowed to skip,
        // nothing has changed. The whole group is then skipped instead of rendering again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-273763059, i, -1, "com.quanerex.android.credits.ui_components.components.composite.base.ComposeComponentsViewWrapper.bindContent.<anonymous> (ComposeComponentsViewWrapper.kt:99)");
            }
            // The component receives 0 as its changed flags, so it is given no hints about whether
            // its inputs changed.
            this.component.RenderComposeComponent(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        // The untyped arguments must be a Composer and a Number, otherwise the casts throw.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
