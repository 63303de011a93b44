/*
 * Bundles many unrelated deferred UI actions into one Function0 whose invoke switches on caseIndex
 * and casts the two stored objects, secondary and primary, to the types that case expects. A
 * caller builds an instance with the matching pair and case number and runs it later, so a
 * mismatched pair is not detected until invoke performs its casts. The cases cover modal button
 * tracking, review-and-confirm deeplink redirects, document uploader refreshes, wallet home
 * tracking, navigation and tooltips. A separate family of cases inflates a layout into a custom
 * view and returns the resulting binding.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.modal.model.MerchengineModalResponse
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig2
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentation.ReviewAndConfirmFragment
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.ReviewAndConfirmFragmentV2
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2.ReviewAndConfirmFragmentV3
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.models.ErrorScreenConfig
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.builders.FileUploaderBuilder
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.FileUploaderModel
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.models.SnackBars
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.pickers.DocumentPicker
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.DocumentUploaderView
import com.quanerex.android.viewability.sdk.OmidSessionManager
import com.quanerex.android.wallet.home.WalletHomeLayouts
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.databinding.WalletHomeAvatarsBinding
import com.quanerex.android.wallet.home.databinding.WalletHomeToolbarButtonBinding
import com.quanerex.android.wallet.home.header.ToolbarButtonView
import com.quanerex.android.wallet.home.header.WalletHomeHeaderView
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.adcarouselcustom.AdsCarouselViewHolder
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderBalanceView
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.MainActionsV2Response
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view.AccountPlusBalloonView
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view.MainActionsView
import com.quanerex.android.wallet.home.sections.bankingv2.promotion.view.BankingPromotionView
import com.quanerex.android.wallet.home.sections.databinding.AccountPlusBalloonBinding
import com.quanerex.android.wallet.home.sections.databinding.AvatarBinding
import com.quanerex.android.wallet.home.sections.databinding.HeaderBalanceViewBinding
import com.quanerex.android.wallet.home.sections.databinding.OptinV2ComponentBinding
import com.quanerex.android.wallet.home.sections.databinding.ShortcutsIconViewBinding
import com.quanerex.android.wallet.home.sections.databinding.SubaccountsCarouselBinding
import com.quanerex.android.wallet.home.sections.databinding.SubaccountsFtuCardBinding
import com.quanerex.android.wallet.home.sections.databinding.SubaccountsTenenciaCardBinding
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsIconView
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsWidgetView
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.ftu.FtuItemView
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.TenenciaItemView
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.SubaccountsView
import com.quanerex.android.wallet.home.sections.utils.DoubleAvatarView
import com.quanerex.android.wallet.home.tooltip.model.Tooltip
import com.quanerex.android.wallet.home.tracking.TrackingEvent
import com.quanerex.android.wallet.home.tracking.events.EventPayload
import com.quanerex.android.wallet.home.ui.home.BaseFragment
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.view.ClipboardComponentView
import com.mercadopago.android.digital_accounts_components.databinding.ClipboardComponentBinding

/**
 * Deferred action run as a [Function0]; [caseIndex] selects which one is performed.
 */
class ActionDispatcher(
    @JvmField val secondary: Any?,
    @JvmField val primary: Any?,
    @JvmField val caseIndex: Int,
) : Function0<Any?> {

    /**
     * What this returns depends on the case. Most branches yield Unit, the inflate branches yield
     * the view binding, and cases 18 and 21 yield whatever their delegated call returns. Any index
     * outside 0 to 28, negative ones included, falls through to the else branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The cast to a function type only checks that the object is a Function2, because the
            // argument types are erased, so wrong argument types would surface inside the handler
            // rather than here.
            val handler = secondary as Function2<Any?, Any?, Any?>
            // The first argument is always null. If primary is null or has no secondary button, a
            // null track is passed instead of failing.
            handler(null, (primary as ModalConfig2?)?.secondaryButton?.track)
            Unit
        }

        1 -> {
            val listener = secondary as () -> Unit
            // The listener runs before the container and message text are handed to N2.h, so its
            // side effects happen first.
            listener()
            N2.h(primary as ViewGroup, "No internet connection")
            Unit
        }

        2 -> {
            val activity = secondary as FrequencyActivity
            val fallback = activity.viewModel.frequencyContext
            // If the frequency context or its recurrenceLimit is missing, maxChars is null and the
            // title is not shown at all. For example, a limit of 12 becomes maxChars 12 and is
            // passed along with the frequency.
            val maxChars = fallback?.recurrenceLimit?.toInt()
            if (maxChars != null) {
                activity.showFrequencyTitle(primary as FrequencyResponse.Frequency, maxChars)
            }
            Unit
        }

        3 -> {
            val amount = primary as ReviewAndConfirmResponse.Amount?
            val deeplink = amount?.action?.deeplink
            val fragment = secondary as ReviewAndConfirmFragment
            // A null or blank deeplink makes this case a no-op: nothing is started and the
            // activity stays open.
            if (!deeplink.isNullOrBlank()) {
                val activity = fragment.activity
                // The intent can only be built while the fragment is attached to an activity. When
                // it is detached, nothing is started and the finish below is a no-op as well.
                val intent = if (activity != null) SafeIntent(activity, Uri.parse(deeplink)) else null
                if (intent != null) {
                    // CLEAR_TOP together with SINGLE_TOP makes an existing instance of the target
                    // activity in the task receive this intent, and the activities above it are
                    // closed, rather than a new copy being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    fragment.activity?.startActivity(intent)
                }
                // The current activity is finished even when no intent could be started, as long
                // as the deeplink was usable.
                fragment.activity?.finish()
            }
            Unit
        }

        4 -> {
            val amount = primary as ReviewAndConfirmResponse.Amount?
            val deeplink = amount?.action?.deeplink
            val fragment = secondary as ReviewAndConfirmFragmentV2
            if (!deeplink.isNullOrBlank()) {
                // Unlike case 3, navigation is delegated to the fragment. The host activity is
                // still finished afterwards, so the redirect replaces this screen.
                fragment.openDeeplinkInternally(deeplink)
                fragment.activity?.finish()
            }
            Unit
        }

        5 -> {
            val amount = primary as ReviewAndConfirmResponse.Amount?
            val deeplink = amount?.action?.deeplink
            val fragment = secondary as ReviewAndConfirmFragmentV3
            if (!deeplink.isNullOrBlank()) {
                // Same pattern as case 4 for the V3 fragment. finish is called here again after
                // handleRedirectAndFinish, so calling it twice must be harmless for the activity.
                fragment.handleRedirectAndFinish(deeplink)
                fragment.activity?.finish()
            }
            Unit
        }

        6 -> {
            val action = primary as Action
            val type = action.type
            val clickListener = secondary as (String, String) -> Unit
            // The listener receives the action type first and its link second; swapping them would
            // swap the listener's parameters.
            clickListener(type, action.link)
            Unit
        }

        7 -> {
            val container = (primary as ErrorScreenConfig).container
            (secondary as View.OnClickListener).onClick(container)
            Unit
        }

        8 -> {
            val event = (primary as FileUploaderModel).onFileSelected
            (secondary as Flox).performEvent(event)
            Unit
        }

        9 -> {
            val view = secondary as DocumentUploaderView

            // Any running progress animation is cancelled and its reference cleared before the
            // counter, description and asset are redrawn, so a stale animation cannot overwrite
            // the refreshed state.
            view.progressAnimator?.cancel()
            view.progressAnimator = null

            view.updateCounterAndProgress()
            view.updateDescription()
            view.updateRightAsset()

            val builder = primary as FileUploaderBuilder
            // An upload starts only when the builder's upload state already holds file info;
            // otherwise the view is refreshed and nothing is uploaded.
            builder.uploadState.fileInfo?.let { doc ->
                builder.filePickerManager.executeUpload(doc)
            }
            Unit
        }

        10 -> {
            val snackBars = primary as SnackBars
            val picker = secondary as DocumentPicker
            // The view shows the selection result first, and only then is the picker told the file
            // was processed. That order keeps the view update ahead of whatever onFileProcessed
            // triggers.
            picker.view.handleFileSelected(snackBars)
            picker.onFileProcessed()
            Unit
        }

        11 -> {
            val view = primary as View
            val manager = secondary as OmidSessionManager
            // Nothing happens when the manager has no current session.
            manager.omidSession?.c(view)
            Unit
        }

        12 -> {
            val homeHeader = secondary as WalletHomeHeaderView
            val searchBar = primary as SearchBar

            // The hint and accessibility text travel as intent extras so the screen that is opened
            // can show the same search bar text.
            val bundle = Bundle().apply {
                putString("EXTRA_SEARCH_BAR_HINT", searchBar.hint)
                putString("EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT", searchBar.accessibilityText)
            }

            val extraTrack = searchBar.eventData
            val trackingData = homeHeader.trackingData
            val tracker = trackingData.tracker
            // Tracking is skipped entirely when the header has no tracker. The event is built
            // before being sent, under the /wallet_home path with the searchbar/action name.
            if (tracker != null) {
                val payload = EventPayload(extraTrack)
                val event = TrackingEvent("/wallet_home", "searchbar/action", payload.data, null, "event")
                event.build()
                tracker.track(event)
            }

            val context = homeHeader.context
            val link = searchBar.link
            val eventData = searchBar.eventData
            // The same eventData feeds navigation. It is merged with tracker data when a tracker
            // exists, and null is passed when there is none.
            DeepLinkNavigator.navigateWithExtras(
                context,
                link,
                null,
                trackingData.tracker?.mergeData(eventData),
                bundle,
            )
            Unit
        }

        13 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as ToolbarButtonView
            // This is the first of the inflate-and-bind cases. They all inflate with attachToRoot
            // false so the parent's layout params are applied, add the view explicitly, and return
            // the binding for that view.
            val view = inflater.inflate(
                WalletHomeLayouts.wallet_home_toolbar_button,
                parent,
                false,
            )
            parent.addView(view)
            WalletHomeToolbarButtonBinding.bind(view)
        }

        14 -> {
            val itemViews = primary as List<*>
            val viewHolder = secondary as AdsCarouselViewHolder
            // The view model turns the raw item list into models, and only those models are bound,
            // so the holder never binds the raw list directly.
            val models = viewHolder.viewModel.updateItemsInModel(itemViews)
            viewHolder.bindItems(models)
            Unit
        }

        15 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as HeaderBalanceView
            val view = inflater.inflate(
                WalletHomeViewIds.wallet_home_sections_header_balance_view,
                parent,
                false,
            )
            parent.addView(view)
            HeaderBalanceViewBinding.bind(view)
        }

        16 -> {
            val parentView = primary as HeaderBalanceView
            val view = secondary as ImageView
            // Posting to the image view's queue defers the runnable until after the current UI
            // work; it receives the header view and the number 10.
            view.post(ReauthActionRunnable(parentView, 10))
            Unit
        }

        17 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as AccountPlusBalloonView
            val view = inflater.inflate(
                WalletHomeViewIds.wallet_home_account_plus_balloon,
                parent,
                false,
            )
            parent.addView(view)
            AccountPlusBalloonBinding.bind(view)
        }

        18 -> {
            val mainActionsView = secondary as MainActionsView
            val response = primary as MainActionsV2Response
            // Delegates to a static-style helper on MainActionsView. Whatever it returns becomes
            // this case's result.
            MainActionsView.markAccountPlusShown(mainActionsView, response)
        }

        19 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as BankingPromotionView
            val view = inflater.inflate(
                WalletHomeViewIds.wallet_home_optin_v2_component,
                parent,
                false,
            )
            parent.addView(view)
            OptinV2ComponentBinding.bind(view)
        }

        20 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as ShortcutsIconView
            val view = inflater.inflate(
                WalletHomeViewIds.wallet_home_shortcuts_icon_view,
                parent,
                false,
            )
            parent.addView(view)
            ShortcutsIconViewBinding.bind(view)
        }

        21 -> {
            // Context and parent are passed to the view's own inflate helper instead of being
            // inflated here, and its result is returned.
            ShortcutsWidgetView.inflateBinding(secondary as Context, primary as ShortcutsWidgetView)
        }

        22 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as FtuItemView
            val view = inflater.inflate(
                WalletHomeViewIds.wallet_home_sections_subaccounts_ftu_card,
                parent,
                false,
            )
            parent.addView(view)
            SubaccountsFtuCardBinding.bind(view)
        }

        23 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as TenenciaItemView
            val view = inflater.inflate(
                WalletHomeViewIds.wallet_home_sections_subaccounts_tenencia_card,
                parent,
                false,
            )
            parent.addView(view)
            SubaccountsTenenciaCardBinding.bind(view)
        }

        24 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as SubaccountsView
            val view = inflater.inflate(
                WalletHomeViewIds.wallet_home_sections_subaccounts_carousel,
                parent,
                false,
            )
            parent.addView(view)
            SubaccountsCarouselBinding.bind(view)
        }

        25 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as DoubleAvatarView?
            if (parent == null) {
                // The parent must be non-null here because the layout is attached straight into
                // it; a null parent fails with a NullPointerException carrying the message
                // "parent".
                throw NullPointerException("parent")
            }
            // Inflated directly into the parent (merge layout)
            inflater.inflate(WalletHomeViewIds.wallet_home_double_avatar, parent)
            // The binding is created from the parent itself, since the inflated children now live
            // directly inside it.
            AvatarBinding.bind(parent)
        }

        26 -> {
            val modalResponse = secondary as MerchengineModalResponse
            val fragment = primary as BaseFragment

            val link = modalResponse.content?.actions?.primary?.link
            if (link != null) {
                val uri = Uri.parse(link)
                // Only links whose host is home cause a scroll. The scroll_to query value,
                // possibly null, is mapped through the adapter to a position. For example, a home
                // link with scroll_to set to a section id scrolls to the position the adapter
                // reports for that id.
                if (uri != null && uri.host == "home") {
                    val scrollTo = uri.getQueryParameter("scroll_to")
                    fragment.scrollToPosition(fragment.homeAdapter.positionOf(scrollTo))
                }
            }

            // The dismiss event is fetched only when modal V2 is enabled, and this happens whether
            // or not a scroll took place.
            if (fragment.homeViewModel.isModalV2Enabled()) {
                fragment.homeViewModel.fetchDismissModalEvent()
            }
            Unit
        }

        27 -> {
            val fragment = secondary as BaseFragment
            val preferences = fragment.homeDependencies.sharedPreferences()
            val tooltip = primary as Tooltip

            val id = tooltip.id
            // The stored set is copied into a new HashSet, because the set returned by
            // SharedPreferences must not be modified in place. Adding an id that is already
            // present leaves the set unchanged.
            val ids = HashSet(preferences.getStringSet("balloonTooltipIdsShowed", HashSet()))
            val editor = preferences.edit()
            editor.remove("balloonTooltipIdsShowed")
            editor.apply()
            ids.add(id)
            editor.putStringSet("balloonTooltipIdsShowed", ids)
            editor.apply()

            // After the id is persisted, the tooltip is also dropped from the fragment's in-memory
            // map under the same id.
            fragment.tooltips.remove(tooltip.id)
            Unit
        }

        28 -> {
            val inflater = LayoutInflater.from(secondary as Context)
            // This branch mirrors case 25 but uses a different DoubleAvatarView class and the home
            // avatar layout, binding with WalletHomeAvatarsBinding.
            val parent = primary as com.quanerex.android.wallet.home.utils.DoubleAvatarView?
            if (parent == null) {
                throw NullPointerException("parent")
            }
            // Inflated directly into the parent (merge layout)
            inflater.inflate(WalletHomeLayouts.wallet_home_double_avatar_home, parent)
            WalletHomeAvatarsBinding.bind(parent)
        }

        else -> {
            // Any unmatched caseIndex ends up here and inflates the clipboard component, so a
            // wrong index shows up as a ClassCastException on primary rather than as a missing
            // case.
            val inflater = LayoutInflater.from(secondary as Context)
            val parent = primary as ClipboardComponentView
            val view = inflater.inflate(
                LayoutResources.da_components_clipboard_component,
                parent,
                false,
            )
            parent.addView(view)
            ClipboardComponentBinding.bind(view)
        }
    }

    /**
     * This is a shorthand for case 1 that takes the container first and the handler second, then
     * stores them as primary and secondary respectively.
     */
    constructor(group: ViewGroup, handler: () -> Unit) : this(handler, group, 1)
}
