/*
 * Shows a fallback screen when the app is opened for a screen that no longer exists, and hands the
 * DeeplinkNotFoundContent composable the name of the removed activity together with an error
 * model. onCreate takes a source string from the intent, strips it down, and looks it up in a
 * fixed table of deeplinks and screen names. Only after that does it build the error model and set
 * the content, since both depend on the resolved name.
 */
package com.mercadopago.android.moneyout.proxy

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder

class DeeplinkNotFoundActivity : AbstractActivity() {
    companion object {
        // Deeplinks and screen names mapped to the removed activity that used to handle them
        private val deeplinkActivityMap = mapOf(
            "mercadopago://money-out/transfers/px_custom_processor" to "TransferPaymentProcessorActivity",
            "TransferPaymentProcessorActivity" to "TransferPaymentProcessorActivity",
            "mercadopago://money-out/transfers/pix/key_types" to "KeyTypesActivity",
            "mercadopago://money-out/transfers/unified/dashboard" to "KeyTypesActivity",
            "KeyTypesActivity" to "KeyTypesActivity",
            "mercadopago://money-out/transfers/unified/payment_method_selector" to "PaymentSelectorActivity",
            "PaymentSelectorActivity" to "PaymentSelectorActivity",
            "mercadopago://money-out/transfers/mlm/clabe_account_form" to "ClabeFormActivity",
            "ClabeFormActivity" to "ClabeFormActivity",
            "mercadopago://money-out/transfers/unified/pix_recurrent_calendar" to "PixRecurrenceCalendarActivity",
            "PixRecurrenceCalendarActivity" to "PixRecurrenceCalendarActivity",
            "mercadopago://money-out/transfers/unified/scheduled_transfer_detail" to "ScheduledFlowsDetailsActivity",
            "ScheduledFlowsDetailsActivity" to "ScheduledFlowsDetailsActivity",
            "mercadopago://money-out/transfers/unified/calendar" to "RecurrenceCalendarActivity",
            "RecurrenceCalendarActivity" to "RecurrenceCalendarActivity",
            "mercadopago://money-out/ai-transfer" to "TransferAssistantActivity",
            "TransferAssistantActivity" to "TransferAssistantActivity",
            "TransferDashboardActivity" to "TransferDashboardActivity",
            "TransferErrorActivity" to "TransferErrorActivity",
            "mercadopago://money-out/transfers/unified/recent_contacts" to "RecentContactsActivity",
            "RecentContactsActivity" to "RecentContactsActivity",
            "NotRecognizedImageRestylingActivity" to "NotRecognizedImageRestylingActivity",
            "ConfirmAccountActivity" to "ConfirmAccountActivity",
            "mercadopago://money-out/receipt" to "ReceiptActivity",
            "ReceiptActivity" to "ReceiptActivity"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Intent data takes priority over the extra. With neither present, the literal "Unknown"
        // passes through unchanged and, since it is not in the map, becomes the displayed name.
        val originalDeeplink = intent?.data?.toString()
            ?: intent?.getStringExtra("deleted_screen_name")
            ?: "Unknown"
        val sourceDeeplink = Uri.parse(originalDeeplink)
            .buildUpon()
            .clearQuery()
            .fragment(null)
            .build()
            .toString()

        // Falls back to the raw extra and then to the normalised string itself, so the resolved
        // name is never null.
        val deletedActivityName = deeplinkActivityMap[sourceDeeplink]
            ?: intent?.getStringExtra("deleted_screen_name")
            ?: sourceDeeplink

        val errorModel = ErrorModelBuilder(
            "FGR",
            1,
            deletedActivityName
        ).apply {
            // Both extras record the normalised source rather than the original deeplink, so any
            // query or fragment is left out of the error context.
            addExtra("deleted_activity", deletedActivityName)
            addExtra("source_deeplink", sourceDeeplink)
        }.build()

        setContent {
            DeeplinkNotFoundContent(
                deletedActivityName = deletedActivityName,
                errorContext = errorModel
            )
        }
    }
}
