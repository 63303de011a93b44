/*
 * Wraps a Context as an (Int) -> String function, passing each resource id to readFileFromRaw.
 */
package com.mercadopago.selling.payment.errors.di.module

import android.content.Context

import com.mercadopago.selling.utils.extensions.readFileFromRaw

private class RawFileReader(private val context: Context) : (Int) -> String {
    override fun invoke(resource: Int): String = context.readFileFromRaw(resource)
}
