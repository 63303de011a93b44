/*
 * Holds the content of the barcode scanner screen as an immutable Serializable model. It carries
 * the title, feedback text, buttons, scanner config, permission screen, image toggle, bottom sheet
 * and variant. The primary, secondary and FAQ buttons and the newScanner flag are required, and
 * every other field may be null.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo
import com.quanerex.android.singleplayer.billpayments.barcode.dto.PermissionScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class BarcodeScannerScreen(
    val title: String?,
    val feedbackMessage: String?,
    val primaryButton: Button,
    val secondaryButton: Button,
    val config: ConfigInfo?,
    val permissionScreen: PermissionScreen?,
    val faqButton: Button,
    val imageToggle: ImageToggle?,
    val newScanner: Boolean,
    val subflow: String?,
    val bottomSheet: BottomSheet?,
    val variant: String?
) : Serializable {
    companion object {
        /**
         * Keeping this value fixed lets serialized instances stay readable after the class changes
         * compatibly.
         */
        private const val serialVersionUID = -665984757895415495L
    }
}
