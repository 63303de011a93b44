/*
 * Holds the arguments for rerunning either the message composable (mode 0) or the onboarding page
 * composable (mode 1) when the Compose runtime asks for recomposition. Each constructor fixes mode
 * and fills the shared fields in the order its target reads them. invoke unboxes and ignores the
 * Integer, casts the Object slots back and calls the target. In both modes, flags gets bit 0 set
 * and goes through updateChangedFlags, extraFlags is forwarded unchanged, and changedFlagsBase is
 * an ordinary argument rather than a mask.
 */
package com.quanerex.android.andes.components.message;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPageKt;
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType;
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposition callback; {@code mode} selects which composable is invoked again. */
public final class MessageScreenLambda implements Function2 {
    /**
     * The Object-typed fields are reused by both modes, so a field name describes the onboarding
     * layout and not necessarily what a mode 0 instance holds.
     */
    public final Object content;
    public final Function3 onAction;
    public final Function2 onClose;
    public final Object style;
    public final int changedFlagsBase;
    public final Object pageData;
    public final Object scrollState;
    public final int flags;
    public final Function2 onDismiss;
    public final int mode;
    public final Modifier modifier;
    public final Object paddingValues;
    public final int extraFlags;

    /**
     * Mode 0: paddingValues holds the String, pageData the Function0, content the
     * AndesMessageStyle and scrollState a Function2, and invoke reads each back from that same
     * slot.
     */
    public MessageScreenLambda(Modifier modifier, AndesMessageColor andesMessageColor, int i, Function0 function0, String str, Function2 function2, Function3 function3, AndesMessageStyle andesMessageStyle, Function2 function22, Function2 function23, int i2, int i3) {
        this.mode = 0;
        this.modifier = modifier;
        this.style = andesMessageColor;
        this.changedFlagsBase = i;
        this.pageData = function0;
        this.paddingValues = str;
        this.onClose = function2;
        this.onAction = function3;
        this.content = andesMessageStyle;
        this.onDismiss = function22;
        this.scrollState = function23;
        this.flags = i2;
        this.extraFlags = i3;
    }

    /**
     * Mode 1: each slot holds the type its name suggests, and content carries the last Function3
     * argument of AndesOnBoardingPage.
     */
    public MessageScreenLambda(Modifier modifier, AndesOnBoardingPageStyle andesOnBoardingPageStyle, AndesOnBoardingPageContentType andesOnBoardingPageContentType, int i, PaddingValues paddingValues, ScrollState scrollState, Function3 function3, Function2 function2, Function2 function22, Function3 function32, int i2, int i3) {
        this.mode = 1;
        this.modifier = modifier;
        this.style = andesOnBoardingPageStyle;
        this.pageData = andesOnBoardingPageContentType;
        this.changedFlagsBase = i;
        this.paddingValues = paddingValues;
        this.scrollState = scrollState;
        this.onAction = function3;
        this.onClose = function2;
        this.onDismiss = function22;
        this.content = function32;
        this.flags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // Example: flags 0b0110 becomes 0b0111 before updateChangedFlags, so the forced
                // bit is set on every rerun of the message.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AndesMessageKt.AndesMessage_CeB3JvE(this.modifier, (AndesMessageColor) this.style, this.changedFlagsBase, (Function0) this.pageData, (String) this.paddingValues, this.onClose, this.onAction, (AndesMessageStyle) this.content, this.onDismiss, (Function2) this.scrollState, composer, updateChangedFlags, this.extraFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Each constructor sets mode itself, so a mode 1 object always holds the
                // onboarding types these casts expect. changedFlagsBase is passed fourth as a
                // plain argument.
                AndesOnBoardingPageKt.AndesOnBoardingPage_D00I6Ng(this.modifier, (AndesOnBoardingPageStyle) this.style, (AndesOnBoardingPageContentType) this.pageData, this.changedFlagsBase, (PaddingValues) this.paddingValues, (ScrollState) this.scrollState, this.onAction, this.onClose, this.onDismiss, (Function3) this.content, composer, updateChangedFlags2, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
