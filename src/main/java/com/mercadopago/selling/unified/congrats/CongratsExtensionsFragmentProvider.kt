/*
 * Supplies a fresh CongratsExtensionsFragment on each call, usable wherever a no-argument fragment
 * factory function is expected.
 */
package com.mercadopago.selling.unified.congrats

import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsFragment

internal object CongratsExtensionsFragmentProvider : () -> CongratsExtensionsFragment {
    override fun invoke(): CongratsExtensionsFragment {
        // A new instance per call, so callers never share one fragment.
        return CongratsExtensionsFragment()
    }
}
