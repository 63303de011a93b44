/*
 * Stores all arguments of one AndesThumbnail_l4BXPzA call and its two change-flag words, then
 * replays that call whenever invoke is given a Composer. Unlike the base thumbnail wrapper, it
 * carries no extra default-flags field, and changedFlags2 is passed through untouched instead of
 * going through updateChangedFlags.
 */
package com.quanerex.android.andes.components.thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesThumbnailLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final AndesThumbnailHierarchy style;
    public final int width;
    public final int height;
    public final AndesThumbnailSize colors;
    public final AndesThumbnailStyle shape;
    public final boolean bordered;
    public final Function2 content;
    public final int changedFlags;
    public final int changedFlags2;

    public AndesThumbnailLambda(Modifier modifier, String label, boolean enabled, AndesThumbnailHierarchy style, int width, int height, AndesThumbnailSize colors, AndesThumbnailStyle shape, boolean bordered, Function2 content, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.shape = shape;
        this.bordered = bordered;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast throws; its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set and updated, so 4 becomes 5 before
        // updateChangedFlags runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AndesThumbnailKt.AndesThumbnail_l4BXPzA(this.modifier, this.label, this.enabled, this.style, this.width, this.height, this.colors, this.shape, this.bordered, this.content, composer, updateChangedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
