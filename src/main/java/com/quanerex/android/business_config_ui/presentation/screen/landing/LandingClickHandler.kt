/*
 * Dispatches landing-screen click events by an integer selector: each call casts its argument to
 * the event type that selector expects, sends an analytics event through the presenter's tracker,
 * and for some selectors updates the presenter's view, which is cast to
 * BusinessConfigSectionActivity. The class is a one-argument function, so an instance built for a
 * given selector can be passed as a click callback. Every direct Tracker2 call uses the page path
 * /business_config/landing and differs only in the event path and payload. UI work is skipped when
 * the presenter has no view, and some work is handed to the presenter's background executor.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.content.Intent
import android.net.Uri
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.business_config_ui.model.CTAType
import com.quanerex.android.business_config_ui.presentation.architecture.events.cardclick.CardClickData
import com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick.InfoClickData
import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEventData
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickData
import com.quanerex.android.business_config_ui.tracking.DefaultRowActionTracker
import com.quanerex.android.business_config_ui.tracking.data.CardHelp
import com.quanerex.android.business_config_ui.tracking.data.CardMessageAction
import com.quanerex.android.business_config_ui.tracking.data.CardMessageDismiss
import com.quanerex.android.business_config_ui.tracking.data.MessageAction
import com.quanerex.android.business_config_ui.tracking.data.MessageDismiss
import com.quanerex.android.business_config_ui.tracking.data.RowMessageAction
import com.quanerex.android.business_config_ui.tracking.data.RowMessageDismiss
import com.quanerex.android.business_config_ui.tracking.data.TooltipView
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.Tracker2

/**
 * Handles the click events of the landing screen: tracks them and forwards them
 * to the presenter's view. [handlerType] selects which kind of event is handled.
 */
class LandingClickHandler(
    @JvmField val presenter: LandingPresenter,
    @JvmField val handlerType: Int
) : (@kotlin.ParameterName(name = "it") kotlin.Any?) -> kotlin.Unit {

    /**
     * p1 must match the selector: InfoClickData for 0, 2 and 5, MessageClickEventData for 1,
     * CardClickData for 3, and RowClickData for 4 and any other value; otherwise the cast throws
     * ClassCastException. Because of presenter.apply, trackerManager, backgroundExecutor and view
     * are read from the presenter.
     */
    override fun invoke(p1: Any?) {
        presenter.apply {
            when (handlerType) {
                // Selector 0 shows a tooltip. It tracks and displays only when row3 exists and has
                // a tooltip; otherwise the click does nothing.
                0 -> {
                    val data = p1 as InfoClickData
                    val row = data.row3
                    if (row != null && row.tooltip != null) {
                        // trackerManager is cast to DefaultRowActionTracker and its trackingClient
                        // to Tracker2 to reach the track overload that takes a context and a
                        // payload. Either cast throws if the presenter holds a different
                        // implementation.
                        val tracker = trackerManager as DefaultRowActionTracker
                        val rowId = row.id
                        val tooltipId = row.tooltip.id
                        val cardId = data.cardId
                        val context = tracker.getContext()
                        (tracker.trackingClient as Tracker2).track(
                            TrackType.EVENT, "/business_config/landing", "/card/row/tooltip/show", context,
                            TooltipView(cardId, rowId, tooltipId)
                        )

                        // The tooltip view event is already tracked at this point, so a missing
                        // view drops only the UI update.
                        view?.let {
                            val activity = it as BusinessConfigSectionActivity
                            data.row3?.let { tooltipRow ->
                                tooltipRow.tooltip?.let { tooltip ->
                                    activity.showTooltip(tooltip)
                                    // The same row, card id, row index and column are stored on
                                    // the activity's primary event, and that stored value is then
                                    // passed to its tooltip handler.
                                    activity.primaryInfoClickEvent.data = InfoClickData(tooltipRow, cardId, data.row, data.column)
                                    activity.primaryInfoClickEvent.onInformationTooltipClick(activity.primaryInfoClickEvent.data)
                                }
                            }
                        }
                    }
                }
                1 -> {
                    // Message clicks branch on the ordinal of data.type, so reordering that enum
                    // changes which branch runs.
                    val data = p1 as MessageClickEventData
                    // 0: dismiss, 1: primary action, 2: secondary action
                    when (data.type.ordinal) {
                        // Only dismiss queues background work: the presenter and message id go to
                        // the executor with selector 8. That work is submitted before tracking, so
                        // this thread does not wait for it.
                        0 -> {
                            backgroundExecutor.execute(ActionRunnable(presenter, data.messageId, 8))

                            val tracker = trackerManager as DefaultRowActionTracker
                            // The most specific scope wins. A non-empty rowId gives a row event
                            // that also carries the card id, a non-empty cardId gives a card
                            // event, and otherwise a screen-level event is sent. Example: rowId ""
                            // and cardId "c1" tracks /card/message/dismiss with
                            // CardMessageDismiss(messageId, "c1").
                            if (data.rowId.isNotEmpty()) {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/card/row/message/dismiss", context,
                                    RowMessageDismiss(data.messageId, data.cardId, data.rowId)
                                )
                            } else if (data.cardId.isNotEmpty()) {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/card/message/dismiss", context,
                                    CardMessageDismiss(data.messageId, data.cardId)
                                )
                            } else {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/message/dismiss", context,
                                    MessageDismiss(data.messageId)
                                )
                            }
                        }
                        // The primary action picks its scope by the same rowId, then cardId, rule
                        // and also sends data.url. It only tracks.
                        1 -> {
                            val tracker = trackerManager as DefaultRowActionTracker
                            if (data.rowId.isNotEmpty()) {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/card/row/message/primary", context,
                                    RowMessageAction(data.messageId, data.url, data.cardId, data.rowId)
                                )
                            } else if (data.cardId.isNotEmpty()) {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/card/message/primary", context,
                                    CardMessageAction(data.messageId, data.url, data.cardId)
                                )
                            } else {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/message/primary", context,
                                    MessageAction(data.messageId, data.url)
                                )
                            }
                        }
                        // The secondary action uses the same payload types as the primary one, so
                        // only the event path tells the two apart in analytics.
                        2 -> {
                            val tracker = trackerManager as DefaultRowActionTracker
                            if (data.rowId.isNotEmpty()) {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/card/row/message/secondary", context,
                                    RowMessageAction(data.messageId, data.url, data.cardId, data.rowId)
                                )
                            } else if (data.cardId.isNotEmpty()) {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/card/message/secondary", context,
                                    CardMessageAction(data.messageId, data.url, data.cardId)
                                )
                            } else {
                                val context = tracker.getContext()
                                (tracker.trackingClient as Tracker2).track(
                                    TrackType.EVENT, "/business_config/landing", "/message/secondary", context,
                                    MessageAction(data.messageId, data.url)
                                )
                            }
                        }
                    }
                }
                // Selector 2 only tracks a hide event under the disable path for rows that have a
                // tooltip; it changes no UI.
                2 -> {
                    val data = p1 as InfoClickData
                    val row = data.row3
                    if (row != null && row.tooltip != null) {
                        val tracker = trackerManager as DefaultRowActionTracker
                        val context = tracker.getContext()
                        (tracker.trackingClient as Tracker2).track(
                            TrackType.EVENT, "/business_config/landing", "/card/row/disable/tooltip/hide", context,
                            TooltipView(data.cardId, row.id, row.tooltip.id)
                        )
                    }
                }
                // Card help requires a non-null card and footer, because the !! operators throw
                // NullPointerException before anything is tracked.
                3 -> {
                    val data = p1 as CardClickData
                    val tracker = trackerManager as DefaultRowActionTracker
                    val cardId = data.card?.id!!
                    val deeplink = data.card?.footer!!.deeplink
                    val context = tracker.getContext()
                    (tracker.trackingClient as Tracker2).track(
                        TrackType.EVENT, "/business_config/landing", "/card/help", context,
                        CardHelp(cardId, deeplink)
                    )

                    // The deeplink opened here is the same footer deeplink that was just tracked.
                    val card = data.card
                    if (card != null && card.footer != null) {
                        view?.let {
                            (it as BusinessConfigSectionActivity).openDeepLink(card.footer.deeplink)
                        }
                    }
                }
                // For selector 4, the row action is tracked with the CTA type as text. The whole
                // RowClickData and the presenter are then handed to the background executor with
                // selector 9. A null row4 does nothing.
                4 -> {
                    val data = p1 as RowClickData
                    data.row4?.let { row ->
                        (trackerManager as DefaultRowActionTracker).trackRowAction(data.cardId, row.id, row.rowCTAType.toString(), row.link)
                        backgroundExecutor.execute(ActionRunnable(data, presenter, 9))
                    }
                }
                // Selector 5 matches selector 2 except that it reports /card/row/tooltip/hide.
                5 -> {
                    val data = p1 as InfoClickData
                    val row = data.row3
                    if (row != null && row.tooltip != null) {
                        val tracker = trackerManager as DefaultRowActionTracker
                        val context = tracker.getContext()
                        (tracker.trackingClient as Tracker2).track(
                            TrackType.EVENT, "/business_config/landing", "/card/row/tooltip/hide", context,
                            TooltipView(data.cardId, row.id, row.tooltip.id)
                        )
                    }
                }
                else -> {
                    // Any other selector handles a row click in the UI. After the same row
                    // tracking as selector 4, a read-only row shows its tooltip if it has one, and
                    // a writable DEEP_LINK row opens its link. Other CTA types are only tracked.
                    val data = p1 as RowClickData
                    data.row4?.let { row ->
                        val cardId = data.cardId
                        (trackerManager as DefaultRowActionTracker).trackRowAction(cardId, row.id, row.rowCTAType.toString(), row.link)

                        // readOnly is checked first, so a read-only DEEP_LINK row never opens its
                        // link, and a read-only row without a tooltip is only tracked.
                        if (row.readOnly) {
                            if (row.tooltip != null) {
                                view?.let {
                                    val activity = it as BusinessConfigSectionActivity
                                    data.row4?.let { tooltipRow ->
                                        tooltipRow.tooltip?.let { tooltip ->
                                            activity.showTooltip(tooltip)
                                            // This mirrors the tooltip branch of selector 0 but
                                            // uses the activity's secondaryInfoClickEvent.
                                            activity.secondaryInfoClickEvent.data = InfoClickData(tooltipRow, cardId, data.row, data.column)
                                            activity.secondaryInfoClickEvent.onInformationTooltipClick(activity.secondaryInfoClickEvent.data)
                                        }
                                    }
                                }
                            }
                        } else if (row.rowCTAType == CTAType.DEEP_LINK) {
                            view?.let {
                                val activity = it as BusinessConfigSectionActivity
                                // The clicked row is kept on the activity before the launch.
                                // Android returns request code 100 to the activity's result
                                // callback when the launched screen finishes.
                                activity.row = row
                                // Uri.parse accepts any string. The system resolves the
                                // ACTION_VIEW intent, and startActivityForResult throws
                                // ActivityNotFoundException when no app handles the link.
                                activity.startActivityForResult(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(row.link)),
                                        100
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
