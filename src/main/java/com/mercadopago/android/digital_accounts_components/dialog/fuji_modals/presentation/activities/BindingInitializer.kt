/*
 * Packages a deferred action as a zero-argument function: it holds two untyped values and a case
 * number, and invoke casts the values to the types the chosen case expects, then runs that case.
 * The cases dismiss a modal, inflate and bind card and widget layouts, show a snackbar, remove a
 * network callback, forward items to callbacks, emit UI events from fragments, send analytics and
 * close screens. Because both values are stored as Any?, whoever builds an instance must pair each
 * caseIndex with values of exactly the types its branch casts to; a mismatch fails only when
 * invoke runs, not at construction.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities

import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.google.android.gms.internal.mlkit_vision_common.V4
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfDownloadConfiguration
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.AddAccountUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.DomiAddAccountFragment
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.RecurrenceHubDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.receipt.RecurrenceReceiptActivity
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.SweepingAccountsReviewAndConfirmFragment

/**
 * Deferred action over two captured values; [caseIndex] selects which action runs.
 */
class BindingInitializer(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val caseIndex: Int
) : () -> Any? {
    /**
     * The result depends on the case: the inflation cases return the new view binding, case 1
     * returns whatever the forwarded function returns, and the rest return Unit. Any caseIndex
     * outside 0..28, including negatives, falls through to the else branch.
     */
    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val _this = firstCaptured as com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BaseFujiModalActivity
            // A non-dismissible modal makes this case do nothing: no tracking, no deeplink and no
            // finish.
            if (_this.dismissible) {
                (secondCaptured as com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration)
                    .exitButton?.let {
                        // The exit button's track is sent before its deeplink is launched, so the
                        // event goes out even if the launch moves the user away. A button with
                        // neither track nor deeplink still lets the activity finish below.
                        it.track?.let { track -> _this.trackEvent(track) }
                        // Only a deeplink that is both non-null and non-empty is launched; an
                        // empty one is skipped silently.
                        it.deeplink?.let { deeplink -> if (!deeplink.isNullOrEmpty()) BaseFujiModalActivity.launchDeeplink(_this, deeplink) }
                    }
                // Finishing runs after the exit button handling, and it also runs when the
                // configuration has no exit button at all.
                _this.finish()
            }
            Unit
        }
        // Passes the button straight to the stored function and returns its result unchanged.
        1 -> {
            (firstCaptured as (com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.Button) -> kotlin.Unit)(
                secondCaptured as com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.Button
            )
        }
        2 -> {
            // Inflating with attachToRoot set to false makes inflate return the layout's own root
            // instead of the parent, while the parent still supplies layout params; the view is
            // then added by hand so the binding below receives the inflated root.
            val view = android.view.LayoutInflater.from(firstCaptured as android.content.Context)
                .inflate(
                    com.mercadopago.android.digital_accounts_components.LayoutResources.da_components_horizontal_group_card_view,
                    secondCaptured as com.mercadopago.android.digital_accounts_components.grouping_cards_view.HorizontalGroupCardView,
                    false
                ).also {
                    // Without this addView the card layout would be created but never shown inside
                    // the group view.
                    secondCaptured.addView(it)
                }
            // Binding the returned root gives typed access to the layout's child views; the
            // binding is this case's result.
            com.mercadopago.android.digital_accounts_components.databinding.DaComponentsHorizontalGroupCardViewBinding.bind(view)
        }
        3 -> {
            // Same steps as the horizontal case, using the vertical layout and the vertical group
            // view as parent.
            val view = android.view.LayoutInflater.from(firstCaptured as android.content.Context)
                .inflate(
                    com.mercadopago.android.digital_accounts_components.LayoutResources.da_components_vertical_group_card_view,
                    secondCaptured as com.mercadopago.android.digital_accounts_components.grouping_cards_view.VerticalGroupCardView,
                    false
                ).also {
                    secondCaptured.addView(it)
                }
            com.mercadopago.android.digital_accounts_components.databinding.VerticalGroupCardViewBinding.bind(view)
        }
        4 -> {
            val activity = firstCaptured as PdfActivity
            // A null configuration message falls back to the activity's PDF title text, so the
            // snackbar always shows some text when the title is set.
            val message = (secondCaptured as PdfDownloadConfiguration).message ?: activity.pdfTexts.title
            // The snackbar is anchored to the activity's root view and uses the SUCCESS type.
            ViewUtils.showSnackbar(activity.binding.root, message, AndesSnackbarType.SUCCESS)
            Unit
        }
        // Closes the register with the captured amount; the true flag is passed unchanged on every
        // call.
        5 -> {
            (firstCaptured as com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterPresenter).closeRegister(
                secondCaptured as java.math.BigDecimal, true
            )
            Unit
        }
        // Removes the captured callback from the provider's connectivity manager.
        6 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager.NetworkStatusProviderImpl).connectivityManager.unregisterNetworkCallback(
                secondCaptured as com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager.NetworkStatusCallback
            )
            Unit
        }
        // The function is cast as nullable, so a null callback makes this case a no-op that still
        // returns Unit.
        7 -> {
            (firstCaptured as kotlin.jvm.functions.Function1<com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem, kotlin.Unit>?)?.invoke(
                secondCaptured as com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
            )
            Unit
        }
        8 -> {
            val _this = firstCaptured as com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
            // Reads amount, destination and transaction id from the activity at invoke time, not
            // when the action was built, and passes them together with a dispatcher wrapping the
            // activity and the contingency status.
            a3.a(
                _this.amount,
                _this.destination,
                _this.transactionId,
                com.quanerex.android.advertising.adn.presentation.base.BaseCallbackDispatcher(
                    _this,
                    secondCaptured as com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.viewmodel.DebinV2ReviewAndConfirmViewModel.TransactionStatus.Contingency,
                    6
                )
            )
            Unit
        }
        9 -> {
            val accountId = (secondCaptured as com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.SearchAccountEvent).accountId
            val _this = firstCaptured as com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountActivity
            // The error screen is hidden and the search container made visible before the search
            // starts, so the user sees the search view while the view model works.
            _this.hideErrorScreen()
            _this.binding.svSearchAccountContainer.visibility = android.view.View.VISIBLE
            // The account id comes from the event and the source from the activity.
            _this.viewModel.onSearchClick(
                accountId,
                _this.source
            )
            Unit
        }
        10 -> {
            val attrs = firstCaptured as ButtonAttrs
            val fragment = secondCaptured as DomiAddAccountFragment
            // With deeplink attributes the fragment emits a deeplink event carrying its current
            // connectivity flag; without them it emits the empty event instead, so an event is
            // emitted on either path.
            if (attrs.deepLinkAttrs != null) {
                fragment.emitUiEvent(
                    AddAccountUiEvent.GoToDeeplinkUiEvent(
                        isConnected = fragment.isConnected,
                        deeplinkAttrs = attrs.deepLinkAttrs
                    )
                )
            } else {
                fragment.emitUiEvent(AddAccountUiEvent.EmptyUiEventOne)
            }
            Unit
        }
        // Nothing happens unless the button has a modal; a null modal skips both the cancel event
        // and the tracking.
        11 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs).modal?.let {
                (secondCaptured as com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailFragment).apply {
                    emitUiEvent(com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent.CancelSchedulePaymentUiEvent(modalAttrs = it))
                    // Tracking is sent after the cancel event, using the same button's track
                    // value.
                    sendTrack((firstCaptured as com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs).track)
                }
            }
            Unit
        }
        12 -> {
            // No null check guards this case: the event is always emitted and tracking always
            // sent.
            with((firstCaptured as com.mercadopago.android.moneyin.v2.commons.presentation.model.FloatingButtonAttrs)) {
                (secondCaptured as com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubFragment).apply {
                    emitUiEvent(
                        com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubUiEvent.CreateNewScheduleUiEvent(
                            isNetworkAvailable = isNetworkAvailable,
                            deeplinkAttrs = com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs(deepLinkAttrs?.url)
                        )
                    )
                    // The url above and this track are read with safe calls, so a null
                    // deepLinkAttrs still emits the event with a null url and sends a null track.
                    sendTrack(deepLinkAttrs?.track)
                }
            }
            Unit
        }
        // Unlike the group card cases, the inflated view is not added to the parent here; the
        // binding's root comes back detached, with layout params taken from the banner view.
        13 -> {
            com.mercadopago.android.moneyin.v2.databinding.CustomBannerItemBinding.bind(
                android.view.LayoutInflater.from(firstCaptured as android.content.Context)
                    .inflate(
                        com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_custom_banner_item,
                        secondCaptured as com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.BannerView, false
                    )
            )
        }
        14 -> {
            // Same detached inflation as the banner case, for the account data widget.
            com.mercadopago.android.moneyin.v2.databinding.AccountDataWidgetBinding.bind(
                android.view.LayoutInflater.from(firstCaptured as android.content.Context)
                    .inflate(
                        com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_account_data_widget,
                        secondCaptured as com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.AccountDataWidget, false
                    )
            )
        }
        15 -> {
            // Same detached inflation, for the cash widget.
            com.mercadopago.android.moneyin.v2.databinding.HubCashWidgetBinding.bind(
                android.view.LayoutInflater.from(firstCaptured as android.content.Context)
                    .inflate(
                        com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_hub_cash_widget,
                        secondCaptured as com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.CashWidgetView, false
                    )
            )
        }
        16 -> {
            // Same detached inflation, for the widget view named for Pix.
            com.mercadopago.android.moneyin.v2.databinding.HubPixWidgetBinding.bind(
                android.view.LayoutInflater.from(firstCaptured as android.content.Context)
                    .inflate(
                        com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_hub_pix_widget,
                        secondCaptured as com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.PixWidgetView, false
                    )
            )
        }
        17 -> {
            // Same detached inflation, for the remittances widget.
            com.mercadopago.android.moneyin.v2.databinding.HubRemittancesWidgetBinding.bind(
                android.view.LayoutInflater.from(firstCaptured as android.content.Context)
                    .inflate(
                        com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_hub_remittances_widget,
                        secondCaptured as com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.RemittancesWidgetView, false
                    )
            )
        }
        18 -> {
            val _this = firstCaptured as com.mercadopago.android.moneyin.v2.pse.onboarding.PseOnboardingActivity
            // The continue event is sent first, with no extra properties.
            _this.utilsHelper.sendEvent("/money_in/pse/onboarding/continue", null)
            // The button's deeplink is opened through openDeeplinkForResult with the fixed value
            // 223.
            openDeeplinkForResult(_this, 223, (secondCaptured as com.mercadopago.android.moneyin.v2.pse.onboarding.model.PseOnboardingResponse.Button).getDeeplink())
            // The activity finishes straight after opening the deeplink, in the same call.
            _this.finish()
            Unit
        }
        19 -> {
            // Kotlin's toString on a nullable reference yields the text "null" for null, so a null
            // value is passed on as that text rather than being skipped.
            startDeeplink(
                firstCaptured as com.mercadopago.android.moneyin.v2.pse.onboarding.PseOnboardingActivity,
                (secondCaptured as kotlin.String?).toString()
            )
            Unit
        }
        20 -> {
            val deeplink = (secondCaptured as com.mercadopago.android.moneyin.v2.pse.regulation.model.PseButton).getDeeplink()
            val _this = firstCaptured as com.mercadopago.android.moneyin.v2.pse.regulation.PseRegulationActivity
            // Here the deeplink is started before the event is sent, the reverse of the onboarding
            // continue case; the activity then finishes.
            startDeeplink(_this, deeplink)
            _this.utilsHelper.sendEvent("/money_in/pse/regulation/continue", null)
            _this.finish()
            Unit
        }
        // Each back case below sends an event tagged with the flow id from the screen's view model
        // and then leaves the screen; requireActivity throws IllegalStateException if the fragment
        // is no longer attached to an activity.
        21 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent).analytics.sendEvent(
                "/money_in/recurrent/calculator/back",
                hashMapOf<String, String>().apply { put("flow_id", (secondCaptured as com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.RecurrenceCalculatorDebinFragment).viewModel.flowId) }
            )
            (secondCaptured as com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.RecurrenceCalculatorDebinFragment)
                .requireActivity()
                .onBackPressed()
            Unit
        }
        22 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent)
                .analytics
                .sendEvent(
                    "/money_in/recurrent/picker/back",
                    hashMapOf<String, String>().apply { put("flow_id", (secondCaptured as RecurrenceDatePickerDebinFragment).viewModel.flowId) }
                )
            (secondCaptured as com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment).requireActivity().finish()
            Unit
        }
        23 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent)
                .analytics
                .sendEvent(
                    "/money_in/recurrent/full_picker/back",
                    hashMapOf<String, String>().apply { put("flow_id", (secondCaptured as com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment).viewModel.flowId) }
                )
            (secondCaptured as com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment).requireActivity().finish()
            Unit
        }
        24 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent).analytics.sendEvent(
                "/money_in/recurrent/recurrencies_hub/back",
                hashMapOf<String, String>().apply { put("flow_id", (secondCaptured as RecurrenceHubDebinFragment).viewModel.flowId) }
            )
            (secondCaptured as com.mercadopago.android.moneyin.v2.recurrence.hub.debin.RecurrenceHubDebinFragment).requireActivity().onBackPressed()
            Unit
        }
        // Deletes the recurrence whose id is captured; the cast to non-null String fails on a null
        // id.
        25 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.recurrence.hub.debin.RecurrenceHubDebinFragment).viewModel.deleteRecurrence(secondCaptured
                as kotlin.String
            )
            Unit
        }
        26 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent)
                .analytics
                .sendEvent(
                    "/money_in/recurrent/recurrence_detail/back",
                    hashMapOf<String, String>().apply { put("flow_id", (secondCaptured as RecurrenceReceiptActivity).viewModel.flowId) }
                )
            (secondCaptured as com.mercadopago.android.moneyin.v2.recurrence.receipt.RecurrenceReceiptActivity).finish()
            Unit
        }
        27 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.SweepingAccountsCalculatorFragment)
                .also {
                    // The event is emitted only if the binding, the amount field, its value, the
                    // button attributes and their deeplink attributes are all non-null; if any is
                    // missing, this case does nothing.
                    it.binding?.amountField?.value?.let { amount ->
                        (secondCaptured as com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs?)?.run {
                            // Network status is read from the fragment at invoke time, and the
                            // amount is the field value read just above.
                            deepLinkAttrs?.let { deeplinkAttrs ->
                                it.emitUiEvent(
                                    com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.calculator.CalculatorUiEvent.AmountSelectedUiEvent(
                                        networkAvailable = it.networkAvailable,
                                        amount = amount,
                                        deeplinkAttrs = deeplinkAttrs
                                    )
                                )
                            }
                        }
                    }
                }
            Unit
        }
        // Without a path nothing is emitted; with one, the path becomes the deeplink attributes of
        // the open event.
        28 -> {
            (firstCaptured as com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs).path?.let {
                (secondCaptured as com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.SweepingAccountsReviewAndConfirmFragment)
                    .emitUiEvent(
                        com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.OpenDeeplinkUiEvent(
                            isNetworkConnected = (secondCaptured as SweepingAccountsReviewAndConfirmFragment).isNetworkConnected,
                            deeplinkAttrs = com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs(it)
                        )
                    )
            }
            Unit
        }
        else -> {
            (secondCaptured as com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.SweepingAccountsReviewAndConfirmFragment).emitUiEvent(
                com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmUiEvent.ShowBottomSheetUiEvent((firstCaptured as com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.model.ReasonSectionAttrs).bottomSheet)
            )
            // The else branch above emits a bottom sheet event built from the reason section's
            // bottomSheet value for every unmatched caseIndex.
            Unit
        }
    }
}
