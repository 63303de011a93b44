/*
 * Routes a single Function1 call to one of many unrelated UI and flow callbacks, chosen by the
 * integer dispatchId fixed at construction. The target field holds the receiver each branch needs,
 * and invoke casts both target and its argument to the types that branch expects. A dispatcher
 * therefore works only when its id, target and argument types agree; a mismatch throws
 * ClassCastException. Most branches run a side effect on a screen, view or builder and return
 * Unit, while a few return a value such as a new state, a view model or a component. Any id
 * without its own branch falls to the final one, which hides a badge container.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.content.ContextCompat

import com.google.android.gms.internal.mlkit_vision_common.S2
import androidx.core.view.isVisible
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.ResourceColor
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem
import com.quanerex.android.singleplayer.billpayments.common.mvvm.MobileActionResultHandler
import com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist.BottomSheetList
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.dda.DDAActivity
import com.quanerex.android.singleplayer.billpayments.dda.DDAClickListener
import com.quanerex.android.singleplayer.billpayments.dda.dto.ScreenDDA
import com.quanerex.android.singleplayer.billpayments.dialog.AndesModalBuilder
import com.quanerex.android.singleplayer.billpayments.filters.FilterActivity
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.hubpayments.HubPaymentsActivity
import com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.maxamount.strategy.BackPressListener
import com.quanerex.android.singleplayer.billpayments.redirect.GenericRedirectActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ChooserScreenDataDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist.ChooserListActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist.dto.ChooserListScreenDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.NewInputDataActivity
import com.quanerex.android.singleplayer.billpayments.webview.CustomWebViewActivity
import com.quanerex.android.smarttokenization.mobileactions.presentation.SecurityCodeScreenActivity
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.CardState
import com.quanerex.android.smarttokenization.presentation.ui.CardComponent
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestion
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.di.ModalViewModelModule
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetState
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountState
import com.quanerex.android.transfers_components.ui.modal.data.model.AccountRow
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseCalendar
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmDrawables
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.status.CalendarStatus
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarActivityAction
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarModalClickListener
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.user_blocker.activities.ShieldActivity
import com.quanerex.android.user_blocker.dtos.Action
import com.quanerex.android.user_blocker.models.Linkable
import com.quanerex.android.user_blocker.utils.LinkableNavigator
import com.quanerex.android.wallet.api.databinding.WalletApiSectionsBadgePillViewBinding
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse.Frequency

import java.util.Calendar

// Shared Function1 implementation; dispatchId selects which callback runs.
class BottomSheetActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val dispatchId: Int
) : Function1<Any?, Any?> {
    /**
     * The unchecked suppression covers the generic Result casts. The branch is picked on each call
     * from dispatchId, and the call returns whatever the chosen block ends with, usually Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (dispatchId) {
        0 ->         {
            // Fills the header builder from the bottom sheet data: the title is copied, the title
            // layout is fixed to wrap content with left alignment, and the close control follows
            // showDragOption.
            val it: AndesBottomSheetHeaderData.Builder = p1 as AndesBottomSheetHeaderData.Builder
            with(target as AndesBottomSheetPresenter.BottomSheetData) {
                it.apply {
                    title = this@with.title
                    titleMode = AndesBottomSheetTitleMode.WRAP_CONTENT
                    titleAlignment = AndesBottomSheetTitleAlignment.LEFT_ALIGN
                    closeable = this@with.showDragOption
                }
            }
            Unit
        }
        1 ->         {
            val it: ListItem = p1 as ListItem
            with(target as BottomSheetList) {
                // The listener is told first and the dialog is dismissed after, so a null listener
                // still closes the sheet; a null dialog skips dismissal.
                listItemClickListener?.onListItemSelected(it)
                dialog?.dismiss()
            }
            Unit
        }
        2 ->         {
            // getOrThrow rethrows a failure's exception to the caller, so the handler only ever
            // receives successful values.
            val value = (p1 as Result<Any?>).getOrThrow()
            (target as MobileActionResultHandler).invoke(value)
            Unit
        }
        3 ->         {
            val it: ScreenDDA? = p1 as ScreenDDA?
            with(target as DDAActivity) {
                // A null screen leaves the activity untouched. Otherwise every view is filled from
                // the same ScreenDDA, and both click listeners share it, told apart by the
                // trailing ids 0 and 1.
                if (it != null) {
                    supportActionBar?.p(
                        ColorDrawable(
                            ContextCompat.getColor(this, ResourceColor.billpayments_green_dark)
                        )
                    )
                    titleView.text = it.title
                    description.text = it.description
                    btn.text = it.button.label
                    btn.hierarchy = it.button.style
                    backButton.setOnClickListener(DDAClickListener(this, it, 0))
                    btn.setOnClickListener(DDAClickListener(this, it, 1))
                }
            }
            Unit
        }
        4 ->         {
            val it: String? = p1 as String?
            with(target as TextView) {
                ViewExtensions.hide(this)
                this.text = it
            }
            Unit
        }
        5 ->         {
            with(target as AndesModalBuilder) {
                // Nothing happens for a non-dismissible modal or when no listener is set. The
                // listener must be a BackPressListener.DialogCallback, or the cast throws.
                if (dismissible) {
                    val listener = dialogListener
                    if (listener != null) {
                        // Resume the waiting strategy once the modal action is taken.
                        val strategy = (listener as BackPressListener.DialogCallback).owner
                        // Both checks keep the continuation from being resumed when the strategy
                        // is not waiting or the continuation is no longer active.
                        if (strategy.isWaiting) {
                            val continuation = strategy.continuation
                            if (continuation.isActive) {
                                continuation.W(Result.success(Unit))
                            }
                        }
                    }
                }
            }
            Unit
        }
        6 ->         {
            val it: String? = p1 as String?
            with(target as FilterActivity) {
                // The filter screen's string goes through openUrlOrFinish with this activity as
                // the context; the hub screen in the next branch uses the same call.
                DeeplinkNavigator.openUrlOrFinish(this, it)
            }
            Unit
        }
        7 ->         {
            val it: String? = p1 as String?
            with(target as HubPaymentsActivity) {
                DeeplinkNavigator.openUrlOrFinish(this, it)
            }
            Unit
        }
        8 ->         {
            val it: DeepLink = p1 as DeepLink
            with(target as ActionClient) {
                // The action client's own context is used, with the DeepLink's deepLink string as
                // the URL.
                DeeplinkNavigator.openUrl(context, it.deepLink, false)
            }
            Unit
        }
        9 ->         {
            val it: String = p1 as String
            with(target as FlowInitializer) {
                // The string is mapped through getTypeFromString, and the result overwrites the
                // initializer's type.
                this.type = FlowInitializer.getTypeFromString(it)
            }
            Unit
        }
        10 ->         {
            val it: DeepLink? = p1 as DeepLink?
            with(target as GenericRedirectActivity) {
                // With a null deep link nothing runs and the activity stays open. Otherwise the
                // view model rewrites the link fragments, the rewritten link is opened, and the
                // redirect activity then finishes itself whatever openUrlOrFinish did.
                it?.run {
                    val deepLinkToNavigate = genericRedirectViewModel.updateDeeplinkFragments(it).deepLink
                    DeeplinkNavigator.openUrlOrFinish(this@with, deepLinkToNavigate)
                    finish()
                }
            }
            Unit
        }
        11 ->         {
            val it: ChooserScreenDataDTO = p1 as ChooserScreenDataDTO
            with(target as ChooserActivity) {
                // Both chooser branches hand the emitted DTO straight to showScreen; the list
                // variant passes a null through as it is.
                showScreen(it)
            }
            Unit
        }
        12 ->         {
            val it: ChooserListScreenDTO? = p1 as ChooserListScreenDTO?
            with(target as ChooserListActivity) {
                showScreen(it)
            }
            Unit
        }
        13 ->         {
            val it: Boolean = p1 as Boolean
            // The boolean is stored in the loading flag. This block and the next two end in an
            // assignment, so they return Unit without an explicit Unit line.
            with(target as InputDataActivity) {
                isLoading = it
            }
        }
        14 ->         {
            val it: Boolean = p1 as Boolean
            with(target as NewInputDataActivity) {
                isLoadingIndeterminate = it
            }
        }
        15 ->         {
            val it: Boolean = p1 as Boolean
            with(target as CustomWebViewActivity) {
                isLoadingIndeterminate = it
            }
        }
        16 ->         {
            val it: Result<Any?> = p1 as Result<Any?>
            with(target as SecurityCodeScreenActivity) {
                // The Result is forwarded unchanged, failures included, to the security code
                // screen.
                binding.securityCodeScreen.onResult(it)
            }
            Unit
        }
        17 ->         {
            val context: Context = p1 as Context
            with(target as CardState) {
                // Unlike most branches, this returns the new CardComponent, built with the given
                // context and already showing the card's UI and accessibility data.
                CardComponent(context).apply { showCard(this@with.cardUI, this@with.accessibility) }
            }
        }
        18 ->         {
            val it: Boolean = p1 as Boolean
            with(target as TCOLocationSuggestion) {
                // Each present span gets is_successful logged as the text true or false and is
                // then finished, child before parent; a null span is skipped.
                with(performance) {
                    childSpan?.let { span ->
                        span.log2(mapOf("is_successful" to it.toString()))
                        span.finish()
                    }
                    parentSpan?.let { span ->
                        span.log2(mapOf("is_successful" to it.toString()))
                        span.finish()
                    }
                }
            }
            Unit
        }
        // Returns the view model the module creates from the given resolver, so the caller gets a
        // value rather than Unit.
        19 ->         with(target as ModalViewModelModule) { createModalViewModel(p1 as DependencyResolver) }
        20 ->         {
            val it: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
            // Prefers the label's accessibility text, then its plain text. It falls back to an
            // empty string when the label is null or both texts are null.
            it.contentDescription = with((target as ModalState.Entity).label) { this?.accessibilityText ?: this?.text ?: "" }
            Unit
        }
        21 ->         {
            val it: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
            // Joins title and subtitle with a comma and a space, using each one's accessibility
            // text when it exists. With title A and subtitle B the description reads A, B; a null
            // subtitle leaves just A.
            it.contentDescription =
                with(target as ModalState.BodySection) {
                    buildString {
                        (title?.accessibilityText ?: title)?.let { append(it) }
                        (subtitle?.accessibilityText ?: subtitle)?.let { append(", "); append(it) }
                    }
                }
            Unit
        }
        22 ->         {
            // The incoming state is only checked by the cast and is then discarded. A fresh
            // BottomSheetState is built from the model held in target, with false as its second
            // argument, and returned.
            p1 as BottomSheetState
            BottomSheetState(target as BottomSheetModel, false)
        }
        23 ->         {
            // Returns the held ConfirmAccountState and ignores the argument.
            target as ConfirmAccountState
        }
        24 ->         {
            val it: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
            // A null title becomes an empty description; otherwise the title is lowercased with
            // Kotlin's locale-independent lowercase.
            it.contentDescription = with(target as AccountRow) { title ?: "" }.lowercase()
            Unit
        }
        25 ->         {
            // The argument must be a String product id, which is set on the builder held in
            // target; the builder call's return value is dropped and Unit is returned.
            with(target as AdvancedConfiguration.Builder) { setProductId(p1 as String) }
            Unit
        }
        26 ->         {
            with(target as CalendarActivity) {
                // Drives the calendar screen from its status. Idle shows a full-screen loader and
                // tracks the view, Ready fills the screen, NetworkError and ShowSnackBar report
                // problems, and null or any other status does nothing.
                when (val state = p1 as CalendarStatus?) {
                    is CalendarStatus.Idle -> {
                        showFullScreenProgressBar()
                        trackEvent(TrackFactory.createViewTrack("/transfer/calendar", null))
                    }
                    is CalendarStatus.Ready -> {
                        apiResponse = state.apiResponse
                        // The whole Ready setup, including removing the loader, runs only when the
                        // stored response has a model; without one the progress bar stays.
                        apiResponse?.model?.let { response ->
                            binding.datePicker.apply {
                                // Dates arrive as yyyy-MM-dd text. A missing current date falls
                                // back to the device's current time, and a missing selected date
                                // keeps the picker's existing selection.
                                val today = response.calendar?.currentDate?.parseCalendar("yyyy-MM-dd")
                                    ?: Calendar.getInstance()
                                val startDate = response.calendar?.selectedDate?.parseCalendar("yyyy-MM-dd")
                                    ?: selectedCalendar
                                val showToday = response.calendar?.allowToday ?: false
                                // Selectable range in days after the first allowed date.
                                val offset = response.calendar?.offset ?: 365
                                startOfWeek =
                                    if (response.calendar?.startOnSunday == true) {
                                        AndesDatePickerStartOfWeek.SUNDAY
                                    } else {
                                        AndesDatePickerStartOfWeek.MONDAY
                                    }
                                selectedCalendar = startDate
                                // today is changed in place to build the range. With allowToday
                                // false and offset 30, minDate is one day after the current date
                                // and maxDate is 31 days after it; with allowToday true the range
                                // starts on the current date. Order matters, because maxDate is
                                // computed from the already shifted value.
                                today.add(Calendar.DATE, if (showToday) 0 else 1)
                                minDate = today.timeInMillis
                                today.add(Calendar.DATE, offset)
                                maxDate = today.timeInMillis
                                // The selection is applied after the bounds are set.
                                setSelectedDate(startDate.timeInMillis)
                            }
                            binding.continueButton.text = response.confirmButton.text ?: ""
                            binding.title.text = response.screen.title
                            trackEvent(response.screen.track)

                            val confirmButton = response.confirmButton
                            // Both listeners hold this activity. The continue button's listener
                            // also carries the confirm button data under id 24, and day clicks go
                            // through callback id 11.
                            binding.continueButton.setOnClickListener(ClickDispatcher(this, confirmButton, 24))
                            binding.datePicker.setOnDayClickListener(CallbackDispatcher(this, 11))

                            supportActionBar?.h()
                            val toolbar = binding.toolbar
                            toolbar.setNavigationIcon(
                                ContextCompat.getDrawable(
                                    toolbar.context,
                                    ReviewAndConfirmDrawables.tc_reviewandconfirm_baseline_arrow_back_24
                                )
                            )
                            toolbar.setNavigationOnClickListener(CalendarModalClickListener(this, 1))

                            // The help icon is set up only when the screen defines a FAQ button;
                            // its listener receives the button first and the activity second.
                            apiResponse?.model?.screen?.faqButton?.let {
                                S2.a(
                                    binding.helpIcon,
                                    it.icon.value
                                )
                                binding.helpIcon.setOnClickListener(ClickDispatcher(it, this, 25))
                            }

                            // The night scheduling message is shown only when it has text, and a
                            // missing type defaults to WARNING.
                            apiResponse?.model?.messages?.nightScheduling?.text?.run {
                                binding.message.setBody(this as CharSequence)
                                binding.message.setType(
                                    AndesMessageType.key(
                                        apiResponse?.model?.messages?.nightScheduling?.type ?: "WARNING"
                                    )
                                )
                                binding.message.isVisible = true
                            }

                            removeProgressBar()
                        }
                    }
                    is CalendarStatus.NetworkError -> {
                        removeProgressBar()
                        val exception = state.exception
                        // The loader is removed first. A null exception is replaced by a generic
                        // one, so showError always gets a non-null value.
                        showError(exception ?: Exception("Unknown error"), CalendarActivityAction(this, 3))
                    }
                    is CalendarStatus.ShowSnackBar -> {
                        // Shows a short snackbar on the root view, with the type and message taken
                        // from the status.
                        AndesSnackbar(
                            this,
                            binding.root,
                            state.type,
                            state.message,
                            AndesSnackbarDuration.SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
            Unit
        }
        27 ->         {
            with(target as FrequencyActivity) {
                val frequencySelected = p1 as FrequencyResponse.Frequency
                // Picking a frequency whose type equals the current selection's type is ignored.
                // With nothing selected, any pick with a non-null type goes through.
                if (frequencySelected.type != viewModel.selectedFrequency?.type) {
                    selectFrequency(frequencySelected, null)
                }
            }
            Unit
        }
        28 ->         {
            with(target as ShieldActivity) {
                // The argument must be an Action. Its type and link build the Linkable, the
                // activity's extras are attached as the bundle extra, and the navigator opens the
                // result from this activity.
                val linkableBuilder = Linkable.Builder(
                    p1.let { it as Action }.type,
                    p1.let { it as Action }.link
                )
                linkableBuilder.setBundleExtra(extras)
                LinkableNavigator.navigate(linkableBuilder.build(), this)
            }
            Unit
        }
        else ->         {
            // Catches every dispatchId not matched above, negative ones included, and sets the
            // badge image container to GONE, which removes it from layout.
            with(target as WalletApiSectionsBadgePillViewBinding) { badgeCdiImageContainer.visibility = View.GONE }
            Unit
        }
    }
}
