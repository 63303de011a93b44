package com.quanerex.android.mlwebkit.pagenativeactions.actions.session

import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.util.JsonMapUtils
import org.json.JSONObject

/**
 * Custom and dynamic callback function to retrieve the webkit result.
 *
 * @param jsonObject [JSONObject] input
 * @param inputType [Int] selects how the result is built from the input
 *
 */
class SessionResultHandler(private val jsonObject: JSONObject, private val inputType: Int) :
    (JsResult) -> Unit {
    override fun invoke(jsResult: JsResult) {
        // Values 0 to 4 return the JSONObject itself. 5, 6 and any other value return it converted
        // by JsonMapUtils.toLinkedHashMap.
        when (inputType) {
            0 -> jsResult.result(jsonObject)
            1 -> jsResult.result(jsonObject)
            2 -> jsResult.result(jsonObject)
            3 -> jsResult.result(jsonObject)
            4 -> jsResult.result(jsonObject)
            5 -> jsResult.result(JsonMapUtils.toLinkedHashMap(jsonObject))
            6 -> jsResult.result(JsonMapUtils.toLinkedHashMap(jsonObject))
            else -> jsResult.result(JsonMapUtils.toLinkedHashMap(jsonObject))
        }
    }
}
