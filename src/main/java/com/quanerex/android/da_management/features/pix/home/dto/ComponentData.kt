/*
 * Holds an optional component id, null by default, for ComponentIdProvider.
 */
package com.quanerex.android.da_management.features.pix.home.dto

class ComponentData(
    override val componentId: String? = null
) : ComponentIdProvider
