/*
 * Stores the arguments of one AndesImagePreviewKt.AndesImagePreview_C6hOC9Q call and replays them
 * when invoked with a Composer. This is the slot-based preview, taking a three-argument content
 * function, a footer, a text, a style int and a click callback. There is a single changed word:
 * invoke sets its lowest bit and passes it through updateChangedFlags, while mask0 goes across
 * unchanged.
 */
package com.quanerex.android.andes.components.fileuploader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImagePreviewSlotContent implements Function2 {
    public final Modifier modifier;
    /**
     * Kept as a Function3 and handed over as is; this holder never calls it itself, so its
     * arguments are whatever the callee supplies.
     */
    public final Function3 content;
    public final Function2 footer;
    public final String text;
    public final AndesFileUploaderStyle state;
    public final int style;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int mask0;

    public ImagePreviewSlotContent(Modifier modifier, Function3 content, Function2 footer, String text, AndesFileUploaderStyle state, int style, boolean enabled, Function0 onClick, int changedFlags, int mask0) {
        this.modifier = modifier;
        this.content = content;
        this.footer = footer;
        this.text = text;
        this.state = state;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.mask0 = mask0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        AndesImagePreviewKt.AndesImagePreview_C6hOC9Q(this.modifier, this.content, this.footer, this.text, this.state, this.style, this.enabled, this.onClick, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.mask0);
        return Unit.INSTANCE;
    }
}
