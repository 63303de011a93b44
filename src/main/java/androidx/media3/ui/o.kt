/*
 * Routes clicks for many unrelated screens through one listener type: the integer J fixed at
 * construction picks a branch of onClick, and the four untyped slots K, L, M and N carry that
 * branch's collaborators, which the branch casts back to the concrete types it needs. A caller
 * must pair each J with arguments of exactly the types its branch casts to, or the click throws
 * when it runs. The instance keeps no other state. Branches hand work to players, presenters,
 * trackers, Flox events, deep-link navigation and dialogs, and some then dismiss or update views.
 * Any J outside 0 to 28 runs the header bottom-row navigation branch at the end.
 */
package androidx.media3.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.google.android.gms.internal.mlkit_vision_face.Y4
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.google.android.gms.internal.mlkit_vision_face.m5
import com.google.common.collect.ImmutableList
import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.model.ARWVModalConfiguration
import com.quanerex.android.accountrelationships.contacts.permission.ui.ARContactsPermissionActivity
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.acquisition.commons.presentation.modal.ui.adapter.AddressAdapter
import com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment.ModalFragmentArgs
import com.quanerex.android.acquisition.commons.presentation.modal.ui.interfaces.AddressSelectionListener
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsEventData
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.CardsSelectorMessageViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.CollapseAnimatorListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model.ButtonAction
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.flox.DismissibleBannerBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.RowHighlightedBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model.RowHighlightedData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.flox.NumberSelectorModalViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.model.NumberSelectorModalData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.utils.EyeStatusPreferences
import com.quanerex.android.cardsengagement.floxwrapper.widgets.utils.EyeStatusVisibility
import com.quanerex.android.cardshome.CardsHomeRow
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.adapter.ParentCollapsableViewHolder
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.TicketComponentAttrs
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorViewPresenter
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Button
import com.quanerex.android.cash_rails.store.detail.presentation.adapter.ParentCollapsableComponentViewHolder
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs
import com.quanerex.android.credits.ui_components.components.models.CUICInputType
import com.quanerex.android.credits.ui_components.components.views.ValidatedTextfieldView
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.error.ErrorViewBuilder
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.databinding.DaManagementSecureContactsListItemBinding
import com.quanerex.android.da_management.databinding.ActivityEditAliasBinding
import com.quanerex.android.da_management.features.mla.cvu.model.AliasDto
import com.quanerex.android.da_management.features.mla.cvu_alias.EditAliasActivity
import com.quanerex.android.da_management.features.model.AccData
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.da_management.features.securecontacts.home.adapters.viewholder.SecureContactActionViewHolder
import com.quanerex.android.da_management.features.securecontacts.home.dto.TooltipDto
import com.quanerex.android.debit_credit_cards_eng.components.ElementClickHandler
import com.quanerex.android.debit_credit_cards_eng.components.EyeStatePreferences
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedNativeData
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.native_.HighlightedRowNativeRenderer
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.detail.domain.response.Text
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.MenuViewHolder
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.RightContentData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.forms.FormsManager
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.modal.model.ButtonType
import com.quanerex.android.modal.model.MerchenginePrimaryButton
import com.quanerex.android.modal.model.MerchengineSecondaryButton
import com.quanerex.android.multiwidget.widgets.action_banner.model.ActionBannerButton
import com.quanerex.android.multiwidget.widgets.action_banner.view.ActionBannerWidgetView
import com.quanerex.android.multiwidget.widgets.rotation_pill.model.Icon
import com.quanerex.android.multiwidget.widgets.rotation_pill.view.RotationPillView
import com.quanerex.android.multiwidget.widgets.text.model.Message
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillAdapter
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillViewHolder
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.remedy.adapters.GroupAdapter
import com.quanerex.android.remedy.dtos.GroupItem
import com.quanerex.android.variations.model.components.item.ItemVariationsPickerDto
import com.quanerex.android.variations.view.AttributeDialog
import com.quanerex.android.variations.view.AttributeRowView
import com.quanerex.android.variations.view.VariationsItemView
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.header.HeaderTrackingData
import com.quanerex.android.wallet.home.header.bottomrow.BottomRowView
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.tracking.TrackingEvent
import com.quanerex.android.wallet.home.tracking.events.TrackingPayload
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.quanerex.android.modal.utils.ModalTracking
import com.quanerex.android.modal.utils.ModalUtils
import com.quanerex.android.modal.utils.ModalTrackingUtils
import com.quanerex.android.debit_credit_cards_eng.components.EyeStatusVisibility as NativeEyeStatusVisibility

/**
 * Shared click listener: [J] selects the action to run, [K] to [N] hold its arguments.
 */
class o(
    @JvmField val J: Int,
    @JvmField val K: Any?,
    @JvmField val L: Any?,
    @JvmField val M: Any?,
    @JvmField val N: Any?,
) : View.OnClickListener {

    /**
     * Builds the rotation-pill variant: J is always 25, and the string, holder, adapter and map go
     * into K, L, M and N. The message and icon parameters are accepted but not stored, so branch
     * 25 cannot read them.
     */
    constructor(s: String?, holder: RotationPillViewHolder?, adapter: RotationPillAdapter?, message: Message?, icon: Icon?, map: Map<*, *>?)
        : this(25, s, holder, adapter, map)

    /**
     * Runs only the branch chosen by J, and only that branch's casts are evaluated. A listener
     * built for one branch is never checked against another branch's slot types, so a wrong slot
     * type shows up only when that branch is clicked.
     */
    override fun onClick(view: View) {

        when (J) {
            0 -> {
                // Branch 0 reads K as the adapter to update, L as the player, M as the group the
                // override targets and N as the chosen track entry.
                val trackAdapter = K as k.i
                val player = L as androidx.media3.common.h
                // When c(29) on the player is false, the click returns at once: no parameters are
                // built, the adapter is not told anything and T is not dismissed.
                if (!player.c(29)) {
                    return
                }
                val exoPlayer = player as androidx.media3.exoplayer.E
                // Starts from the builder returned by E().a() on the player, so the new parameters
                // are derived from the player's current ones rather than built from scratch.
                val parametersBuilder = exoPlayer.E().a()
                val track = N as k.h
                // The override holds only the single index b of the chosen track, wrapped in an
                // immutable one-element list.
                val trackIndices = ImmutableList.of(track.b)
                val trackGroup = M as androidx.media3.common.N
                val parameters = parametersBuilder
                    .f(androidx.media3.common.O(trackGroup, trackIndices))
                    .g(track.a.b.c)
                    .a()
                // The new parameters go to the player before the adapter is updated with track.c
                // and before T on the outer instance is dismissed.
                exoPlayer.R(parameters)
                trackAdapter.d(track.c)
                trackAdapter.`this$0`.T.dismiss()
                return
            }
            1 -> {
                // Branch 1 handles a button inside a web-view modal: K is the action, L the modal,
                // M the script bridge and N the button.
                val action = K as ARWVModalConfiguration.ARWVModalAction
                val methodName = action.methodName
                val modal = L as AndesModal2
                // A null methodName means the action has no web-view callback, so the modal just
                // closes and the bridge is not called.
                if (methodName != null) {
                    (M as WebKitScriptBridge).callWebViewMethod(null, methodName)
                    // Only an explicit false keeps the modal open, putting button N into its
                    // loading state. A null or true dismissOnClick both close it; for example,
                    // dismissOnClick = null leads to modal.dismiss().
                    if (action.dismissOnClick == false) {
                        (N as AndesButton).isLoading = true
                    } else {
                        modal.dismiss()
                    }
                } else {
                    modal.dismiss()
                }
            }
            2 -> {
                // Branch 2 sends a permission-request tracking event for activity K, then asks its
                // permission manager for the contacts permission.
                val activity = K as ARContactsPermissionActivity
                val isTrackingAdoptionEnabled = activity.isTrackingAdoptionEnabled()

                // flow and version are filled only when tracking adoption is enabled. When it is
                // disabled both stay null, and the checks below add neither key to the event.
                val flow = if (isTrackingAdoptionEnabled) {
                    activity.flow
                } else {
                    null
                }

                val version = if (isTrackingAdoptionEnabled) {
                    ""
                } else {
                    null
                }

                val tracking = activity.contactsTracking
                // The event builder is created on the activity's contacts tracker as an EVENT with
                // the request-permission path.
                val builder: TrackBuilder = com.google.firebase.perf.config.u.f(
                    tracking.tracker,
                    TrackType.EVENT,
                    "/account_relationships/permission/contacts/request_permission"
                )
                if (version != null) {
                    builder.withData("version", version)
                }
                if (flow != null) {
                    builder.withData("flow", flow)
                }
                // The tracking event is sent before the permission request starts, so it is
                // recorded whatever the request then does.
                builder.send()

                // Exactly one permission is requested: the ReadContacts value in N, which must not
                // be null. L and M may be null and are passed to request unchanged.
                val permissions = arrayOf<Permission>(N as Permission.ReadContacts)
                activity.permissionManager.request(L as ForcedModal?, M as Map<*, *>?, permissions)
            }
            3 -> {
                val viewType = AddressAdapter.AddressViewHolder.viewType

                // Branch 3 reports the tapped address L to listener K, then runs the N callback
                // last.
                val address = L as AddressModel
                val selectionListener = K as AddressSelectionListener
                // The order is fixed: the listener hears of the selection first, then tracking
                // fires, then the address events are forwarded, and only then does N run.
                selectionListener.onAddressSelected(address)
                val fragment = M as ModalFragmentArgs?
                if (fragment != null) {
                    // The tap is tracked only when fragment args are present in M; with null M the
                    // selection still goes through.
                    J3.e("/cards/hybrid/request/physical/review/address_modal/tap", "select_row")
                }
                val events = address.events
                // An address with null events skips onAddressesLoaded, but the N callback below
                // still runs.
                events?.let {
                    selectionListener.onAddressesLoaded(events)
                }
                // N must be a non-null no-argument callback, or the cast throws after the listener
                // has already been notified.
                val content = N as Function0<Unit>
                content.invoke()
            }
            4 -> {
                val initialValue = CardsSelectorMessageViewBuilder.INITIAL_VALUE
                // Branch 4 sends the button's Flox event, if any, then animates the message layout
                // M out.
                val cardsSelectorMessageViewBuilder = K as CardsSelectorMessageViewBuilder
                val action = L as ButtonAction
                val floxView = M as ConstraintLayout
                val flox = N as Flox
                val event = action.event
                // A null event skips only the Flox call; the layout still runs its collapse
                // animation.
                event?.let { e ->
                    flox.performEvent(e)
                }
                // Over 500 ms the layout fades to fully transparent and moves down by 6 pixels.
                // CollapseAnimatorListener receives both the layout and the builder when the
                // animation is set up.
                floxView.animate()
                    .setDuration(500)
                    .alpha(0F)
                    .translationY(6F)
                    .setListener(CollapseAnimatorListener(floxView, cardsSelectorMessageViewBuilder))
            }
            5 -> {
                val initialValue = DismissibleBannerBuilder.VERSION
                val layout = K as View
                // The banner root must exist in K's view tree; if the id is missing, the non-null
                // assertion throws before anything is dismissed or sent.
                val bannerView = layout.findViewById<FrameLayout>(ViewIds.rootBanner)!!
                val dismissibleBannerBuilder = L as DismissibleBannerBuilder
                // The banner is dismissed before the button event is checked, so it is removed
                // even when M has no event.
                DismissibleBannerBuilder.dismissBanner(bannerView)
                val buttonAction = M as com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.model.ButtonAction
                val event = buttonAction.event
                event?.let { e ->
                    (N as Flox).performEvent(e)
                }
            }
            6 -> {
                val initialValue = RowHighlightedBuilder.NONE
                // Branch 6 toggles the eye state of a highlighted Flox row: K is the builder, L
                // the row view, M the row data and N the Flox engine.
                val rowHighlightedBuilder = K as RowHighlightedBuilder
                val layout = L as View
                val rowHighlightedData = M as RowHighlightedData
                val flox = N as Flox
                // The row id serves as both the preferences file name and the key, and falls back
                // to eye_ui_hidden_state. Rows with different ids therefore keep separate eye
                // states, while rows without an id share one.
                val hiddenBalanceKey = rowHighlightedData.id ?: "eye_ui_hidden_state"
                val sharedPreferences = layout.context.getSharedPreferences(hiddenBalanceKey, Context.MODE_PRIVATE)
                // A missing stored value counts as HIDDEN, because HIDDEN is the default passed
                // in, so the first tap on a fresh row reveals the amount.
                if (EyeStatusPreferences.loadVisibility(
                        sharedPreferences,
                        EyeStatusVisibility.HIDDEN,
                        hiddenBalanceKey
                    ) == EyeStatusVisibility.HIDDEN
                ) {
                    // If hideData or its shown entry is null, the view is left as it is and no
                    // event is sent, but the preference below still flips to SHOWN.
                    rowHighlightedData.hideData?.shown?.let { hideData ->
                        RowHighlightedBuilder.showHiddenAmount(layout, rowHighlightedData, hideData)
                        hideData.event?.let { e ->
                            flox.performEvent(e)
                        }
                    }
                    // Saving the opposite state makes every tap alternate; for example, starting
                    // from HIDDEN, taps give SHOWN, HIDDEN, SHOWN.
                    EyeStatusPreferences.saveVisibility(
                        sharedPreferences,
                        EyeStatusVisibility.SHOWN,
                        hiddenBalanceKey
                    )
                } else {
                    // This mirrors the branch above: it masks the amount and sends the hidden
                    // event only when a hidden entry exists, then stores HIDDEN in every case.
                    rowHighlightedData.hideData?.hidden?.let { hideData ->
                        RowHighlightedBuilder.showMaskedAmount(layout, rowHighlightedData, hideData)
                        hideData.event?.let { e ->
                            flox.performEvent(e)
                        }
                    }
                    EyeStatusPreferences.saveVisibility(
                        sharedPreferences,
                        EyeStatusVisibility.HIDDEN,
                        hiddenBalanceKey
                    )
                }
            }
            7 -> {
                val initialValue = NumberSelectorModalViewBuilder.DEFAULT_INDEX
                // Branch 7 saves the limit chosen in the number picker of the modal layout M and
                // dispatches it through Flox L.
                val numberSelectorModalViewBuilder = K as NumberSelectorModalViewBuilder
                val flox = L as Flox
                val layout = M as View
                val numberSelectorModalData = N as NumberSelectorModalData
                val picker =
                    layout.findViewById<NumberPicker>(ViewIds.numberPicker)
                // The picker value is used directly as an index into items, so it must be within
                // the list's bounds; for example, value 2 sends items[2].amount.
                val selectedIndex = picker.value
                val buttonSave = numberSelectorModalData.btSave
                // The save button's event is cast to carry request data, so its data must be of
                // that type at runtime for the body handling below.
                val event = buttonSave.event as FloxEvent<RequestEventData>
                val requestEvent = event.data
                // When the save event already has a non-empty body, selected_amount is written
                // into that body in place and its existing keys are kept. This requires the body
                // to be a mutable map at runtime.
                if (requestEvent?.body?.isNotEmpty() == true) {
                    val floxEventData = event.data
                    if (floxEventData != null) {
                        val body = floxEventData.body as MutableMap<String, Any?>?
                        body?.put(
                            "selected_amount",
                            numberSelectorModalData.items[selectedIndex].amount
                        )
                    }
                } else {
                    // Otherwise the body is replaced by a new map holding the selected amount, the
                    // amounts of all items and the limit type. When the event data is null,
                    // nothing is set.
                    val floxEventData = event.data
                    floxEventData?.body = mapOf(
                        "selected_amount" to numberSelectorModalData.items[selectedIndex].amount,
                        "value_items" to numberSelectorModalData.items.map { item -> item.amount },
                        "limit_type" to numberSelectorModalData.type)
                }

                // Choosing an index above the one selected before wraps the save event and the
                // cancel event in a cards_biometrics event instead of sending the save directly.
                // For example, with a previous index of 1, choosing 3 goes through biometrics,
                // while choosing 1 or 0 sends the save event as it is.
                if (selectedIndex > numberSelectorModalData.selectedIndex) {
                    // In the biometrics path the cancel button must have an event, or the non-null
                    // assertion throws before anything is sent.
                    val floxEvent = numberSelectorModalData.btCancel.event!!

                    val eventBuilder = FloxEvent.FloxEventBuilder()
                    eventBuilder.data = FloxBiometricsEventData(event, floxEvent)
                    val cardsBiometricsFloxEvent = eventBuilder.build("cards_biometrics")
                    flox.performEvent(cardsBiometricsFloxEvent)
                } else {
                    flox.performEvent(event)
                }
                // After dispatch the spinner is shown and started, and the save button and picker
                // are hidden. INVISIBLE keeps their layout space, so the modal does not change
                // size.
                val spinnerLimits =
                    layout.findViewById<AndesProgressIndicatorIndeterminate>(ViewIds.spinnerLimits)
                spinnerLimits.visibility = View.VISIBLE
                spinnerLimits.start()
                layout.findViewById<TextView>(ViewIds.btSaveLimits).visibility = View.INVISIBLE
                picker.visibility = View.INVISIBLE
            }
            8 -> {
                val defaultIndex = CardsHomeRow.DEFAULT_INDEX
                // Branch 8 passes the deep-link id L, the row's section and component ids from M,
                // and the optional tracking map N to the holder's deep-link handling.
                val bankingViewHolder = K as BankingViewHolder
                val data = M as CardsHomeRow
                val sectionName = data.sectionId
                val componentId = data.componentId
                val eventId = L as String?
                val trackingData = N as Map<String, Any>?

                bankingViewHolder.handleDeepLink(eventId, sectionName, componentId, trackingData)
            }
            9 -> {
                // Branch 9 expands or collapses a collapsable parent in the generated ticket list.
                val holder = K as ParentCollapsableViewHolder
                val collapsable = holder.binding.children

                // Expanding shows the children, marks the holder expanded, sends the indicator
                // tracks when a TrackSender is given, rotates the indicator with 400L, updates the
                // accessibility texts and then calls N with the holder. A holder that is already
                // expanded calls collapse() instead.
                if (!holder.expanded) {
                    // The children view must exist here; a null one throws before expanded is set.
                    collapsable!!.visibility = View.VISIBLE
                    holder.expanded = true
                    val track1 = L as TrackSender?
                    if (track1 != null) {
                        val d3 = M as TicketComponentAttrs.CollapsableParentComponentAttrs
                        // Any missing level in the attribute chain gives null tracks, which are
                        // still passed to sendTrack.
                        val tracks = d3.data?.collapsable?.indicator?.tracks
                        track1.sendTrack(tracks)
                    }
                    val indicator = holder.binding.indicator
                    holder.rotateIndicator(indicator, 400L)
                    // When the header label text is missing, the title is empty, so the
                    // description starts directly with the expanded-state sentence.
                    val baseTitle = holder.detail?.data?.collapsable?.header?.label?.text
                        ?.let { b5.h(it) } ?: ""
                    // The spoken description joins the title with Spanish text saying the content
                    // is expanded and a tap collapses it; the indicator gets its own collapse
                    // label below.
                    val description = "$baseTitle. Contenido expandido. Toca para contraer."
                    holder.binding.containerData.contentDescription = description
                    holder.binding.indicator.contentDescription = "Contraer contenido"
                    // N must be a non-null callback that takes the holder; it runs after all the
                    // view and accessibility updates.
                    val onExpanded = N as Function1<ParentCollapsableViewHolder, Unit>
                    onExpanded.invoke(holder)

                } else holder.collapse()
            }
            10 -> {
                val trackType = com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType.EVENT
                // The event path is built as a slash, the screen name from L and
                // /error_view/retry_button_clicked; for example, screen name home gives
                // /home/error_view/retry_button_clicked.
                val pathBuilder = StringBuilder()
                val withSlash = pathBuilder.append('/')
                val screenName = L as String?
                val withScreen = withSlash.append(screenName)
                val withSuffix = withScreen.append("/error_view/retry_button_clicked")
                val path = withSuffix.toString()

                val presenter = K as ErrorViewPresenter
                // The retry is tracked on presenter K with the screen name, the built path and the
                // label retry before the retry itself runs.
                presenter.trackEvent(trackType, screenName, path, "retry")

                // The retry callback M runs before the error view N is removed from the
                // presenter's root.
                val content = M as Function0<Unit>
                content.invoke()

                presenter.root.removeView(N as FrameLayout?)
            }
            11 -> {
                (K as Button).track?.let { track1 ->
                    Y4.c(track1)
                }

                val textButton = L as String?

                if (textButton.isNullOrBlank()) {
                    val content = N as Function0<Unit>
                    content.invoke()
                } else {

                    val context = (M as AndesButton).context

                    context?.let {
                        val intent = Intent()
                        // Setting the package limits the Intent to components of this app, so the
                        // URI opens only inside it. startActivity throws ActivityNotFoundException
                        // when no matching component exists.
                        intent.`package` = it.packageName
                        intent.data = Uri.parse(textButton)
                        intent.extras?.run { intent.putExtras(this) }
                        it.startActivity(intent)
                    }
                }
            }
            12 -> {
                // Branch 12 works like branch 9 for the store-detail holder, but rotates the
                // indicator without a duration argument and reads its title from collapsableAttrs.
                val holder = K as ParentCollapsableComponentViewHolder
                val collapsable = holder.binding.children

                // Expanding shows the children, marks the holder expanded, sends the indicator
                // tracks when a TrackSender L is given, updates the accessibility texts and calls
                // N with the holder; an expanded holder collapses instead.
                if (!holder.expanded) {
                    collapsable!!.visibility = View.VISIBLE
                    holder.expanded = true
                    val track1 = L as TrackSender?
                    if (track1 != null) {
                        val d3 = M as ParentComponentAttrs.CollapsableParentComponentAttrs
                        val attrs = d3.data?.collapsable?.indicator?.tracks
                        track1.sendTrack(attrs)
                    }
                    val indicator = holder.binding.indicator
                    holder.rotateIndicator(indicator)
                    // As in branch 9, a missing header label text gives an empty title in the
                    // spoken description.
                    val baseTitle = holder.collapsableAttrs?.data?.collapsable?.header?.label?.text
                        ?.let { b5.h(it) } ?: ""
                    val description = "$baseTitle. Contenido expandido. Toca para contraer."
                    holder.binding.containerData.contentDescription = description
                    holder.binding.indicator.contentDescription = "Contraer contenido"
                    val onExpanded = N as Function1<ParentCollapsableComponentViewHolder, Unit>
                    onExpanded.invoke(holder)

                } else holder.collapse()
            }
            13 -> {
                (K as com.quanerex.android.cashout.domain.models.Button).track?.let { track1 ->
                    m5.c(track1)
                }

                val textButton = L as String?

                if (textButton.isNullOrBlank()) {
                    val content = N as Function0<Unit>
                    content.invoke()
                } else {

                    val context = (M as AndesButton).context

                    context?.let {
                        val intent = Intent()
                        intent.`package` = it.packageName
                        intent.data = Uri.parse(textButton)
                        intent.extras?.run { intent.putExtras(this) }
                        it.startActivity(intent)
                    }
                }
            }
            14 -> {
                val defaultValue = ValidatedTextfieldView.DEFAULT_VALUE
                // Branch 14 toggles password visibility for a text field: K is the field that is
                // read, L and N the two text actions, and M the view whose field is written.
                val andesTextfield = K as AndesTextfield
                val textfieldView = M as ValidatedTextfieldView
                // When the field is not masked, the L action text is shown and the field switches
                // to the masked format. When it is masked, the N text is shown and the field
                // switches to the visible format. The input type is read from K but written
                // through M's field, so both must refer to the same field for taps to alternate.
                if (andesTextfield.inputType != CUICInputType.TEXTPASSWORD.format) {
                    andesTextfield.setTextAction(L as String?)
                    textfieldView.andesTextfield.inputType = CUICInputType.TEXTPASSWORD.format
                } else {
                    andesTextfield.setTextAction(N as String?)
                    textfieldView.andesTextfield.inputType = CUICInputType.TEXTVISIBLEPASSWORD.format
                }
            }
            15 -> {
                val actionType = TrackDto.TrackActionType.EVENT
                // The screen and detail reported with the retry event come from the error context
                // of presenter L.
                val errorContext = (L as ErrorScreenPresenter).errorContext

                val screen = errorContext.screen
                val detail = errorContext.detail

                val errorView = K as ErrorViewBuilder
                // The retry is tracked before the retry callback runs.
                errorView.trackError(
                    "/accounts_admin/error_view/retry_button_clicked",
                    actionType,
                    screen,
                    detail
                )

                // The retry callback M runs before removal of the error view N is scheduled.
                val content = M as Function0<Unit>
                content.invoke()

                // Removing the error view N is posted to the root's message queue through an
                // ActionRunnable rather than done at once, so it happens after the current click
                // has been handled.
                errorView.root.post(ActionRunnable(errorView, N as FrameLayout?, 29))
            }

            16 -> {
                // Branch 16 turns a null account value into an empty string, then calls L with M,
                // that text and N in that order.
                val value = (K as AccData).value
                val text = value ?: ""
                (L as Function3<String?, String, String?, Unit>).invoke(M as String?, text, N as String?)
            }

            17 -> {
                // Branch 17 confirms an alias edit in activity L using the text field of binding
                // M.
                val activity = L as EditAliasActivity
                (K as AliasDto).confirmButton?.track?.sendTrack(activity.utils)
                val binding = M as ActivityEditAliasBinding
                // Null or empty text returns early: the alias is not updated and the keyboard
                // stays open.
                if (binding.aliasTextField.text.isNullOrEmpty()) return
                activity.viewModel.updateAlias(binding.aliasTextField.text.toString())
                // The keyboard is hidden through the content view of binding N after the update
                // has been requested.
                ViewUtils.hideKeyboard(activity, (N as ActivityEditAliasBinding).content)
            }
            18 -> {
                // Branch 18 first passes a ViewAction carrying the tooltip's track to the holder's
                // action handler, then shows tooltip M anchored to the action icon of binding N.
                val viewAction = (K as SecureContactActionViewHolder).viewAction
                viewAction.invoke(ViewAction(trackDto = (L as TooltipDto).track))
                (M as AndesTooltip).show((N as DaManagementSecureContactsListItemBinding).actionIcon)
            }
            19 -> {
                val defaultFlag = HighlightedRowNativeRenderer.DEFAULT_FLAG
                // Branch 19 toggles the eye state of a natively rendered highlighted row, like
                // branch 6.
                val highlightedRowNativeRenderer = K as HighlightedRowNativeRenderer
                val rowView = L as View
                val data = M as RowHighlightedNativeData
                // Unlike branch 6, this always uses the fixed eye_ui_hidden_state preferences file
                // and takes no id key, so all native rows share one eye state.
                val sharedPreferences = rowView.context.getSharedPreferences("eye_ui_hidden_state", Context.MODE_PRIVATE)
                val clickHandler = N as ElementClickHandler?
                if (EyeStatePreferences.loadVisibility(
                        sharedPreferences,
                        NativeEyeStatusVisibility.HIDDEN
                    ) == NativeEyeStatusVisibility.HIDDEN
                ) {
                    // The shown balance is bound when the data has a shown entry, and shown is
                    // reported only when that entry has an event and a click handler N exists. The
                    // preference flips to SHOWN in every case.
                    data.hideData?.shown?.let { shown ->
                        highlightedRowNativeRenderer.bindHiddenBalance(data, shown)
                        if (shown.event != null && clickHandler != null)
                            clickHandler.reportElement("shown")
                    }
                    EyeStatePreferences.saveVisibility(sharedPreferences, NativeEyeStatusVisibility.SHOWN)
                } else {
                    // This mirrors the branch above: it masks the balance and reports hidden under
                    // the same conditions, and stores HIDDEN in every case.
                    data.hideData?.hidden?.let { hidden ->
                        highlightedRowNativeRenderer.bindMaskedBalance(data, hidden)
                        if (hidden.event != null && clickHandler != null)
                            clickHandler.reportElement("hidden")
                    }
                    EyeStatePreferences.saveVisibility(sharedPreferences, NativeEyeStatusVisibility.HIDDEN)
                }
            }

            20 -> {
                // Branch 20 launches the deep link K from the clicked view's context and closes
                // the bottom sheet of activity L before any tracking.
                val string = K as String?
                ActionLauncher.launch(view.context, string, null)
                (L as HomeActivity).binding.bottomSheet.close()
                val item = M as Text?
                item?.text?.let { title ->
                    val controller = (N as MenuViewHolder).controller
                    // The tracking payload nests the title and the deep link under
                    // item_menu_tracking; for example, title Promos with link x yields
                    // item_menu_tracking = {title = Promos, deeplink = x}. Items with no text are
                    // not tracked.
                    val eventData = mapOf(
                        "item_menu_tracking" to mapOf("title" to title, "deeplink" to string)
                    )
                    (controller.tracking.tracker as AnalyticsTracker)
                        .track("/proximity/delivery/marketplace/menu/item_selected", null, eventData)
                }
            }

            21 -> {
                // In branch 21, a missing right-content item or a null value is treated as false.
                val item = M as RightContentData?
                val value = item?.value ?: false
                val manager = K as FormsManager
                val brick = L as FloxBrick<*>?
                val listener = N as Function1<FloxEvent<*>, Unit>

                // The brick value is updated after validation with the listener N and a true flag
                // before the item's own event is sent.
                manager.updateBrickValueAfterValidate(
                    brick,
                    value,
                    listener,
                    true
                )

                // The item's event, if there is one, goes to the same listener N after the value
                // update.
                item?.event?.let { listener(it) }
            }
            22 -> {
                val modalTracking = ModalUtils
                val eventTracker = ModalTracking
                // Branch 22 handles the primary button of a modal: K is the activity, L the
                // button, M the modal's tracking data and N the modal.
                val modalTrackingData = M as Map<String, Any?>?
                val primaryButtonMap = HashMap<String, Any?>()
                // The tracking map starts as a copy of M, so the keys added below do not change
                // the modal's own tracking data.
                modalTrackingData?.let { primaryButtonMap.putAll(it) }
                val button = L as MerchenginePrimaryButton
                // Navigation and tracking happen only when the button has both a primaryButton and
                // a response button and K is a non-null activity. The modal N is dismissed in
                // every case.
                if (button.primaryButton != null && button.merchengineModalResponseButton != null) {
                    (K as FragmentActivity?)?.let {
                        DeepLinkNavigator.navigate(
                            it,
                            button.merchengineModalResponseButton?.link,
                            null,
                            null,
                            modalTrackingData
                        )
                        val typeName = button.type?.name
                        // The type entry holds the result of u.j applied to the button type's
                        // name, or null when the button has no type.
                        primaryButtonMap["type"] = if (typeName != null) {
                            com.google.firebase.perf.config.u.j("getDefault(...)", typeName, "toLowerCase(...)")
                        } else {
                            null
                        }
                        // action_id and link replace any entries with the same keys copied from M.
                        primaryButtonMap["action_id"] = button.merchengineModalResponseButton?.actionId
                        primaryButtonMap["link"] = button.merchengineModalResponseButton?.link
                        ModalTrackingUtils.trackEvent("", primaryButtonMap)
                    }
                }
                (N as AndesModal2).dismiss()
            }
            23 -> {
                val modalTracking = ModalUtils
                val eventTracker = ModalTracking
                val secondaryButtonMap = HashMap<String, Any?>()
                // Branch 23 follows branch 22 for the secondary button, using its own copy of the
                // tracking data M.
                val modalTrackingData = M as Map<String, Any?>?
                modalTrackingData?.let { secondaryButtonMap.putAll(it) }
                val button = L as MerchengineSecondaryButton
                // Either a secondaryButton or an actionButton qualifies, but a response button is
                // always required.
                if ((button.secondaryButton != null || button.actionButton != null) && button.merchengineModalResponseButton != null) {
                    (K as FragmentActivity?)?.let { context ->
                        DeepLinkNavigator.navigate(
                            context,
                            button.merchengineModalResponseButton?.link,
                            null,
                            null,
                            modalTrackingData
                        )
                        // A button without a secondaryButton, so one that qualified through its
                        // actionButton, has its type set to OPTION before the type is tracked.
                        // This changes the button object itself, not just the event.
                        if (button.secondaryButton == null) {
                            button.type = ButtonType.OPTION
                        }
                        val typeName = button.type?.name
                        secondaryButtonMap["type"] = if (typeName != null) {
                            com.google.firebase.perf.config.u.j("getDefault(...)", typeName, "toLowerCase(...)")
                        } else {
                            null
                        }
                        secondaryButtonMap["action_id"] = button.merchengineModalResponseButton?.actionId
                        secondaryButtonMap["link"] = button.merchengineModalResponseButton?.link
                        ModalTrackingUtils.trackEvent("", secondaryButtonMap)
                    }
                }
                (N as AndesModal2).dismiss()
            }

            24 -> {
                // Branch 24 passes the banner K, the string L, the button M, the tracking map N
                // and the clicked view straight to the widget's click handling.
                ActionBannerWidgetView.onButtonClicked(
                    K as ActionBannerWidgetView,
                    L as String?,
                    M as ActionBannerButton?,
                    N as Map<String, Any>?,
                    view
                )
            }

            25 -> {

                val s = K as String?
                val enableClick = !s.isNullOrEmpty()

                val holder = L as RotationPillViewHolder
                holder.itemView.isClickable = enableClick
                holder.itemView.isFocusable = enableClick
                val itemView = holder.itemView
                val adapter = M as RotationPillAdapter
                val typedValue = TypedValue()
                // Resolves the theme's borderless selectable background to its resource id and
                // uses that drawable as the pill background.
                itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
                itemView.background = AppCompatResources.getDrawable(itemView.context, typedValue.resourceId)

                // Only a null string is excluded here, so an empty string still reaches
                // onLinkClicked. The outer click listener's link listener may be null, in which
                // case nothing is called.
                if (s != null) {
                    val pillListener = adapter.listener as RotationPillView.PillClickListener
                    pillListener.`this$0`.linkClickListener?.onLinkClicked(s, N as Map<String, Any>?)
                }
            }
            // Branch 26 skips each step on its own when its slot is null. Because of the safe
            // call, L is read only when K is non-null, and it must then be a ButtonModel whose
            // actions are executed. The modal M is then dismissed and the callback N run.
            26 -> {
                (K as CommandExecutor?)?.execute((L as ButtonModel).actions)
                (M as AndesModal2?)?.dismiss()
                (N as Function0<Unit>?)?.invoke()
            }
            27 -> {
                // Branch 27 passes the string L, the item M and the adapter N to the group
                // listener K.
                val viewType = GroupAdapter.GroupListener.viewType
                (K as GroupAdapter.GroupListener).onItemClicked(L as String?, M as GroupItem?, N as GroupAdapter?)
            }
            28 -> {
                val defaultValue = VariationsItemView.DEFAULT_VALUE
                // Branch 28 opens the attribute picker dialog for row K, using the selection held
                // by item view M.
                val variationAttributeDto = (K as AttributeRowView).variationAttributeDto
                val selectedValueList = (M as VariationsItemView).selectedValueList
                val itemVariationsPickerDtoItem = L as ItemVariationsPickerDto
                val fragmentManager = N as FragmentManager

                // The dialog is shown only when fragment manager N has no fragment with the
                // attribute_dialog_tag tag, which prevents a second copy while one is already
                // added.
                if (fragmentManager.findFragmentByTag("attribute_dialog_tag") == null) {
                    val dialog = AttributeDialog()
                    val bundle = Bundle()
                    // The selected values are copied into a new HashMap, which is serializable, so
                    // the dialog gets its own copy of the selection at this moment.
                    bundle.putSerializable("SELECTED_VALUES", HashMap(selectedValueList))
                    bundle.putSerializable("ITEM_VARIATION", itemVariationsPickerDtoItem)
                    bundle.putSerializable("VARIATION_ATTRIBUTE", variationAttributeDto)
                    bundle.putSerializable("REVIEW_ATTRIBUTE", variationAttributeDto.review)
                    dialog.arguments = bundle
                    dialog.show(fragmentManager, "attribute_dialog_tag")
                }
            }
            else -> {
                // Default branch for any J not listed above: it navigates to the deep link M with
                // extras taken from the tracker's merge of N, then sends a wallet home tracking
                // event.
                val defaultIndex = BottomRowView.DEFAULT_INDEX
                val context = (L as BottomRowView).context
                val defaultValue = HeaderTrackingData.DEFAULT_VALUE
                val trackingData = K as HeaderTrackingData
                val tracker = trackingData.tracker
                val data = N as Map<String, String?>?
                val mergeData = tracker?.mergeData(data)
                // The safe cast turns a merge result that is not a map into null extras, and a
                // null tracker also leads to null extras; navigation still happens.
                val navigationExtras = mergeData as? Map<String, String>
                DeepLinkNavigator.navigateWithExtras(context, M as String?, null, navigationExtras, null)
                val track = trackingData.tracker
                // Tracking is skipped when the header data has no tracker, but navigation has
                // already happened above.
                if (track != null) {
                    val trackData = TrackingPayload(data)
                    val trackingEvent = TrackingEvent(
                        "/wallet_home",
                        "header_bottom_row/action/go_to_link",
                        trackData.data,
                        null,
                        "event")
                    // Default tracking fields are added to the event before it is sent.
                    trackingEvent.addDefaultTrack()
                    track.track(trackingEvent)
                }
            }
        }
    }
}
