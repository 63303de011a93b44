/*
 * Draws RestyledMCORegulationInfoView as a preview, with padding on every side taken from the
 * theme's content-padding spacing. The spacing is read through the composer, so the padding
 * follows the current theme instead of the fixed 16 dp used by the footer previews.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.theme.AndesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegulationInfoPreview implements Function2<Composer, Integer, Unit> {
    public static final RegulationInfoPreview INSTANCE = new RegulationInfoPreview();

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the view when the flags report no change and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-437320462, changed, -1,
                        "com.quanerex.android.amountscreen.presentation.compose.section.header.ComposableSingletons$RestyledMCORegulationInfoViewKt.lambda-1.<anonymous> (RestyledMCORegulationInfoView.kt:64)");
            }

            // The spacing lookup takes the composer, so it can only run during composition, as it
            // does here inside the padding call.
            RestyledMCORegulationInfoViewKt.RestyledMCORegulationInfoView(PaddingKt.padding_3ABfNKs(Modifier.Companion,
                    AndesTheme.INSTANCE.getSpacing(composer, 0).values.contentPadding),
                    composer,
                    0,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
