/*
 * Turns a value into a result chosen by id, with values as a lookup table. Ids 0 to 7 wrap values
 * into a JsResult, 8 sends a tracking event, 9 rewrites a regex match, and 10 and above update an
 * AccountManagerState's messages.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit

import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.modal.utils.TrackingUtils
import com.mercadopago.android.moneyout.features.accountManager.domain.models.AccountManagerState
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

internal class JsResultMapper(
    private val values: Map<String, String?>?,
    private val id: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
        when (id) {
            0 -> {
                val jsResult = p1 as JsResult
                // Only id 0 falls back to jsResult.error(null) when values is null; ids 1 to 7
                // pass null straight through.
                jsResult.result(values ?: jsResult.error(null))
            }

            1 -> (p1 as JsResult).result(values)
            2 -> (p1 as JsResult).result(values)
            3 -> (p1 as JsResult).result(values)
            4 -> (p1 as JsResult).result(values)
            5 -> (p1 as JsResult).result(values)
            6 -> (p1 as JsResult).result(values)
            7 -> (p1 as JsResult).result(values)
            8 -> {
                val hashMap = hashMapOf<String, Any?>().apply { values?.let { putAll(it) } }
                // Values are copied first, so this key overrides any entry of the same name; p1
                // must be an Int.
                hashMap["position"] = p1 as Int
                TrackingUtils.trackEvent("swipe", hashMap)
                Unit
            }

            9 -> {
                (p1 as MatchResult).run {
                    // Needs two groups. Lowercased group 1 is the key: with values {red: #f00},
                    // groups "Red" and "Hi" give <font color="#f00">Hi</font>, while an unknown
                    // key keeps the whole match.
                    values?.get(groupValues[1].lowercase())?.let { color ->
                        "<font color=\"$color\">${groupValues[2]}</font>"
                    } ?: value
                }
            }

            10 -> (p1 as AccountManagerState).copy(
                showSnackBarWithType = SnackBarType.IconType(
                    title = values?.get("deletion_profile_snackbar_message_error").orEmpty()

                )
            )

            else -> (p1 as AccountManagerState).copy(successMessage = values?.get("deletion_profile_snackbar_message_success"))
        }
}
