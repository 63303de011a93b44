/*
 * Singleton no-argument factory that returns a new CongratsUnifiedFragment on every invoke.
 */
package com.mercadopago.selling.unified.congrats

import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedFragment

object CongratsUnifiedFragmentProvider : () -> CongratsUnifiedFragment {
    override fun invoke(): CongratsUnifiedFragment =
        CongratsUnifiedFragment()
}
