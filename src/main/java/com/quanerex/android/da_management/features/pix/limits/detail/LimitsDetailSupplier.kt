/*
 * Supplies values on demand to LimitsDetailActivity, with type choosing which one. Type 0 gives
 * the flow_id query parameter, or "unknown". Types 1 and 2 give adapters wired to observers of
 * types 2 and 3. Any other type requests detail data.
 */
package com.quanerex.android.da_management.features.pix.limits.detail

import com.quanerex.android.da_management.features.pix.limits.detail.adapters.ActionAdapter
import com.quanerex.android.da_management.features.pix.limits.detail.adapters.LimitEditAdapter

class LimitsDetailSupplier (
    val activity: LimitsDetailActivity,
    val type: Int
    ) : () -> Any? {
    override fun invoke() : Any? {
        return when (type) {
            0 -> {
                val rawFlowId = activity.intent.data?.getQueryParameter("flow_id")
                rawFlowId ?: "unknown"
            }
            1 -> {
                LimitEditAdapter(
                    LimitsDetailObserver(
                        activity,
                        2
                    )
                )
            }
            2 -> {
                ActionAdapter(LimitsDetailObserver(activity, 3))
            }
            else -> {
                // Type 3 is the error screen's retry. Without a limitsId nothing is requested, and
                // Unit is returned either way.
                activity.limitsId?.let { activity.getLimitsViewModel().getLimitsDetailData(it) }
                Unit
            }
        }
    }
}
