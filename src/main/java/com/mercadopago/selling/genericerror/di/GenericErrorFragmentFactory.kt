/*
 * Each call creates a new GenericErrorFragment, so the object works wherever a no-argument
 * function is expected.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.genericerror.presentation.GenericErrorFragment

object GenericErrorFragmentFactory : Function0<GenericErrorFragment> {
    override fun invoke(): GenericErrorFragment {
        return GenericErrorFragment()
    }
}
