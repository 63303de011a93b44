/*
 * Renders the step failure screen with a white background, a loud button and a bottom margin
 * chosen by the caller. Its header margin, text color and header view match SimpleErrorScreenType.
 */
package com.quanerex.android.errorhandler.v2.ui.type

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.errorhandler.v2.ui.view.FailureHeaderView

/**
 * The constructor puts bottomMargin between errorCode and errorCodeText, so positional calls must
 * follow that order; FailureScreenType passes named arguments.
 */
internal class StepErrorScreenType(
    private val errorCode: String?,
    @DimenRes private val bottomMargin: Int,
    private val errorCodeText: String?,
    private val isRestyled: Boolean,
) : FailureScreenTypeInterface {

    @ColorRes
    override fun getBackgroundColor(): Int = ColorResources.andes_white

    /**
     * Resolves the stored resource id to pixels on each call. An id that is not a dimension throws
     * Resources.NotFoundException here rather than at construction.
     */
    override fun getBottomMargin(context: Context): Int {
        return context.resources.getDimensionPixelSize(bottomMargin)
    }

    override fun getHeaderMarginTop(context: Context) = context.resources.getDimensionPixelSize(
        com.quanerex.android.andesui.R.dimen.andes_feedbackscreen_simple_header_margin_top
    )

    override fun getTextColor(context: Context) = ContextCompat.getColor(
        context,
        ColorResources.andes_gray_550
    )

    override fun createErrorView(context: Context) = FailureHeaderView(context).also {
        it.setErrorCodeConfiguration(errorCode, errorCodeText)
        if (isRestyled) it.applyTextStyles()
    }

    override fun getButtonHierarchy() = AndesButtonHierarchy.LOUD
}
