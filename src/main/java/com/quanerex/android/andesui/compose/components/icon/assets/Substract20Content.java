/*
 * A singleton composable body that emits the Substract20 vector through AndesIcon at 120 dp,
 * leaving every other optional argument null or zero. The two-argument invoke converts its Number
 * argument to an int and calls the typed invoke. The typed invoke may skip work when recomposition
 * allows it.
 */
package com.quanerex.android.andesui.compose.components.icon.assets;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.quanerex.android.andesui.compose.components.icon.AndesIconKt;
import com.quanerex.android.andesui.compose.components.icon.AndesIcons;

public final class Substract20Content implements Function2 {
    public static final Substract20Content INSTANCE = new Substract20Content();

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only if the low two flag bits read 2 and the composer permits skipping. Any other
        // combination emits the icon.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is started and ended under the same guard, so one is never recorded without
            // the other while tracing runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-199751632, changed, -1, "com.quanerex.android.andesui.compose.components.icon.assets.ComposableSingletons$Substract20Kt.lambda-1.<anonymous> (Substract20.kt:51)");
            }
            AndesIconKt.AndesIcon_BX5LU1g(Substract20Icon.getSubstract20(AndesIcons.INSTANCE), null, null, null, null, 0.0F, Dp.constructor_impl(120), 0L, composer, 1572912, 188);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
