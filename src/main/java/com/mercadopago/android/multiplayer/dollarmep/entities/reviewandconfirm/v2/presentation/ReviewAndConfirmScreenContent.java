/*
 * Composable content that reads the activity's current ReviewAndConfirmV2UiState and renders
 * ReviewAndConfirmV2Screen with a ReviewAndConfirmV2Actions bundle. It builds three ActionHandler2
 * callbacks from the activity, with the integers 6, 7 and 8, and caches them in the composer's
 * remembered slots. Each callback sits inside its own replaceable group. The callbacks go into the
 * actions bundle in that same order. The untyped invoke casts its arguments and delegates to the
 * typed one.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmV2Actions;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmV2UiState;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.screens.ReviewAndConfirmV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewAndConfirmScreenContent implements Function2 {
    /**
     * Source of both the UI state and the handlers; a different instance here makes all three
     * remembered handlers get rebuilt.
     */
    public final ReviewAndConfirmV2Activity activity;

    /**
     * Bridge for callers holding a plain Function2: obj must be a Composer and obj2 a Number, or
     * the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        Composer $composer = composer;
        // Same skip rule as the outer content: low two bits of changed equal to 2, for example 6 &
        // 3 = 2, plus a skipping composer.
        if (((changed & 3) == 2 ? 1 : 0) != 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-132540391, changed, -1, "com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.ReviewAndConfirmV2Activity.setupComposeContent.<anonymous>.<anonymous>.<anonymous> (ReviewAndConfirmV2Activity.kt:113)");
        }
        // The state is read on each composition that is not skipped, so the screen receives
        // whatever the activity holds at that moment.
        ReviewAndConfirmV2UiState uiState = this.activity.getUiState();
        // Each action handler is remembered and only recreated when the activity instance changes
        $composer.startReplaceableGroup(1699258424);
        boolean firstChanged = $composer.changedInstance(this.activity);
        Object firstRemembered = $composer.rememberedValue();
        // On first composition rememberedValue returns the Composer.Companion.getEmpty() sentinel,
        // so the handler is created then even though the activity has not changed.
        if (firstChanged || firstRemembered == Composer.Companion.getEmpty()) {
            firstRemembered = new ActionHandler2(this.activity, 6);
            $composer.updateRememberedValue(firstRemembered);
        }
        Function0 firstAction = (Function0) firstRemembered;
        $composer.endReplaceableGroup();
        // Each group uses its own key, which keeps the three remembered slots separate from one
        // another.
        $composer.startReplaceableGroup(1699260570);
        boolean secondChanged = $composer.changedInstance(this.activity);
        Object secondRemembered = $composer.rememberedValue();
        if (secondChanged || secondRemembered == Composer.Companion.getEmpty()) {
            // Only the integer 7 sets this handler apart from the first; it is passed to
            // ActionHandler2 as given.
            secondRemembered = new ActionHandler2(this.activity, 7);
            $composer.updateRememberedValue(secondRemembered);
        }
        Function0 secondAction = (Function0) secondRemembered;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(1699262910);
        boolean thirdChanged = $composer.changedInstance(this.activity);
        Object thirdRemembered = $composer.rememberedValue();
        if (thirdChanged || thirdRemembered == Composer.Companion.getEmpty()) {
            // Only the integer 8 sets this handler apart from the other two.
            thirdRemembered = new ActionHandler2(this.activity, 8);
            $composer.updateRememberedValue(thirdRemembered);
        }
        Function0 thirdAction = (Function0) thirdRemembered;
        $composer.endReplaceableGroup();
        // Arguments are positional: the first, second and third handlers fill
        // ReviewAndConfirmV2Actions in that order, so swapping them swaps the callbacks the screen
        // receives.
        ReviewAndConfirmV2ScreenKt.ReviewAndConfirmV2Screen(uiState, new ReviewAndConfirmV2Actions(firstAction, secondAction, thirdAction), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ReviewAndConfirmScreenContent(ReviewAndConfirmV2Activity reviewAndConfirmV2Activity) {
        this.activity = reviewAndConfirmV2Activity;
    }
}
