/*
 * Builds a LinearLayoutCompat that inflates the unpinned store item layout and adds it as its only
 * child.
 */
package com.quanerex.android.cash_rails.ui_component.store.unpinnedstore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.UnpinnedStoreItemBinding

class UnpinnedStoreItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The layout is inflated without attaching and then added with addView before the binding is
     * created.
     */
    private val binding: UnpinnedStoreItemBinding = UnpinnedStoreItemBinding.bind(
        LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_unpinned_store_item, this, false).also {
            addView(it)
        }
    )
}
