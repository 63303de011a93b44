/*
 * Holds optional asset identifiers, each defaulting to null, used as
 * FailureScreenComposeErrorData's assetResource.
 */
package com.quanerex.android.errorhandler.v2.core.model

data class AssetResource(
    val id: String? = null,
    val type: String? = null,
    val defaultAssetName: String? = null,
    val defaultAssetType: String? = null,
    val drawableIdResource: Int? = null
)
