/*
 * Acknowledges a received notification: it reads the notification's keys from a Bundle, gets
 * authorization by one of two token paths chosen by a feature flag, and then passes device storage
 * figures to StorageSizeUtils with an ArrivalTrackingCallback. acknowledge is the entry point, and
 * sendDeviceReport does the storage step. The authorization field is state that the synchronous
 * path fills before it reports.
 */
package com.quanerex.android.notifications.services

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import com.quanerex.android.authentication.ApplicationTokenManager
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.utils.StorageSizeUtils
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.notifications.commons.features.FeatureFlagRules
import com.quanerex.android.notifications.commons.features.NotificationFeature
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal open class NotificationAcknowledger(
    @JvmField val context: Context,
    private val ackSettings: ServiceContext,
    private val tokenProvider: ApplicationTokenProvider,
    private val features: NotificationFeature,
) {

    /**
     * Set to "Bearer " plus the access token when the synchronous path finds a session, or to null
     * when that token is null.
     */
    @JvmField
    var authorization: String? = null

    /**
     * Uses FeatureFlagRules as the feature source when none is given.
     */
    constructor(
        context: Context,
        ackSettings: ServiceContext,
        tokenProvider: ApplicationTokenProvider,
    ) : this(
        context = context,
        ackSettings = ackSettings,
        tokenProvider = tokenProvider,
        features = FeatureFlagRules(),
    )

    fun sendDeviceReport(validationKey: String?, newsId: String?) {
        val deviceId = MobileDeviceProfileSession.getDeviceId(context)
        // Nothing is reported if either key is null or empty, and this guard keeps the !! calls
        // below from throwing.
        if (!(TextUtils.isEmpty(validationKey) || TextUtils.isEmpty(newsId))) {
            val statFs = StatFs(Environment.getDataDirectory().path)
            // This is free space, computed as available blocks times block size: 1000 blocks of
            // 4096 bytes give 4,096,000 bytes.
            val usedSize = statFs.availableBlocksLong * statFs.blockSizeLong
            StatFs(Environment.getDataDirectory().path).also {
                // Total capacity is block size times block count on the same data directory.
                val totalSize = it.blockSizeLong * it.blockCountLong
                StorageSizeUtils.fetchStorageStats(
                    context,
                    ArrivalTrackingCallback(
                        this,
                        validationKey!!,
                        deviceId,
                        usedSize,
                        totalSize,
                        newsId!!,
                    ),
                )
            }
        }
    }

    fun acknowledge(bundle: Bundle) {
        val isAckNotificationEnabled = FeatureFlagChecker.isFeatureEnabled(
            ackSettings.context,
            "is_ack_notifications_enabled",
            true,
        )

        if (isAckNotificationEnabled) {
            val validationKey: String? = bundle.getString("validation_key")
            // Uses news_id when it is non-empty and otherwise falls back to notification_id, which
            // may itself be null.
            val notificationId = bundle.getString("news_id")
                .takeIf { !it.isNullOrEmpty() }
                ?: bundle.getString("notification_id")

            val useAsyncTokenMethod =
                features.isFeatureEnabled("notifications_acknotification_auth_async")
            // The flag picks between handing the keys to TokenRefreshTask through the token
            // provider and the session check below.
            if (useAsyncTokenMethod) {
                val tokenRefreshTask = TokenRefreshTask(this, validationKey, notificationId)

                tokenProvider.getApplicationToken(tokenRefreshTask)
            } else {
                val arrivedTokenCallback =
                    ArrivedTokenCallback(this, {
                        sendDeviceReport(validationKey, notificationId)
                    })

                // Without a session, the report goes only through the callback's lambda, and only
                // if ApplicationTokenManager has started; otherwise nothing is sent.
                if (AuthenticationFacade.getSession() == null) {
                    if (ApplicationTokenManager.isStarted()) {
                        AuthenticationFacade.requestApplicationToken(arrivedTokenCallback)
                    }
                } else {
                    authorization = AuthenticationFacade.getAccessToken()
                        ?.let { "Bearer $it" }

                    sendDeviceReport(validationKey, notificationId)
                }
            }
        }
    }
}
