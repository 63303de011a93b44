/*
 * Reruns one of two modal composables with the arguments captured at construction: mode 0 calls
 * AndesConfirmationModal and mode 1 calls AndesEventualModal. The two constructors take the same
 * eleven values and differ only in where the Function3 sits: second for the confirmation modal and
 * seventh for the eventual modal, matching where each callee takes it. invoke sets bit 0 of
 * changedFlagsBase, passes it through updateChangedFlags as the changed mask, forwards extraFlags
 * unchanged and returns Unit.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposition callback; {@code mode} selects the confirmation or the eventual modal. */
public final class ModalDialogLambda implements Function2 {
    public final Function2 cancelAction;
    public final Function2 confirmAction;
    public final Function2 content;
    public final int changedFlagsBase;
    public final Function3 header;
    public final Modifier modifier;
    public final Function1 onDismiss;
    /**
     * Kept as given and handed to whichever modal is called, because this class never reads it.
     */
    public final DialogProperties properties;
    public final AndesModalContentVariation state;
    /**
     * Holds the AndesModalStyle argument, which is passed ninth to either callee.
     */
    public final AndesModalStyle buttons;
    public final int mode;
    /**
     * Forwarded raw as the last argument to either modal, unlike changedFlagsBase, which is
     * rewritten on each call.
     */
    public final int extraFlags;

    public ModalDialogLambda(Function2 function2, Function1 function1, Modifier modifier, AndesModalContentVariation andesModalContentVariation, Function2 function22, Function2 function23, Function3 function3, DialogProperties dialogProperties, AndesModalStyle andesModalStyle, int i, int i2) {
        this.mode = 1;
        this.content = function2;
        this.onDismiss = function1;
        this.modifier = modifier;
        this.state = andesModalContentVariation;
        this.confirmAction = function22;
        this.cancelAction = function23;
        this.header = function3;
        this.properties = dialogProperties;
        this.buttons = andesModalStyle;
        this.changedFlagsBase = i;
        this.extraFlags = i2;
    }

    public ModalDialogLambda(Function2 function2, Function3 function3, Function1 function1, Modifier modifier, AndesModalContentVariation andesModalContentVariation, Function2 function22, Function2 function23, DialogProperties dialogProperties, AndesModalStyle andesModalStyle, int i, int i2) {
        this.mode = 0;
        this.content = function2;
        this.header = function3;
        this.onDismiss = function1;
        this.modifier = modifier;
        this.state = andesModalContentVariation;
        this.confirmAction = function22;
        this.cancelAction = function23;
        this.properties = dialogProperties;
        this.buttons = andesModalStyle;
        this.changedFlagsBase = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each constructor sets mode to 0 or 1, so the default branch is reached only by objects
        // from the mode 1 constructor.
        switch (i) {
            case 0:
                // Example: changedFlagsBase 6 (0b110) becomes 7 before updateChangedFlags, so the
                // confirmation modal is rerun as forced.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                AndesConfirmationModalKt.AndesConfirmationModal(this.content, this.header, this.onDismiss, this.modifier, this.state, this.confirmAction, this.cancelAction, this.properties, this.buttons, composer, updateChangedFlags, this.extraFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1);
                AndesEventualModalKt.AndesEventualModal(this.content, this.onDismiss, this.modifier, this.state, this.confirmAction, this.cancelAction, this.header, this.properties, this.buttons, composer, updateChangedFlags2, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
