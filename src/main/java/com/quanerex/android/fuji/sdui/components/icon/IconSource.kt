/*
 * The icon family named by the server payload, which selects the render branch.
 */
package com.quanerex.android.fuji.sdui.components.icon

import kotlinx.serialization.Serializable

@Serializable
enum class IconSource {
    ANDES,
    FINTECH,
    ODR
}
