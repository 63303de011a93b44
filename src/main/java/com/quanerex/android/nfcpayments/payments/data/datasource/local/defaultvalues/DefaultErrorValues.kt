/*
 * Builds a fixed list of fallback payment errors, each pairing an error code with its actions. Six
 * of the action lists are parsed with a lenient Gson from bundled JSON strings, and each uses its
 * own TypeToken subclass to keep the generic element type. The out-of-payment-keys entry is
 * instead assembled from typed action DTOs and localized strings from the given context, then
 * serialized to JSON and parsed back the same way. The list is rebuilt on every call, so nothing
 * is cached between callers.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues

import android.content.Context
import com.quanerex.android.nfcpayments.core.utils.tracker.MelidataTrack
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.CardNotExistingActionsItemType
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.CardOutOfPaymentsKeysActionsItemType
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.CardSuspendedActionsItemType
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.DebitNotCreditDefaultValues
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.FunctionNotSupportedActionsItemType
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.HubErrorDefaultValues
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.HubRedirectDefaultValues
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.NfcDisabledActionsItemType
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.NoDefaultCardActionsItemType
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.NoDefaultCardDefaultValues
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.RestartServiceActionsItemType
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.RestartServiceDefaultValues
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors.WalletsHubDefaultValues
import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider
import com.quanerex.android.nfcpayments.payments.data.model.response.ErrorDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckReplenishmentActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckReplenishmentActionDataDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.SaveOfflineScreenWordingsActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.SaveOfflineScreenWordingsActionDataDTO

object DefaultErrorValues {

    /**
     * Returns seven entries in a fixed order, each code appearing once; a malformed bundled JSON
     * string surfaces as a Gson exception from this call, not as a missing entry.
     */
    fun getDefaultErrors(context: Context): List<ErrorDTO> {
        // CARD_SUSPENDED takes its actions from the hub-redirect JSON, and several codes below
        // also reuse JSON named after another screen.
        val errorDTO = ErrorDTO(
            "CARD_SUSPENDED",
            GsonProvider.createLenientGson().fromJson(HubRedirectDefaultValues.hubRedirectJson, CardSuspendedActionsItemType().type),
        )
        val errorDTO2 = ErrorDTO(
            "NO_DEFAULT_CARD",
            GsonProvider.createLenientGson().fromJson(NoDefaultCardDefaultValues.noDefaultCardJson, NoDefaultCardActionsItemType().type),
        )
        val errorDTO3 = ErrorDTO(
            "NFC_DISABLED",
            GsonProvider.createLenientGson().fromJson(WalletsHubDefaultValues.walletsHubJson, NfcDisabledActionsItemType().type),
        )
        // These two lenient instances serialize and then re-parse the out-of-payment-keys actions
        // below.
        val createLenientGson = GsonProvider.createLenientGson()
        val createLenientGson2 = GsonProvider.createLenientGson()
        // Wording is resolved from the supplied context at call time, so it follows that context's
        // locale and resources.
        val string = context.getString(R.string.nfcpayments_payments_offline_screen_title)
        val string2 = context.getString(R.string.nfcpayments_payments_offline_screen_description)
        val string3 = context.getString(R.string.nfcpayments_payments_payments_offline_out_of_keys_congrats_button_label)
        // Only the path string is given; the other three melidata arguments are null.
        val trackModel = TrackModel(MelidataTrack("/cards/nfc/nfc_feedback/offline_out_of_payment", null, null, null), TrackType.VIEW)
        // Two actions are built as typed DTOs. One holds the offline screen wording; the other
        // holds three deep links. They are serialized to JSON so they can be read back below into
        // the element type the other entries get from their JSON strings.
        val actionsJson: String = createLenientGson2.toJson(
            listOf<ActionDTO>(
                SaveOfflineScreenWordingsActionDTO(SaveOfflineScreenWordingsActionDataDTO(string, string2, null, "nfcpayments_flows_offline_warning", string3, "exampleapp://home", trackModel)),
                CheckReplenishmentActionDTO(CheckReplenishmentActionDataDTO("exampleapp://nfcpayments/expired-luk", "exampleapp://nfc-payments/andes-feedback?type=offline_out_of_payment", "exampleapp://nfc-payments/hub?from=nfc_payment_flow")),
            ),
        )
        // Parsing with the token's type turns the typed DTOs into that token's element type, so
        // this entry has the same representation as the other six.
        val errorDTO4 = ErrorDTO(
            "CARD_OUT_OF_PAYMENT_KEYS",
            createLenientGson.fromJson(actionsJson, CardOutOfPaymentsKeysActionsItemType().type),
        )
        val errorDTO5 = ErrorDTO(
            "ERROR_FUNCTION_NOT_SUPPORTED",
            GsonProvider.createLenientGson().fromJson(DebitNotCreditDefaultValues.debitNotCreditJson, FunctionNotSupportedActionsItemType().type),
        )
        val errorDTO6 = ErrorDTO(
            "CARD_NOT_EXISTING",
            GsonProvider.createLenientGson().fromJson(HubErrorDefaultValues.hubJson, CardNotExistingActionsItemType().type),
        )
        return listOf(
            errorDTO,
            errorDTO2,
            errorDTO3,
            errorDTO4,
            errorDTO5,
            errorDTO6,
            ErrorDTO(
                "ERROR_RESTART_SERVICE",
                GsonProvider.createLenientGson().fromJson(RestartServiceDefaultValues.restartServiceJson, RestartServiceActionsItemType().type),
            ),
        )
    }
}
