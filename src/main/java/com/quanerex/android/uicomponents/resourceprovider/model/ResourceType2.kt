/*
 * Closed set of resource kinds; only Font carries data, a Style defaulting to REGULAR.
 */
package com.quanerex.android.uicomponents.resourceprovider.model

import com.quanerex.android.on.demand.resources.core.model.Style

sealed class ResourceType2 {
    data class Font(val style: Style = Style.REGULAR) : ResourceType2()
    object Icon2 : ResourceType2()
    object Image2 : ResourceType2()
}
