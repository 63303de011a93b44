/*
 * Maps each of two known package names to the other; a null or unlisted name yields null.
 */
package com.quanerex.android.authentication.sso.domain

internal class SingleSignOnPackageMatcher {

    private val matches =
        mapOf(
            "com.quanerex" to "com.mercadopago.wallet",
            "com.mercadopago.wallet" to "com.quanerex"
        )

    fun getTargetAppPackageName(packageName: String?): String? =
        packageName?.let(matches::get)
}
