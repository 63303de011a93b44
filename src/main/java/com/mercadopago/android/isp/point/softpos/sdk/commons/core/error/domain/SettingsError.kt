/*
 * Error carrying a tag, printed by toString as Settings(tag=...).
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain

data class SettingsError(val tag: String) : DomainErrorType {
    override fun toString(): String = "Settings(tag=$tag)"
}
