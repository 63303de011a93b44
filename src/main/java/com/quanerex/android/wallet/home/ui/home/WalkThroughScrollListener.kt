/*
 * Acts as a one-shot scroll listener that waits for scrolling to stop before deciding on a
 * walkthrough. If the item at checkValue is visible, the walkthrough is shown from a coroutine;
 * otherwise a friction warning is tracked and the window flags are cleared.
 */
package com.quanerex.android.wallet.home.ui.home

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.tracking.events.FrictionEvent
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalkThroughScrollListener(private val fragment: BaseFragment, private val checkValue: Int, private val response: WalkThroughResponse) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Dragging and settling states are ignored, so the listener stays registered until the
            // first idle state arrives.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                recyclerView.removeOnScrollListener(this) // remove listener to avoid multiple calls
                val isPositionVisible = fragment.isPositionVisible(checkValue) //We check if the target element is visible, if not, it will not try to display the Walkthrough ...

                if (isPositionVisible) {
                    // This runs on the IO dispatcher inside the fragment's lifecycleScope, so it
                    // is cancelled if the fragment's lifecycle is destroyed before it finishes.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        fragment.showDelayedWalkThrough(response)
                    }
                } else {
                    // The id is sent as text; for example, an id of 42 is tracked as
                    // walkthrough_id "42".
                    val walkThroughItemId = response.id.toString()
                    val data = HashMap<String, Any>().apply {
                        put("walkthrough_id", walkThroughItemId)
                    }

                    // Tracking is skipped when provideTracking returns null, but clearWindowFlags
                    // still runs either way.
                    fragment.homeDependencies.provideTracking()?.track(
                        FrictionEvent(
                            "warning",
                            "wallet_home/walkthrough/no_showed",
                            data,
                            "event"
                        ).toFrictionEvent()
                    )
                    fragment.clearWindowFlags()
                }
            }
        }
    }
