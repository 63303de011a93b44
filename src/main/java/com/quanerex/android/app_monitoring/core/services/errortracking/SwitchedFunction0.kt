/*
 * Runs one of 30 small actions, picked by the integer switchId, on the receiver and argument given
 * at construction, and returns that action's result. The actions include error-tracking and log
 * setup, span recording, Datadog start-up, feature-flag service creation, click forwarding,
 * view-binding inflation, QR bitmap rendering, card-form events, map tracking and network-callback
 * removal. Each branch casts receiver and argument to the types it expects, so a switchId paired
 * with the wrong objects throws ClassCastException. The instance keeps no state beyond its three
 * constructor values, and every call to invoke runs the chosen branch again.
 */
package com.quanerex.android.app_monitoring.core.services.errortracking

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogsDispatcher
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.SpanRecorder
import com.quanerex.android.app_monitoring.core.services.tracer.Tracer
import com.quanerex.android.app_monitoring.extension.CompositeFlagService
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage
import com.quanerex.android.authchallenges.commons.ui.activity.AuthChallengesBaseActivity
import com.quanerex.android.authchallenges.phonevalidation.ui.activity.PVPhoneInputActivity
import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountLayouts
import com.quanerex.android.authsocialaccount.socialaccount.databinding.GoogleSignInBinding
import com.quanerex.android.authsocialaccount.socialaccount.ui.SocialSignInButton
import com.quanerex.android.autosuggest.LayoutIds
import com.quanerex.android.autosuggest.databinding.AutosuggestFilterRadiobuttonBinding
import com.quanerex.android.autosuggest.ui.components.FilterView
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.core.BarcodeImageGenerator
import com.quanerex.android.cardform.data.model.response.errorcontent.ActionType
import com.quanerex.android.cardform.data.model.response.errorcontent.ButtonRestyling
import com.quanerex.android.cardform.presentation.model.AssociationModel
import com.quanerex.android.cardform.presentation.viewmodel.webview.CardFormWebViewFunction0
import com.quanerex.android.cardform.presentation.viewmodel.webview.CardFormWebViewModel
import com.quanerex.android.cardform.restyle.viewmodel.CardFormFeedbackScreenEvent
import com.quanerex.android.cardform.service.CardFormServiceHolder
import com.quanerex.android.cart.manager.model.Action
import com.quanerex.android.cart.scp.cart.ui.CartSummaryView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.ImageCommand
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command.TextCommand
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.factory.FragmentTextFactory
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.model.TicketV3ApiModel
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketViewModel
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorContainer
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorViewPresenter
import com.quanerex.android.cash_rails.commons.networkstatus.data.NetworkStatusProviderImpl
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.AmountEditText
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.CalculatorActivity
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.FilterBarBinding
import com.quanerex.android.cash_rails.map.databinding.FilterBottomSheetBinding
import com.quanerex.android.cash_rails.map.databinding.FilterButtonsGroupBinding
import com.quanerex.android.cash_rails.map.databinding.FilterGroupsFilterBinding
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListFragment
import com.quanerex.android.cash_rails.map.presentation.brands.BrandListUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerActivity
import com.quanerex.android.cash_rails.map.presentation.container.model.LocationModalAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.FilterBottomSheetComponent
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup.FilterGroupView
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.groupsbutton.FilterGroupsButtonView
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.FilterBar
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.accountrelationships.contactsV2.ClickActionListener
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import qrcode.QRCode
import java.io.ByteArrayOutputStream
import java.util.Date

/**
 * Runs one of several small actions, chosen by [switchId], on [receiver] and [argument].
 */
class SwitchedFunction0(val receiver: Any?, val argument: Any?, val switchId: Int) : Function0<Any?> {
    /**
     * The when is an expression, so a branch's last value becomes the result. Some branches end in
     * Unit or null explicitly, while others pass on whatever their last call returns.
     */
    override fun invoke(): Any? = when (switchId) {
        // With the safe call, a null cachedService makes this a no-op that returns null. A null or
        // non-String argument fails the cast first.
        0 -> {
            (receiver as ErrorTrackingDispatcher).cachedService?.setUserId(argument as String)
        }

        // As in case 0, a null cachedLogs skips the call and returns null.
        1 -> {
            (receiver as LogsDispatcher).cachedLogs?.addLogSink(argument as LogEntry)
        }

        // Returns whatever add returns; argument must be an Exception, not just any Throwable.
        2 -> (receiver as SpanRecorder).errors.value.add(argument as Exception)
        // If a span already exists, replay runs before finishWithTimestamp, in that order.
        // Otherwise the date is only stored in timestamp and nothing is finished.
        3 -> {
            val spanRecorder = (receiver as SpanRecorder)
            val span = spanRecorder.getSpan()
            val date = argument as Date
            if (span != null) {
                spanRecorder.replay()
                span.finishWithTimestamp(date)
            } else {
                spanRecorder.timestamp = date
            }
            // Both paths end in Unit, so this branch always returns Unit.
            Unit
        }

        // The map cast is nullable, so a null argument is stored as a Pair of two nulls.
        4 -> (receiver as SpanRecorder).logs.value.add(Pair(argument as Map<String, String>?, null))
        5 -> {
            // When tracesService is null, no span is started and the result is null.
            val tracer = (receiver as Tracer).tracesService
            tracer?.startSpan(argument as SpanData)
        }

        6 -> {
            // Consent is always GRANTED here; receiver must be a Context.
            Datadog.initialize(receiver as Context, argument as Configuration, TrackingConsent.GRANTED)
            Unit
        }

        // Reading value forces both Lazy instances, so their initializers run during this call if
        // they have not run already.
        7 -> CompositeFlagService(
            (receiver as Lazy<FeatureModel>).value,
            (argument as Lazy<LocalStorage>).value
        )

        // The activity's root view is handed over as the clicked view.
        8 -> (receiver as View.OnClickListener).onClick((argument as AuthChallengesBaseActivity).viewBinding.root)
        // The same activity serves as the SafeIntent context and as the one starting it.
        9 -> (receiver as PVPhoneInputActivity).startActivity(SafeIntent((receiver), Uri.parse(argument as String)))
        10 -> {
            val inflater = LayoutInflater.from(receiver as Context)
            val parent = argument as SocialSignInButton?
            if (parent == null) {
                throw NullPointerException("parent")
            }
            inflater.inflate(SocialAccountLayouts.authsocialaccount_social_sign_in_button, parent)
            GoogleSignInBinding.bind(parent)
        }

        // The view is inflated with attachToRoot false and added by hand. Unlike case 10, bind
        // therefore gets the inflated child, not the parent. Cases 26 to 28 and the else branch
        // follow the same pattern.
        11 -> AutosuggestFilterRadiobuttonBinding.bind(
            LayoutInflater.from(receiver as Context).inflate(

                LayoutIds.autosuggest_filter_radiobutton,
                argument as FilterView,
                false
            ).also {
                (argument).addView(it)
            }
        )

        12 -> {
            val barcodeImageGenerator = receiver as BarcodeImageGenerator
            val qrCode = QRCode(argument as String)
            val rawData = qrCode.e
            // The scale uses integer division: a format of 400 with 21 entries in rawData gives
            // 19, and the remainder is dropped.
            var image = qrcode.raw.b.b(qrCode.d, barcodeImageGenerator.format / rawData.size, rawData)
            // Centers the rendered code on a canvas of the requested size when the rendered size differs.
            if (FeatureFlagChecker.isFeatureEnabled("is_barcode_img_generator_resize", true)) {
                // Only runs when the flag is on (the default passed is true) and the two sizes
                // differ. Equal sizes leave the first image untouched.
                if (image.a != barcodeImageGenerator.format) {
                    val imageResized = qrcode.render.a(barcodeImageGenerator.format, barcodeImageGenerator.format)
                    // The same offset is used for both axes. For a format of 400 and image.a of
                    // 380, x = 200 - 190 = 10. If image.a is larger than format, x turns negative.
                    val x = (barcodeImageGenerator.format / 2) - (image.a / 2)
                    val outputStream = ByteArrayOutputStream()
                    // The current image is encoded as PNG bytes, which imageResized receives
                    // together with the offset before it replaces image.
                    image.c(outputStream, "PNG")
                    val imageData = outputStream.toByteArray()
                    imageResized.a(x, x, imageData)
                    image = imageResized
                }
            }
            image.c(ByteArrayOutputStream())
            // The cast throws if b is not a Bitmap.
            image.b as Bitmap
        }

        13 -> (receiver as CardFormWebViewModel).handleAssociation(argument as AssociationModel)
        14 -> {
            val functionScreen = receiver as (CardFormFeedbackScreenEvent) -> Unit
            // A ButtonTapped event with the button text is always sent first; at most one
            // follow-up event comes after it.
            functionScreen.invoke(CardFormFeedbackScreenEvent.ButtonTapped((argument as ButtonRestyling).text))
            when ((argument).action.type) {
                ActionType.DEEPLINK -> functionScreen.invoke(CardFormFeedbackScreenEvent.OpenDeeplink((argument).action.value))
                // The value is compared case-insensitively by uppercasing both sides.
                // "card_form_close" gives Navigate(true), and any other value such as "home" gives
                // Navigate(false).
                ActionType.NAVIGATION -> functionScreen.invoke(
                    CardFormFeedbackScreenEvent.Navigate((argument).action.value.uppercase() == "CARD_FORM_CLOSE".uppercase())
                )
            }
        }

        // The receiver function runs first, and its result is returned. The call on the dispatcher
        // follows only when argument is non-null.
        15 -> (receiver as () -> Unit).invoke().also { (argument as OnBackPressedDispatcher?)?.d() }
        // The service is unbound before the callback runs, so the callback sees it already
        // unbound.
        16 -> (receiver as CardFormServiceHolder).run {
            context.unbindService(cardFormServiceConnection)
            (argument as CardFormWebViewFunction0).invoke()
            Unit
        }

        // Returns null rather than Unit, unlike the other side-effect branches.
        17 -> {
            (receiver as CartSummaryView).listener.onTargetClick((argument as Action).target)
            null
        }

        // The type match is exact and case-sensitive, and mapNotNull drops unmatched entries.
        // Types "text", "video", "image" yield two commands, in their original order.
        18 -> (receiver as FragmentTextFactory).texts.mapNotNull { fragmentText ->
            when (fragmentText.type) {
                "text" -> TextCommand(argument as FreeShippingProgressBarItemView, fragmentText.value)
                "image" -> ImageCommand(argument as FreeShippingProgressBarItemView, fragmentText.value)
                else -> null // Ignore any other type
            }
        }

        19 -> (receiver as GeneratedTicketViewModel).onStatusSuccessRedirect((argument as TicketV3ApiModel))
        20 -> (receiver as androidx.media3.ui.o).onClick((argument as ErrorViewPresenter).root)
        21 -> (receiver as ClickActionListener).onClick((argument as ErrorContainer).root)
        // The value in state must be a ConnectivityManager, or the cast throws before
        // unregistering.
        22 -> ((receiver as NetworkStatusProviderImpl).state.value as ConnectivityManager).unregisterNetworkCallback((argument as ConnectivityManager.NetworkCallback))
        // Reading viewModel.value forces its initialization if needed. The amount is read from the
        // field at the moment of the call.
        23 -> (receiver as CalculatorActivity).viewModel.value.validateMinMax((argument as AmountEditText).amount)
        24 -> {
            val local = argument as ButtonAttrs?
            val viewEventModal = BrandListUiEvent.ModalShowUiEvent(true)
            (receiver as BrandListFragment).brandListViewModel.processUiEvent(viewEventModal)
            // A track is sent only when argument, its track and trackUtils are all non-null.
            local?.track?.let { track ->
                receiver.trackUtils?.sendTrack(track)
            }
            Unit
        }

        25 -> {
            (receiver as MapContainerActivity).trackingUtils?.sendTrack((argument as LocationModalAttrs).track)
            Unit
        }

        26 -> {
            FilterBottomSheetBinding.bind(
                LayoutInflater.from(receiver as Context).inflate(

                    ResourceIds.cash_rails_map_filter_bottom_sheet,
                    argument as FilterBottomSheetComponent,
                    false
                ).also {
                    (argument).addView(it)
                }
            )
        }

        27 -> {
            FilterGroupsFilterBinding.bind(
                LayoutInflater.from(receiver as Context).inflate(

                    ResourceIds.cash_rails_map_filter_bottom_sheet_groups_filter_component,
                    argument as FilterGroupView,
                    false
                ).also {
                    (argument).addView(it)
                }
            )
        }

        28 -> {
            FilterButtonsGroupBinding.bind(
                LayoutInflater.from(receiver as Context).inflate(

                    ResourceIds.cash_rails_map_filter_bottom_sheet_buttons_group_component,
                    argument as FilterGroupsButtonView,
                    false
                ).also {
                    (argument).addView(it)
                }
            )
        }

        else -> {
            // Every switchId not matched above lands here, for example 29 or -1, and inflates the
            // filter bar into the given FilterBar.
            FilterBarBinding.bind(
                LayoutInflater.from(receiver as Context).inflate(

                    ResourceIds.cash_rails_map_filter_bar,
                    argument as FilterBar,
                    false
                ).also {
                    (argument).addView(it)
                }
            )
        }
    }
}
