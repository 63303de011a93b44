/*
 * Implements a single-argument callback whose behaviour is picked by caseIndex, which is fixed at
 * construction. Each branch casts the captured owner and argument, and the value passed at call
 * time, to the types that branch expects, then acts on them. The branches share no state and are
 * unrelated: they update text fields, track tokenization errors, fill Compose semantics and lazy
 * lists, configure error views and webkit interceptors, register viewability factories, style
 * drawables, and drive point-of-sale and router screens. Most branches return Unit. Branches 10
 * and 23 return the called method's result, branch 2 always throws, and any index not matched runs
 * the router branch.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.input.TextFieldValue
import com.quanerex.android.transferscheckout.commons.utils.toQueryParamJson
import com.quanerex.android.commons.core.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.transferscheckout.commons.utils.encodeQueryParam
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.google.android.gms.internal.mlkit_vision_face.K4
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfigBuilder
import com.quanerex.android.mlwebkit.component.config.model.interceptor.ComponentInterceptors
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.TextHint
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen
import com.quanerex.android.smarttokenization.commons.result.buildMaskedNumber
import com.quanerex.android.smarttokenization.core.SavedCardTokenizer
import com.quanerex.android.smarttokenization.core.TokenEngine
import com.quanerex.android.smarttokenization.core.model.SavedCardCvvInfo
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.data.ApiError
import com.quanerex.android.smarttokenization.data.RequiredCvvException
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.CardState
import com.quanerex.android.smarttokenization.presentation.ui.CardComponent
import com.quanerex.android.startupinitializer.application.track.TrackProcessor
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountState
import com.quanerex.android.transfers_components.ui.confirmAccount.presentation.compose.ConfirmAccountComposables
import com.quanerex.android.transfers_components.ui.confirmAccount.presentation.compose.ConfirmAccountDetailItem
import com.quanerex.android.transfers_components.ui.confirmAccount.presentation.compose.ConfirmAccountMessageItem
import com.quanerex.android.transfers_components.ui.confirmAccount.presentation.compose.ItemsContent
import com.quanerex.android.transfers_components.ui.modal.ui.composables.ActionDispatcher
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerResponse
import com.quanerex.android.transferscheckout.amountpicker.presentation.AmountPickerContainerActivity
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorViewBuilder
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarViewModel
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.status.FrequencyStatus
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivityFunction
import com.quanerex.android.viewability.di.locator.factory.FactoryRegistry
import com.quanerex.android.viewability.di.module.AdSessionFactory
import com.quanerex.android.viewability.di.module.ViewabilityModuleSetup
import com.quanerex.android.viewability.sdk.model.AdSessionConfig
import com.quanerex.android.wallet.home.api.instantActions.domain.model.ActionsModel
import com.quanerex.android.wallet.home.homecongrats.ui.CloseModalNativeAction
import com.quanerex.android.wallet.home.homecongrats.ui.CongratsLoadFinishedInterceptor
import com.quanerex.android.wallet.home.homecongrats.ui.HomeCongratsActivity
import com.quanerex.android.wallet.home.homecongrats.ui.WebkitErrorInterceptor
import com.quanerex.android.wallet.home.sections.activities.model.Amount
import com.quanerex.android.wallet.home.sections.crossselling.domain.CrossSellingResponse
import com.quanerex.android.wallet.home.sections.crossselling.ui.CrossSellingViewHolder
import com.quanerex.android.wallet.home.sections.headerbanner.ui.HeaderBannerViewHolder
import com.quanerex.commons.model.widgets.ImageTag
import com.quanerex.commons.widgets.ImageTarget
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import com.mercadopago.android.digital_accounts_components.dialog.full.DaFullModalDialogActivity
import com.mercadopago.android.digital_accounts_components.dialog.modal.DaCardModalDialogActivity
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceAutocomplete
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel
import com.mercadopago.android.isp.point.commons.presentation.extensions.openFcuScheme
import com.mercadopago.android.isp.point.commons.presentation.extensions.startWithExtras
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CashCountActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.RegisterDetailPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterView
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.RegisterDetailView
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection.StorePosSelectionPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.PosView
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu.FtuPaymentActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.router.RouterActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.router.RouterPresenter
import com.mercadopago.android.isp.point.entrypoint.presentation.features.router.RouterView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivitySummary
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import com.mercadopago.payment.flow.fcu.utils.enums.CppErrorCodes
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Single-argument callback whose behaviour is selected by [caseIndex]; [owner] and [argument]
 * are the values captured by the selected callback.
 */
class InputDataDispatcher(
    val owner: Any?,
    val argument: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * The casts are unchecked until this point. If a caller pairs an index with owner, argument or
     * value objects of other types, a ClassCastException is thrown at the first cast in that
     * branch. Nothing is validated when the object is constructed.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Branch 0 copies the hint's state onto the input textfield. Only when that state
                // is ERROR does it announce the screen input's error message, so assistive
                // services hear the error without focus moving.
                val hint = value as TextHint
                val input = (argument as InputDataScreen).input
                with(owner as NewInputDataActivity) {
                    getInputTextfield().state = hint.state
                    if (hint.state == AndesTextfieldState.ERROR) {
                        getInputTextfield().announceForAccessibility(input.errorMessage)
                    }
                }
                Unit
            }
            1 -> {
                // Branch 1 records the API error against the card id from the CVV info through the
                // engine's error tracker. The error is not rethrown, so the caller carries on.
                val originalException = value as ApiError
                (owner as TokenEngine).errorTracker.trackError(originalException, (argument as SavedCardCvvInfo).cardId)
                Unit
            }
            2 -> {
                // Branch 2 maps the error to a type name, tracks it with the saved card's id, and
                // reports the name in lower case to metrics. It then throws RequiredCvvException
                // with the same name in upper case, so this branch never returns. For example, a
                // name "Cvv_Missing" is tracked as "cvv_missing" and thrown as "CVV_MISSING".
                val originalException = value as ApiError
                val tokenizer = owner as SavedCardTokenizer
                val errorType = tokenizer.errorMapper.toErrorType(originalException).name
                val cardId = (argument as SavedCardInfo).cardId
                tokenizer.errorTracker.trackError(originalException, cardId)
                tokenizer.metricsTracker.trackErrorType(errorType.lowercase())
                throw RequiredCvvException(errorType.uppercase())
            }
            3 -> {
                val component = value as CardComponent
                // Here owner is the security code string. The code is set on the component before
                // the masked number is written to its card view.
                component.setSecurityCode(owner as String)
                val cardState = argument as CardState
                // The pattern's elements are summed into one number, which buildMaskedNumber
                // receives together with the last four digits. For a pattern of 4, 4, 4, 4 that
                // number is 16.
                val cardNumber = buildMaskedNumber(cardState.cardUI.cardNumberPattern.sum(), cardState.lastFourDigits)
                component.cardView.card.number = cardNumber
                Unit
            }
            4 -> {
                (owner as TrackProcessor).pending.clear()
                (argument as Function0<*>).invoke()
                Unit
            }
            5 -> {
                // Branch 5 marks the node as a heading. Its content description is the header
                // title's description, or the captured string when that description is null.
                val receiver = value as SemanticsPropertyReceiver
                receiver.heading()
                val title = (owner as ModalState.HeaderSection).title.contentDescription
                receiver.contentDescription = title ?: (argument as String)
                Unit
            }
            6 -> {
                // Branch 6 calls the captured callback with the text, field id and validations
                // only while the text is at most two characters. For "12" the callback runs, but
                // for "123" nothing happens. A null field passes null for both id and validations.
                value as TextFieldValue

                if (value.text.length <= 2) {
                    val field = argument as InputComponent.TextField?
                    (owner as Function3<String, String?, Any?, Any?>).invoke(value.text, field?.id, field?.validations)
                }
                Unit
            }
            7 -> {
                // Branch 7 adds items in a fixed order: spacer, account detail, message, then one
                // item per body section. When bodySections is null, only the first three items are
                // added.
                value as LazyListScope
                owner as ConfirmAccountState

                value.item {
                    ConfirmAccountComposables.SpacerItem()
                }

                value.item {
                    ConfirmAccountDetailItem(owner)
                }

                value.item {
                    ConfirmAccountMessageItem(owner)
                }

                owner.bodySections?.let { sections ->
                    val modifier = argument as Modifier
                    // Each section's key lets Compose keep item identity across recompositions, so
                    // the right slots are reused when sections are added, removed or reordered.
                    value.items(
                        sections,
                        key = { it.key },
                    ) { section ->
                        ItemsContent(section, modifier)
                    }
                }

                Unit
            }
            8 -> {
                // Branch 8 stores the amount (as a Double) and the reason on the view model, then
                // tracks the continue event. Only when the footer carries a deeplink does it build
                // and launch a navigation URL; otherwise it only saves and tracks.
                value as AmountScreenResult
                with(owner as AmountPickerContainerActivity) {
                    viewModel.saveAmount(value.amount.toDouble())
                    viewModel.saveReason(value.reason)
                    trackEvent(
                        TrackFactory.createEventTrack(
                            "/transfer/amount_picker/continue",
                            hashMapOf(
                                "amount" to value.amount,
                                "reason" to "${value.reason}"
                            )
                        )
                    )
                    (argument as AmountPickerResponse).footerSection?.deeplink?.let { deeplink ->
                        val reasonTitle = viewModel.reason?.title
                        // The reason id and title are read back from the view model, not from the
                        // result, so they reflect what saveReason stored.
                        val reasonId = viewModel.reason?.id
                        val amount = "${viewModel.amount}"
                        // The context is serialized to query-param JSON and then encoded, so it
                        // can travel as the single value of the amount_picker query parameter.
                        val amountPickerContext = encodeQueryParam(toQueryParamJson(AmountPickerContext(amount, reasonId, reasonTitle, logTag)))
                        // The map holds exactly one entry, so the deeplink gains only the
                        // amount_picker parameter.
                        val queryParams = emptyMap<String, String>() + Pair("amount_picker", amountPickerContext)
                        val deeplinkUrl = QueryUtils().appendQueryParams(deeplink, queryParams)
                        trackEvent(
                            TrackFactory.createEventTrack(
                                "/transfer/amount_picker/navigation_action",
                                hashMapOf("deeplinkUrl" to deeplinkUrl)
                            )
                        )
                        // The progress bar is shown before the launch. The launched screen's
                        // outcome comes back through resultLauncher, not through this callback.
                        showProgressBar()
                        val intent = SafeIntent(this, Uri.parse(deeplinkUrl))
                        resultLauncher.launch(intent, null)
                    }
                }
                Unit
            }
            9 -> {
                // Branch 9 tags the error view with the captured source screen name and uses the
                // captured dispatcher as its retry listener.
                val builder = value as ErrorViewBuilder
                builder.errorCodeContext.sourceScreen = owner as String
                builder.retryListener = argument as ActionDispatcher

                Unit
            }
            // Branch 10 returns whatever onBlockedDateSnackbar returns. It passes the captured
            // message and the string value given at call time.
            10 -> {
                (owner as CalendarViewModel).onBlockedDateSnackbar(
                    argument as CalendarResponse.Message,
                    value as String
                )
            }
            11 -> {
                // Branch 11 fills the frequency error code and uses the network error's full stack
                // trace as the detail. The activity's toString becomes the source screen. Retry is
                // a FrequencyActivityFunction with index 0.
                val builder = value as ErrorViewBuilder
                builder.errorCodeContext.errorCode = ErrorCodes.FREQUENCY_ERROR.value
                builder.errorCodeContext.errorDetail = (owner as FrequencyStatus.NetworkError).exception.stackTraceToString()
                val activity = argument as FrequencyActivity
                builder.errorCodeContext.sourceScreen = activity.toString()
                builder.retryListener = FrequencyActivityFunction(activity, 0)
                Unit
            }
            12 -> {
                // Branch 12 matches branch 11, with two differences: the detail is only the
                // exception message, which may be null, and retry uses index 3.
                val builder = value as ErrorViewBuilder
                builder.errorCodeContext.errorCode = ErrorCodes.FREQUENCY_ERROR.value
                builder.errorCodeContext.errorDetail = (owner as Exception).message
                val activity = argument as FrequencyActivity
                builder.errorCodeContext.sourceScreen = activity.toString()
                builder.retryListener = FrequencyActivityFunction(activity, 3)
                Unit
            }
            13 -> {
                // Branch 13 registers five factories on the registry. The first is one
                // ViewabilityModuleSetup built from the captured AdSessionConfig builder. The
                // other four are AdSessionFactory instances that share the same span and differ
                // only by the indexes 0 to 3, each under its own class key.
                val registry = value as FactoryRegistry
                registry.register(
                    AdSessionConfig::class.java,
                    ViewabilityModuleSetup(owner as AdSessionConfig.Builder, 1)
                )
                val span = argument as AMSpan
                registry.register(
                    com.iab.omid.library.mercadolibre.adsession.d::class.java,
                    AdSessionFactory(span, 0)
                )
                registry.register(
                    com.iab.omid.library.mercadolibre.adsession.c::class.java,
                    AdSessionFactory(span, 1)
                )
                registry.register(
                    com.iab.omid.library.mercadolibre.adsession.b::class.java,
                    AdSessionFactory(span, 2)
                )
                registry.register(
                    com.iab.omid.library.mercadolibre.adsession.a::class.java,
                    AdSessionFactory(span, 3)
                )
                Unit
            }
            // Branch 14 stores the string form of the actions content in the bundle, under the key
            // captured as owner.
            14 -> {
                (value as Bundle).putString(
                    owner as String,
                    (argument as ActionsModel).content.toString()
                )
                Unit
            }
            15 -> {
                // Branch 15 attaches a load-finished interceptor and an error interceptor, both
                // bound to the congrats activity. It then sets a one-element native action list on
                // the captured builder.
                value as ComponentInterceptors

                owner as HomeCongratsActivity

                value.setLoadFinishedInterceptors(listOf(CongratsLoadFinishedInterceptor(owner)))
                value.setErrorInterceptor(listOf(WebkitErrorInterceptor(owner)))

                val nativeActions = listOf(CloseModalNativeAction(owner))
                (argument as WebkitComponentConfigBuilder).nativeActions = nativeActions

                Unit
            }
            16 -> {
                // Branch 16 appends the decimal separator and then the cents string to the
                // captured builder. For a builder holding "12", separator "," and value "50", the
                // result is "12,50".
                val absCents = value as String
                (owner as StringBuilder).append((argument as Amount).decimalSeparator).append(absCents)
                Unit
            }
            17 -> {
                // Branch 17 opens the link with the view holder's section id, the event data's
                // component_id converted to a string, and the whole event data map.
                value as String
                val eventData = (argument as CrossSellingResponse).eventData
                with(owner as CrossSellingViewHolder) {
                    openLinkWithExtras(value, sectionId, eventData?.get("component_id").toString(), eventData)
                }
                WeakReference(Unit)
                Unit
            }
            18 -> {
                // Branch 18 does the same for the header banner, but with no section id. Here the
                // captured argument is the event data map itself.
                value as String
                val eventData = argument as Map<String, Any>?
                with(owner as HeaderBannerViewHolder) {
                    openLinkWithParams(value, eventData?.get("component_id").toString(), eventData)
                }
                WeakReference(Unit)
                Unit
            }
            19 -> {
                // Branch 19 bounds the drawable from the tag's width and height using the target's
                // context, applies the target colour, and builds the styled text from the drawable
                // and the target text.
                val drawable = value as Drawable
                val tag = argument as ImageTag
                val width = tag.width
                val height = tag.height
                val target = owner as ImageTarget
                val context = target.context
                drawable.setBounds(0, 0, u3.c(width, context), u3.c(height, context))
                t3.c(target.color.colorValue, drawable)
                target.styledText = t3.d(drawable, target.text, 0, 2)
                // onLoaded runs only after styledText is assigned, so the callback sees the
                // finished text.
                target.onLoaded.invoke()
                Unit
            }
            20 -> {
                // Branches 20 and 21 differ only in the activity type. The bitmap value and the
                // captured string are handed to the view model together with the activity's cache
                // directory.
                with(owner as DaFullModalDialogActivity) {
                    com.google.android.play.core.appupdate.g.c(binding.shareContent.root)
                    viewModel.saveImageToShare(value as Bitmap, argument as String, cacheDir)
                }
                Unit
            }
            21 -> {
                with(owner as DaCardModalDialogActivity) {
                    com.google.android.play.core.appupdate.g.c(binding.shareContent.root)
                    viewModel.saveImageToShare(value as Bitmap, argument as String, cacheDir)
                }
                Unit
            }
            // Branch 22 tints the drawable with the brand text colour resolved from the PDF
            // activity's theme. It then sets the drawable as the toolbar's navigation icon, so the
            // icon appears already tinted.
            22 -> {
                (value as Drawable).setTint(
                    ColorTokenResolver.getThemeAttributeData(owner as PdfActivity, AndesColorTokens.andesColorTextBrand)
                )
                (argument as Toolbar).setNavigationIcon(value)
                Unit
            }
            23 -> {
                // Branch 23 returns the result of onAddressSuggestionResolved for the captured
                // suggestion and the fetched place.
                value as FetchPlaceResponse
                owner as PlacesAutocompleteViewModel
                owner.onAddressSuggestionResolved(argument as PlaceAutocomplete, value)
            }
            24 -> {
                // Branch 24 treats the view as the close-register activity. It tracks the end of
                // the working day, then opens the register detail screen with the pre-init flag,
                // store, cashier, shift and actionables set.
                value as CloseRegisterView
                val activity = value as CloseRegisterActivity
                val tracker = PosSellerTracker2(activity)
                val data = HashMap<String, Any>()
                val presenter = activity.presenter as CloseRegisterPresenter
                val pos = argument as SavedPos
                // This is true only when both the presenter and the pos enable cash management.
                // For example, presenter true with pos false gives false.
                data["cash_management_enabled"] = presenter.cashManagementEnabled && pos.cashManagementEnabled
                tracker.dispatchToTrackers("pos_management", "finish_working_day", data)

                val intent = Intent(activity, RegisterDetailActivity::class.java)
                val extras = Bundle()
                extras.putBoolean("PRE_INIT_SITE", (activity.presenter as CloseRegisterPresenter).preInitSite)
                extras.putString(RegistersListActivity.EXTRA_STORE, pos.storeDescription)
                extras.putString(RegistersListActivity.EXTRA_CASHIER, pos.posName)
                extras.putParcelable("pos_shift", owner as PosShift)
                intent.putExtras(extras)
                intent.putExtra("actionables", true)
                activity.startActivity(intent)
                // Finishing right after the start removes this screen from the back stack, so
                // going back from the detail screen skips it.
                activity.finish()
                Unit
            }
            25 -> {
                value as CloseRegisterView
                // Branch 25, with cash management on, opens the cash count screen for the working
                // day. Otherwise it waits for the view with a BindingInitializer carrying zero and
                // index 5.
                val presenter = owner as CloseRegisterPresenter
                if (presenter.cashManagementEnabled) {
                    val workingDay = (argument as PosShift).workingDay
                    val activity = value as CloseRegisterActivity
                    val intent = Intent(activity, CashCountActivity::class.java)
                    intent.putExtra("EXTRA_WORKING_DAY", workingDay)
                    // The outcome arrives in the activity's result callback under request code
                    // 103.
                    activity.startActivityForResult(intent, 103)
                } else {
                    presenter.awaitForView(BindingInitializer(presenter, BigDecimal.ZERO, 5))
                }
                Unit
            }
            26 -> {
                // Branch 26 does nothing when the shift has no working day. Auto-closed days show
                // the site's placeholder in both amount fields and hide the difference rows. Other
                // days show the formatted balance and closing amount and make the rows visible.
                value as RegisterDetailView
                val presenter = owner as RegisterDetailPresenter
                val workingDay = presenter.posShift.workingDay
                if (workingDay != null) {
                    val summary = argument as PosActivitySummary
                    val activity = value as RegisterDetailActivity
                    if (workingDay.isAutoClosed) {
                        val sessionInfo = (presenter.sessionRepository as SessionInfoRepository).getSessionInfo()
                        val site = sessionInfo.siteId
                        with(activity.binding) {
                            shouldHaveAmount.setText(CurrencyFormatter2.getAmountPlaceholder(site))
                            currentCash.setText(CurrencyFormatter2.getAmountPlaceholder(site))

                            missingTitle.setVisibility(View.GONE)
                            missingAmount.setVisibility(View.GONE)
                            missingSeparator.setVisibility(View.GONE)
                        }
                    } else {
                        with(activity.binding) {
                            shouldHaveAmount.setText(summary.cashBalance.formatCurrency())
                            currentCash.setText(summary.closingAmount.formatCurrency())

                            missingTitle.setVisibility(View.VISIBLE)
                            missingAmount.setVisibility(View.VISIBLE)
                            missingSeparator.setVisibility(View.VISIBLE)
                        }
                    }

                    // compareTo is used because BigDecimal equality also compares scale: 10.0 and
                    // 10.00 compare as 0 but are not equal. The difference rows are filled on
                    // every path here, including auto-closed days, where they stay hidden.
                    if (summary.cashBalance.compareTo(summary.closingAmount) == 0) {
                        activity.binding.missingTitle.setText(FcuStringIds.point_close_without_difference)
                        activity.binding.missingAmount.setText("")
                    } else if (summary.cashBalance > summary.closingAmount) {
                        val binding = activity.binding
                        // When the expected balance exceeds the counted amount, the shortfall is
                        // shown. For example, a balance of 100 and a closing amount of 80 show a
                        // missing amount of 20.
                        val difference = summary.cashBalance.subtract(summary.closingAmount)
                        binding.missingTitle.setText(FcuStringIds.point_missing_amount)
                        binding.missingAmount.setText(difference.formatCurrency())
                    } else {
                        val binding = activity.binding
                        // When the counted amount is higher, the surplus is shown. For example, a
                        // balance of 100 and a closing amount of 120 show an excess of 20.
                        val difference: BigDecimal = summary.closingAmount.subtract(summary.cashBalance)
                        binding.missingTitle.setText(FcuStringIds.point_excess_amount)
                        binding.missingAmount.setText(difference.formatCurrency())
                    }
                }
                Unit
            }
            27 -> {
                // Branch 27 clears the first-load flag, hides the spinner and appends the fetched
                // stores to the adapter. The list is then rebuilt around the currently selected
                // pos.
                value as PosView
                with(value as StorePosSelectionFragment) {
                    isFirstLoad = false

                    binding!!.selectSpinner.setVisibility(View.GONE)

                    val response = owner as PosResponse
                    val stores = response.stores
                    adapter?.apply {
                        // The list size is captured before the rebuild and used as the start
                        // position of the insert notification.
                        val oldPosition = savedPosList.size
                        storeList.addAll(stores)
                        rebuildList(selectedPos)
                        notifyItemRangeInserted(oldPosition, savedPosList.size)
                    }

                    val paging = response.paging
                    // For example, limit 20, offset 0 and total 15 give 21 > 15, so isLoading is
                    // true. With total 50, it is false.
                    isLoading = paging.limit + (paging.offset + 1L) > paging.total
                }
                Unit
            }
            28 -> {
                // Branch 28 reports a closed pos that has cash counting enabled to the listener as
                // deleted. Any other pos is cleared from the model first.
                value as PosView
                with(value as StorePosSelectionFragment) {
                    val pos = owner as SavedPos
                    if (pos.cashCountEnabled && pos.isClosed) {
                        listener?.onPosDeleted(pos)
                    } else {
                        val posModel = (argument as StorePosSelectionPresenter).model
                        posModel.clearPos(pos)
                        // An unverified store for a point or QR seller opens the flow built with
                        // code 117, instead of binding the pos.
                        if (pos.isUnverifiedStore && (posModel.isPointSeller || posModel.isQrSeller)) {
                            startActivity((presenter as StorePosSelectionPresenter).flowManager.buildIntent(117))
                        } else {
                            // Otherwise the pos is bound and made the adapter's selection, and the
                            // list is rebuilt and fully refreshed before the listener hears of the
                            // selection.
                            bindPos(pos)
                            adapter?.apply {
                                selectedPos = pos
                                rebuildList(pos)
                            }
                            adapter?.notifyDataSetChanged()
                            listener?.onPosSelected(pos)
                        }
                    }
                }
                Unit
            }
            else -> {
                // The default branch also catches every caseIndex not listed above. Seller flows
                // other than "chooser" and "navigation_mp" are routed through the scheme. Those
                // two values start the first-time payment screen with the incoming intent data.
                value as RouterView
                val sellerFlow = owner as String?
                if (sellerFlow != "chooser" && sellerFlow != "navigation_mp") {
                    // A null flow also takes the scheme route, but leaves the presenter's
                    // sellerFlow unchanged.
                    if (sellerFlow != null) {
                        (argument as RouterPresenter).sellerFlow = sellerFlow
                    }
                    (value as RouterActivity).apply {
                        MposLogger.logVerbose()
                        try {
                            // If no activity handles the scheme, ActivityNotFoundException shows
                            // the refresh layout. The error carries the wrong-deeplink code, this
                            // class's simple name and the intent data as text.
                            openFcuScheme(intent.data, packageName)

                            // The transition animation is suppressed only when the flag is
                            // enabled. When the flag cannot be read, the default false keeps the
                            // normal animation.
                            if (FeatureFlagChecker.isFeatureEnabled("is_mpos_override_transition_enabled", false)) {
                                overridePendingTransition(0, 0)
                            }
                        } catch (e: ActivityNotFoundException) {
                            showRefreshLayout(K4.b(CppErrorCodes.WRONG_DEEPLINK, RouterActivity::class.java.simpleName, "${intent.data}"))
                        }
                    }
                } else {
                    (value as RouterActivity).apply {
                        val ftuIntent = Intent(this, FtuPaymentActivity::class.java)
                        ftuIntent.data = intent.data
                        // The new screen receives the same data URI that started this activity.
                        startWithExtras(ftuIntent, true)

                        if (FeatureFlagChecker.isFeatureEnabled("is_mpos_override_transition_enabled", false)) {
                            overridePendingTransition(0, 0)
                        }
                    }
                }
                Unit
            }
        }
    }
}
