/*
 * Holds every argument of one DropzoneKt.Dropzone_xG0aa6U call so that the Compose runtime can run
 * it again later as a (Composer, Integer) function. The constructor copies the values into final
 * fields once. invoke then passes them back in the same order with the Composer it is handed, and
 * returns Unit. On each replay the three changed-flag words go through
 * RecomposeScopeImplKt.updateChangedFlags, while mask0 is forwarded untouched. Because the fields
 * are final, every replay uses the label, colours, callbacks and styles captured at construction.
 */
package com.quanerex.android.andes.components.fileuploader;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.button.AndesButtonHierarchy2;
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize;
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can be handed over as the body to run when this composable
 * must be drawn again; the first argument must be a Composer or the cast in invoke throws
 * ClassCastException.
 */
public final class DropzoneContent implements Function2 {
    public final float topPadding;
    public final float startPadding;
    public final float bottomPadding;
    public final float endPadding;
    public final PaddingValues contentPadding;
    public final PaddingValues iconPadding;
    public final String label;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final float borderWidth;
    public final float cornerRadius;
    public final float elevation;
    public final Modifier modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final PaddingValues innerPadding;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean loading;
    public final AndesIconButtonSize leadingIconStyle;
    public final AndesButtonHierarchy2 buttonStyle;
    public final AndesIconButtonStyle trailingIconStyle;
    public final Function0 onClick;
    /**
     * These three flag words are read by the callee in this order, so they must stay matched to
     * the positions used in invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Unlike the three words above, this one skips updateChangedFlags and reaches Dropzone_xG0aa6U
     * with exactly the bits it was built with.
     */
    public final int mask0;

    /**
     * The parameters mirror the callee's order one for one, so adding one means editing the field
     * list, this constructor and the call in invoke together.
     */
    public DropzoneContent(float topPadding, float startPadding, float bottomPadding, float endPadding, PaddingValues contentPadding, PaddingValues iconPadding, String label, long backgroundColor, long contentColor, long borderColor, float borderWidth, float cornerRadius, float elevation, Modifier modifier, Function2 leadingContent, Function2 trailingContent, PaddingValues innerPadding, MutableInteractionSource interactionSource, boolean enabled, boolean loading, AndesIconButtonSize leadingIconStyle, AndesButtonHierarchy2 buttonStyle, AndesIconButtonStyle trailingIconStyle, Function0 onClick, int changedFlags, int changedFlags1, int changedFlags2, int mask0) {
        this.topPadding = topPadding;
        this.startPadding = startPadding;
        this.bottomPadding = bottomPadding;
        this.endPadding = endPadding;
        this.contentPadding = contentPadding;
        this.iconPadding = iconPadding;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.innerPadding = innerPadding;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.loading = loading;
        this.leadingIconStyle = leadingIconStyle;
        this.buttonStyle = buttonStyle;
        this.trailingIconStyle = trailingIconStyle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.mask0 = mask0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        // changedFlags | 1 sets the lowest bit of the first word before the runtime adjusts it,
        // e.g. a stored 0b0110 goes in as 0b0111; the second and third words are only adjusted.
        DropzoneKt.Dropzone_xG0aa6U(this.topPadding, this.startPadding, this.bottomPadding, this.endPadding, this.contentPadding, this.iconPadding, this.label, this.backgroundColor, this.contentColor, this.borderColor, this.borderWidth, this.cornerRadius, this.elevation, this.modifier, this.leadingContent, this.trailingContent, this.innerPadding, this.interactionSource, this.enabled, this.loading, this.leadingIconStyle, this.buttonStyle, this.trailingIconStyle, this.onClick, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.mask0);
        // Unit.INSTANCE is what a Kotlin function with no result returns when seen from Java;
        // callers get nothing else from it.
        return Unit.INSTANCE;
    }
}
