/*
 * Routes a button click by its action code: code 0 asks the fragment's view model to block the
 * card, and any other code finishes the hosting activity.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard

import android.view.View

internal class BlockCardClickListener(private val fragment: BlockCardFragment, private val afterViewAction: Int) : View.OnClickListener {

    companion object {
        private const val BLOCK = 0
    }

    override fun onClick(v: View) {
        when (afterViewAction) {
            BLOCK -> fragment.viewModel.blockCard()
            else -> fragment.activity?.finish()
        }
    }
}
