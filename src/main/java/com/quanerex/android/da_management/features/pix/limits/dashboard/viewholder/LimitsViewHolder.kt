package com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.features.pix.home.adapters.PixHomeProvider
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsViewHolderDto
import com.quanerex.android.da_management.features.pix.limits.helpers.LimitAction

/**
 * Item holder whose view is the root of the binding held in limitsViewHolderDto. It also keeps a
 * dashboardAction callback that takes a LimitAction and a mutable nullable title that starts as
 * null. The class body never calls the callback or reads the title, so whatever binds this holder
 * must set and use them.
 */
class LimitsViewHolder(
    val limitsViewHolderDto: LimitsViewHolderDto,
    val dashboardAction: (LimitAction) -> Unit
) : RecyclerView.ViewHolder(limitsViewHolderDto.view.root) {
    var title: String? = null
    private val adapterLazy: Lazy<PixHomeProvider> =
        lazy {
            PixHomeProvider(DEFAULT_POSITION)
        }

    internal companion object {
        const val DEFAULT_POSITION = 0
    }
}
