/*
 * Carries the payload of the home shortcuts section and serves it as home content, a tracking
 * payload and a widget model at once. Nullable maps reach callers through overridden accessors
 * that replace null with an empty map. Margin and padding are always null, and getTracks builds
 * one show event for each of two trackers from the companion's path constants.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.multiwidget.widget.model.WidgetModel
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.sections.commons.domain.SectionHeader
import java.util.Locale

@Model
data class ShortcutsResponse(
    var header: SectionHeader? = null,
    var shortcuts: List<ShortcutsAction>? = mutableListOf(),
    var favorites: List<ShortcutsAction>? = null,
    var sheet: Sheet? = null,
    var viewMore: ShortcutsAction? = null,
    var disableRipple: Boolean = false,
    var businessShortcutPriority: Boolean? = false,
    private val experiments: Map<String, Any>? = mutableMapOf(),
    override var eventData: Map<String, Any>? = mutableMapOf(),
    override val percentage: Int? = null
) : HomeContent, TrackingPayload, WidgetModel {

    /**
     * Exposes eventData as the tracking data, returning a new empty map when it is null.
     */
    override val data: Map<String, Any>
        get() = eventData ?: HashMap()

    override fun getExperiments(): Map<String, Any> = experiments ?: HashMap()

    override val margin: Insets?
        get() = null

    override val padding: Insets?
        get() = null

    /**
     * Example: a melidata track "/wallet_home/show/shortcuts" of type "event", then an analytics
     * track "/WALLET_HOME/SHORTCUTS/" with action "SHOW".
     */
    override fun getTracks(): List<TrackType2> {
        val tracks = mutableListOf<TrackType2>()
        tracks.add(MelidataTrack2(melidataPath, "event"))
        tracks.add(AnalyticsTrack2(analyticsCategory, "show".uppercase(Locale.getDefault())))
        return tracks
    }

    private val melidataPath: String
        get() = "$BASE_PATH$SHOW_EVENT$SLASH$MAIN_ACTIONS_SECTION"

    /**
     * Unlike melidataPath, this puts the section before a trailing slash with no show segment,
     * then uppercases the whole string in the default locale.
     */
    private val analyticsCategory: String
        get() = "$BASE_PATH$MAIN_ACTIONS_SECTION$SLASH".uppercase(Locale.getDefault())

    companion object {
        const val VERSION = 1
        private const val SLASH = "/"
        private const val MAIN_ACTIONS_SECTION = "shortcuts"
        private const val SHOW_EVENT = "show"
        private const val BASE_PATH: String = "/wallet_home/"
    }
}
