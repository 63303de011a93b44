/*
 * Composable content for the congrats activity. Each composition reads the activity's web view
 * path and event data, gets two callbacks bound to the activity, and passes all four to
 * HomeCongratsScreen. The callbacks are cached in composer slots keyed on the activity instance.
 * They are rebuilt only when a different activity instance arrives or the slot is still empty.
 */
package com.quanerex.android.mp_home.home.presentation.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.mlwebkit.declarative.component.CaseDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeCongratsContent implements Function2 {
    public final HomeCongratsActivity activity;

public HomeCongratsContent(HomeCongratsActivity homeCongratsActivity) {
    this.activity = homeCongratsActivity;
}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry point: it unboxes the changed flags from the Number argument and
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

@Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped when the low two bits of changed equal 2 and the composer reports
        // that it may skip, so the previous output stays in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-996388881, changed, -1, "com.quanerex.android.mp_home.home.presentation.ui.HomeCongratsActivity.onCreate.<anonymous> (HomeCongratsActivity.kt:92)");
        }
        HomeCongratsActivity homeCongratsActivity = activity;
        String str = homeCongratsActivity.webViewPath;
        // The two replaceable groups must stay in this order, each paired with its end call,
        // because remembered values are read back by slot position.
        composer.startReplaceableGroup(62826052);
        boolean changedInstance = composer.changedInstance(homeCongratsActivity);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // A new dispatcher is built only on first composition or for a new activity instance;
            // otherwise the cached one is reused and the lambda passed down keeps its identity.
            rememberedValue = new CaseDispatcher(homeCongratsActivity, 25);
            composer.updateRememberedValue(rememberedValue);
        }
        final Function1 onCaseSelected = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(62829631);
        boolean changedInstance2 = composer.changedInstance(homeCongratsActivity);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Mode 1 of HomeCongratsLambda calls closeOnError(null) on the activity, so this
            // callback is the screen's close-on-error action.
            rememberedValue2 = new HomeCongratsLambda(homeCongratsActivity, 1);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 function0 = (Function0) rememberedValue2;
        composer.endReplaceableGroup();
        HomeCongratsActivityKt.HomeCongratsScreen(str, onCaseSelected, function0, homeCongratsActivity.eventData, null, composer, 0, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
