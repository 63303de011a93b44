/*
 * Shows one store row. The layout is inflated in init, and bindAttrs loads the store icon, sets up
 * the verified badge, then fills the nested detail view. The badge reads storeDetail.verified, so
 * a single StoreDetailAttrs drives both the badge and the detail view.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailItemBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs

class StoreDetailItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: StoreDetailItemBinding

    init {
        val itemLayout = LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_store_detail_item, this, false)
        addView(itemLayout)
        binding = StoreDetailItemBinding.bind(itemLayout)
    }

    /**
     * When isCheck is true, the badge gets its icon, becomes visible and takes accessibilityText
     * as its content description. Otherwise it is set to GONE and takes no layout space. Both
     * branches set visibility, so binding the view again with an unchecked value hides a badge
     * that was shown before.
     */
    private fun setupVerifiedStoreIcon(storeVerified: StoreVerifiedAttrs) {
        binding.verifiedStoreIcon.apply {
            if (storeVerified.isCheck) {
                loadCanvasIcon(storeVerified.icon)
                visibility = VISIBLE
                contentDescription = storeVerified.accessibilityText
            } else {
                visibility = GONE
            }
        }
    }

    fun bindAttrs(attrs: StoreDetailItemAttrs) {
        binding.imgStoreIcon.loadCanvasIcon(attrs.storeIcon)
        setupVerifiedStoreIcon(attrs.storeDetail.verified)
        binding.storeDetail.bindStoreDetail(attrs.storeDetail, false)
    }
}
