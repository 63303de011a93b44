/*
 * Captures the arguments of a ProfileAvatar call so Compose can rerun it as a two-argument lambda
 * taking a Composer and an int. Invoking it casts the first argument to Composer and unboxes the
 * second without using it. It then calls HeaderComponentKt.ProfileAvatar with the stored data,
 * size and modifier and adjusted change flags, and returns Unit.
 */
package com.quanerex.android.portable_widget.compose.components.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize;
import com.quanerex.android.portable_widget.dtos.v2.AvatarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileAvatarContent implements Function2 {
    public final AvatarData data;
    public final FujiThumbnailSize size;
    public final Modifier modifier;
    public final int changed;
    public final int changed2;
    public final int kind;

    public ProfileAvatarContent(AvatarData data, FujiThumbnailSize size, Modifier modifier, int changed, int changed2, int kind) {
        this.kind = kind;
        this.data = data;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        // Both branches are identical, so kind has no effect on the call made.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit of the stored flags marks the rerun as forced, and
                // updateChangedFlags adjusts the result before it reaches ProfileAvatar. changed2
                // is passed on unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HeaderComponentKt.ProfileAvatar(this.data, this.size, this.modifier, composer, updateChangedFlags, this.changed2);
                result = Unit.INSTANCE;
                return result;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HeaderComponentKt.ProfileAvatar(this.data, this.size, this.modifier, composer2, updateChangedFlags2, this.changed2);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
