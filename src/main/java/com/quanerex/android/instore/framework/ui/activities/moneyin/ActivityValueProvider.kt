/*
 * Returns, per call, a value chosen by propertyKind: a newly inflated screen binding, or the
 * deeplink origin.
 */
package com.quanerex.android.instore.framework.ui.activities.moneyin

import com.quanerex.android.instore.databinding.ActivityFullScreenMoneyInQrBinding

class ActivityValueProvider(
    private val activity: ISFullScreenMoneyInQRActivity,
    private val propertyKind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (propertyKind) {
            0 -> {
                ActivityFullScreenMoneyInQrBinding.inflate(activity.layoutInflater)
            }
            else -> {
                // Any propertyKind other than 0 lands here; "undefined" when there is no URI or no
                // from parameter.
                activity.intent.data?.getQueryParameter("from") ?: "undefined"
            }
        }
    }
}
