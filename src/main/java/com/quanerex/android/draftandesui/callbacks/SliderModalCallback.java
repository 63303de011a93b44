package com.quanerex.android.draftandesui.callbacks;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * The same callbacks as DefaultModalCallback except onClose, plus slider updates.
 */
@Model
public interface SliderModalCallback {

    void onLinkClicked(String url);

    /**
     * Triggered when the cancel button is clicked
     */
    void onCancel();

    /**
     * Triggered when the confirm button is clicked
     */
    void onConfirm();

    /**
     * Triggered when the modal is dismissed
     */
    void onDismiss();

    /**
     * Receives the slider's current progress value each time it changes.
     */
    void onSliderChanged(int progress);
}
