/*
 * A stateless singleton callback; calling invoke has no effect.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view

internal object ExtensaoOdrModalSecondAction : () -> Unit {

    override fun invoke() {
    }
}
