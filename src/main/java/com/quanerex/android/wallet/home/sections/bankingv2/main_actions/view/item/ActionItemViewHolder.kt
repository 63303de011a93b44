/*
 * Holds one main-action list cell, showing its centered title and answering the OdrViewCallback
 * fetch and render events.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view.item

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.wallet.home.sections.databinding.MainActionItemBinding

class ActionItemViewHolder(
    val binding: MainActionItemBinding
) : RecyclerView.ViewHolder(binding.root), OdrViewCallback {

    /**
     * A null title leaves the title view exactly as it was.
     */
    fun bindTitle(title: String?) {
        if (title != null) {
            binding.actionTitle?.apply {
                visibility = View.VISIBLE
                text = title
                // One line is allowed per whitespace-separated word, so "Pay  my\nbills" splits
                // into three pieces and gets maxLines 3.
                maxLines = title.split("(\\s|\\n)+".toRegex()).size
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }

    override fun onFetchFailure(view: View?) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View?) {
        super.onFetchSuccess(view)
    }

    /**
     * Unlike the other callbacks, this one does not call the interface default.
     */
    override fun onRenderFailure(view: View) {
        // Do nothing
    }

    override fun onRenderSuccess(view: View?) {
        super.onRenderSuccess(view)
    }
}
