package com.quanerex.android.advertising_atom.atom.sdui.domain.model

/**
 * A width, height or spacing of an SDUI component: a number of pixels, a percentage of the parent
 * (50 for "50%"), or auto (size to content).
 */
sealed class SDUIDimension {

    data class PixelDimension(val value: Float) : SDUIDimension()

    data class PercentDimension(val value: Float) : SDUIDimension()

    object AutoDimension : SDUIDimension()
}
