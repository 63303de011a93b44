/*
 * Maps icon names received over the network to drawable resources. Gson parses this enum through
 * HeaderIconDeserializer.
 */
package com.quanerex.android.amountscreen.model.header

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.amountscreen.AmountScreenDrawables
import com.quanerex.android.amountscreen.di.network.deserializer.HeaderIconDeserializer

@JsonAdapter(HeaderIconDeserializer::class)
enum class HeaderIcon(val headerName: String, val resId: Int) {
    IC_GEAR("ic_gear", AmountScreenDrawables.amount_screen_ic_gear),
    IC_INFO("ic_info", AmountScreenDrawables.amount_screen_ic_info),
    IC_QUESTION("ic_question", AmountScreenDrawables.amount_screen_ic_question_circle);

    companion object {
        /**
         * Matches on headerName rather than the constant name, ignoring case, so "IC_GEAR" finds
         * IC_GEAR. An unknown name returns null.
         */
        internal fun fromName(name: String): HeaderIcon? {
            return entries.firstOrNull {
                it.headerName.equals(name, ignoreCase = true)
            }
        }
    }
}
