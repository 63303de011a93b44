/*
 * Sends discount component tracks as events whose path embeds both the touchpoint id and the given
 * track id.
 */
package com.quanerex.android.loyalty_ui_components.utils

import android.text.TextUtils
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlbusinesscomponents.components.discount.DiscountTracker

// ajusta com base no id do touchpoint
class DiscountCenterTracker(val touchPointId: String) : DiscountTracker {
    override fun track(trackId: String?, data: MutableMap<String, Any>?) {
        if (!TextUtils.isEmpty(trackId)) {
            // Nothing is sent when the track id, the touchpoint id or the data is null or empty;
            // for example, an empty data map sends no event.
            if (!TextUtils.isEmpty(touchPointId) && data != null && !data.isEmpty()) {
                val setup = MeliDataTracker.trackEvent("/discount_center/payers/touchpoint/$touchPointId/$trackId")
                setup.withData(data)
                setup.withApplicationContext("instore")
                setup.forStream("component_prints")
                setup.send()
            }
        }
    }
}
