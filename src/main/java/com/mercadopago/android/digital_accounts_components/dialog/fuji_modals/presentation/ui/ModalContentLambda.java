/*
 * Holds the full argument list of one modal composable call so Compose can replay it with the
 * Composer it is handed when the restart scope is invalidated. The same captured values feed
 * either target, so both composables must keep matching parameter orders.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.ModalType;
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback: mode 0 re-renders ModalScreen, any other mode re-renders ModalView.
public final class ModalContentLambda implements Function2<Composer, Integer, Unit> {
    public final boolean dismissable;
    public final Function2 content;
    public final ModalConfiguration configuration;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final ModalType type;
    public final int extraFlags;
    public final int changedFlags;
    /**
     * Set once at construction, so a given instance always replays the same composable.
     */
    public final int mode;

    /**
     * In this parameter list, changedFlags comes before extraFlags, the same order in which they
     * are handed to the composables.
     */
    public ModalContentLambda(ModalConfiguration configuration, ModalType type, Function2 content,
                       Function0 onDismiss, boolean dismissable, Function1 onAction,
                       int changedFlags, int extraFlags, int mode) {
        this.mode = mode;
        this.configuration = configuration;
        this.type = type;
        this.content = content;
        this.onDismiss = onDismiss;
        this.dismissable = dismissable;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        switch (mode) {
            case 0:
                num.intValue();
                ModalScreenKt.ModalScreen(configuration, type, content, onDismiss, dismissable, onAction,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                ModalViewKt.ModalView(configuration, type, content, onDismiss, dismissable, onAction,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
        }
    }
}
