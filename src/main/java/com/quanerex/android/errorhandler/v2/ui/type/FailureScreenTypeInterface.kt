/*
 * Describes how a failure screen styles itself: a background color as a resource id, margins and
 * text color resolved through a Context, a newly built header view and the button hierarchy.
 */
package com.quanerex.android.errorhandler.v2.ui.type

import android.content.Context
import androidx.annotation.ColorRes
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.errorhandler.v2.ui.view.FailureHeaderView

internal interface FailureScreenTypeInterface {
    @ColorRes
    fun getBackgroundColor(): Int

    fun getBottomMargin(context: Context): Int
    fun getHeaderMarginTop(context: Context): Int
    fun getTextColor(context: Context): Int
    fun createErrorView(context: Context): FailureHeaderView
    fun getButtonHierarchy(): AndesButtonHierarchy
}
