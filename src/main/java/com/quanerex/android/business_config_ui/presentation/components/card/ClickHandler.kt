/*
 * Routes clicks from many screens through one View.OnClickListener: the integer kind picks a
 * branch, and that branch casts the untyped target and argument to the types it expects. Most
 * branches forward to a method on the cast target, such as closing a message, opening a deeplink,
 * performing Flox events or notifying a view model. Whoever builds a ClickHandler must pair each
 * kind with matching target and argument types, because a mismatch throws ClassCastException only
 * when the view is tapped. Any kind outside 0 to 28 falls to the final branch, which expects a
 * ButtonData argument and a Flox target.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.util.openDeeplink
import com.google.android.gms.internal.mlkit_vision_face.x4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.model.SnackBar
import com.quanerex.android.business_config_ui.model.Tooltip
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronTitleBadgeViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.ChevronTitleViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.RowChevronBadgeViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.chevron_row.view.RowChevronRegularViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.switch_row.RowSwitchViewHolder
import com.quanerex.android.business_config_ui.presentation.screen.landing.BusinessConfigSectionActivity
import com.quanerex.android.cards.screens.clean.domain.feedback.ButtonResponse
import com.quanerex.android.cards.screens.clean.domain.feedback.FeedbackModalContent
import com.quanerex.android.cards.screens.clean.domain.feedback.FeedbackPopupButton
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackActivity
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.cards.screens.clean.presentation.feedback.body.FeatureBannerButton
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesEmptyViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesFooterViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesItemViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SpendingFooterHolder
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.AndesActionConfigurationModel
import com.quanerex.android.cardscomponents.flox.bricks.components.banner.BannerBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp.FeedbackInApp
import com.quanerex.android.cardscomponents.flox.events.snackbar.SnackBarAction
import com.quanerex.android.cardsengagement.commons.DeeplinkLauncher
import com.quanerex.android.cardsengagement.commons.GsonHelper
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.ButtonModel
import com.quanerex.android.cardsengagement.commons.model.HeaderEvent
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinActivity
import com.quanerex.android.cardsengagement.flows.checkout.core.model.BannerSectionData
import com.quanerex.android.cardsengagement.flows.checkout.presentation.view.CongratsFragment
import com.quanerex.android.cardsengagement.flows.prepaid.PrepaidDeeplinkLauncher
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.PrepaidDetailActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.AndesMessageDTO
import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidActions
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinFragment
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.congrats.ChangePinCongratsRenderer
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view.App2AppVerificationActivity
import com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen.ButtonData
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.ui.widgets.MeliButton

/**
 * The role of each field depends on kind: target is usually the object that handles the click and
 * argument its payload, but kinds 19 and 20 use the clicked button as target and the activity as
 * argument, and kinds 23 and 24 carry the link data in target and the activity in argument.
 */
class ClickHandler(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view p0 is ignored; the behavior comes only from the three fields set at
     * construction.
     */
    override fun onClick(p0: View?) {
        when (kind) {
            // Kinds 0 and 1 close a message by its id, from the card view and from the section
            // holder.
            0 -> {
                val self = target as BusinessConfigCardView
                val dto = argument as Message
                self.onMessageCardDidClose(dto.id)
            }

            1 -> {
                val vh = target as MessageSectionViewHolder
                val dto = argument as Message
                vh.onMessageSectionDidClose(dto.id)
            }

            // Kinds 2 to 6 apply the same close step to each row holder type, passing both the
            // message id and the holder's own row id so the row that showed the message can be
            // identified.
            2 -> {
                val vh = target as ChevronTitleBadgeViewHolder
                val dto = argument as Message
                vh.onMessageRowDidClose(dto.id, vh.row.id)
            }

            3 -> {
                val vh = target as ChevronTitleViewHolder
                val dto = argument as Message
                vh.onMessageRowDidClose(dto.id, vh.row.id)
            }

            4 -> {
                val vh = target as RowChevronBadgeViewHolder
                val dto = argument as Message
                vh.onMessageRowDidClose(dto.id, vh.row.id)
            }

            5 -> {
                val vh = target as RowChevronRegularViewHolder
                val dto = argument as Message
                vh.onMessageRowDidClose(dto.id, vh.row.id)
            }

            6 -> {
                val vh = target as RowSwitchViewHolder
                val dto = argument as Message
                vh.onMessageRowDidClose(dto.id, vh.row.id)
            }

            // Kinds 7 and 8 both open a link on the section activity; 7 takes it from the snackbar
            // action, 8 from the tooltip's primary action.
            7 -> {
                val self = target as BusinessConfigSectionActivity
                val dto = argument as SnackBar
                val link = dto.action.link
                self.openDeepLink(link)
            }

            8 -> {
                val self = target as BusinessConfigSectionActivity
                val tooltip = argument as Tooltip
                val link = tooltip.primaryAction.link
                self.openDeepLink(link)
            }

            9 -> {
                val activity = target as FeedbackActivity
                val response = argument as ButtonResponse
                // Tracking runs first, and only when track is non-null, so it happens whichever
                // branch follows.
                response.track?.trackEvent(activity)
                // The literal "popup" is a marker rather than a link: it shows a modal and keeps
                // the activity open. If popup is null, nothing happens after tracking.
                if (response.deeplink == "popup") {
                    response.popup?.let { popup ->
                        // Shows the popup as an Andes card modal with a single loud button
                        val buttons = listOf(
                            FeedbackPopupButton(popup.buttonTitle ?: "", "loud", popup.buttonLink ?: "")
                        )
                        // A null button title or link has already become an empty string above,
                        // while the title and body are passed here unchanged.
                        val content = FeedbackModalContent(popup.title, popup.bodyText, buttons, "vertical", null, "")
                        val buttonGroupCreator = FeedbackModalButtonGroupCreator(0, activity, activity, content)
                        // The modal shows the same title and body again, with nulls replaced by
                        // empty strings.
                        val modalContent = AndesModalContent(popup.title ?: "", popup.bodyText ?: "")
                        val builder = AndesModalFactory.createCardBuilder(modalContent)
                        builder.buttonGroupCreator(buttonGroupCreator)
                        builder.build().show(activity)
                    }
                } else {
                    // Any other deeplink is started and the feedback activity is then finished, so
                    // the user leaves this screen after navigating.
                    startDeeplink(activity, response.deeplink, null)
                    activity.finish()
                }
            }

            10 -> {
                // The deeplink opens before tracking runs, and the final finish needs target to be
                // an Activity; the cast to Activity comes only after both steps.
                val button = argument as FeatureBannerButton
                val ctx = target as Context
                openDeeplink(ctx, button.deeplink)
                button.track?.trackEvent(ctx)
                (ctx as Activity).finish()
            }

            11 -> {
                // Kinds 11 to 14 pass argument unchanged, null included, to the holder's listener
                // lambda without casting it.
                val vh = target as SortActivitiesEmptyViewHolder
                val entity = argument
                vh.actionClickListener.invoke(entity)
            }

            12 -> {
                val vh = target as SortActivitiesFooterViewHolder
                val entity = argument
                vh.footerClickListener.invoke(entity)
            }

            13 -> {
                val vh = target as SortActivitiesItemViewHolder
                val entity = argument
                vh.itemClickListener.invoke(entity)
            }

            14 -> {
                val vh = target as SpendingFooterHolder
                val entity = argument
                vh.spendingClickListener.invoke(entity)
            }

            15 -> {
                // Kinds 15 and 16 perform a whole list of events; kinds 17 and 18 below perform
                // one event each.
                val model = argument as AndesActionConfigurationModel
                val flox = target as Flox
                flox.performEvents(model.events)
            }

            16 -> {
                val data = argument as BannerBrickData
                val flox = target as Flox
                flox.performEvents(data.events)
            }

            17 -> {
                val inApp = argument as FeedbackInApp
                val flox = target as Flox
                flox.performEvent(inApp.button.event)
            }

            18 -> {
                val snack = argument as SnackBarAction
                val flox = target as Flox
                flox.performEvent(snack.event)
            }

            19 -> {
                // The keyboard is hidden and focus cleared before the view model is told to
                // confirm, and only after that call does the button stop taking clicks; this
                // branch never sets it clickable again.
                val self = target as AndesButton
                ViewUtils.hideKeyboard(self)
                self.clearFocus()
                val act = argument as ChangePinActivity
                act.viewModel.confirmButtonClicked()
                self.isClickable = false
            }

            20 -> {
                // Same sequence as kind 19, except the button stays clickable afterwards.
                val self = target as ButtonProgress
                ViewUtils.hideKeyboard(self)
                self.clearFocus()
                val act = argument as ChangePinActivity
                act.viewModel.confirmButtonClicked()
            }

            21 -> {
                val data = argument as BannerSectionData
                val track = data.button.tracking
                val frag = target as CongratsFragment
                // Tracking and navigation have separate null checks: tracking needs an attached
                // context, the deeplink needs a host activity, so either can run without the
                // other.
                frag.context?.let { ctx ->
                    x4.d(track.melidata.path, track.melidata.action, track.melidata.params)
                        .a(ctx)
                }
                frag.activity?.let { act -> DeeplinkLauncher.openDeeplink(act, data.button.deeplink) }
            }

            22 -> {
                // No target is used; the whole item is turned into JSON and published under the
                // topic, so listeners get a string under "handle_action_clicked_key" and not the
                // object.
                val item = argument as PrepaidActions
                val bundle = Bundle()
                bundle.putString("handle_action_clicked_key", GsonHelper().toJson(item))
                DataDispatcher.dispatch("prepaid_detail_action_clicked_topic", bundle)
            }

            23 -> {
                // Here target is the deeplink itself and may be null; it is passed to the launcher
                // as it is.
                val dl = target as String?
                val ctx = argument as PrepaidDetailActivity
                PrepaidDeeplinkLauncher.open(ctx, dl)
            }

            24 -> {
                val msg = target as AndesMessageDTO
                // The link is null when the message has no action, and it is still passed to the
                // launcher.
                val link = msg.action?.link
                val ctx = argument as PrepaidDetailActivity
                PrepaidDeeplinkLauncher.open(ctx, link)
            }

            25 -> {
                val btn = target as MeliButton
                // Clicks are handled only when the button state is 0; any other state makes the
                // tap do nothing.
                if (btn.state == 0) {
                    val frag = argument as ChangePinFragment
                    frag.viewModel.changePinButtonClicked()
                    // The soft keyboard is hidden only if the host activity exists and some view
                    // currently has focus.
                    frag.activity?.let { act ->
                        act.currentFocus?.let { focused -> ChangePinFragment.setSoftInputVisible(focused, false) }
                    }
                }
            }

            26 -> {
                val renderer = target as ChangePinCongratsRenderer
                // The application context is used, and the branch stops early if it is null.
                val context = renderer.context.applicationContext ?: return
                val deeplink = argument as String
                val intent = SafeIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(deeplink)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // NEW_TASK is required to start an activity from a non-activity context such
                    // as the application context; CLEAR_TASK also clears the target task before
                    // the activity starts.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // Prefer resolving the deeplink inside this app
                runCatching {
                    // If the link resolves to an activity in this app, the intent is pinned to
                    // that exact class; otherwise it is limited to this package, so a handler in
                    // another app, for example one whose packageName differs, is never chosen.
                    // runCatching swallows any error from this lookup and keeps the intent as
                    // built so far.
                    val ai = context.packageManager.resolveActivity(intent, 0)?.activityInfo
                    if (ai != null && ai.packageName == context.packageName) {
                        intent.setClassName(ai.packageName, ai.name)
                    } else {
                        intent.`package` = context.packageName
                    }
                }
                try {
                    // Only ActivityNotFoundException is caught and reported with the link and
                    // context; other exceptions from startActivity still propagate.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CrashReporter.report(TrackableException("Activity with deeplink: $deeplink not found in $context"))
                }
            }

            27 -> {
                val self = target as HeaderEvent
                // If model() returns null, the click does nothing; otherwise the track value is
                // opened before the view model hears about the click.
                self.model()?.let { model ->
                    val act = argument as App2AppVerificationActivity
                    act.openDeepLink(model.track)
                    act.viewModel.onClickButton(model)
                }
            }

            28 -> {
                // Kind 28 follows the same two steps as kind 27, but gets the button model
                // directly as argument and takes the activity from target.
                val button = argument as ButtonModel
                val tracking = button.track
                val act = target as App2AppVerificationActivity
                act.openDeepLink(tracking)
                act.viewModel.onClickButton(button)
            }

            else -> {
                // The fallback performs the button's single event and then finishes the activity
                // owned by the Flox instance, so the screen closes even after the event has
                // started navigation.
                val perf = argument as ButtonData
                val ev = perf.event
                val flox = target as Flox
                flox.performEvent(ev)
                flox.activity.finish()
            }
        }
    }
}
