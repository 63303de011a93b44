package com.quanerex.android.dynamic_app_icon.notification

import android.content.Context
import android.os.Bundle
import com.quanerex.android.dynamic_app_icon.di.DynamicAppIconModule
import com.quanerex.android.dynamic_app_icon.internal.presentation.DynamicAppIconManager
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

/**
 * A silent notification responsible for changing the app icon
 * based on the icon ID received in the payload.
 *
 * @property payload A [Bundle] containing the data necessary to change the app icon.
 */
internal class DynamicAppIconNotification(private val payload: Bundle) :
    AbstractNotification(payload), SilentActionCallback
{
    private val iconId: String? = payload.getString(ICON_ID_KEY)
    private val expirationValue: String? = payload.getString(EXPIRATION_TIMESTAMP_KEY)

    override fun onNotificationOpen(context: Context) {}

    /**
     * Determines if the notification should be silent. Always returns true
     * as this should not display any visible information to the user.
     */
    override fun isSilent() = true

    /**
     * Executes the silent action to change the app icon.
     *
     * This function checks if the feature is enabled and if the iconId
     * is not null before attempting to change the app icon.
     */
    override fun executeSilentAction() {
        // Both flags default to false when no value is known. Past this check, iconId and
        // expirationValue are non-null.
        if (!FeatureFlagChecker.isFeatureEnabled("dynamic_app_icon_enabled", false) ||
            iconId == null || expirationValue.isNullOrBlank()
        ) {
            Timber.w(
                "Change icon discarded: iconId or expirationValue is null or blank",
                iconId,
                expirationValue
            )
            return
        }

        // This second flag returns silently, without logging the discard.
        if (!FeatureFlagChecker.isFeatureEnabled("dynamic_app_icon_notifications_enabled", false)) return

        // A non-null but blank id gets through the first check and is rejected only here.
        if (iconId.isBlank()) {
            Timber.w("Change icon discarded: iconId is blank", iconId, expirationValue)
        } else {
            // Only an expiration date that is still in the future is accepted
            var expirationTimestamp: Long? = null
            if (!expirationValue.isNullOrBlank()) {
                try {
                    // The pattern carries no zone, so the text is read in the device's default
                    // time zone, e.g. "2030-01-31T23:59:59". The parser is lenient by default, so
                    // out-of-range fields roll over instead of failing.
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        .parse(expirationValue)
                    val currentTimeMillis = System.currentTimeMillis()
                    // A date equal to or before now leaves expirationTimestamp null, so the change
                    // is discarded.
                    if (date != null && date.time > currentTimeMillis) {
                        expirationTimestamp = date.time
                    }
                } catch (e: ParseException) {
                    Timber.e("Failed to parse expiration value: $expirationValue")
                }
            }
            // The clock is read again, so a date that passed after parsing is still rejected.
            if (expirationTimestamp != null && expirationTimestamp > System.currentTimeMillis()) {
                (DynamicAppIconModule.manager.get() as DynamicAppIconManager).changeIcon(expirationTimestamp, iconId)
                return
            }
            // Execution falls through to the next line, so an invalid expiration logs both
            // messages.
            Timber.w("Change icon discarded: expiration timestamp is invalid", iconId, expirationValue)
        }
        Timber.w("Change icon discarded: validation failed in DynamicAppIcon", iconId, expirationValue)
    }

    companion object {
        private const val EXPIRATION_TIMESTAMP_KEY = "expiration_icon"
        private const val ICON_ID_KEY = "icon_id"
    }
}
