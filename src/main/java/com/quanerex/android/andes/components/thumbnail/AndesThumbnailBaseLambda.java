/*
 * Captures every argument of one AndesThumbnailBase_i7Er5bA call, together with its Compose change
 * and default flags, so the call can be run again later from a Function2 that takes only a
 * Composer and an int. The constructor just stores the values. invoke unboxes the int without
 * using it, rebuilds the two change-flag words through updateChangedFlags, and calls the
 * composable with the stored arguments and the given Composer.
 */
package com.quanerex.android.andes.components.thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndesThumbnailBaseLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final String label;
    public final boolean selected;
    public final AndesThumbnailHierarchy style;
    public final int width;
    public final int height;
    public final AndesThumbnailSize colors;
    public final AndesThumbnailStyle thumbnailStyle;
    public final boolean bordered;
    public final Function2 content;
    public final Function2 trailing;
    public final AndesThumbnailAddonStyle addon;
    /**
     * Of the three flag ints, changedFlags and changedFlags2 go through updateChangedFlags at call
     * time, while extraFlags is handed over exactly as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int extraFlags;

    public AndesThumbnailBaseLambda(Modifier modifier, Function0 onClick, String label, boolean selected, AndesThumbnailHierarchy style, int width, int height, AndesThumbnailSize colors, AndesThumbnailStyle thumbnailStyle, boolean bordered, Function2 content, Function2 trailing, AndesThumbnailAddonStyle addon, int changedFlags, int changedFlags2, int extraFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
        this.style = style;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.thumbnailStyle = thumbnailStyle;
        this.bordered = bordered;
        this.content = content;
        this.trailing = trailing;
        this.addon = addon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so a first argument that is not a Composer or a second that is
        // not an Integer throws ClassCastException; the int's value itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the update, so stored flags of 6 reach updateChangedFlags as
        // 7; changedFlags2 gets no such bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AndesThumbnailBaseKt.AndesThumbnailBase_i7Er5bA(this.modifier, this.onClick, this.label, this.selected, this.style, this.width, this.height, this.colors, this.thumbnailStyle, this.bordered, this.content, this.trailing, this.addon, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.extraFlags);
        return Unit.INSTANCE;
    }
}
