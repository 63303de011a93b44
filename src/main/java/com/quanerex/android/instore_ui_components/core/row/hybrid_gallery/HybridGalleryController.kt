/*
 * Holds the gallery view contract it was built with; no other state or behavior.
 */
package com.quanerex.android.instore_ui_components.core.row.hybrid_gallery

class HybridGalleryController(val view: HybridGalleryViewContract) {

    companion object
}
