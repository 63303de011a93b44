package com.quanerex.android.on.demand.resources.core.builder.base

import android.content.Context
import com.quanerex.android.on.demand.resources.internal.utils.BundledResources
import okio.Source

/**
 * Builds a blocking request for one resource by name. [call] gives the resource's content, or
 * null when there is none (the app's bundled resources are the only source in this build).
 */
abstract class BaseResourceBuilder(protected val context: Context) {

    protected var resourceName: String? = null

    fun setResource(resourceName: String): BaseResourceBuilder = apply { this.resourceName = resourceName }

    /** The content of the resource; the caller closes it. Null when the resource can't be had. */
    open fun call(): Source? {
        val name = resourceName ?: return null
        return runCatching { BundledResources.source(context, name) }.getOrNull()
    }
}
