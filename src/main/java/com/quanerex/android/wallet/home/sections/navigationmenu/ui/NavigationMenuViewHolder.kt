/*
 * Shows the navigation menu section. bindContent reads a NavigationMenuResponse, sets up menuList
 * with a vertical layout and this holder's single adapter, then replaces the adapter's items.
 * resetContent hides the list and starts a shimmer placeholder in its place.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.databinding.MenuListShimmerBinding
import com.quanerex.android.wallet.home.sections.databinding.NavigationMenuBinding
import com.quanerex.android.wallet.home.sections.navigationmenu.domain.NavigationMenuResponse

class NavigationMenuViewHolder(
    val binding: NavigationMenuBinding
) : SectionViewHolder(binding.root), NavigationMenuCallback {

    companion object {
        /**
         * Action value that NavigationMenuTapHandler compares against to choose tap tracking over
         * opening a link.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created once per holder with this holder as callback, then reused on every bind.
     */
    val adapter = NavigationMenuAdapter(this, binding.root.context)

    override fun bindContent(model: HomeContent) {
        // Throws ClassCastException if the section delivers any other HomeContent type.
        val response = model as NavigationMenuResponse
        binding.menuList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@NavigationMenuViewHolder.adapter
        }
        // Set before the empty check, so the adapter gets the section id even when there are no
        // items.
        this.adapter.sectionId = sectionId
        val items = response.items
        // With null or empty items the adapter keeps whatever rows it already held.
        if (items.isNullOrEmpty()) return
        this.adapter.items.clear()
        this.adapter.items.addAll(items)
        this.adapter.notifyDataSetChanged()
    }

    override fun resetContent() {
        binding.menuList.visibility = View.GONE
        // The shimmer view is looked up from the root on each reset instead of being kept in a
        // field.
        MenuListShimmerBinding.bind(binding.root).menuListShimmer.apply {
            visibility = View.VISIBLE
            startIfEnabled()
        }
    }
}
