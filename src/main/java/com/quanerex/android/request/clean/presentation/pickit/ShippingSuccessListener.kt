/*
 * Runs the activity's success handling for a confirmed shipping option once the exploding button
 * reports success, launching it in the activity's lifecycleScope so it stops when that lifecycle
 * is destroyed.
 */
package com.quanerex.android.request.clean.presentation.pickit

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ExplodingButtonListener
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import kotlinx.coroutines.launch

class ShippingSuccessListener(private val activity: PickitReviewActivity,
                              private val response: RequestResponse,
) : ExplodingButtonListener {

    override fun onSuccess() {
        activity.apply {
            lifecycleScope.launch {
                handleSuccessShippingOption(this@apply, response)
            }
        }
    }
}
