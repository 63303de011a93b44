/*
 * Carries the context, name, provider order and kind for one resource load; build() fixes the kind
 * to Icon2 and hands this same instance to a new builder.
 */
package com.quanerex.android.uicomponents.resourceprovider

import android.content.Context
import com.quanerex.android.uicomponents.resourceprovider.builder.ResourceProviderBuilder
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.uicomponents.resourceprovider.model.ResourceType2

class ResourceProvider private constructor(val context: Context) {

    var resourceName: String? = null
    /**
     * Lateinit, so it must be set through setProviderTypes before any load, or reading it throws.
     */
    lateinit var providerTypes: List<ProviderType>
    lateinit var type: ResourceType2.Icon2

    companion object {

        fun create(context: Context): ResourceProvider {
            return ResourceProvider(context)
        }
    }

    fun build(): ResourceProviderBuilder {
        this.type = ResourceType2.Icon2
        return ResourceProviderBuilder(this)
    }
}
