/*
 * Wraps one PxErrorUx instance in a plain, immutable holder object.
 */
package com.quanerex.android.pay_preference.error_ux

import com.mercadopago.android.px.core.presentation.errorux.PxErrorUx

class PxErrorUxHolder(
    val errorUx: PxErrorUx
)
