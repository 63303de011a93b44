package com.quanerex.android.uicomponents.resourceprovider.provider.remote

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.quanerex.android.on.demand.resources.core.model.Style
import kotlinx.coroutines.CoroutineDispatcher

/*
 * Downloads by name from the on-demand resources service, as RemoteResourceProvider loads them.
 * Each returns null when the service has no such resource.
 */

/** Where a remote font load runs: the dispatcher of the provider that asked for it. */
internal class RemoteStrategy(val dispatcher: CoroutineDispatcher)

/** The remote image named [resourceName], as a drawable. */
internal fun Context.onDemandDrawable(resourceName: String): Drawable? =
    RemoteDrawableProvider(resourceName, this).invoke()

/** The remote font named [resourceName] in [style], loaded on [dispatcher]. */
internal fun Context.onDemandFont(
    resourceName: String,
    style: Style,
    dispatcher: CoroutineDispatcher,
): Typeface? = RemoteFontProvider(resourceName, style, RemoteStrategy(dispatcher), this).invoke()

/** The text of the remote JSON resource named [resourceName]. */
internal fun onDemandStringResources(resourceName: String): String? =
    RemoteJsonProvider(resourceName).invoke()
