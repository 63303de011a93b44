package com.quanerex.android.fluxclient.mvvm.adapters.decorations

import androidx.recyclerview.widget.RecyclerView

class ScrollOrNotifyRunnable(private val recyclerView: RecyclerView, private val action: Int) :
    Runnable {

    // Action 0 refreshes the adapter; any other action scrolls back to the top
    override fun run() {
        when (action) {
            // Throws if the RecyclerView has no adapter at the time the runnable runs.
            0 -> recyclerView.adapter!!.notifyDataSetChanged()
            1 -> recyclerView.scrollToPosition(0)
            else -> recyclerView.scrollToPosition(0)
        }
    }
}
