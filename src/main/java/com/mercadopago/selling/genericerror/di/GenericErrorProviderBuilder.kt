/*
 * Returns a new GenericErrorFragment, built with no arguments, each time it is invoked.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.genericerror.presentation.GenericErrorFragment

object GenericErrorProviderBuilder : () -> GenericErrorFragment {
    override fun invoke(): GenericErrorFragment = GenericErrorFragment()
}
