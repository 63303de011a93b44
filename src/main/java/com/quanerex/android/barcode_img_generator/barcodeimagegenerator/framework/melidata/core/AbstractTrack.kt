/*
 * Base for tracks: subclasses give a path and may add extras and keys to mask.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.melidata.core

abstract class AbstractTrack(sink: MelidataEventSink? = null) {
    abstract fun getPath(): String
    open fun getExtras(): Map<String, Any> = mutableMapOf()
    open fun getMaskedKeys(): List<String> = emptyList()
}
