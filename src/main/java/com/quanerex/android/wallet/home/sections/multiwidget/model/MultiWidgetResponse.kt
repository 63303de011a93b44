/*
 * Describes a home section that holds a list of widget responses together with layout, background,
 * accessibility and link options. The same object serves as its own tracking payload: data
 * forwards eventData, and tracks builds two show events from a fixed path. hidden nests another
 * response of the same type, and items and requiredWidgets default to empty rather than null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.core.model.WidgetResponse
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.AnalyticsTrack2
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload
import com.quanerex.android.wallet.home.api.view.section.VariableBackgroundGradient
import com.quanerex.android.wallet.home.sections.bankingv2.model.Inset
import com.quanerex.android.wallet.home.sections.bankingv2.model.SpacingResponse
import com.quanerex.android.wallet.home.sections.commons.domain.BackgroundGradient
import java.util.Locale

/**
 * Response model for a section that holds a list of widgets.
 */
@Model
data class MultiWidgetResponse(
    var items: List<WidgetResponse>? = emptyList(),
    val accessibilityText: String? = null,
    val link: String? = null,
    val eventData: Map<String, Any>? = null,
    val hidden: MultiWidgetResponse? = null,
    override val experiments: Map<String, Any>? = null,
    val insets: Inset? = null,
    val spacing: SpacingResponse? = null,
    val gradient: BackgroundGradient? = null,
    val cardBackground: VariableBackgroundGradient? = null,
    val hidePrintableContainer: Boolean = false,
    val requiredWidgets: Set<String>? = emptySet(),
    val axis: String? = null
) : HomeContent, TrackingPayload {

    /**
     * This forwards eventData unchanged, so it is null whenever the response carried no event
     * data.
     */
    override val data: Map<String, Any>?
        get() = eventData

    /**
     * The getter builds a new list on every access. The second track uppercases the path with the
     * device's default locale, so the resulting text depends on that locale; under Turkish rules,
     * for instance, the i in "widget" does not become a plain I.
     */
    override val tracks: List<TrackType2>
        get() = listOf(
            MelidataTrack2(SHOW_EVENT_PATH, "event"),
            AnalyticsTrack2(
                SHOW_EVENT_PATH.uppercase(Locale.getDefault()),
                SHOW_EVENT
            )
        )

    companion object {
        const val VERSION = 1
        private const val SHOW_EVENT = "SHOW"
        private const val SHOW_EVENT_PATH = "/wallet_home/show/multi_widget/"
    }
}
