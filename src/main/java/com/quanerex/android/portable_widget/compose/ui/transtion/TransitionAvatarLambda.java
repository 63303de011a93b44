/*
 * Captures the arguments of a TransitionAvatar call, namely the image, circular flag, size and
 * modifier, so Compose can rerun it with a new Composer. invoke casts the first argument to
 * Composer, unboxes the unused int, sets the forced bit on the stored flags through
 * updateChangedFlags, and calls TransitionContentKt.TransitionAvatar with changed2 unchanged. It
 * then returns Unit.
 */
package com.quanerex.android.portable_widget.compose.ui.transtion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize;
import com.quanerex.android.portable_widget.dtos.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionAvatarLambda implements Function2 {
    public final Image image;
    public final boolean circular;
    public final FujiThumbnailSize size;
    public final Modifier modifier;
    public final int changed;
    public final int changed2;
    public final int kind;

    public TransitionAvatarLambda(Image image, boolean circular, FujiThumbnailSize size, Modifier modifier, int changed, int changed2, int kind) {
        this.kind = kind;
        this.image = image;
        this.circular = circular;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        // Both branches make the identical TransitionAvatar call, so kind does not change the
        // outcome.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, a stored changed of 4 becomes 5 before updateChangedFlags rewrites
                // the flags for the rerun.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransitionContentKt.TransitionAvatar(this.image, this.circular, this.size, this.modifier, composer, updateChangedFlags, this.changed2);
                result = Unit.INSTANCE;
                return result;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransitionContentKt.TransitionAvatar(this.image, this.circular, this.size, this.modifier, composer2, updateChangedFlags2, this.changed2);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
