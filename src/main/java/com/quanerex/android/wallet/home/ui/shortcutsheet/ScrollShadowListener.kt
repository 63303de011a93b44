/*
 * Shows the sheet's top shadow only while the list is scrolled away from its top, updating on
 * every scroll callback.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.databinding.WalletHomeShortcutsSheetBinding

class ScrollShadowListener(private val binding: WalletHomeShortcutsSheetBinding) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Direction -1 checks upward, so this is false only when the list sits at its top.
        val canScroll = recyclerView.canScrollVertically(-1)
        binding.topSheetShadow.isVisible = canScroll
    }
}
