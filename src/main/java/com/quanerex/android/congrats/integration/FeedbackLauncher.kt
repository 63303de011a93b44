/*
 * Turns a mutable Builder into a FeedbackModel, shows that model in a fragment container and
 * reports the screen to the tracking data source. show calls buildModel, replaces the container's
 * content with a new FeedbackScreenFragment, then passes the same model to trackScreen.
 * trackScreen sits in the companion, so it can also be called without a launcher. Builder fields
 * are read only when buildModel runs, so changes made to the builder before then still take
 * effect.
 */
package com.quanerex.android.congrats.integration

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.congrats.di.DependencyProvider
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import com.quanerex.android.congrats.model.config.AdvancedConfiguration
import com.quanerex.android.congrats.model.config.Source
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.header.Header
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.track.BaseInfo
import com.quanerex.android.congrats.model.track.toMap
import com.quanerex.android.congrats.presentation.ui.FeedbackScreenFragment

private const val SESSION_ID_KEY = "session_id"

class FeedbackLauncher(val builder: Builder) {

    /**
     * The returned model always has a non-null advanced configuration. Without one in the builder,
     * a new one with no checkout session context is made from the base info alone.
     */
    fun buildModel(): FeedbackModel {
        val screenType = builder.screenType
        val header = builder.header
        val body   = builder.rows
        val footer = builder.footer

        // Keeps the given configuration, filling experiments and extra data from the base info when missing.
        val advanced = builder.advancedConfiguration?.let { ac ->
            ac.copy(
                checkoutSessionContext = ac.checkoutSessionContext,
                experiments            = ac.experiments ?: builder.baseInfo?.experiments,
                extraData              = ac.extraData ?: builder.baseInfo?.toMap()
            )
        } ?: AdvancedConfiguration(
            checkoutSessionContext = null,
            experiments            = builder.baseInfo?.experiments,
            extraData              = builder.baseInfo?.toMap()
        )

        return FeedbackModel(screenType, header, body, footer, advanced)
            .copy(source = builder.source)
    }

    fun show(activity: AppCompatActivity, containerId: Int) {
        val model = buildModel()

        // commit schedules the replace rather than running it at once, so the tracking below can
        // happen before the fragment is attached.
        activity.supportFragmentManager.commit {
            replace(containerId, FeedbackScreenFragment.newInstance(model, null, null), null)
        }

        trackScreen(model)
    }

    companion object {
        fun trackScreen(feedbackModel: FeedbackModel) {
            // reset is called on the data source before every screen's details are gathered and
            // sent.
            val datasource = DependencyProvider.getDataSource().apply { reset() }

            val details = mutableMapOf<String, Any>().apply {
                // Each of the three checkout values prefers the session context field and falls
                // back to the extra-data entry only when that entry is a String. For example, with
                // no context and extraData {flow="x", checkout_session_id=5}, flow is sent as "x"
                // and the session id is left out.
                val session = feedbackModel.advancedConfiguration?.let { ac ->
                    ac.checkoutSessionContext?.id             ?: (ac.extraData?.get("checkout_session_id") as? String)
                }

                val sessionFlow = feedbackModel.advancedConfiguration?.let { ac ->
                    ac.checkoutSessionContext?.flow           ?: (ac.extraData?.get("flow") as? String)
                }

                val checkoutType = feedbackModel.advancedConfiguration?.let { ac ->
                    ac.checkoutSessionContext?.checkoutType   ?: (ac.extraData?.get("checkout_type") as? String)
                }

                // Only screen_type is always sent. The other keys appear just when a value was
                // found, and session_id is taken from extra data alone.
                put("screen_type", feedbackModel.screenType.typeName)
                session?.let { put("checkout_session_id", it) }
                sessionFlow?.let { put("flow", it) }
                checkoutType?.let { put("checkout_type", it) }
                (feedbackModel.advancedConfiguration?.extraData?.get(SESSION_ID_KEY) as? String)?.let { put(SESSION_ID_KEY, it) }
            }

            datasource.trackWithDetails(
                span1 = TrackingSpan.FeedbackScreenLifecycle,
                details = details,
                span2 = TrackingSpan.CheckoutLifecycle
            )
        }
    }

    class Builder(
        val baseInfo: BaseInfo? = null,
        val screenType: ScreenType,
        val header: Header
    ) {
        /**
         * Each addRows call appends after the rows already added.
         */
        val rows = mutableListOf<BodyRow>()
        var footer: Footer? = null
        var advancedConfiguration: AdvancedConfiguration? = null
        /**
         * Stays NONE unless a factory or caller sets another source.
         */
        var source: Source = Source.NONE

        fun addRows(rows: List<BodyRow>) {
            this.rows.addAll(rows)
        }
    }
}
