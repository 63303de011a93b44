/*
 * Maps the JSON body of a transfer dashboard header onto Gson-read data classes, with no logic of
 * their own. The top-level class holds withdraw methods, banners, recent accounts, coach marks and
 * other sections. Some section types are nested here and others come from shared component
 * modules. Gson fills fields by reflection, so any key missing from the JSON leaves its property
 * null even where it is a list or a Boolean, and callers must null-check every field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner.BannerItem
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.bannerBottomInformation.BannerBottomInformation
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.voc.VoiceOfCostumer

/**
 * Keep stops the shrinker from renaming or removing these classes, because Gson matches JSON keys
 * by reflection on field names. For bannerBottomInformation and coachMarks either the primary or
 * the alternate key fills the same property. If a payload carries both keys, Gson keeps whichever
 * appears last.
 */
@Keep
data class TransferDashboardHeaderResponse(
    @SerializedName("withdraw_methods") val withdrawMethods: List<WithDrawMethod>?,
    @SerializedName("voice_of_customer") val voiceOfCostumer: VoiceOfCostumer?,
    @SerializedName("banners") val bannerList: List<BannerItem>?,
    @SerializedName("transfer_experience") val transferExperience: TransferExperienceResponse?,
    @SerializedName("recent_accounts") val recentAccounts: List<RecentAccount>?,
    @SerializedName("is_regulated_user") val isRegulatedUser: Boolean?,
    @SerializedName("regulated_flow_banner") val regulatedFlowBanner: RegulatedFlowBanner?,
    @SerializedName("inactivity_configuration") val inactivityConfiguration: InactivityConfiguration?,
    @SerializedName("extra_methods") val extraMethods: ExtraMethodsResponse?,
    @SerializedName(value = "regulation_banner", alternate = ["banner_bottom_information"]) val bannerBottomInformation: BannerBottomInformation?,
    @SerializedName(value = "coach_mark", alternate = ["coachmarks"]) val coachMarks: List<InitConfigResponse.CoachMark>?,
    @SerializedName("modal_card") val modalCard: InitConfigResponse.ModalCard?
) {
    /**
     * One entry of recentAccounts. Every field is an optional string except track, so a partial
     * entry still deserializes and the display code must supply fallbacks.
     */
    @Keep
    data class RecentAccount(
        @SerializedName("recent_id") val recentId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("own_account_label") val ownAccountLabel: String?,
        @SerializedName("profile_url") val profileUrl: String?,
        @SerializedName("description_icon") val descriptionIcon: String?,
        @SerializedName("initials") val initials: String?,
        @SerializedName("initials_background_color") val initialsBackgroundColor: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("account_id") val accountId: String?,
        @SerializedName("date_last_used") val dateLastUsed: String?,
        @SerializedName("track") val track: FtuConfigurator.Track?,
    )

    /**
     * Message block shown in the dashboard experience section. hierarchy and type are kept as raw
     * strings, so this class does not check which values they may take.
     */
    @Keep
    data class TransferExperienceResponse(
        @SerializedName("msg_hierarchy") val hierarchy: String?,
        @SerializedName("msg_type") val type: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("disposable") val disposable: Boolean?,
        @SerializedName("link_action") val linkAction: LinkActionResponse?
    ) {
        /**
         * Optional link attached to the message, pairing its label with a deeplink and tracking
         * data.
         */
        @Keep
        data class LinkActionResponse(
            @SerializedName("text") val text: String?,
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("track") val track: FtuConfigurator.Track?
        )
    }

    /**
     * The deeplink property accepts either the deeplink or the link key, so both payload shapes
     * fill it.
     */
    @Keep
    data class WithDrawMethod(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("icon") val icon: String?,
        @SerializedName("badge") val badge: String?,
        @SerializedName(value = "deeplink", alternate = ["link"]) val deeplink: String?,
        @SerializedName("track") val track: FtuConfigurator.Track?
    )

    /**
     * timer has no SerializedName, so Gson takes its key from the field name under the configured
     * naming policy. Renaming the property changes the JSON key it reads.
     */
    @Keep
    data class InactivityConfiguration(
        @SerializedName("redirect_deeplink") val redirectDeeplink: String?,
        val timer: Int?
    )

    /**
     * One button of ExtraMethodsResponse, carrying its icon, text, deeplink and tracking data.
     */
    @Keep
    data class ExtraMethod(
        @SerializedName("icon") val icon: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: FtuConfigurator.Track?
    )

    /**
     * The left and right buttons are independent, and either one may be null when its key is
     * absent.
     */
    @Keep
    data class ExtraMethodsResponse(
        @SerializedName("left_button") val leftButton: ExtraMethod?,
        @SerializedName("right_button") val rightButton: ExtraMethod?
    )
}
