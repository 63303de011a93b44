/*
 * Sealed model family for the Debin redirect flow. The two subtypes are a screen UI model and a
 * redirect target. CustomTabsUiModel and BankUiModel are nested parts of the UI model and do not
 * extend DebinModel, so a when over DebinModel only has to cover the two subtypes.
 */
package com.quanerex.android.opb_redirect.redirect.debin.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
sealed class DebinModel {

    @Model
    @Keep
    data class DebinUiModel(
        val screenTitle: String,
        val loadingDescription: String,
        val iconMp: String,
        val bank: BankUiModel,
        val callbackUrl: String,
        val redirectUrl: String,
        val customTabs: CustomTabsUiModel
    ) : DebinModel()

    @Model
    @Keep
    data class DebinRedirectModel(
        val url: String,
        val deeplink: String
    ) : DebinModel()

    /**
     * topbarColor is kept as raw text, not as a parsed color value.
     */
    @Model
    @Keep
    data class CustomTabsUiModel(
        val showTitle: Boolean,
        val topbarColor: String,
        val keepOnStack: Boolean
    )

    @Model
    @Keep
    data class BankUiModel(
        val logo: String,
        val name: String,
        val authorizationUrl: String
    )
}
