/*
 * Payment-method callback that accepts any payment method and does nothing.
 */
package com.dalleza.android.carddrawer.internal

import com.dalleza.android.carddrawer.model.GenericPaymentMethod

internal object NoOpPaymentMethodCallback : (GenericPaymentMethod) -> Unit {
    override fun invoke(p1: GenericPaymentMethod) {}
}
