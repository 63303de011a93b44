/*
 * Routes every tap on a view to one branch of a single when on the integer kind, so many screens
 * can share one listener class instead of each defining its own. The target and data objects carry
 * no declared types: each branch casts them with as to the types it expects, so a caller must pass
 * a matching kind, target and data, or the tap ends in a ClassCastException. Most branches end by
 * sending a tracking event, starting a deeplink or invoking a callback taken from target or data.
 * Any kind outside 0 to 28 falls to the last branch, which opens data as a URI.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.accountrelationships.contacts.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.util.supportsNfc
import com.quanerex.android.accountrelationships.commons.deeplink.url.DeepLinkUrl
import com.quanerex.android.accountrelationships.contactsV2.adapter.ContactsAdapter
import com.quanerex.android.accountrelationships.contactsV2.data.ContactItem
import com.quanerex.android.acquisition.commons.core.dto.ButtonOptions
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.AddressesFragment
import com.quanerex.android.acquisition.commons.ui.feedback.FeedbackActivity
import com.quanerex.android.acquisition.commons.ui.reasons.ReasonsActivity
import com.quanerex.android.activation.core.dto.TermsAndConditions
import com.quanerex.android.activation.core.utils.DrawableButton
import com.quanerex.android.activation.ui.confirmaccount.ConfirmAccountActivity
import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response.AndesButtonResponse
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui.CustomFeedbackScreenActivity
import com.quanerex.android.activation.ui.genericscreenactivation.GenericScreenActivationListener
import com.quanerex.android.activation.ui.scanqr.ScanQRActivationActivity
import com.quanerex.android.activation.ui.scanqr.ScanQRState
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateDCAChild
import com.quanerex.android.advertising.adn.presentation.billboard.v2.BillboardView
import com.quanerex.android.advertising.adn.presentation.dca.DcaComponentView
import com.quanerex.android.advertising.adn.presentation.dca.DcaView
import com.quanerex.android.advertising.adn.presentation.player.PlayerItem
import com.quanerex.android.advertising.adn.presentation.player.PlayerView
import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedAction
import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedResources
import com.quanerex.android.advertising.adn.presentation.sponsorfeed.SponsorFeedUtils
import com.quanerex.android.advertising.cards.ui.components.bookmark.BookmarkComponent
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.amountscreen.presentation.commons.ButtonVisibilityRunnable
import com.quanerex.android.amountscreen.presentation.section.body.preset.PresetView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.andesui.dropdown.AndesDropdownStandalone
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.tag.AndesTagSimple
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.apprater.ui.BaseRateDialogAndesFragment
import com.quanerex.android.autosuggest.databinding.AutosuggestCheckboxBinding
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestActivity
import com.quanerex.android.autosuggest.ui.components.FilterView
import com.quanerex.android.autosuggest.ui.viewHolders.FilterViewHolder
import com.quanerex.android.bookmarks.BookmarkManager
import com.quanerex.android.bookmarks.RemoveBookmarkCallback
import com.quanerex.android.business_config_ui.presentation.components.card.BusinessConfigCardView
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.apprater.fragments.RateDialogAndesFragment
import java.util.Calendar

/**
 * One click listener shared by many screens: [kind] selects the action,
 * [target] and [data] are the objects that action works on.
 */
class ClickDispatcher(
    val target: Any?, val data: Any?, val kind: Int
) : View.OnClickListener {

    /**
     * Secondary constructor for date cells: the adapter becomes target and the day string becomes
     * data, with kind fixed at 20, the branch that parses that string as a day of the month.
     */
    constructor(day: String, adapter: com.quanerex.android.andesui.datepicker2.adapter.a) : this(adapter, day, 20)

    /**
     * Reads kind on every tap, so the same instance always takes the same branch; the tapped view
     * is passed through only to the branches that disable, select or forward it.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ARContactsListActivity
                // The "v1" version label goes to the tracker only when adoption tracking is on;
                // otherwise null is passed, and a missing invitation flow is reported as
                // "invalid_flow".
                val version = if (activity.isTrackingAdoptionEnabled()) "v1" else null
                val flow = activity.invitationViewModel.flow ?: "invalid_flow"
                activity.tracker.trackAddContact(flow, null, version)
                val validationId = data as String
                // The validation id from data becomes a query parameter on the web page URL, for
                // example id "abc" gives "...?validation_id=abc" on the enter-email path.
                val url = DeepLinkUrl("/trusted-third-party/enter-email", validationId)
                val host = url.host
                // The authority is looked up in the host's map by its site key, so the web URL's
                // host depends on which site the DeepLinkUrl resolved.
                val authority = host.hosts[host.site] as String?
                val webUri = Uri.Builder().scheme("https").authority(authority).path(url.path)
                    .appendQueryParameter("validation_id", url.validationId).build()
                // The finished web URL is nested as the encoded "url" parameter of an app
                // deeplink, and authentication_mode=required is added alongside it.
                val deeplink = Uri.parse("mercadopago://trusted_third_party/enter_email").buildUpon()
                    .appendQueryParameter("url", webUri.toString())
                    .appendQueryParameter("authentication_mode", "required").build()
                activity.startActivity(SafeIntent(activity, deeplink))
            }
            1 -> {
                val adapter = target as ContactsAdapter
                val item = data as ContactItem
                // The assignment is skipped when the tapped item is already the adapter's current
                // one; the listener is notified in both cases.
                if (adapter.item != item) {
                    adapter.item = item
                }
                adapter.listener.onContactsAction()
            }
            2 -> {
                // The tap event is sent before the events check, so it is recorded even when the
                // button has no events to run.
                J3.e("/cards/hybrid/request/physical/review/address_modal/tap", "add")
                val events = (target as ButtonBrickData).events
                if (events != null) {
                    val fragment = data as AddressesFragment
                    val modal = fragment.customModal
                    // The modal is dismissed and its dialog reference cleared before the events
                    // run, so the events act with the address modal already closed.
                    modal.dialog?.dismiss()
                    modal.dialog = null
                    fragment.eventPerformer?.performEvents(events)
                }
            }
            3 -> {
                val activity = target as FeedbackActivity
                activity.hideKeyboard()
                // Disabling the view right away blocks a second tap from sending the feedback or
                // opening the deeplink twice.
                view.isClickable = false
                view.isEnabled = false
                // Fails early when the tracker has not been set up yet.
                activity.tracker
                val options = data as ButtonOptions
                val track = options.track
                val feedbackReason = activity.feedbackReason
                // The current feedback reason is added under "reason" only when the event has a
                // data map; with no map, the event is sent without it.
                track.event.data?.put("reason", feedbackReason)
                sendEventTrack(activity, track.event.path, track.event.data)
                // Only the action "post_custom_feedback" posts feedback through the view model;
                // any other or missing action falls back to the button's deeplink, and nothing
                // happens if that is null too.
                if (options.action != null && options.action == "post_custom_feedback") {
                    activity.viewModel.sendFeedback(
                        supportsNfc(activity), activity.feedbackReason, activity.cardId, activity.feedbackType
                    )
                } else {
                    options.deeplink?.let {
                        startDeeplink(activity, it, null)
                    }
                }
            }
            4 -> {
                val options = target as ButtonOptions
                val activity = data as ReasonsActivity
                // The button's own deeplink wins; the selected reason's deeplink is used only when
                // the button has none, and with neither, only the event is sent.
                val deeplink = options.deeplink ?: activity.selectedReason?.deeplink
                // Fails early when the tracker has not been set up yet.
                activity.tracker
                val track = options.track
                val optionId = activity.selectedReason?.id
                // "option_id" is added only when a reason is selected, so the event may go out
                // without it.
                if (optionId != null) {
                    track.event.data?.put("option_id", optionId)
                }
                sendEventTrack(activity, track.event.path, track.event.data)
                deeplink?.let {
                    startDeeplink(activity, it, null)
                }
            }
            5 -> {
                val conditions = target as TermsAndConditions
                val track = conditions.track
                val activity = data as ConfirmAccountActivity
                // The track object is checked but not passed on; when present, the activity's own
                // confirm-link tracking runs instead.
                if (track != null) {
                    activity.trackConfirmLinkTap()
                }
                conditions.deeplink?.let {
                    startDeeplink(activity, it, null)
                }
            }
            6 -> {
                val response = data as AndesButtonResponse
                val activity = target as CustomFeedbackScreenActivity
                // The deeplink is started before the track is sent, and the track is skipped when
                // the response has none.
                startDeeplink(activity, response.url, null)
                val track = response.track
                if (track != null) {
                    track.send(activity)
                }
            }
            // A null listener makes this tap a no-op because of the safe call.
            7 -> {
                (target as GenericScreenActivationListener?)?.onActivationEvent(data as DrawableButton)
            }
            8 -> {
                val activity = target as ScanQRActivationActivity
                val tracker = activity.tracker
                // The event path is the tracker's base path with "help" appended, for example
                // "/scan/" gives "/scan/help", sent with no data before the FAQ URL opens.
                sendEventTrack(activity, tracker.basePath + "help", null)
                startDeeplink(activity, (data as ScanQRState.Loaded).screen.faqUrl, null)
            }
            9 -> {
                val billboard = target as BillboardView
                // The link string comes from data, while the click URLs come from the billboard's
                // template.
                billboard.listener.invoke(data as String, billboard.adnTemplate.clickUrls)
            }
            10 -> {
                // Forwards the template's link and click URLs to the function passed as target.
                val template = data as AdnTemplate
                (target as (String?, List<String>?) -> Unit).invoke(template.link, template.clickUrls)
            }
            11 -> {
                val child = target as AdnTemplateDCAChild
                val link = child.link
                // Children without a link ignore the tap, so the component's callback never
                // receives a null link.
                if (link != null) {
                    (data as DcaComponentView).onClick.invoke(link, child.clickUrls)
                }
            }
            12 -> {
                val dcaView = target as DcaView
                dcaView.onClick.invoke(data as String, dcaView.adnTemplate.clickUrls)
            }
            13 -> {
                val item = target as PlayerItem
                val link = item.link
                // As with the DCA child, a player item without a link produces no callback.
                if (link != null) {
                    (data as (Any?, Any?) -> Unit).invoke(link, item.clickUrls)
                }
            }
            14 -> {
                PlayerView.toggleMuteState(target as PlayerView, data as ImageButton)
            }
            15 -> {
                val header = target as SponsorFeedResources
                // Before the action runs, the follow container is disabled and the button and text
                // are restyled, so the new look shows even if the action is slow.
                header.binding.followContainer.isEnabled = false
                val followButton = header.binding.followButton
                SponsorFeedUtils.setBackgroundTint(
                    followButton, com.quanerex.android.advertising.adn.R.color.andes_bg_color_secondary
                )
                header.binding.followText.setTextColor(AndesTextViewColor.i.b)
                val onClickAction = header.onClickAction
                val action = header.followButton?.action
                val clicks = header.followButton?.clicks
                val item = data as SponsorFeedAction
                // The click action receives the follow button's action and clicks, which are null
                // when the header has no follow button, plus a value built from the item and
                // header.
                onClickAction.invoke(action, clicks, com.dalleza.android.carddrawer.model.g(item, header, 16))
            }
            16 -> {
                val component = target as BookmarkComponent
                val itemId = data as String
                // Membership decides the direction: a stored id is removed, any other id is added.
                val bookmarked = BookmarkManager.getInstance().bookmarkedItems.contains(itemId)
                if (bookmarked) {
                    val manager = BookmarkManager.getInstance()
                    RestClientBus.register(manager)
                    // Drops the first stored id that matches, ignoring case.
                    val iterator = manager.bookmarkedItems.iterator()
                    while (iterator.hasNext()) {
                        if ((iterator.next() as String).equals(itemId, ignoreCase = true)) {
                            iterator.remove()
                            break
                        }
                    }
                    // The removal callback is set for this id before the repository delete is
                    // issued.
                    manager.removeCallback = RemoveBookmarkCallback(itemId)
                    manager.repository.deleteBookmark(itemId)
                } else {
                    BookmarkManager.getInstance().addBookmark(itemId)
                }
            }
            17 -> {
                val button = target as AndesButton
                // The button stops being clickable before the callback runs, and a
                // ButtonVisibilityRunnable for it is posted 600 ms later.
                button.isClickable = false
                (data as (View) -> Unit).invoke(view)
                button.postDelayed(ButtonVisibilityRunnable(0, button), 600L)
            }
            18 -> {
                PresetView.onPresetClick(target as PresetView, data as PresetItem)
            }
            19 -> {
                AndesDatePicker.w0(target as Calendar, data as AndesDatePicker)
            }
            20 -> {
                val selected = Calendar.getInstance()
                // Parses the day string from the constructor; a non-numeric string throws
                // NumberFormatException, for example "7" sets day 7 on a calendar that starts as
                // now.
                selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(data as String))
                val adapter = target as com.quanerex.android.andesui.datepicker2.adapter.a
                // Month and year are copied from the adapter's L calendar, so only the day comes
                // from the tapped cell.
                selected.set(Calendar.MONTH, adapter.L.get(Calendar.MONTH))
                selected.set(Calendar.YEAR, adapter.L.get(Calendar.YEAR))
                // The new calendar is stored in M before the later steps read it back, which is
                // why the non-null assertion on M holds here.
                adapter.M = selected
                adapter.R.set(Calendar.DAY_OF_MONTH, adapter.U)
                val calendar = adapter.M
                // The selected calendar is handed to P, and the tapped cell is marked selected.
                adapter.P.b(calendar!!)
                view.isSelected = true
            }
            21 -> {
                (target as com.quanerex.android.andesui.dropdown.type.a).b(data as AndesDropdownStandalone)
            }
            22 -> {
                val header = target as com.quanerex.android.andesui.feedback.screen.header.view.c
                // Copies the error code from data to the clipboard, labelled with the localized
                // error-code string.
                val clipboard = header.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    header.context.getString(com.quanerex.android.andesui.R.string.andes_feedbackscreen_error_code_label),
                    data as String
                )
                clipboard.setPrimaryClip(clip)
                val applicationContext = header.context.applicationContext
                val cardViewBody = header.cardViewBody
                // The snackbar text is the localized copy message with a full stop appended, shown
                // briefly as a success.
                val message = header.context.getString(
                    com.quanerex.android.andesui.R.string.andes_feedbackscreen_error_code_copy_label
                ) + "."
                AndesSnackbar(
                    applicationContext, cardViewBody, AndesSnackbarType.SUCCESS, message, AndesSnackbarDuration.SHORT
                ).n()
            }
            // The message hides itself first and then forwards the same tapped view to the wrapped
            // listener.
            23 -> {
                (target as AndesMessage).visibility = View.GONE
                (data as View.OnClickListener).onClick(view)
            }
            24 -> {
                AndesTagSimple.w0(target as AndesTagSimple, data as com.quanerex.android.andesui.tag.factory.i)
            }
            25 -> {
                (target as AndesTextfield).W.requestFocus()
                (data as Function0<*>).invoke()
            }
            26 -> {
                // "Remind me later" is recorded on the fragment's rater, if any, and on the
                // holder's rater, if any, before the modal closes, so it can be recorded twice
                // when both exist.
                val fragment: BaseRateDialogAndesFragment = target as RateDialogAndesFragment
                val modal = data as com.quanerex.android.andesui.modal.common.b
                fragment.appRater?.remindMeLater()
                val holder = fragment.appRaterHolder
                if (holder != null) {
                    holder.appRater.remindMeLater()
                }
                modal.dismiss()
            }
            27 -> {
                FilterView.sendClick(target as FilterView, data as Function3<Any?, Any?, Any?, Unit>, view)
            }
            28 -> {
                val binding = target as AutosuggestCheckboxBinding
                // The checkbox is toggled first, so the state read back is the new one.
                binding.checkbox.toggle()
                val actions = (data as FilterViewHolder).actions
                val checked = binding.checkbox.isChecked
                // The holder's actions must be an AutosuggestActivity or the cast throws; without
                // a view model or filter, the checked state is not stored.
                val viewModel = (actions as AutosuggestActivity).viewModel
                if (viewModel != null) {
                    viewModel.filterDTO?.checked = checked
                }
            }
            else -> {
                // Any kind outside 0 to 28 treats data as a URI string and starts it from the
                // card's context.
                val card = target as BusinessConfigCardView
                val context = card.context
                val uri = Uri.parse(data as String)
                val intent = SafeIntent(context, uri)
                card.context.startActivity(intent)
            }
        }
    }
}
