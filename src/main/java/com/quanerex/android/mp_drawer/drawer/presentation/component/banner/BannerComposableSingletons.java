/*
 * Holds, in static fields set once at class load, two composable lambdas that call DrawerBanner
 * with a BannerProperties built inline. The two differ only in the first argument and the Style.
 * Compose calls the boxed invoke, which unboxes the flags and forwards to the typed invoke, so
 * each lambda runs only inside a composition that supplies the Composer.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas rendering a sample banner in the primary and in the inverse style.
 */
public final class BannerComposableSingletons {
    /**
     * Shared instance with no fields of its own, since both lambdas are static.
     */
    public static final BannerComposableSingletons INSTANCE = new BannerComposableSingletons();

    /**
     * Created with a fixed key and the tracked flag set to false; the same key goes to
     * traceEventStart so trace events match this lambda.
     */
    public static final ComposableLambda primaryBannerLambda = ComposableLambdaKt.composableLambdaInstance(-631139883, false,
            new Function2() {
                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer, int changed) {
                    // Renders unless the low two bits of changed equal 2 and the composer permits
                    // skipping; changed 2 gives 2&3 = 2 and skips when getSkipping() is true,
                    // while changed 1 gives 1 and renders.
                    if (((changed & 3) != 2) || !composer.getSkipping()) {
                        // Start and end are gated on the same check, so trace events appear only
                        // while a trace runs and stay paired around the DrawerBanner call.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart((int) -631139883, (int) changed, (int) -1,
                                    "com.quanerex.android.mp_drawer.drawer.presentation.component.banner.ComposableSingletons$DrawerBannerKt.lambda-1.<anonymous> (DrawerBanner.kt:179)");
                        }

                        DrawerBannerKt.DrawerBanner(new BannerProperties("Banner con estilo primario",
                                        "", "", BannerProperties.Style.PRIMARY, null, null, null, null, 240, null),
                                (Modifier) null, composer, 6, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }

                    } else {
                        // Leaves the banner emitted earlier in place instead of recomposing it.
                        composer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Casts the Composer and unboxes the Number flag; arguments of any other type
                    // throw ClassCastException.
                    this.invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            });
    public static final ComposableLambda inverseBannerLambda = ComposableLambdaKt.composableLambdaInstance(-1599087385, false, new Function2() {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(Composer composer, int changed) {
            if (((changed & 3) != 2) || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart((int) -1599087385, (int) changed, (int) -1,
                            "com.quanerex.android.mp_drawer.drawer.presentation.component.banner.ComposableSingletons$DrawerBannerKt.lambda-2.<anonymous> (DrawerBanner.kt:194)");
                }

                // Same call as the primary lambda except for the text and Style.INVERSE; the
                // modifier and the trailing ints match.
                DrawerBannerKt.DrawerBanner(new BannerProperties("Banner con estilo inverso",
                                "", "", BannerProperties.Style.INVERSE, null, null, null, null, 240, null),
                        (Modifier) null, composer, 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    });
}
