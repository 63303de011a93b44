/*
 * Captures the arguments of one message header call so the Compose runtime can run it again.
 * invoke takes the Composer, unboxes and drops the Integer argument, then forwards every stored
 * value to recomposeAndesMessageHeader and returns whatever that call returns.
 */
package com.quanerex.android.andes.components.message;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageDelegateLambda implements Function2 {
    public final Function2 action;
    public final int changedFlagsBase;
    public final Function2 leading;
    public final Modifier modifier;
    public final AndesMessageStyle messageData;
    public final Function0 onDismiss;
    public final String title;
    public final Function2 trailing;
    public final long tint;

    public MessageDelegateLambda(Modifier modifier, AndesMessageStyle andesMessageStyle, Function2 function2, Function2 function22, Function2 function23, long j, Function0 function0, String str, int i) {
        this.modifier = modifier;
        this.messageData = andesMessageStyle;
        this.leading = function2;
        this.trailing = function22;
        this.action = function23;
        this.tint = j;
        this.onDismiss = function0;
        this.title = str;
        this.changedFlagsBase = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlagsBase is passed as given, without updateChangedFlags and without setting bit
        // 0, so the callee gets exactly the mask captured at construction. Every field is final,
        // so each rerun repeats the same arguments.
        return AndesMessageKt.recomposeAndesMessageHeader(this.modifier, this.messageData, this.leading, this.trailing, this.action, this.tint, this.onDismiss, this.title, composer, this.changedFlagsBase);
    }
}
