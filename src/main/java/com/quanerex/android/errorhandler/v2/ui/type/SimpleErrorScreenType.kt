/*
 * Renders the plain failure screen with fixed margins from dimension resources, gray text, a
 * transparent button and a background that depends on isRestyled. Each createErrorView call builds
 * a new header view that carries the error code and text.
 */
package com.quanerex.android.errorhandler.v2.ui.type

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.errorhandler.v2.DimenResources
import com.quanerex.android.errorhandler.v2.ui.view.FailureHeaderView

internal class SimpleErrorScreenType(
    private val errorCode: String?,
    private val errorCodeText: String?,
    private val isRestyled: Boolean = false,
) : FailureScreenTypeInterface {

    /**
     * Restyled screens get white, and all others get the secondary background color. The result is
     * a resource id, not a resolved color.
     */
    @ColorRes
    override fun getBackgroundColor(): Int =
        if (isRestyled) ColorResources.andes_white else ColorResources.andes_bg_color_secondary

    override fun getBottomMargin(context: Context): Int {
        return context.resources.getDimensionPixelSize(
            DimenResources.error_handler_core_failure_failure_simple_error_type_asset_bottom_margin
        )
    }

    override fun getHeaderMarginTop(context: Context) = context.resources.getDimensionPixelSize(
        com.quanerex.android.andesui.R.dimen.andes_feedbackscreen_simple_header_margin_top
    )

    override fun getTextColor(context: Context) = ContextCompat.getColor(
        context,
        ColorResources.andes_gray_550
    )

    /**
     * Text styles are applied only when isRestyled is true, and only after the code and text have
     * been set.
     */
    override fun createErrorView(context: Context) = FailureHeaderView(context).also {
        it.setErrorCodeConfiguration(errorCode, errorCodeText)
        if (isRestyled) it.applyTextStyles()
    }

    override fun getButtonHierarchy() = AndesButtonHierarchy.TRANSPARENT
}
