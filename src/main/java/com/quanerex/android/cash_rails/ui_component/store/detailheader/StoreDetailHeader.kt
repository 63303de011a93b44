/*
 * Shows a store header. The layout is inflated once in init, and bindAttrs then loads the icon and
 * fills the nested store detail view from a StoreDetailHeaderAttrs. bindAttrs relies on binding,
 * which is set only in init.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailHeaderBinding
import com.quanerex.android.cash_rails.ui_component.store.detailheader.model.StoreDetailHeaderAttrs

class StoreDetailHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: StoreDetailHeaderBinding

    init {
        // The layout is inflated without attaching it, then added as this view's only child, and
        // that same child is passed to bind.
        val itemLayout = LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_store_detail_header, this, false)
        addView(itemLayout)
        binding = StoreDetailHeaderBinding.bind(itemLayout)
    }

    fun bindAttrs(attrs: StoreDetailHeaderAttrs) {
        binding.imgStoreIcon.loadCanvasIcon(attrs.storeIcon)
        // The false flag is passed unchanged to bindStoreDetail, which defines what it means.
        binding.storeDetail.bindStoreDetail(attrs.storeDetail, false)
    }
}
