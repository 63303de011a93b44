/*
 * Runs the clipboard dismiss step as a no-argument function. It calls trackView on the dismiss
 * path with the model's track extra data, then runs the state's dismiss callback, and returns
 * Unit.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.widget;

import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates;
import com.quanerex.android.transfers_components.commons.utils.JsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardDismissAction implements Function0 {
    public final int switchingField;
    /**
     * Supplies both the tracking data and the dismiss callback, read fresh on each invoke.
     */
    public final ClipboardStates state;

    public ClipboardDismissAction(ClipboardStates clipboardstates, int i) {
        this.switchingField = i;
        this.state = clipboardstates;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ClipboardStates clipboardstates = this.state;
        // Both branches do the same work, so the selector given at construction does not change
        // the outcome.
        switch (this.switchingField) {
            case 0:
                // Tracking comes before the callback, so trackView has already run by the time
                // dismissal starts. A null model or track throws here, and the callback is then
                // never called.
                JsonUtils.trackView("/clipboard/component/dismiss", clipboardstates.clipboardModel.getTrack().getExtraData());
                clipboardstates.onClipboardDismissRequest.invoke();
                return unit;
            default:
                JsonUtils.trackView("/clipboard/component/dismiss", clipboardstates.clipboardModel.getTrack().getExtraData());
                clipboardstates.onClipboardDismissRequest.invoke();
                return unit;
        }
    }
}
