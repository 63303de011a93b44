/*
 * Maps the dashboard header JSON onto Gson data classes. One top-level response nests lists and
 * objects for withdraw methods, a transfer experience message, inactivity settings and a pair of
 * extra buttons, and it reuses types declared elsewhere for banners, voice of customer, recent
 * accounts and coach marks. Every property is nullable because Gson leaves a missing key as null
 * even on a Kotlin non-null type, so callers must null-check each value.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.BannerItem
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.voc.VoiceOfCostumer

@Keep
data class TransferDashboardHeaderResponse(
    @SerializedName(alternate = ["transfer_methods"], value = "withdraw_methods")
    val withdrawMethods: List<WithDrawMethod>?,
    @SerializedName("voice_of_customer")
    val voiceOfCostumer: VoiceOfCostumer?,
    @SerializedName("banners")
    val bannerList: List<BannerItem>?,
    @SerializedName("transfer_experience")
    val transferExperience: TransferExperienceResponse?,
    @SerializedName("recent_accounts")
    val recentAccounts: List<RecentAccountsResponse.RecentAccount>?,
    @SerializedName("is_regulated_user")
    val isRegulatedUser: Boolean?,
    @SerializedName("inactivity_configuration")
    val inactivityConfiguration: InactivityConfiguration?,
    @SerializedName("extra_methods")
    val extraMethods: ExtraMethodsResponse?,
    @SerializedName("coach_mark")
    val coachMark: List<InitConfigResponse.CoachMark>?
) {

    /**
     * deeplink is filled from either a "deeplink" or a "link" key. If both appear, the one Gson
     * reads last wins.
     */
    @Keep
    data class WithDrawMethod(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("badge")
        val badge: String?,
        @SerializedName(alternate = ["link"], value = "deeplink")
        val deeplink: String?,
        @SerializedName("track")
        val track: FtuConfigurator.Track?
    )

    /**
     * A single message block whose optional linkAction carries its own text, target and tracking.
     */
    @Keep
    data class TransferExperienceResponse(
        @SerializedName("msg_hierarchy")
        val hierarchy: String?,
        @SerializedName("msg_type")
        val type: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("disposable")
        val disposable: Boolean?,
        @SerializedName("link_action")
        val linkAction: LinkActionResponse?
    ) {

        /**
         * Has the same shape as ExtraMethod without the icon.
         */
        @Keep
        data class LinkActionResponse(
            @SerializedName("text")
            val text: String?,
            @SerializedName("deeplink")
            val deeplink: String?,
            @SerializedName("track")
            val track: FtuConfigurator.Track?
        )
    }

    @Keep
    data class InactivityConfiguration(
        @SerializedName("redirect_deeplink")
        val redirectDeeplink: String?,
        val timer: Int?
    )

    /**
     * Either button may be absent, and each one is read independently.
     */
    @Keep
    data class ExtraMethodsResponse(
        @SerializedName("left_button")
        val leftButton: ExtraMethod?,
        @SerializedName("right_button")
        val rightButton: ExtraMethod?
    )

    /**
     * Shared by leftButton and rightButton, so a change here affects both buttons.
     */
    @Keep
    data class ExtraMethod(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("track")
        val track: FtuConfigurator.Track?
    )
}
