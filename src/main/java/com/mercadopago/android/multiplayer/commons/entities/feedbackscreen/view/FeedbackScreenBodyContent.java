/*
 * Composes the feedback screen body inside the theme set up by FeedbackScreenThemeContent, which
 * wraps this class in a composable lambda under the same key 177871188 used here for tracing. Each
 * run builds two callbacks tied to the activity and the config, or reuses them from composition
 * memory, and passes them with the config to FeedbackScreen.
 */
package com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2;
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.composables.FeedbackScreenKt;
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackScreenBodyContent implements Function2 {
    public final FeedbackScreenConfig receipt;
    public final FeedbackScreenActivity activity;

    public FeedbackScreenBodyContent(FeedbackScreenConfig feedbackScreenConfig, FeedbackScreenActivity feedbackScreenActivity) {
        this.receipt = feedbackScreenConfig;
        this.activity = feedbackScreenActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer reports it can skip, nothing is
        // rebuilt and control jumps to skipToGroupEnd; any other bit pattern, or a composer that
        // is not skipping, runs the full body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(177871188, i, -1, "com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view.FeedbackScreenActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (FeedbackScreenActivity.kt:31)");
            }
            // Remembered values are read slot by slot inside these replaceable groups, so the
            // group starts and the rememberedValue reads and updates must stay in this order on
            // every pass, or later reads get the wrong cached object.
            composer.startReplaceableGroup(551185583);
            FeedbackScreenActivity feedbackScreenActivity = this.activity;
            // The first callback is keyed only on the activity, so a new config instance alone
            // does not rebuild it.
            boolean changed = composer.changed((Object) feedbackScreenActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ViewStateDispatcher(feedbackScreenActivity, 13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(551191260);
            FeedbackScreenConfig feedbackScreenConfig = this.receipt;
            FeedbackScreenActivity feedbackScreenActivity2 = this.activity;
            // The second callback also captures the config, so it is rebuilt when the config
            // reference changes (changedInstance compares by identity), when the activity changes,
            // or on first composition while the slot is empty.
            boolean changedInstance = composer.changedInstance(feedbackScreenConfig) | composer.changed((Object) feedbackScreenActivity2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CallbackAction2(this.receipt, feedbackScreenActivity2, 12);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceableGroup();
            FeedbackScreenKt.FeedbackScreen(this.receipt, function1, function0, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
