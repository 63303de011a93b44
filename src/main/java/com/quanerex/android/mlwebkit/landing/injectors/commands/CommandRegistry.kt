package com.quanerex.android.mlwebkit.landing.injectors.commands

import com.quanerex.android.mlwebkit.webkitcomponent.strategy.AnalyticsDeprecatedStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.CloseStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.CloseWithResultStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.DeeplinkCheckStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.DeeplinkStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.DeviceInfoStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.EventPublishStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.ExternalUrlStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.LandingStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.MeliOnlyDeeplinkStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.NavigationHistoryStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.NavigationIconStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.OpenUrlWithAuthStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.RefreshModeStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.RequestActionStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.ScreenStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.SetColorStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.SetTitleStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.ShareStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.SubscribeStrategy
import com.quanerex.android.mlwebkit.webkitcomponent.strategy.firebasetracker.FirebaseTrackerStrategy

/**
 * The bridge commands a landing answers: the method name a page calls, and the strategy class
 * that handles it (created per call, so each needs a no-argument constructor). Other methods get
 * UnknownMethodStrategy.
 */
object CommandRegistry {

    @JvmField
    val commandClasses: Map<String, Class<out LandingStrategy>> = mapOf(
        "analytics" to AnalyticsDeprecatedStrategy::class.java,
        "close" to CloseStrategy::class.java,
        "close_with_result" to CloseWithResultStrategy::class.java,
        "deeplink_check" to DeeplinkCheckStrategy::class.java,
        "deeplink" to DeeplinkStrategy::class.java,
        "device_info" to DeviceInfoStrategy::class.java,
        "event_publish" to EventPublishStrategy::class.java,
        "external_url" to ExternalUrlStrategy::class.java,
        "meli_only_deeplink" to MeliOnlyDeeplinkStrategy::class.java,
        "navigation_history" to NavigationHistoryStrategy::class.java,
        "navigation_icon" to NavigationIconStrategy::class.java,
        "open_url_with_auth" to OpenUrlWithAuthStrategy::class.java,
        "refresh_mode" to RefreshModeStrategy::class.java,
        "request_action" to RequestActionStrategy::class.java,
        "screen" to ScreenStrategy::class.java,
        "set_color" to SetColorStrategy::class.java,
        "set_title" to SetTitleStrategy::class.java,
        "share" to ShareStrategy::class.java,
        "subscribe" to SubscribeStrategy::class.java,
        "firebase_tracker" to FirebaseTrackerStrategy::class.java,
    )
}
