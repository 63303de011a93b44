/*
 * Singleton function object that creates a new CongratsFragment on each call.
 */
package com.mercadopago.selling.congrats

import com.mercadopago.selling.congrats.presentation.CongratsFragment

private object CongratsFragmentProvider : () -> CongratsFragment {
    override fun invoke(): CongratsFragment = CongratsFragment()
}
