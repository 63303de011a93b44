/*
 * Captures every argument of one ContentBase call so the Compose runtime can repeat it. invoke
 * casts the first argument to Composer, unboxes and drops the second, and passes the eighteen
 * stored values and the three int masks straight through. Nothing is recomputed or checked here,
 * and ContentBase's result is returned unchanged.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposition callback that invokes the modal base content again with the stored arguments. */
public final class ModalBaseLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 title;
    public final Function3 content;
    public final Function2 footer;
    public final DialogProperties dialogProperties;
    public final boolean dismissible;
    public final Alignment alignment;
    public final String subtitle;
    public final Function2 header;
    public final Function1 onDismiss;
    public final AndesModalContentVariation contentVariation;
    public final Function3 buttons;
    public final AndesModalStyle style;
    public final float width;
    public final float height;
    public final boolean scrollable;
    public final Function1 onStateChange;
    public final ModalDismissReason dismissReason;
    /**
     * changedFlagsBase, changedFlagsA and changedFlagsB are passed after the Composer in this
     * order, with no updateChangedFlags and no bit 0 set, so ContentBase receives exactly the
     * masks given here.
     */
    public final int changedFlagsBase;
    public final int changedFlagsA;
    public final int changedFlagsB;

    /**
     * Fields are final and assigned once, so every rerun sees the arguments captured when this
     * object was built, including width, height and dismissReason.
     */
    public ModalBaseLambda(Modifier modifier, Function2 function2, Function3 function3, Function2 function22, DialogProperties dialogProperties, boolean z, Alignment alignment, String str, Function2 function23, Function1 function1, AndesModalContentVariation andesModalContentVariation, Function3 function32, AndesModalStyle andesModalStyle, float f, float f2, boolean z2, Function1 function12, ModalDismissReason modalDismissReason, int i, int i2, int i3) {
        this.modifier = modifier;
        this.title = function2;
        this.content = function3;
        this.footer = function22;
        this.dialogProperties = dialogProperties;
        this.dismissible = z;
        this.alignment = alignment;
        this.subtitle = str;
        this.header = function23;
        this.onDismiss = function1;
        this.contentVariation = andesModalContentVariation;
        this.buttons = function32;
        this.style = andesModalStyle;
        this.width = f;
        this.height = f2;
        this.scrollable = z2;
        this.onStateChange = function12;
        this.dismissReason = modalDismissReason;
        this.changedFlagsBase = i;
        this.changedFlagsA = i2;
        this.changedFlagsB = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. The unboxing that follows throws
        // NullPointerException on null, and the cast throws ClassCastException on any other type,
        // before ContentBase is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return AndesModalBaseKt.ContentBase(this.modifier, this.title, this.content, this.footer, this.dialogProperties, this.dismissible, this.alignment, this.subtitle, this.header, this.onDismiss, this.contentVariation, this.buttons, this.style, this.width, this.height, this.scrollable, this.onStateChange, this.dismissReason, composer, this.changedFlagsBase, this.changedFlagsA, this.changedFlagsB);
    }
}
