/*
 * Error carrying a URL, printed by toString as Faq(url=...).
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain

data class FaqError(val url: String) : DomainErrorType {
    override fun toString(): String = "Faq(url=$url)"
}
