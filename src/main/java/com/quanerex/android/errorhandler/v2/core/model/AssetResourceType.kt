/*
 * Enumerates the two asset resource kinds, JSON and IMG.
 */
package com.quanerex.android.errorhandler.v2.core.model

enum class AssetResourceType {
    JSON,
    IMG
}
