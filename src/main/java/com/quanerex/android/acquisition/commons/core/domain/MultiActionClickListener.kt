/*
 * Routes one View click to one of many handlers, chosen by the integer actionId fixed at
 * construction. The three untyped slots host, payload and extra are cast inside each handler to
 * the types that handler expects, so the caller must pair the id with matching slot contents; a
 * mismatch surfaces as ClassCastException only when the view is clicked. Handlers hand work on to
 * activities, Flox engines, callbacks or cart singletons, and the listener itself keeps no mutable
 * state. Ids without their own branch go to Button.handleClick.
 */
package com.quanerex.android.acquisition.commons.core.domain

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.acquisition.commons.util.keepInApp
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation.ButtonRepresentation
import com.quanerex.android.acquisition.commons.flox.containers.reviewlayout.CheckSelectedListener
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.acquisition.commons.presentation.modal.ui.interfaces.AddressSelectionListener
import com.quanerex.android.activation.core.dto.createpin.Animation
import com.quanerex.android.activation.ui.createpin.ActivationCreatePinActivity
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild
import com.quanerex.android.advertising.adn.presentation.base.BaseCallbackDispatcher
import com.quanerex.android.advertising.adn.presentation.dca.DcaBannerView
import com.quanerex.android.advertising.adn.presentation.shops.ShopsV2View
import com.quanerex.android.advertising.adn.presentation.shops.ShopsV3View
import com.quanerex.android.amountscreen.presentation.section.AmountScreenView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton
import com.quanerex.android.andesui.floatingactionbutton.behavior.AndesFloatingActionButtonBehavior
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.authentication.logout.view.LogoutBlockActivity
import com.quanerex.android.cardform.data.model.response.errorcontent.ActionType
import com.quanerex.android.cardform.data.model.response.errorcontent.Button as ErrorButton
import com.quanerex.android.cardform.presentation.ui.CardFormFeedbackScreenActivity
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.ripplebutton.RippleButtonBrickData
import com.quanerex.android.cardsengagement.floxwrapper.events.nfcBottomSheetDismiss.NFCBottomSheetDismissEventData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoWidgetFlox
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.HideData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoView2
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.NFCButtonBrickData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.utils.EyeStatusPreferences
import com.quanerex.android.cardsengagement.floxwrapper.widgets.utils.EyeStatusVisibility
import com.quanerex.android.cardsminicard.cardwidget.card.CardView
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedcolumn.HighlightedColumnSection
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.highlightedrow.HighlightedRowSection
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.underlappingrow.UnderlappingRowSection
import com.quanerex.android.cardsminicard.cardwidget.models.HighlightedColumnModel
import com.quanerex.android.cardsminicard.cardwidget.models.HighlightedRowModel
import com.quanerex.android.cardsminicard.cardwidget.models.UnderlappingRowModel
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.model.Action as CartAction
import com.quanerex.android.cart.manager.model.tracking.TrackEvent
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.cart.scp.cart.CartActivity
import com.quanerex.android.cart.scp.modal.ErrorModalDialog
import com.quanerex.android.cart.scp.utils.CartTracker
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorActivity
import com.quanerex.android.cash_rails.map.databinding.FilterGroupsOptionBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.ButtonFabAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filteroption.FilterOptionView
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.map.presentation.map.StoreMapUiEvent
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapFragment
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.ModalWithSwitchScreen
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.commons.core.dto.ReAuth
import com.quanerex.android.commons.util.ReauthAndTrackHelper
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.withdraw.Withdraw
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import com.quanerex.apprater.fragments.RateDialogAndesFragment
import java.io.Serializable
import java.util.Locale

/**
 * Click listener shared by several screens; [actionId] selects which handler runs
 * and [host], [payload] and [extra] hold the objects that handler works on.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionClickListener(
    val actionId: Int,
    val host: Any?,
    val payload: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Fixes action id 26 and places the option in host, the binding in payload and the callback in
     * extra, which is the layout filterOptionChanged casts back; the view argument is not stored.
     */
    constructor(
        filterOptionView: FilterOptionView,
        option: FilterOptionAttrs,
        binding: FilterGroupsOptionBinding,
        onOptionChanged: (FilterOptionAttrs, Boolean) -> Unit
    ) : this(26, option, binding, onOptionChanged)

    /**
     * The argument order differs from the primary constructor: the button lands in extra, so
     * MultiActionClickListener(activity, button, data, 13) yields actionId 13, host activity,
     * payload data, extra button.
     */
    constructor(host: Any?, button: AndesButton, payload: Any?, actionId: Int) : this(actionId, host, payload, button)

    /**
     * Only handlers 10, 12 and 17 and the fallback receive the clicked view; every other handler
     * reads what it needs from the three slots.
     */
    override fun onClick(v: View) {
        // Any id outside 0..28 goes to the fallback, which requires host to be a Button, payload a
        // Context and extra a one-argument callback.
        when (actionId) {
            0 -> act()
            1 -> confirmAddress()
            2 -> onAddressButtonClick()
            3 -> confirm()
            4 -> adnTemplate()
            5 -> dcaClicked()
            6 -> shops2Clicked()
            7 -> shops3Clicked()
            8 -> doShowModalWithAction()
            9 -> amount()
            10 -> changeStatus(v)
            11 -> yesAppRater()
            12 -> logoutGeneralOnClick(v)
            13 -> setupErrorAction()
            14 -> onClickAction()
            15 -> rippleButtonOnClickListener()
            16 -> handleEyeClick()
            17 -> dismissNfcBottomSheet(v)
            18 -> performClick()
            19 -> doMiniCardActionHighlightedColumn()
            20 -> doMiniCardActionHighlightedRow()
            21 -> doMiniCardActionUnderlappingRow()
            22 -> actionForErrorMaxAttempts()
            23 -> goToCart()
            24 -> setActionOnClickListener()
            25 -> onRetry()
            26 -> filterOptionChanged()
            27 -> onFabClicked()
            28 -> onSwitchModalButtonClick()
            else -> Button.handleClick(host as Button, payload as Context, extra as (Any?) -> Unit, v)
        }
    }

    /**
     * Handles a congrats button: a URL whose host is "goback" returns RESULT_OK, and any other URL
     * rebuilds the task with home underneath the deeplink; both paths then track the tap and
     * finish the activity.
     */
    private fun act() {
        val representation = payload as ButtonRepresentation
        val url = representation.url
        val button = extra as AndesButton
        // The button must have been inflated with an Activity as its context, or this cast throws.
        val activity = button.context as Activity
        val model = host as CongratsModel
        val uri = Uri.parse(url)
        // The nullable-receiver equals returns false when the URI has no host, so such URLs take
        // the deeplink branch.
        if (uri.host.equals("goback", ignoreCase = true)) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            // NEW_TASK with CLEAR_TASK makes the home screen the root of a fresh task, and
            // NO_ANIMATION suppresses the transition.
            val homeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://home"))
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            keepInApp(activity, homeIntent)
            // The deeplink intent carries only the parsed URI as data, with no explicit action;
            // keepInApp is applied to it as to the home intent.
            val deeplinkIntent = Intent()
            deeplinkIntent.data = uri
            keepInApp(activity, deeplinkIntent)
            // The home intent is handed to the stack builder before the deeplink intent, so home
            // sits below the deeplink.
            val builder = TaskStackBuilder.create(activity)
            builder.d(homeIntent)
            builder.e(deeplinkIntent)
            builder.j()
        }
        // The path concatenates to "/cards/acquisition/congrats/tap"; type comes from the congrats
        // model in host and url from the representation, and this runs in both branches.
        sendEventTrack(
            button.context,
            "/cards/acquisition/congrats/" + "tap",
            mapOf("type" to model.congratsData.type, "url" to representation.url)
        )
        (button.context as Activity).finish()
    }

    /**
     * A null listener in host makes the click a no-op; otherwise the button brick's events in
     * extra run on that listener's Flox.
     */
    private fun confirmAddress() {
        val listener = host as CheckSelectedListener?
        if (listener != null) {
            (payload as AddressModel).id
            listener.flox.performEvents((extra as ButtonBrickData).events)
        }
    }

    /**
     * Events from the brick in host run only when non-null, but the payload callback runs on every
     * click, always after the events.
     */
    private fun onAddressButtonClick() {
        val events = (host as ButtonBrickData).events
        if (events != null) {
            (extra as AddressSelectionListener).performEvents(events)
        }
        (payload as () -> Unit).invoke()
    }

    /**
     * Locks the PIN field and confirm button and hides the keyboard before starting, so input
     * stays frozen while the request is in flight.
     */
    private fun confirm() {
        val createPinActivity = host as ActivationCreatePinActivity
        createPinActivity.binding.pinField.setState(AndesTextfieldCodeState.DISABLED)
        createPinActivity.setConfirmButtonEnabled(false)
        createPinActivity.hideKeyboard()
        // The first argument is built from the product, for example product "debit" gives
        // "/cards/debit/unlock/set-pin/tap".
        J3.e("/cards/" + createPinActivity.productInfo.value.product + "/unlock/set-pin/tap", "CONFIRM")
        val animationBinding = createPinActivity.animationBinding
        // Title and subtitle of the progress overlay come from the Animation in extra, shown with
        // a visible progress bar.
        val animation = extra as Animation
        animationBinding.title.text = animation.title
        animationBinding.subtitle.text = animation.subtitle
        animationBinding.progressBar.visibility = View.VISIBLE
        // A ReAuth in payload starts reauthentication for its operation; with none, the PIN token
        // is requested directly.
        val reAuth = payload as ReAuth?
        if (reAuth != null) {
            ReauthAndTrackHelper.startReauth(createPinActivity, 1057, reAuth.operation)
        } else {
            createPinActivity.requestPinToken()
        }
    }

    /**
     * The four ad handlers share one shape: host is a (String?, List<String>?) callback, payload
     * is passed as its first argument, and the click URLs come from the model held in extra.
     */
    private fun adnTemplate() {
        val clickUrls = (extra as AdnTemplateBrandChild).clickUrls
        (host as (String?, List<String>?) -> Unit).invoke(payload as String?, clickUrls)
    }

    /**
     * Click URLs are read from the DCA banner view's template child.
     */
    private fun dcaClicked() {
        val clickUrls = (extra as DcaBannerView).adnTemplateChild.clickUrls
        (host as (String?, List<String>?) -> Unit).invoke(payload as String?, clickUrls)
    }

    /**
     * Click URLs are read from the ShopsV2View template.
     */
    private fun shops2Clicked() {
        val clickUrls = (extra as ShopsV2View).adnTemplate.clickUrls
        (host as (String?, List<String>?) -> Unit).invoke(payload as String?, clickUrls)
    }

    /**
     * Click URLs are read from the ShopsV3View template.
     */
    private fun shops3Clicked() {
        val clickUrls = (extra as ShopsV3View).adnTemplate.clickUrls
        (host as (String?, List<String>?) -> Unit).invoke(payload as String?, clickUrls)
    }

    /**
     * When the secondary action is a CopyAction the modal is dismissed first, then the secondary
     * action itself runs, then the payload callback; with no secondary button only the callback
     * runs.
     */
    private fun doShowModalWithAction() {
        val action = host as ModalAction
        val secondaryCopy: Button? = action.actions.secondary
        val button = extra as AndesButton
        if (secondaryCopy?.action is CopyAction) {
            DismissModalAction.execute(button.context)
        }

        val btn = action.actions.secondary
        btn?.action?.execute(button.context)
        (payload as () -> Unit).invoke()
    }

    /**
     * Delegates to AmountScreenView with the view in host, an optional footer in payload and the
     * button in extra.
     */
    private fun amount() {
        AmountScreenView.bindSecondaryButton(host as AmountScreenView, payload as Footer?, extra as AndesButton)
    }

    /**
     * Copies the checkbox status from payload onto the text field in host, then forwards the click
     * to the optional listener in extra; a null extra ends the chain.
     */
    private fun changeStatus(v: View) {
        val status: AndesCheckboxStatus = (payload as AndesCheckbox).status
        (host as AndesTextfield).updateCheckboxStatus(status)
        (extra as View.OnClickListener?)?.onClick(v)
    }

    /**
     * Handles the app rater's positive answer: attaches the rater fragment, opens the store
     * listing when the fragment reports it is added, accepts the rating, then closes both the
     * modal and the fragment.
     */
    private fun yesAppRater() {
        val rateDialogAndesFragment = host as RateDialogAndesFragment
        val activity = payload as FragmentActivity
        val modal = extra as AndesModal2
        activity.supportFragmentManager
            .beginTransaction()
            .add(rateDialogAndesFragment, "RateDialogAndesFragment")
            .h()
        // The store is opened only if the fragment is already added at this point; otherwise the
        // rating is still accepted and the dialogs still close.
        if (rateDialogAndesFragment.isAdded) {
            try {
                // The market scheme needs a store app; without one ActivityNotFoundException is
                // thrown and the web listing for the same package is opened instead.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.packageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                anfe.message
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + activity.packageName
                        )
                    )
                )
            }
        }
        // A null holder skips acceptRate, but both dismiss calls below run either way.
        val holder = rateDialogAndesFragment.appRaterHolder
        if (null != holder) {
            holder.rater.acceptRate()
        }
        modal.dismiss()
        rateDialogAndesFragment.dismiss()
    }

    /**
     * Delegates to LogoutBlockActivity with an optional string, an optional SafeIntent and the
     * clicked view.
     */
    private fun logoutGeneralOnClick(v: View) {
        LogoutBlockActivity.onButtonClick(host as LogoutBlockActivity, payload as String?, extra as SafeIntent?, v)
    }

    /**
     * Tracks the button text, then acts on the button's action type; an action type with no branch
     * below is only tracked.
     */
    private fun setupErrorAction() {
        val activity = host as CardFormFeedbackScreenActivity
        val button = payload as ErrorButton
        activity.viewModel.value.trackTapErrorButton(button.text)
        when (button.action.type) {
            ActionType.DEEPLINK -> {
                // The deeplink is opened from the context of the AndesButton in extra.
                val context = (extra as AndesButton).context
                context.openDeeplink(button.action.value)
            }
            // Finishes with true only when the value equals CARD_FORM_CLOSE ignoring case under
            // the root locale: "card_form_close" gives true, "back" gives false.
            ActionType.NAVIGATION -> activity.finishWithResult(
                button.action.value.uppercase(Locale.ROOT) == "CARD_FORM_CLOSE".uppercase(Locale.ROOT)
            )
        }
    }

    /**
     * The spinner shows only when hasSpinner is exactly true, since null counts as false; the
     * brick's events then run on the Flox in payload.
     */
    private fun onClickAction() {
        val data = host as ButtonBrickData
        if (data.hasSpinner == true) {
            (extra as AndesButton).isLoading = true
        }
        val events = data.events
        (payload as Flox).performEvents(events)
    }

    /**
     * After performing the brick's event the whole activity window is made not touchable, and
     * nothing here clears that flag.
     */
    private fun rippleButtonOnClickListener() {
        val event = (payload as RippleButtonBrickData).event
        (host as Flox).performEvent(event)
        (extra as AppCompatActivity).window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Toggles card data visibility. The state lives in the private preferences file
     * "eye_ui_hidden_state" and defaults to HIDDEN, so the first tap ever reveals the data.
     */
    private fun handleEyeClick() {
        val cardInfoView = host as CardInfoView2
        val sharedPreferences = cardInfoView.context.getSharedPreferences("eye_ui_hidden_state", Context.MODE_PRIVATE)
        val visibility = EyeStatusPreferences.getVisibility(
            sharedPreferences,
            EyeStatusVisibility.HIDDEN,
            "eye_ui_hidden_state"
        )
        val hideData = extra as HideData
        val cardInfoData = payload as CardInfoData
        // Going from HIDDEN to SHOWN needs a shown config; when it is null nothing changes,
        // including the stored state.
        if (visibility == EyeStatusVisibility.HIDDEN) {
            val shown = hideData.shown
            if (shown != null) {
                // The new state is stored before the view is updated, so it is written even if a
                // later step throws.
                EyeStatusPreferences.saveVisibility(sharedPreferences, EyeStatusVisibility.SHOWN, "eye_ui_hidden_state")
                cardInfoView.applyEyeState(shown)
                val event = shown.event
                if (event != null) {
                    // The listener must be a CardInfoWidgetFlox to fire the config's event; a null
                    // listener skips the event but the data is still shown.
                    val listener = cardInfoView.listener
                    if (listener != null) {
                        (listener as CardInfoWidgetFlox).flox.performEvent(event)
                    }
                }
                cardInfoView.showData(cardInfoData)
            }
        } else {
            // The reverse toggle mirrors the shown branch: it needs a hidden config, stores
            // HIDDEN, fires the hidden event through the listener's Flox and masks the data.
            val hidden = hideData.hidden
            if (hidden != null) {
                EyeStatusPreferences.saveVisibility(sharedPreferences, EyeStatusVisibility.HIDDEN, "eye_ui_hidden_state")
                cardInfoView.applyEyeState(hidden)
                val event = hidden.event
                if (event != null) {
                    val listener = cardInfoView.listener
                    if (listener != null) {
                        (listener as CardInfoWidgetFlox).flox.performEvent(event)
                    }
                }
                cardInfoView.hideData(cardInfoData)
            }
        }
    }

    /**
     * The optional listener in host gets the click first; only then is the dismiss event built and
     * sent.
     */
    private fun dismissNfcBottomSheet(v: View) {
        (host as View.OnClickListener?)?.onClick(v)
        val bottomSheet = extra as NFCBottomSheetBrickViewBuilder
        val eventData = NFCBottomSheetDismissEventData(bottomSheet.defaultText)
        // The event carries the sheet's default text under the id "cards_nfc_bottom_sheet_dismiss"
        // and goes to the handler function in payload.
        val event = FloxEvent.FloxEventBuilder<NFCBottomSheetDismissEventData>()
            .data(eventData)
            .create("cards_nfc_bottom_sheet_dismiss") as FloxEvent<*>
        val eventHandler = payload as (FloxEvent<*>) -> Unit
        eventHandler.invoke(event)
    }

    /**
     * A null host makes this a no-op. The safe call also skips the cast of extra when no click
     * listener is set.
     */
    private fun performClick() {
        val data = host as NFCButtonBrickData?
        data?.onClickListener?.onClick(extra as AndesButton)
        // The brick's own onClick event, when present, runs on the Flox in payload after the
        // listener.
        val onClick = data?.onClick
        if (onClick != null) {
            (payload as Flox).performEvent(onClick)
        }
    }

    /**
     * Each mini-card handler does nothing without a link; otherwise the section's actionable,
     * which must be a CardView, performs the link with the layout in extra, the component id and
     * the event data.
     */
    private fun doMiniCardActionHighlightedColumn() {
        val model = host as HighlightedColumnModel
        val link = model.link
        if (link != null) {
            val actionable = (payload as HighlightedColumnSection).actionable
            (actionable as CardView).performAction(
                extra as ActionableConstraintLayout,
                link,
                model.componentId,
                model.eventData
            )
        }
    }

    /**
     * Same flow as the highlighted column handler, with row model and section types.
     */
    private fun doMiniCardActionHighlightedRow() {
        val model = host as HighlightedRowModel
        val link = model.link
        if (link != null) {
            val actionable = (payload as HighlightedRowSection).actionable
            (actionable as CardView).performAction(
                extra as ActionableConstraintLayout,
                link,
                model.componentId,
                model.eventData
            )
        }
    }

    /**
     * Same flow again, with underlapping-row model and section types.
     */
    private fun doMiniCardActionUnderlappingRow() {
        val model = host as UnderlappingRowModel
        val link = model.link
        if (link != null) {
            val actionable = (payload as UnderlappingRowSection).actionable
            (actionable as CardView).performAction(
                extra as ActionableConstraintLayout,
                link,
                model.componentId,
                model.eventData
            )
        }
    }

    /**
     * Decrements the retry counter stored under "cards_nfc_max_retry", for example 3 becomes 2. An
     * absent key skips the write, a non-numeric value throws NumberFormatException, and no floor
     * applies, so 0 becomes -1.
     */
    private fun actionForErrorMaxAttempts() {
        val flox: Flox = payload as Flox
        val maxAttempts: Serializable? = flox.storage.read("cards_nfc_max_retry")
        if (maxAttempts != null) {
            flox.storage.write("cards_nfc_max_retry", maxAttempts.toString().toInt() - 1)
        }
        // The events in extra run whether or not a counter was found.
        flox.performEvents(extra as List<FloxEvent<*>>)
    }

    /**
     * With at least two carts in the session options, shows the tooltip popup registered for this
     * activity; with fewer carts or no options, navigates to a single cart.
     */
    private fun goToCart() {
        val data = CartSession.getInstance().cartOptions
        var target: String? = null
        if (data != null) {
            target = data.target
        }
        val activity: Activity = host as Activity
        if (data != null && data.carts != null && data.carts.size >= 2) {
            // Popup and anchor are looked up by this activity's key; if either is missing the
            // multi-cart path does nothing at all.
            val window = CartManager.instance.tooltipWindows[CartManager.activityKey(activity)] as PopupWindow?
            val anchor = CartManager.instance.actionViews[CartManager.activityKey(activity)] as View?
            if (window != null && anchor != null) {
                window.showAsDropDown(anchor, 0, -70)
                // Adds FLAG_DIM_BEHIND with a 0.3 dim amount to the popup's root window params and
                // reapplies them; a null WindowManager skips the update.
                val container = window.contentView.rootView
                val manager = activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.3f
                manager?.updateViewLayout(container, p)
            }
        } else {
            // A target from the cart options wins; otherwise the base cart URI is used, with a
            // "context" query parameter appended when payload holds a string.
            val cartUri: Uri = if (target != null) {
                Uri.parse(target)
            } else {
                val analyticsContext = payload as String?
                if (analyticsContext != null) {
                    Uri.parse("mercadopago://cart").buildUpon()
                        .appendQueryParameter("context", analyticsContext).build()
                } else {
                    Uri.parse("mercadopago://cart")
                }
            }

            // Inside a CartActivity the tab is switched in place from the URI's flow_type and
            // title parameters instead of starting a new screen.
            val cartActivity = extra as CartActivity?
            if (cartActivity != null) {
                val flowType = cartUri.getQueryParameter("flow_type")
                val title = cartUri.getQueryParameter("title")
                cartUri.getQueryParameter("context")
                cartActivity.selectTab(flowType, title)
            } else {
                val i = SafeIntent(activity.applicationContext, cartUri)

                i.action = Intent.ACTION_VIEW

                // The VIEW intent starts only if some activity resolves it; when none does, the
                // click has no visible effect.
                if (activity.applicationContext.packageManager
                        .resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) != null
                ) {
                    activity.startActivity(i)
                }
            }
        }
    }

    /**
     * Three outcomes: a "retry" action (any case) that has a retry command re-runs it; otherwise a
     * non-empty target opens a screen; otherwise the dismiss listener is told. The dialog is
     * dismissed and the optional track event sent in every case.
     */
    private fun setActionOnClickListener() {
        val dialog = host as ErrorModalDialog
        val action = payload as CartAction
        if ("retry".equals(action.id, ignoreCase = true) && dialog.retryCommand != null) {
            val serviceManager = CartServiceManager.getInstance()
            val retryCommand = dialog.retryCommand
            // Validation is turned off before the retry runs, and the returned call is registered
            // in the service manager's pending commands against the same command.
            retryCommand.setShouldValidate(false)
            val call = retryCommand.execute(serviceManager)
            serviceManager.pendingCommands.put(call, retryCommand)
        } else if (!TextUtils.isEmpty(action.target)) {
            // Both opening the screen and telling the dismiss listener happen only when some
            // activity matches the target; with no match the dialog still closes silently.
            val intent = SafeIntent(dialog.context, Uri.parse(action.target))
            intent.action = Intent.ACTION_VIEW
            val activities = dialog.context!!.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (!activities.isNullOrEmpty()) {
                dialog.startActivity(intent)
                dialog.dismissListener?.onDismiss()
            }
        } else {
            dialog.dismissListener?.onDismiss()
        }
        dialog.dismiss()
        val trackEvent = extra as TrackEvent?
        if (trackEvent != null) {
            CartTracker.sendTrackEvent(trackEvent)
        }
    }

    /**
     * With an operation in payload, starts reauthentication for a withdrawal of the entered
     * amount; without one, only refreshes the submit button.
     */
    private fun onRetry() {
        val mainActivity = host as CalculatorActivity
        // The amount defaults to an empty string when binding or field is missing.
        val amount = mainActivity.binding?.amountField?.value ?: ""
        val operation = payload as String?
        if (operation != null) {
            val withdraw = Withdraw(amount.toDouble().toBigDecimal())
            val builder = OperationInformation.Builder(operation)
            builder.setWithdraw(withdraw)
            mainActivity.reauthenticator?.startReauthFromActivity(mainActivity, builder.operationInformation, 2)
        } else {
            mainActivity.updateSubmitButton(amount, extra as ButtonDomain)
        }
    }

    /**
     * Only SELECTED maps to true; any other checkbox status is reported to the callback as false.
     */
    private fun filterOptionChanged() {
        val status = (payload as FilterGroupsOptionBinding).checkbox.status
        val option = host as FilterOptionAttrs
        (extra as (FilterOptionAttrs, Boolean) -> Unit).invoke(option, status == AndesCheckboxStatus.SELECTED)
    }

    /**
     * Records that the FAB was clicked, sets the FAB to COLLAPSED when the attrs are not expanded
     * and to EXPANDED otherwise, then emits a FabClicked event with the deeplink and track.
     */
    private fun onFabClicked() {
        val fragment = host as StoresMapFragment
        fragment.viewModel.setHasBottomFabMapEntryClicked(true)
        val fabAttrs = extra as ButtonFabAttrs
        val behavior = if (!fabAttrs.isExpanded) {
            AndesFloatingActionButtonBehavior.COLLAPSED
        } else {
            AndesFloatingActionButtonBehavior.EXPANDED
        }
        (payload as AndesFloatingActionButton).behavior = behavior
        fragment.onUiEvent(StoreMapUiEvent.FabClicked(fabAttrs.deeplink, fabAttrs.track))
    }

    /**
     * The dispatcher gets null as its first argument, the modal's switch status and the button's
     * track, which is null when extra is null.
     */
    private fun onSwitchModalButtonClick() {
        val status = (payload as ModalWithSwitchScreen).switchStatus
        val buttonAttrs = extra as ButtonAttrs?
        val track = buttonAttrs?.track
        (host as BaseCallbackDispatcher).invoke(null, status, track)
    }
}
