/*
 * Packs two no-argument actions into one Function0, where the kind picks the branch and the two
 * untyped fields are cast on each invoke. Kind 0 expects a MutableState as payload and a Function0
 * as target. Any other kind expects the activity as target and the screen as payload.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view;

import androidx.compose.runtime.MutableState;

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen;
import com.mercadopago.android.multiplayer.commons.utils.ActivityTransitions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InteractionScreenDismissAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public InteractionScreenDismissAction(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public java.lang.Object invoke() {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Hides the state flag, then runs the wrapped callback.
                ((MutableState) payload).setValue(Boolean.FALSE);
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // The back event is tracked before finish, and the transition is overridden right
            // after finish so the exit uses the slide-down animation; both branches return Unit.
            default:
                InteractionScreenComposeActivity activity = (InteractionScreenComposeActivity) target;
                InteractionScreen screen = (InteractionScreen) payload;
                InteractionScreenComposeActivity.trackEvent(activity, "back", screen);
                activity.finish();
                ActivityTransitions.overrideSlideDownTransition(activity);
                return Unit.INSTANCE;
        }
    }
}
