/*
 * An ErrorAction carrying a tag string; toString prints it as Settings(tag=...).
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

internal data class SettingsAction(
    val tag : String,
): ErrorAction {
    override fun toString(): String = "Settings(tag=$tag)"
}
