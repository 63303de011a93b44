/*
 * Shows a list of stores with optional pagination. bindAttrs trims the items to paginationRange
 * when one is set. It hands that copy to a new StoreDetailListAdapter with a fade-in item
 * animator, then sets up the load-more button. The button's click listener is built from this
 * view, the attrs, the range, the button and the same adapter instance. Each bindAttrs call
 * replaces both the adapter and the listener.
 */
package com.quanerex.android.cash_rails.ui_component.store.detaillist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerex.android.andesui.snackbar.b
import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailListBinding
import com.quanerex.android.cash_rails.ui_component.store.detaillist.adapter.StoreDetailListAdapter
import com.quanerex.android.cash_rails.ui_component.store.detaillist.animator.FadeInItemAnimator
import com.quanerex.android.cash_rails.ui_component.store.detaillist.model.StoreDetailListAttrs

class StoreDetailList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: StoreDetailListBinding
    var lastPosition = DEFAULT_POSITION

    init {
        val itemLayout = LayoutInflater.from(context).inflate(LayoutIds.cash_rails_ui_component_store_detail_list, this, false)
        addView(itemLayout)
        binding = StoreDetailListBinding.bind(itemLayout)
    }

    fun bindAttrs(attrs: StoreDetailListAttrs) {
        val items: List<Any> = mutableListOf()
        val paginationRange = attrs.paginationRange
        // take returns at most n elements. For example, 10 items with a range of 3 keep the first
        // 3, and a range above the list size keeps all of them. toMutableList gives the adapter
        // its own list.
        val filteredItems = if (paginationRange != null) {
            attrs.items.take(paginationRange).toMutableList()
        } else {
            attrs.items.toMutableList()
        }
        val adapter = StoreDetailListAdapter(filteredItems, ActionDispatcher(attrs, 8))
        binding.storeDetailsList.adapter = adapter
        binding.storeDetailsList.itemAnimator = FadeInItemAnimator()

        binding.loadMoreButton.apply {
            if (paginationRange != null) {
                val buttonText = attrs.paginationButton?.text
                val accessibilityText = attrs.paginationButton?.accessibilityText

                // Visibility is decided in two steps. Null or empty text hides the button. Then
                // the size check below hides it again when every item already fits, e.g. 3 items
                // with a range of 3.
                if (buttonText.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    setText(buttonText)
                    visibility = View.VISIBLE
                }

                contentDescription = accessibilityText
                if (attrs.items.size <= paginationRange) {
                    visibility = View.GONE
                }

                setOnClickListener(
                    b(this@StoreDetailList, attrs, paginationRange, this, adapter, 2)
                )
            } else {
                // Without a range, the whole list is already shown, so the button stays hidden.
                visibility = View.GONE
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
