/*
 * Replays one of three AndesImagePreviewKt preview calls that share the same trailing parameters
 * but take different image types. The constructor stores kind, taken as its last argument,
 * together with an untyped image. invoke switches on kind and casts image to ImageBitmap, Painter
 * or ImageVector before calling the matching function. The two changed words go through
 * updateChangedFlags, the first with its lowest bit set, and mask0 is passed unchanged. kind and
 * the runtime type of image must agree when an instance is built, because a mismatch shows up only
 * as a ClassCastException on replay.
 */
package com.quanerex.android.andes.components.fileuploader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImagePreviewContent implements Function2 {
    /**
     * 0 and 1 are matched exactly; any other int, such as 2 or -1, falls to the vector branch.
     */
    public final int kind;
    /**
     * Typed as Object so one holder class serves all three image types; it is cast only inside
     * invoke.
     */
    public final Object image;
    public final Modifier modifier;
    public final AndesFileUploaderStyle state;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final long tint;
    public final Function2 onError;
    public final boolean enabled;
    public final int size;
    public final Function0 placeholder;
    public final int changedFlags;
    public final int changedFlags1;
    public final int mask0;

    /**
     * kind comes last in the parameter list but is assigned first, so callers place it after
     * mask0, e.g. new ImagePreviewContent(bitmap, ..., f1, f2, mask, 0) for a bitmap.
     */
    public ImagePreviewContent(Object image, Modifier modifier, AndesFileUploaderStyle state, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, long tint, Function2 onError, boolean enabled, int size, Function0 placeholder, int changedFlags, int changedFlags1, int mask0, int kind) {
        this.kind = kind;
        this.image = image;
        this.modifier = modifier;
        this.state = state;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.tint = tint;
        this.onError = onError;
        this.enabled = enabled;
        this.size = size;
        this.placeholder = placeholder;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.mask0 = mask0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // kind picks the image source: 0 bitmap, 1 painter, otherwise vector
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                AndesImagePreviewKt.AndesImagePreview_ji6Jfoo((ImageBitmap) this.image, this.modifier, this.state, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.tint, this.onError, this.enabled, this.size, this.placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.mask0);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                AndesImagePreviewKt.AndesImagePreview_ji6Jfoo_3((Painter) this.image, this.modifier, this.state, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.tint, this.onError, this.enabled, this.size, this.placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.mask0);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                // Every kind other than 0 and 1 lands here, so this is the cast that fails if a
                // bitmap or painter was stored under such a kind.
                AndesImagePreviewKt.AndesImagePreview_ji6Jfoo_2((ImageVector) this.image, this.modifier, this.state, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.tint, this.onError, this.enabled, this.size, this.placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.mask0);
                return Unit.INSTANCE;
        }
    }
}
