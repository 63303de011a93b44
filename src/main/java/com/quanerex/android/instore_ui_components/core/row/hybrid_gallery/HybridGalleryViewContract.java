/*
 * Declares the two statuses a hybrid gallery view can be switched to.
 */
package com.quanerex.android.instore_ui_components.core.row.hybrid_gallery;

public interface HybridGalleryViewContract {
    void setDefaultStatus();
    void setClosedStatus();
}
