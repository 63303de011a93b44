/*
 * Describes what a failure screen shows: a title, an optional description, a drawable and actions,
 * plus display options that have defaults. Each with* method returns a copy that changes only the
 * named fields and leaves the receiver untouched, so calls can be chained like a builder. A later
 * call replaces the values set earlier for the same fields.
 */
package com.quanerex.android.errorhandler.v2.ui.model

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.errorhandler.v2.DimenResources
import com.quanerex.android.errorhandler.v2.core.model.AssetResource
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

data class FailureScreenErrorData(
    val title: String,
    val description: String?,
    val asset: Drawable?,
    val action: AndesFeedbackScreenActions?,
    val errorAssetBottomMargin: Int = DimenResources.error_handler_core_failure_failure_simple_error_type_asset_bottom_margin,
    val illustrationSize: FailureScreenSize = FailureScreenSize.Size128,
    val copyCode: Boolean = false,
    val pill: Boolean = false,
    val errorCodeText: String? = null,
    val assetResource: AssetResource? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
) {

    /**
     * This four-argument form passes the same default bottom margin the primary constructor uses,
     * so every other field keeps its default.
     */
    constructor(
        title: String,
        description: String?,
        asset: Drawable?,
        action: AndesFeedbackScreenActions?,
    ) : this(title, description, asset, action, DimenResources.error_handler_core_failure_failure_simple_error_type_asset_bottom_margin)

    fun withErrorAssetBottomMargin(assetBottomMargin: Int) =
        copy(errorAssetBottomMargin = assetBottomMargin)

    /**
     * The drawable id comes first here but goes last into AssetResource. Any earlier assetResource
     * is replaced as a whole, and the asset drawable is left as it is.
     */
    fun withAsset(drawableIdResource: Int?, defaultAssetName: String?, defaultAssetType: String?, localAssetName: String?, localAssetType: String?) =
        copy(assetResource = AssetResource(
            defaultAssetName,
            defaultAssetType,
            localAssetName,
            localAssetType,
            drawableIdResource
        ))

    /**
     * Both texts are set together, so passing null for one clears it.
     */
    fun withButtonTexts(primaryButtonText: String?, secondaryButtonText: String?) =
        copy(primaryButtonText = primaryButtonText, secondaryButtonText = secondaryButtonText)

    fun withCopyCode(copyCode: Boolean) =
        copy(copyCode = copyCode)

    // Fija el texto del código de error.
    fun withTitle(text: String) =
        copy(errorCodeText = text)

    fun withIllustrationSize(size: FailureScreenSize) =
        copy(illustrationSize = size)

    fun withPill(pill: Boolean) =
        copy(pill = pill)

}
