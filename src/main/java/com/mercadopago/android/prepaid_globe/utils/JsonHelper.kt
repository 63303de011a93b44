package com.mercadopago.android.prepaid_globe.utils

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.quanerex.android.commons.utils.logging.Log

internal object JsonHelper {

    /**
     * Return valueOne or valueTwo depending on expectedValueOne.
     *
     * @param expectedValueOne if true will return valueOne.
     *                         If false will return valueTwo, or valueOne when valueTwo is null.
     */
    @JvmStatic
    fun pick(valueOne: String?, valueTwo: String?, expectedValueOne: Boolean): String? {
        // The elvis applies only to the else branch, so pick(null, "b", true) gives null, while
        // pick("a", null, false) gives "a".
        return if (expectedValueOne) valueOne else valueTwo ?: valueOne
    }

    /**
     * Malformed JSON, a non-object root or a value that cannot be read as a string gives null
     * after a debug log, so callers must handle null.
     */
    @JvmStatic
    fun getJsonValue(jsonString: String?, key: String) =
            try {
                // asJsonObject throws IllegalStateException when the root is not an object.
                val jsonObject = JsonParser().parse(jsonString).asJsonObject
                jsonObject.get(key).asString
            } catch (e: JsonSyntaxException) {
                Log.d("SP_PREPAID_GLOBE_SDK")
                null
            } catch (e: IllegalStateException){
                Log.d("SP_PREPAID_GLOBE_SDK")
                null
            } catch (e: UnsupportedOperationException) {
                Log.d("SP_PREPAID_GLOBE_SDK")
                null
            }
}
