/*
 * Serializable header content for the scanner screen, with a back button and a FAQ button, each
 * holding optional accessibility text and an optional tracking payload.
 */
package com.quanerex.android.da_management.features.scanner.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi
import java.io.Serializable

@Model
@Keep
data class ScannerHeaderDto(
    val backButton: ScannerBackButton,
    val faqButton: ScannerFaqButton
) : Serializable {

    @Model
    @Keep
    data class ScannerBackButton(
        val accessibilityText: String?,
        val trackUi: TrackUi? = null
    ) : Serializable

    /**
     * Only this button has a required action link and icon.
     */
    @Model
    @Keep
    data class ScannerFaqButton(
        val accessibilityText: String?,
        val actionLink: String,
        val icon: String,
        val trackUi: TrackUi? = null
    ) : Serializable
}
