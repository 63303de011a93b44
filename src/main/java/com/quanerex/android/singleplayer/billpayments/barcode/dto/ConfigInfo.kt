/*
 * Carries the barcode scanner's settings as one Java-serializable value. It holds the rules a scan
 * is matched against, the identifiers of the product, entity, account and reminder, the timing
 * values, and the messages and buttons shown while scanning. No field can be reassigned. When no
 * value is given, readWaitingTime defaults to 2, and the payment resolver and tracking default to
 * null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTracking
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import java.io.Serializable

/**
 * Configuration for the barcode scanner.
 */
@Model
data class ConfigInfo(
    val barcodeRegex: String?,
    val barcodeLength: Int?,
    val productId: String?,
    val entityId: String?,
    val timeout: Int,
    val readWaitingTime: Int = 2,
    val requiredData: List<RequiredParameter>?,
    val reminderId: Int?,
    val errorMessage: String?,
    val entityName: String?,
    val accountId: Int?,
    val stillTryingMessage: String?,
    val stillTryingButton: Button?,
    val needHelpMessage: String?,
    val needHelpButton: Button?,
    val initialMessage: String?,
    val initialButton: Button?,
    val successMessage: String?,
    val lightingMessage: String?,
    val messageTime: Int,
    val messageDuration: Int,
    val messageInterval: Int,
    val scannerType: String?,
    val orientation: String?,
    val barcodePaymentResolver: PaymentResolver? = null,
    val configTracking: BottomSheetTracking? = null,
) : Serializable {
    companion object {
        /**
         * Java serialization compares this fixed version id when it reads an object back, so
         * changing it makes ConfigInfo values serialized earlier fail to deserialize.
         */
        private const val serialVersionUID: Long = -364697131358484421
    }
}
