/*
 * Wraps an ads push payload Bundle as a silent AbstractNotification and reads campaignId and
 * adsActionType from it at construction. Parcelling writes only the payload, and CREATOR rebuilds
 * the object from that Bundle. Both fields are therefore derived again rather than stored.
 */
package com.quanerex.android.advertising.adn.domain.event

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.notifications.types.AbstractNotification

class AdsNotification(val payload: Bundle) : AbstractNotification(payload) {

    @SerializedName("campaignId")
    val campaignId: String? = payload.getString(CAMPAIGN_ID_KEY)

    /**
     * A missing key gives null, which matches no notificationValue, so the field falls back to
     * UNKNOWN. For example, "adn_splash_refresh" yields ADN_SPLASH_REFRESH.
     */
    @SerializedName("adsActionType")
    val adsActionType: AdnPushNotificationType = payload.getString(ADS_ACTION_TYPE_KEY).let { actionType ->
        AdnPushNotificationType
            .entries
            .find {
                it.notificationValue == actionType
            } ?: AdnPushNotificationType.UNKNOWN
    }

    companion object {
        private const val CAMPAIGN_ID_KEY = "campaign_id"
        private const val ADS_ACTION_TYPE_KEY = "ads_action_type"

        @Suppress("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AdsNotification> = AdsNotificationCreator()
    }

    class AdsNotificationCreator : Parcelable.Creator<AdsNotification> {
        override fun createFromParcel(source: Parcel): AdsNotification =
            AdsNotification(source.readBundle(AdsNotification::class.java.classLoader))

        override fun newArray(size: Int): Array<AdsNotification?> = arrayOfNulls(size)
    }

    override fun isSilent(): Boolean = true

    override fun onNotificationOpen(context: Context) = Unit

    @Suppress("CombineWriteToParcel")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(payload)
    }
}
