/*
 * Converts each incoming map of strings into ambiguity bottom sheet data for a wrapped collector.
 * It reads one fixed key, URL-decodes its value as UTF-8 and parses it with Gson. It forwards the
 * parsed object, or null, downstream. The useCase constructor parameter is stored but not
 * referenced in emit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.AmbiguityBottomSheetData
import java.net.URLDecoder
import kotlinx.coroutines.flow.FlowCollector

internal class AmbiguityBottomSheetFlowMapper(
    private val upstream: FlowCollector<AmbiguityBottomSheetData?>,
    private val useCase: GetAmbiguityBottomSheetDataUseCase,
) : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) {
        val selectorData = value["key_type_selector_bottom_sheet"]
        val data = selectorData?.let { json ->
            try {
                // Decoding turns %XX escapes and '+' back into characters, so %7B%7D becomes {}
                // before Gson sees it.
                val decodedJson = URLDecoder.decode(json, "utf-8")
                decodedJson?.let {
                    // The naming policy maps snake_case JSON keys such as key_type onto camelCase
                    // fields such as keyType.
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<AmbiguityBottomSheetData>(it, object : TypeToken<AmbiguityBottomSheetData>() {}.type)
                }
            } catch (e: JsonSyntaxException) {
                // Malformed JSON yields no bottom sheet data
                null
            }
        }
        // Null is forwarded too, when the key is missing or the JSON is malformed, so the
        // downstream collector gets exactly one value per map.
        upstream.emit(data)
    }
}
