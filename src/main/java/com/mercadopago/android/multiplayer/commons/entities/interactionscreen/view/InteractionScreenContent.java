/*
 * Renders the interaction screen for InteractionScreenComposeActivity. When composed, it builds
 * three callbacks bound to the activity and the screen, keeps them in composition memory across
 * recompositions, and passes them with the screen to InteractionScreenView. The first callback, an
 * InteractionScreenDismissAction of kind 1, tracks a back event, finishes the activity and applies
 * a slide-down transition. The other two are InteractionScreenClickHandler instances with
 * selectors 0 and 1.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InteractionScreenContent implements Function2 {
    public final InteractionScreen screen;
    public final InteractionScreenComposeActivity activity;

    public InteractionScreenContent(InteractionScreen interactionScreen, InteractionScreenComposeActivity interactionScreenComposeActivity) {
        this.screen = interactionScreen;
        this.activity = interactionScreenComposeActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @androidx.compose.runtime.Composable
    public final void invoke(Composer composer, int i) {
        // If the low two bits of i equal 2 and the composer is skipping, the previous output is
        // reused through skipToGroupEnd; otherwise all three callbacks are checked.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-804446107, i, -1, "com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenComposeActivity.showComposeViews.<anonymous> (InteractionScreenComposeActivity.kt:102)");
            }
            // Each callback sits in its own keyed replaceable group, and rememberedValue reads
            // slots in order, so adding, removing or reordering these blocks shifts which cached
            // object each read returns.
            composer.startReplaceableGroup(2104093093);
            // changedInstance compares by reference, so this callback is rebuilt whenever the
            // activity or the screen object is replaced, and also on first composition while the
            // slot is empty.
            boolean changedInstance = composer.changedInstance(this.activity) | composer.changedInstance(this.screen);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                InteractionScreen interactionScreen = this.screen;
                InteractionScreenComposeActivity interactionScreenComposeActivity = this.activity;
                // Kind 1 reaches the default branch of InteractionScreenDismissAction, which casts
                // the first argument to the activity and the second to the screen; swapping them
                // would throw ClassCastException on invoke.
                rememberedValue = new InteractionScreenDismissAction((Object) interactionScreenComposeActivity, (Object) interactionScreen, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2104095405);
            boolean changedInstance2 = composer.changedInstance(this.activity) | composer.changedInstance((Object) this.screen);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                InteractionScreen interactionScreen2 = this.screen;
                InteractionScreenComposeActivity interactionScreenComposeActivity2 = this.activity;
                rememberedValue2 = new InteractionScreenClickHandler((Object) interactionScreenComposeActivity2, (Object) interactionScreen2, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(2104098025);
            boolean changedInstance3 = composer.changedInstance(this.activity) | composer.changedInstance((Object) this.screen);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                InteractionScreen interactionScreen3 = this.screen;
                InteractionScreenComposeActivity interactionScreenComposeActivity3 = this.activity;
                // Same keys as the handler above but with selector 1, giving InteractionScreenView
                // a separate second click callback.
                rememberedValue3 = new InteractionScreenClickHandler((Object) interactionScreenComposeActivity3, (Object) interactionScreen3, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            composer.endReplaceableGroup();
            // Argument order matters: the dismiss callback first, then the selector 0 handler,
            // then the selector 1 handler.
            InteractionScreenViewKt.InteractionScreenView(this.screen, function0, function1, function12, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
