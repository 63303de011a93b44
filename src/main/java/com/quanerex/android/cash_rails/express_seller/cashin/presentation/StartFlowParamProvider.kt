/*
 * Supplies one start-flow parameter from the hosting activity, chosen by paramIndex. Indexes 0 to
 * 3 read intent values, and any other index parses optionalValue.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation

import com.google.android.gms.internal.mlkit_vision_face.O4
import java.net.URLDecoder

class StartFlowParamProvider (val activity: StartFlowActivity,
                              val paramIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (paramIndex) {
            0 -> O4.b(activity.intent, "callback")
                ?.let { URLDecoder.decode(it, "UTF-8") }
            1 -> O4.b(activity.intent, "trace_id")
            2 -> O4.b(activity.intent, "place_id")
            3 -> O4.b(activity.intent, "forwarded_params")
            else -> {
                val areaOfInterest = HashMap<String, String>()
                activity.optionalValue.value?.split("&")?.forEach {
                    val keyValue = it.split("=")
                    // Each pair needs an equals sign, because keyValue[1] is read. Later duplicate
                    // keys overwrite earlier ones, so a=1&reference_id=42 yields 42.
                    areaOfInterest[keyValue[0]] = keyValue[1]
                }
                areaOfInterest["reference_id"] ?: ""
            }
        }
    }
}
