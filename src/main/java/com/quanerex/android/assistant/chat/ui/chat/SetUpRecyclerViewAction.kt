package com.quanerex.android.assistant.chat.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the chat recycler view to position 0 when its layout manager reports
 * a position above 0.
 *
 * @property recycler chat recycler-view
 * @property fragment chat fragment
 */
internal class SetUpRecyclerViewAction(
    private val recycler: RecyclerView,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        (recycler.layoutManager as LinearLayoutManager).run {
            // Nothing happens when g1() is 0 or below.
            if (g1() > 0) {
                recycler.smoothScrollToPosition(0)

                // Posted to run on a later message-queue pass, after the smooth scroll toward
                // position 0 has started.
                recycler.post(
                    RecyclerScrollRunnable(
                        recycler,
                        0,
                    )
                )
            }
        }
    }
}
