/*
 * On invoke, passes the container's context and the redirect link from the handshake data to i7.k.
 * It keeps no state besides these two constructor values.
 */
package com.quanerex.android.da_management.commons.error

import android.widget.FrameLayout

import com.google.android.gms.internal.mlkit_vision_common.i7

class SslHandShakeErrorAction(
    private val container: FrameLayout,
    private val sslHandShakeData: SSLHandShakeErrorUXData,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        i7.k(container.context, sslHandShakeData.redirectLink)
    }
}
