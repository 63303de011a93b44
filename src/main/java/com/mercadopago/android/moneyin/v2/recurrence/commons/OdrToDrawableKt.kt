/*
 * Fetches a drawable by resource name from the quanerex ResourceProvider, limited to remote
 * providers. One function suspends and returns the drawable, and the other hands it to a callback.
 * Both follow the same order: create the provider from a context, set the resource name, build it,
 * then pick REMOTE before running.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons

import android.content.Context
import android.graphics.drawable.Drawable

import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1

/**
 * runCatching turns any exception from creating, building or executing into a null result.
 */
suspend fun getDrawableFromOdr(context: Context, resource: String): Drawable? = runCatching {
    val rp = com.quanerex.android.uicomponents.resourceprovider.ResourceProvider.create(context)
    rp.resourceName = resource
    val builder = rp.build()
    builder.setProviderTypes(ProviderType.REMOTE)
    builder.execute()
}.getOrNull()

fun Context.getDrawableFromRemote(name: String, onSuccess : DispatchingFunction1){
    val rp = com.quanerex.android.uicomponents.resourceprovider.ResourceProvider.create(this)
    rp.resourceName = name
    val builder = rp.build()
    builder.setProviderTypes(ProviderType.REMOTE)
    builder.load(onSuccess, ::onGetDrawableError)
}

/**
 * Passed to load as the failure callback; it drops the cause and throws a generic Exception.
 */
private fun onGetDrawableError(e: Throwable) {
    throw Exception("something went wrong with resources provider")
}
