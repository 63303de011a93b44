/*
 * Holds a parcelable animation setting whose path is required, with no minimum transition and the
 * battery shown by default.
 */
package com.mercadopago.mpos.fcu.utils.reader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal class SwipeResources {

    @Parcelize
    data class ConfigAnim(
        val path: String,
        val minTransition: Float = 0f,
        val showBattery: Boolean = true,
    ) : Parcelable
}
