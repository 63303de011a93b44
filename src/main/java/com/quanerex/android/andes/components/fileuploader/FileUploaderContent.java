/*
 * Captures the full argument list of one AndesFileUploaderKt.AndesFileUploader call so it can be
 * replayed with a fresh Composer. The list covers the dismiss and item-click callbacks, the
 * header, footer and empty slots, and the grid's state, cells, padding, scrolling and fling
 * settings. invoke forwards the stored values in constructor order and rebuilds the two
 * changed-flag words through updateChangedFlags. mask0 is passed as is, and nothing is recomputed
 * between replays.
 */
package com.quanerex.android.andes.components.fileuploader;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * invoke expects a Composer followed by an Integer; any other argument types fail at its casts.
 */
public final class FileUploaderContent implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 emptyContent;
    public final MutableInteractionSource interactionSource;
    public final AndesFileUploaderStyle state;
    public final Function2 itemContent;
    public final boolean isExpanded;
    public final boolean reverseLayout;
    /**
     * The same LazyGridState reference is handed over on every replay, so scroll position held in
     * it carries across redraws rather than starting over.
     */
    public final LazyGridState gridState;
    public final PaddingValues contentPadding;
    public final boolean userScrollEnabled;
    public final FlingBehavior flingBehavior;
    public final boolean multiSelect;
    public final GridCells cells;
    public final Function1 onItemClick;
    /**
     * There are two flag words here, one fewer than the dropzone holder; both are passed through
     * updateChangedFlags, and only the first also gets its lowest bit set.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int mask0;

    public FileUploaderContent(Function0 onDismiss, Modifier modifier, Function2 header, Function2 footer, Function2 emptyContent, MutableInteractionSource interactionSource, AndesFileUploaderStyle state, Function2 itemContent, boolean isExpanded, boolean reverseLayout, LazyGridState gridState, PaddingValues contentPadding, boolean userScrollEnabled, FlingBehavior flingBehavior, boolean multiSelect, GridCells cells, Function1 onItemClick, int changedFlags, int changedFlags1, int mask0) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.emptyContent = emptyContent;
        this.interactionSource = interactionSource;
        this.state = state;
        this.itemContent = itemContent;
        this.isExpanded = isExpanded;
        this.reverseLayout = reverseLayout;
        this.gridState = gridState;
        this.contentPadding = contentPadding;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.multiSelect = multiSelect;
        this.cells = cells;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.mask0 = mask0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        // The boxed Integer above is ignored, so the flags come only from the stored words; for
        // example, a stored changedFlags of 4 is sent as updateChangedFlags(5).
        AndesFileUploaderKt.AndesFileUploader(this.onDismiss, this.modifier, this.header, this.footer, this.emptyContent, this.interactionSource, this.state, this.itemContent, this.isExpanded, this.reverseLayout, this.gridState, this.contentPadding, this.userScrollEnabled, this.flingBehavior, this.multiSelect, this.cells, this.onItemClick, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.mask0);
        return Unit.INSTANCE;
    }
}
