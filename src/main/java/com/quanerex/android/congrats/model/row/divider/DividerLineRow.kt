/*
 * Describes a divider body row. mapToView renders a full-width dividing line inside a linear
 * layout with vertical padding, and trackingData reports only the row's lowercase type name.
 */
package com.quanerex.android.congrats.model.row.divider

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.ccapcommons.extensions.createLinearLayout
import com.quanerex.android.ccapcommons.extensions.setPaddingRes
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import com.quanerex.android.mlbusinesscomponents.components.common.dividingline.MLBusinessDividingLineView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DividerLineRow(
    override val accessibility: String? = null,
    val padding: Int? = null
) : BodyRow {

    /**
     * The type is constant for this class, so it is not parceled and is rebuilt from this
     * initializer.
     */
    @IgnoredOnParcel
    override val type = BodyRowType.DIVIDER_LINE

    override val trackingData
        get() = mapOf("identifier" to type.typeName.lowercase())

    override fun mapToView(fragment: Fragment): View = this.mapToViewWithSpan(fragment, null, null) {
        it.requireContext().run {
            createLinearLayout().apply {
                addView(
                    MLBusinessDividingLineView(context).apply {
                        // The line fills the parent's width and is 2 pixels tall, because
                        // LayoutParams sizes are raw pixels.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
                    }
                )
                // padding is read as a dimension resource id, not as a size. A non-null value sets
                // both top and bottom, and null falls back to the 8 spacing dimension.
                setPaddingRes(
                    top = padding ?: R.dimen.congrats_sdk_spacing_8,
                    bottom = padding ?: R.dimen.congrats_sdk_spacing_8
                )
            }
        }
    }

    /**
     * Older call sites still compile; only accessibility and padding reach the primary
     * constructor.
     */
    @Deprecated("Use the primary constructor instead")
    constructor(
        accessibility: String? = null,
        analyticsData: Map<String, Any>? = null,
        padding: Int? = null,
    ) : this(accessibility, padding)
}
