/*
 * Captures the arguments of one FilePreviewKt.PreviewActionButton_SJVN2Kc call so the button can
 * be drawn again from a Composer. The arguments are an int variant, a click callback, a colour
 * config, background and content colours, elevation, and both icon-button and dismiss-button
 * styling. invoke passes the stored values back in order. changedFlags and changedFlags1 go
 * through updateChangedFlags, the first with its lowest bit set, and changedFlags2 is passed
 * untouched in the last position.
 */
package com.quanerex.android.andes.components.fileuploader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle;
import com.quanerex.android.andes.components.commons.AndesColorConfig;
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType;
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize;
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewActionButtonContent implements Function2 {
    public final Modifier modifier;
    /**
     * Forwarded as a plain int with no branching here, so which button it produces is decided
     * inside PreviewActionButton_SJVN2Kc.
     */
    public final int variant;
    public final Function0 onClick;
    public final AndesColorConfig colorConfig;
    /**
     * The colours are held as long values, the packed form Compose uses for Color, and reach the
     * callee without conversion.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final AndesIconButtonStyle iconButtonStyle;
    public final DismissButtonStyle dismissButtonStyle;
    public final DismissButtonSize dismissSize;
    public final AndesDismissButtonBackgroundType dismissType;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public PreviewActionButtonContent(Modifier modifier, int variant, Function0 onClick, AndesColorConfig colorConfig, long backgroundColor, long contentColor, float elevation, AndesIconButtonStyle iconButtonStyle, DismissButtonStyle dismissButtonStyle, DismissButtonSize dismissSize, AndesDismissButtonBackgroundType dismissType, int changedFlags, int changedFlags1, int changedFlags2) {
        this.modifier = modifier;
        this.variant = variant;
        this.onClick = onClick;
        this.colorConfig = colorConfig;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.iconButtonStyle = iconButtonStyle;
        this.dismissButtonStyle = dismissButtonStyle;
        this.dismissSize = dismissSize;
        this.dismissType = dismissType;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        // Only the first two words are rebuilt on each replay; e.g. a changedFlags of 0 becomes
        // updateChangedFlags(1), while changedFlags2 keeps its stored bits.
        FilePreviewKt.PreviewActionButton_SJVN2Kc(this.modifier, this.variant, this.onClick, this.colorConfig, this.backgroundColor, this.contentColor, this.elevation, this.iconButtonStyle, this.dismissButtonStyle, this.dismissSize, this.dismissType, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
