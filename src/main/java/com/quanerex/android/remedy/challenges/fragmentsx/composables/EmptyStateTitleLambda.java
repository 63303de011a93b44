/*
 * Composable body that draws the empty-state title. It loads the title string resource, takes a
 * text style from the theme's typography and renders both with AndesText. KycOptionsListLambdas
 * wraps its single shared instance under key -1275167084, the same key this body passes to
 * traceEventStart.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.quanerex.android.andes.components.text.AndesTextKt;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.theme.AndesTheme;
import com.quanerex.android.remedy.RemedyResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateTitleLambda implements Function2 {
    public static final EmptyStateTitleLambda instance = new EmptyStateTitleLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, flags 2 skip, while flags 0 or 3 give 0 or 3 after the
        // mask and redraw.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1275167084, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.composables.ComposableSingletons$KycOptionsListContentKt.lambda-1.<anonymous> (KycOptionsListContent.kt:185)");
        }
        String title = StringResources_androidKt.stringResource(RemedyResources.remedy_empty_state_title, composer, 0);
        AndesTextStyle textStyle = AndesTheme.INSTANCE.getTypography(composer, 0).flagged.sizes.style;
        AndesTextStyle.Companion companion = AndesTextStyle.Companion;
        AndesTextKt.AndesText_AkH2Wqo(title, null, textStyle, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, null, null, null, composer, 0, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
