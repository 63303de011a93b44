/*
 * Adapts a FujiComponentView to Compose content. The outer function wraps the component in
 * FujiView and passes it a keyed composable lambda whose body calls RenderFujiComponent on the
 * held view. Both levels accept Compose's boxed arguments and unbox the change flags. Each level
 * skips its work when the flags show nothing changed and skipping is allowed, and each brackets
 * its body with trace markers while tracing is active.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.base;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.mp3.components.view.FujiViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FujiComposeWrapper implements Function2 {

    public final FujiComponentView componentView;

    public FujiComposeWrapper(FujiComponentView fujiComponentView) {
        this.componentView = fujiComponentView;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the flags equal 2 and the composer permits skipping, the outer
        // content is left as it was and FujiView is not called again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2010128218, i, -1, "com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComposeWrapperView.bindContent.<anonymous> (FujiComposeWrapperView.kt:102)");
            }
            // Renders the wrapped component inside the Fuji theme.
            FujiViewKt.FujiView((Function2) ComposableLambdaKt.composableLambda(composer, 741346886, true, new Function2() {

                @Override
                public final Object invoke(Object innerComposer, Object changed) {
                    invoke((Composer) innerComposer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                public final void invoke(Composer composer, int i2) {
                    // The inner lambda repeats the skip check using its own flags, i2,
                    // independently of the outer flags, so the component can be skipped even when
                    // the outer wrapper recomposes.
                    if ((i2 & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(741346886, i2, -1, "com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComposeWrapperView.bindContent.<anonymous>.<anonymous> (FujiComposeWrapperView.kt:103)");
                        }
                        // The view is reached through the enclosing FujiComposeWrapper instance,
                        // so the lambda always renders the component passed to this wrapper's
                        // constructor.
                        FujiComposeWrapper.this.componentView.RenderFujiComponent(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

            }), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
