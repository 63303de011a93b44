/*
 * Wrapper that inflates a container holding body and footer slots. It exposes both slots to other
 * code in the module so that content can be added to them. Its background color is applied to the
 * inner container, not to this view.
 */
package com.quanerex.android.credit_card.upgrade.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.quanerex.android.andesui.R
import com.quanerex.android.credit_card.upgrade.UpgradeIds
import com.quanerex.android.credit_card.upgrade.UpgradeLayouts

internal class FixedBottomListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val contentLayout: ConstraintLayout by lazy { findViewById(UpgradeIds.fixed_bottom_list_container) }
    /**
     * Internal so that callers in the module can add children. It is resolved on first access,
     * after inflation.
     */
    internal val bodyView: LinearLayout by lazy { findViewById(UpgradeIds.fixed_bottom_list_body) }
    internal val footerView: FrameLayout by lazy { findViewById(UpgradeIds.fixed_bottom_list_footer) }

    init {
        inflate(context, UpgradeLayouts.credit_card_upgrade_fixed_bottom_list_layout, this)
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // Unlike the other views, an empty string is accepted here: it falls back to andes
            // white instead of reaching Color.parseColor.
            if (value.isEmpty()) {
                contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.andes_white))
            } else {
                contentLayout.setBackgroundColor(Color.parseColor(value))
            }
        }
}
