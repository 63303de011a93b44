/*
 * Draws a chevron-right icon sized and coloured from the current Andes theme. The generic invoke
 * unboxes the Compose arguments and delegates to the typed one, which either emits the icon or
 * skips the group.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.DpKt;

import com.quanerex.android.andes.components.icon.AndesIconKt;
import com.quanerex.android.andes.components.theme.AndesTheme;
import com.quanerex.android.andes.icons.AndesIcons;
import com.quanerex.android.andes.icons.outlined.ChevronRightKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIconComposable implements Function2 {

    public static final ActionIconComposable INSTANCE = new ActionIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // If the lowest two bits of the changed mask equal 2 and the composer allows skipping, the
        // group is skipped. Any other combination draws the icon.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Tracing calls come in pairs: the event starts only when tracing is on, and it ends
            // under the same check after drawing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852829061, i, -1, "com.mercadopago.android.moneyout.features.profile.presentation.composables.ComposableSingletons$ActionKt.lambda-1.<anonymous> (Action.kt:67)");
            }
            ImageVector chevronRight = ChevronRightKt.getChevronRight(AndesIcons.INSTANCE);
            AndesTheme andesTheme = AndesTheme.INSTANCE;
            long color = andesTheme.getColors(composer, 0).elements.primary;
            // Width and height both come from the theme's icon size, so the icon is always square.
            // It is tinted with the theme's primary element colour.
            AndesIconKt.AndesIcon_0LjkjRg(chevronRight, null, null, null, null, 0.0f, DpKt.DpSize_YgX7TsA(andesTheme.getSizes(composer, 0).icon.size, andesTheme.getSizes(composer, 0).icon.size), color, null, composer, 48, 316);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
