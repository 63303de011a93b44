/*
 * Flattens device setup, error and confirmation results into string-to-string maps, and builds
 * request URLs. Each mapper starts a new mutable map, copies chosen fields under fixed snake_case
 * keys as strings, and returns it, so callers can add entries without touching shared state. The
 * URL helpers are independent of the mappers: one prepends a fixed base, the other may add an
 * access_token query parameter.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming

import android.net.Uri
import com.mercadopago.android.prepaid_semovi.dtos.GallavikSetupTransactionDeviceResponse
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikConfirmTransactionSuccess

class GallavikPayloadMapper {
    companion object {
        val primary = GallavikPayloadMapper()
        val secondary = GallavikPayloadMapper()
        /**
         * All four keys are always written, each value produced by toString on the matching
         * response field.
         */
        fun toDeviceInfoMap(cardInfo:GallavikSetupTransactionDeviceResponse):MutableMap<String,String>{
            val data = mutableMapOf<String,String>()
            data["device_number"] = cardInfo.number.toString()
            data["vault_device_id"] = cardInfo.vaultId.toString()
            data["device_id"] = cardInfo.aliasId.toString()
            data["device_balance_in_cents"] = cardInfo.balanceInCents.toString()
            return data;
        }
        fun errorStatusToMap(status: GallavikError):MutableMap<String,String> {
            val data = mutableMapOf<String,String>()
            data["error_code"] = status.errorCode.toString()
            data["error_code_category"] = status.category.toString()
            data["error_code_detail"] = status.message.toString()
            // The balance key is present only when device info and its balance exist; the value
            // goes through toInt, so the string holds a whole number.
            if(status.deviceInfo?.balanceInCents != null )data["device_balance_in_cents"] = status.deviceInfo?.balanceInCents?.toInt().toString()
            return  data;
        }
        fun successStatusToMap(transactionInfo: GallavikConfirmTransactionSuccess):MutableMap<String,String> {
            val data = mutableMapOf<String, String>()
            // Each key is added only when its source value is non-null, so the returned map may be
            // empty and callers must not assume any key exists.
            if (transactionInfo.confirmTransactionDevice?.amountInCents != null) data["top_up_amount_in_cents"] =
                transactionInfo.confirmTransactionDevice?.amountInCents!!.toInt().toString()
            if (transactionInfo.confirmTransactionDevice?.rechargeBusinessId != null) data["top_up_business_id"] =
                transactionInfo.confirmTransactionDevice?.rechargeBusinessId!!.toLong().toString()
            if (transactionInfo.referenceId != null) data["device_balance_in_cents"] = transactionInfo.referenceId!!
            return data;
        }
        // Prefixes the given path with the API base URL
        fun buildApiUrl(path: String): String {
            // Plain concatenation adds no separator, so the path must begin with a slash.
            return "https://api.mercadopago.com" + path
        }

        // Adds an access token to the URL only if it is not null or empty
        fun buildUrlWithToken(url: String?, token: String?): String {
            // Checks run in order: a null or empty url gives "", a missing token returns the url
            // unchanged, otherwise Uri.Builder appends an encoded access_token parameter, e.g.
            // "/a?x=1" with "t" becomes "/a?x=1&access_token=t".
            return when {
                url.isNullOrEmpty() ->  ""
                token.isNullOrEmpty() ->  url.orEmpty()
                else -> Uri.parse(url.orEmpty()).buildUpon()
                    .appendQueryParameter("access_token", token)
                    .build()
                    .toString()
            }
        }
    }
}
