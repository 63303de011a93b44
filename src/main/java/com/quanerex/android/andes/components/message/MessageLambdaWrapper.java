/*
 * Stores the arguments of one of two composable calls so the Compose runtime can repeat that call
 * on recomposition. The constructor used fixes mode, and invoke switches on it. The fields are
 * shared Object slots, so what each holds depends on the mode: in mode 0, content is an
 * AndesMessageSize and contentScale a Function3, while in mode 1 they are a String and a
 * ContentScale. invoke casts each slot back to the type its callee expects and returns Unit.
 */
package com.quanerex.android.andes.components.message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;

import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ThumbnailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposition callback; {@code mode} selects which composable is invoked again. */
public final class MessageLambdaWrapper implements Function2 {
    public final Object content;
    public final int extraFlags;
    public final Object textLink;
    public final Object contentScale;
    public final int mode;
    public final Object onClickAction;
    public final Object contentSlot;
    public final int changedFlagsBase;
    public final Modifier modifier;
    public final long tint;

    /**
     * Mode 0: the int i is an ordinary argument of AndesMessageContent and is kept in
     * changedFlagsBase, while i2 becomes the changed mask that invoke rewrites.
     */
    public MessageLambdaWrapper(Modifier modifier, AndesMessageSize andesMessageSize, long j, int i, TextlinkBackgroundColors textlinkBackgroundColors, Function2 function2, Function2 function22, Function3 function3, int i2) {
        this.mode = 0;
        this.modifier = modifier;
        this.content = andesMessageSize;
        this.tint = j;
        this.changedFlagsBase = i;
        this.textLink = textlinkBackgroundColors;
        this.onClickAction = function2;
        this.contentSlot = function22;
        this.contentScale = function3;
        this.extraFlags = i2;
    }

    /**
     * Mode 1 swaps the two int roles: i is the changed mask that gets bit 0 set, and i2 is
     * forwarded unchanged as Thumbnail's trailing argument.
     */
    public MessageLambdaWrapper(Modifier modifier, String str, String str2, long j, String str3, TextStyle textStyle, ContentScale contentScale, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.content = str;
        this.textLink = str2;
        this.tint = j;
        this.onClickAction = str3;
        this.contentSlot = textStyle;
        this.contentScale = contentScale;
        this.changedFlagsBase = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 of extraFlags is set before updateChangedFlags, and Compose reads that bit
                // as a forced recomposition, so the content reruns even when its inputs compare
                // equal. Example: extraFlags 4 becomes 5.
                AndesMessageKt.AndesMessageContent_k6grMdg(this.modifier, (AndesMessageSize) this.content, this.tint, this.changedFlagsBase, (TextlinkBackgroundColors) this.textLink, (Function2) this.onClickAction, (Function2) this.contentSlot, (Function3) this.contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1));
                return Unit.INSTANCE;
            default:
                ThumbnailKt.Thumbnail_hYmLsZ8(this.modifier, (String) this.content, (String) this.textLink, this.tint, (String) this.onClickAction, (TextStyle) this.contentSlot, (ContentScale) this.contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsBase | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
