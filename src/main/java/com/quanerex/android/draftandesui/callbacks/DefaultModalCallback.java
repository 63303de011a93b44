package com.quanerex.android.draftandesui.callbacks;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Callbacks for the user interactions with the modal.
 */
@Model
public interface DefaultModalCallback {
    /**
     * Receives the url of the link the user tapped inside the modal.
     */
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
     * Triggered when the close button is clicked
     */
    void onClose();
}
