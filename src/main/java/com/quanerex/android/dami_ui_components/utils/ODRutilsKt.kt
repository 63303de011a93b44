/*
 * Two Context extensions ask the ResourceProvider image loader for a named resource, limited to
 * the REMOTE provider type. loadDrawableFromRemote suspends and returns the untyped result of
 * execute(). getDrawableFromRemote passes a ButtonStateBinder to load together with an empty
 * second lambda.
 */
package com.quanerex.android.dami_ui_components.utils

import android.content.Context
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.ButtonStateBinder
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

suspend fun Context.loadDrawableFromRemote(name: String): Any? {
    return (
        ResourceProvider.getImageProviderLoader(this)
            .setResourceName(name)
            .build()
            .setProviderTypes(ProviderType.REMOTE)
    ).execute()
}

fun Context.getDrawableFromRemote(name: String, onSuccess: ButtonStateBinder) {
    ResourceProvider.getImageProviderLoader(this)
        .setResourceName(name)
        .build()
        .setProviderTypes(ProviderType.REMOTE)
        .load(onSuccess) { }
}
