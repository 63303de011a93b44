/*
 * Base for a track: subclasses supply its track type and path, and may override extras, empty by
 * default.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core

import com.quanerex.android.meliscanbarcodeui.barcode.model.BCTrackType

abstract class MelidataTrack(trackable: MelidataTrackable? = null) {

    abstract fun getTrackType(): BCTrackType

    abstract fun getPath(): String

    open fun getExtras(): Map<String, Any> = mutableMapOf()
}
