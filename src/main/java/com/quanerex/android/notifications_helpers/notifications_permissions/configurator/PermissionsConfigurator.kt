package com.quanerex.android.notifications_helpers.notifications_permissions.configurator

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.notifications_helpers.notifications_permissions.R
import com.quanerex.android.notifications_helpers.notifications_permissions.models.NotificationPermissionsModel
import java.util.Date

/**
 * Process-wide settings of the notification permission banner. The app replaces
 * [ConfiguratorProperties] at start (NotificationsHelpersConfigurer); until then the library's own
 * texts and illustration are used.
 */
object PermissionsConfigurator {

    @JvmField
    var ConfiguratorProperties = NotificationPermissionsModel(
        R.string.notifications_helpers_notifications_permissions_titleBanner,
        R.string.notifications_helpers_notifications_permissions_textBanner,
        "notification-banner"
    )

    /** Stored interval, in days, between two showings of the banner. */
    val frequencyId = PropertyId<Int>("frequency_banner_center")

    /** Date the banner was last answered. */
    val dateId = PropertyId<Date>("date_banner_center")

    /** Days added to the interval each time the banner is answered. */
    const val frequencyLimit = 7

    /** The interval grows up to frequencyLimit times this. */
    const val frequencyPeriod = 4

    val bannerDatePropertyId: PropertyId<Date> get() = dateId
    val bannerCountPropertyId: PropertyId<Int> get() = frequencyId

    /** Interval used while none is stored. */
    val bannerFrequency: Int get() = frequencyLimit

    val bannerTitle: Int get() = ConfiguratorProperties.bannerTitle
    val bannerText: Int get() = ConfiguratorProperties.bannerText
    val bannerIllustration: String get() = ConfiguratorProperties.bannerIllustration
}
