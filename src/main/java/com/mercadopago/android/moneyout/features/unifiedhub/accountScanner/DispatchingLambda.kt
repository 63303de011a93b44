/*
 * Bundles many unrelated one-argument callbacks into one class, selecting the body to run by the
 * integer [branch] fixed at construction. Each instance holds two captured values whose types
 * depend on the branch, and [invoke] casts them and its argument to those types on every call, so
 * a mismatched pairing throws ClassCastException when the callback fires, not when it is built.
 * The bodies cover camera text recognition, error screen and snackbar setup, immutable state
 * copies for the profile sheet and search screen, Compose semantics, padding and lazy list
 * content, WorkManager results, paired effect registration, a JavaScript bridge reply and
 * calculator amount rendering. Any branch value outside 0 to 28 runs the final calculator body.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.lifecycle.Lifecycle
import androidx.work.WorkInfo
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.google.gson.Gson
import com.google.mlkit.vision.text.Text
import com.quanerex.android.advertising.adn.presentation.base.AdnLambda
import com.quanerex.android.andesui.feedback.screen.FeedbackScreenConfig
import com.quanerex.android.andesui.feedback.screen.header.FeedbackScreenAsset
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.data_dispatcher.core.DataDispatcherHub
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mp3.components.maxwell.MaxwellLambda
import com.mercadopago.android.digital_accounts_components.extensions.formatPlaceholders
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmLambda
import com.mercadopago.android.moneyout.commons.tracking.createTrack
import com.mercadopago.android.moneyout.commons.utils.buildErrorTrackingData
import com.mercadopago.android.moneyout.commons.utils.compose.PaddingConfig
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenBuilder
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorSnackbarBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.error.AccountScannerErrorView
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.SnackbarLambda
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomSheetProfileState
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.BottomSheetProfileFragment
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardTextProvider
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di.DynamicViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation.PixRecurrenceCalendarActivity
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.CalendarState
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view.RecurrenceCalendarActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleValidateContactDataSearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.HandleValidateSearchActionQuerySearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchUpdateBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.SearchResult
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ContactItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchScreenState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridLambda
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.contactsSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.suggestedContactsSection
import com.mercadopago.android.mpcontacts.core.local.dto.LocalContact
import com.mercadopago.android.mpcontacts.core.v2.nativeAction.MPCNativeContact
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmount
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.MoneyAmountConfig
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractUnifiedCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.CalculatorReasonDelegate
import com.mercadopago.android.multiplayer.commons.extensions.bindText
import com.mercadopago.android.multiplayer.commons.utils.showView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Single [Function1] implementation shared by several callbacks; [branch] selects which
 * callback body runs, [firstArg] and [secondArg] hold its captured values.
 */
class DispatchingLambda : Function1<Any?, Any?> {
    /**
     * Set once by a constructor and never changed; 0 through 28 each have their own case in
     * [invoke], and every other value falls through to the else case.
     */
    @JvmField
    val branch: Int

    /**
     * Typed per branch and only cast inside [invoke]; several branches accept null here and pass
     * it through, while the rest throw if it is null or of the wrong type.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, branch: Int) {
        // Stores the values without checking them, so an invalid branch or argument type is only
        // detected when [invoke] runs.
        this.branch = branch
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Always selects branch 8, which uses the exception for the error code and stack trace and the
     * function as the retry action; the cast means a function that is not a FunctionReferenceImpl
     * fails here at construction.
     */
    constructor(e: Exception, function: Function0<*>) {
        this.branch = 8
        this.firstArg = e
        this.secondArg = function as FunctionReferenceImpl
    }

    /**
     * Returns Unit for branches that only cause side effects, and a computed value for the others:
     * a view, a copied state, a modifier, an effect disposal result or a resolved view model.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.branch) {
            // Handles one camera frame together with its recognized text; the analyzer's running
            // flag works as a busy guard so only one frame is processed at a time.
            0 -> {
                val analyzer = this.firstArg as TextRecognitionAnalyzer
                val image = this.secondArg as ImageProxy
                val recognizedText = p1 as Text?
                if (recognizedText != null) {
                    // Another frame is still being processed, so this frame is closed and dropped
                    // rather than queued.
                    if (analyzer.running) {
                        image.close()
                    } else {
                        // The flag is raised before processing and the finally block lowers it and
                        // closes the frame even if processText throws, so one failure cannot leave
                        // the analyzer stuck as busy or leak the frame.
                        analyzer.running = true
                        try {
                            // For example a 640 by 480 frame with rotation 90 is reported as 480
                            // by 640, while at 0 or 180 it stays 640 by 480.
                            val rotation = image.imageInfo.rotationDegrees
                            // Rotated frames swap width and height
                            val imageSize = if (rotation != 90 && rotation != 270) (image.width to image.height) else (image.height to image.width)
                            analyzer.processText(recognizedText, image, imageSize.first, imageSize.second)
                        } finally {
                            analyzer.running = false
                            image.close()
                        }
                    }
                }
                return Unit
            }
            // Builds the scanner error view for the given Context and fills its content layout
            // from the exception held in the captured state at the moment of the call; the cast
            // throws if the state holds null.
            1 -> {
                val context = p1 as Context
                val errorScreenLayout = AccountScannerErrorView(context)
                val throwable = (this.secondArg as MutableState<*>).value as Exception
                val onClick = this.firstArg as Function0<*>
                showErrorScreenFor(errorScreenLayout.contentLayout, "AccountScannerComposeActivity", throwable, false, onClick, null)
                // Returns the view itself so the caller can place it in its layout.
                return errorScreenLayout
            }
            2 -> {
                // Produces a new profile sheet state rather than changing the old one; both
                // captured values are cast as nullable, so null map or string values are forwarded
                // to copyDefault as they are.
                val state = p1 as BottomSheetProfileState
                // The last argument is a bit mask of the fields that keep their current values
                return BottomSheetProfileState.copyDefault(
                    state,
                    null, null, null, null, null,
                    this.firstArg as LinkedHashMap<*, *>?,
                    null,
                    this.secondArg as String?,
                    null, null, null, null,
                    false,
                    null, null,
                    65247
                )
            }
            // Uses the captured padding when it is non-null; otherwise it applies a uniform
            // padding of moneyOut0Dp, and the PaddingConfig is only read in that case.
            3 -> {
                val modifier = p1 as Modifier
                val contentPadding = this.firstArg as PaddingValues?
                return modifier.padding(contentPadding ?: PaddingValues((this.secondArg as PaddingConfig).moneyOut0Dp))
            }
            // Adds one lazy item per element, keyed by SnackbarLambda(17) and drawn by the
            // captured composable; the data must be an ArrayList or the cast fails.
            4 -> {
                val scope = p1 as LazyListScope
                val data = this.firstArg as ArrayList<Any?>
                val itemContent = this.secondArg as @Composable (Any?) -> Unit
                scope.items(data, key = SnackbarLambda(17) as (Any?) -> Any) { item -> itemContent(item) }
                return Unit
            }
            // Builds the spoken label from whichever header parts are present; title "A", subtitle
            // "B" and nickname value "C" give "A B C", a missing title gives "B C", and all three
            // missing give an empty string.
            5 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val header = this.firstArg as ProfileResponse.Header
                val builder = StringBuilder()
                header.title?.let { title -> builder.append(title).append(" ") }
                header.subtitle?.let { subtitle -> builder.append(subtitle).append(" ") }
                header.nickname?.value?.let { value -> builder.append(value) }
                semantics.contentDescription = builder.toString()
                semantics.role = Role.Button
                // A custom accessibility action is added only when the nickname has text, which
                // becomes the action label; otherwise no custom actions are set.
                val text = header.nickname?.text
                if (text != null) {
                    val action = ReviewAndConfirmLambda(this.secondArg as Function1<*, *>, header, 27)
                    semantics.customActions = listOf(CustomAccessibilityAction(text, action))
                }
                return Unit
            }
            6 -> {
                // Walks every WorkInfo in the list, so two succeeded entries publish the dashboard
                // update twice; states other than SUCCEEDED and FAILED are ignored.
                val workInfos = p1 as List<WorkInfo>
                for (workInfo in workInfos) {
                    when (workInfo.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            val data = Bundle()
                            // The update is sent on the dashboard channel with an empty Bundle, so
                            // listeners get the event but no extra data.
                            DataDispatcherHub.publish("mo:update_dashboard_data", data)
                        }
                        WorkInfo.State.FAILED -> {
                            val fragment = this.firstArg as BottomSheetProfileFragment
                            // Dismissing the previous secondary snackbar first keeps failure
                            // messages from stacking on screen.
                            fragment.secondarySnackbar?.dismiss()
                            // The lookup is cast to a non-null String, so a missing text key
                            // throws here; its placeholders are then filled from the captured
                            // string.
                            val errorText = (fragment.getCrowdingTexts()["deletion_account_snackbar_message_error"] as String)
                                .formatPlaceholders(this.secondArg as String)
                            val view = fragment.composeView
                            val snackbar = if (view != null) {
                                buildSnackbar(view, errorText, AndesSnackbarType.ERROR, AndesSnackbarDuration.NORMAL, null)
                            } else {
                                null
                            }
                            // Stored so the next failure can dismiss it; when there is no compose
                            // view the field is reset to null and nothing is shown.
                            fragment.secondarySnackbar = snackbar
                            snackbar?.show()
                        }
                        else -> {}
                    }
                }
                return Unit
            }
            7 -> {
                // A null drawable leaves the feedback screen asset unchanged; otherwise it becomes
                // a thumbnail with the feedback badge.
                val image = p1 as Drawable?
                if (image != null) {
                    val feedback = this.secondArg as FeedbackScreenConfig
                    feedback.setFeedbackScreenAsset(FeedbackScreenAsset.Thumbnail(image, AndesThumbnailBadgeType.FeedbackBadge))
                }
                return Unit
            }
            // Fills an error screen builder for the payment processor; the code is derived from
            // the exception with INIT_PX passed as the second argument, and retry runs the
            // function reference from the second constructor.
            8 -> {
                val errorScreenHandlerBuilder = p1 as ErrorScreenBuilder
                val exception = this.firstArg as Exception
                errorScreenHandlerBuilder.setErrorCode(ErrorCodes.fromException(exception, ErrorCodes.INIT_PX).value)
                errorScreenHandlerBuilder.setOrigin("TransferPaymentProcessorActivity")
                errorScreenHandlerBuilder.setStackTrace(exception.stackTraceToString())
                errorScreenHandlerBuilder.retryAction = this.secondArg as () -> Unit
                return Unit
            }
            // Sets the snackbar message and uses the activity's toString result as the origin.
            9 -> {
                val optionalErrorData = p1 as ErrorSnackbarBuilder
                optionalErrorData.setMessage(this.firstArg as String)
                optionalErrorData.setOrigin((this.secondArg as TransferDashboardActivity).toString())
                return Unit
            }
            // Delegates entirely to DynamicViewModelModule with the captured key, module and
            // resolver, and returns whatever it resolves.
            10 -> {
                val it = p1 as DependencyResolver
                return DynamicViewModelModule.resolveViewModel(this.firstArg as String, this.secondArg as DynamicViewModelModule, it)
            }
            // Same as branch 12 apart from the activity type: it reports REDIRECT_STATUS with the
            // stack trace and origin, and sets no retry action, unlike branches 8 and 13.
            11 -> {
                val errorScreenHandlerBuilder = p1 as ErrorScreenBuilder
                errorScreenHandlerBuilder.setErrorCode(ErrorCodes.REDIRECT_STATUS.value)
                errorScreenHandlerBuilder.setStackTrace((this.firstArg as Exception).stackTraceToString())
                errorScreenHandlerBuilder.setOrigin((this.secondArg as PixRecurrenceCalendarActivity).toString())
                return Unit
            }
            12 -> {
                val it = p1 as ErrorScreenBuilder
                it.setErrorCode(ErrorCodes.REDIRECT_STATUS.value)
                it.setStackTrace((this.firstArg as Exception).stackTraceToString())
                it.setOrigin((this.secondArg as RecurrenceCalendarActivity).toString())
                return Unit
            }
            // The calendar error may carry no exception, in which case setStackTrace receives
            // null; retry closes the calendar screen of the captured activity.
            13 -> {
                val errorScreenHandlerBuilder = p1 as ErrorScreenBuilder
                errorScreenHandlerBuilder.setErrorCode(ErrorCodes.GET_CALENDAR_ERROR.value)
                val exception = (this.firstArg as CalendarState.Error).exception
                errorScreenHandlerBuilder.setStackTrace(exception?.stackTraceToString())
                val activity = this.secondArg as RecurrenceCalendarActivity
                errorScreenHandlerBuilder.setOrigin(activity.toString())
                errorScreenHandlerBuilder.retryAction = { activity.finishCalendarScreen() }
                return Unit
            }
            // Returns a search state holding a SearchErrorState made of the generic try-later
            // text, the captured exception and tracking data naming showErrorScreen; the text
            // provider must be a DashboardTextProvider or the cast throws.
            14 -> {
                val state = p1 as SearchScreenState
                val message = ((this.firstArg as HandleValidateContactDataSearchBloc).textProvider as DashboardTextProvider)
                    .getText("search_service_error_generic_try_later")
                val trackingData = buildErrorTrackingData(19, null, "showErrorScreen", "HandleValidateContactDataSearchBloc", null)
                val error = this.secondArg as Exception
                // The last two arguments are bit masks of the fields that keep their current values
                return SearchScreenState.copyDefault(
                    state,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false,
                    null, null, null, null, null, null, null, null, null, false,
                    null, null, SearchErrorState(message, error, trackingData),
                    null, null, null, null, null, null, null,
                    -33554433, 130815
                )
            }
            // Copies the search state with a flag that is true when the update bloc is not active
            // and with the payload carried by the UpdateState event; its last mask differs from
            // the error branches.
            15 -> {
                val state = p1 as SearchScreenState
                val isInactive = !(this.firstArg as SearchUpdateBloc).isActive()
                return SearchScreenState.copyDefault(
                    state,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, isInactive,
                    null, null, null, null, null, null, null,
                    (this.secondArg as SearchEvent.UpdateState).payload,
                    null, false,
                    null, null, null, null, null, null, null, null, null, null,
                    -33554433, 131069
                )
            }
            // Mirrors branch 14, but takes the error from a Failure result and names sendQuery in
            // the tracking data; an error that is not an Exception makes the cast throw.
            16 -> {
                val state = p1 as SearchScreenState
                val message = ((this.firstArg as HandleValidateSearchActionQuerySearchBloc).textProvider as DashboardTextProvider)
                    .getText("search_service_error_generic_try_later")
                val error = (this.secondArg as SearchResult.Failure).error as Exception
                val trackingData = buildErrorTrackingData(19, null, "sendQuery", "HandleValidateSearchActionQuerySearchBloc", null)
                return SearchScreenState.copyDefault(
                    state,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false,
                    null, null, null, null, null, null, null, null, null, false,
                    null, null, SearchErrorState(message, error, trackingData),
                    null, null, null, null, null, null, null,
                    -33554433, 130815
                )
            }
            // The accessibility label is the captured template with its placeholders filled from
            // the contact title, and the element is announced as a button.
            17 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val contact = this.secondArg as ContactItem
                semantics.contentDescription = (this.firstArg as String).formatPlaceholders(contact.title)
                semantics.role = Role.Button
                return Unit
            }
            // The results are read from the State when the query arrives, so each query carries
            // the latest results and not those present when the callback was built.
            18 -> {
                val query = p1 as String
                val results = ((this.secondArg as State<*>).value as SearchScreenState).results
                (this.firstArg as UnifiedSearchFragmentViewModel).onEvent(SearchEvent.SendQuery(query, null, results))
                return Unit
            }
            // The selection event is sent to the view model before the phone contact track is
            // handed to the captured tracking callback.
            19 -> {
                val param = p1 as String?
                (this.firstArg as UnifiedSearchFragmentViewModel).onEvent(SearchEvent.PhoneContactSelected(param, "contact"))
                val track = createTrack("/money_out/transfers/unified_input/home/phone_contact", null)
                (this.secondArg as (Track) -> Any?).invoke(track)
                return Unit
            }
            // The Mep variant sends the query together with the captured nullable string and
            // without any results.
            20 -> {
                val query = p1 as String
                (this.firstArg as UnifiedSearchMepFragmentViewModel).onEvent(SearchEvent.SendQuery(query, this.secondArg as String?))
                return Unit
            }
            // Same order as branch 19 for the Mep view model: the selection event first, then the
            // phone contact track.
            21 -> {
                val phone = p1 as String?
                (this.firstArg as UnifiedSearchMepFragmentViewModel).onEvent(SearchEvent.MepPhoneContactSelected(phone, "contact"))
                val track = createTrack("/money_out/transfers/unified_input/home/phone_contact", null)
                (this.secondArg as (Track) -> Any?).invoke(track)
                return Unit
            }
            // Adds the contacts section with the captured title and list, using AdnLambda 28 and
            // 29 as its two callbacks.
            22 -> {
                val scope = p1 as LazyListScope
                scope.contactsSection(this.firstArg as String, this.secondArg as List<*>, AdnLambda(28), AdnLambda(29))
                return Unit
            }
            // Adds the suggested contacts section with the captured header and list, GridLambda 0
            // and 1, and null as the last argument.
            23 -> {
                val scope = p1 as LazyListScope
                scope.suggestedContactsSection(this.firstArg as SuggestedContacts.Header, this.secondArg as List<*>, GridLambda(0), GridLambda(1), null)
                return Unit
            }
            // The observer is created once and kept in a local so the same instance is added now
            // and removed on dispose, and it cannot outlive the composition.
            24 -> {
                val scope = p1 as DisposableEffectScope
                val observer = MaxwellLambda(2, this.secondArg as MutableState<*>)
                val lifecycle = this.firstArg as Lifecycle
                lifecycle.addObserver(observer)
                return scope.onDispose {
                    lifecycle.removeObserver(observer)
                }
            }
            // Registers the captured window focus listener for as long as the effect lives and
            // removes that same listener on dispose.
            25 -> {
                val scope = p1 as DisposableEffectScope
                val view = this.firstArg as View
                val listener = this.secondArg as ViewTreeObserver.OnWindowFocusChangeListener
                view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
                return scope.onDispose {
                    view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
                }
            }
            // Answers a JavaScript request with the contacts converted field by field from
            // LocalContact to MPCNativeContact; an element of any other type makes the cast throw.
            26 -> {
                val jsResult = p1 as JsResult
                val gson = Gson()
                val destinationApps = (this.secondArg as List<*>?)?.map { item ->
                    val contact = item as LocalContact
                    MPCNativeContact(
                        contact.contactId,
                        contact.name,
                        contact.phoneNumber,
                        contact.email,
                        contact.photoUri,
                        contact.label,
                        contact.isFavorite
                    )
                }
                // A null contact list is sent as an empty JSON array rather than as null.
                jsResult.result(gson.toJson(destinationApps ?: emptyList<MPCNativeContact>()))
                return Unit
            }
            // Ignores its argument and renders the captured amount: a null amount clears the
            // display through renderAmount(null), while any other amount goes through
            // handleAmount.
            27 -> {
                val amount = this.firstArg as MoneyAmount?
                val activity = this.secondArg as AbstractCalculatorActivity
                if (amount == null) {
                    activity.renderAmount(null)
                } else {
                    activity.handleAmount(amount)
                }
                return Unit
            }
            // Shows the reasons container, binds its label from the config, then sets the list
            // items and a delegate built from the same config and activity; the binding is fetched
            // anew at each step.
            28 -> {
                val list = p1 as List<*>
                val activity = this.firstArg as AbstractUnifiedCalculatorActivity
                showView(activity.requireBinding().containerReasons)
                val txtReason = activity.requireBinding().txtReason
                val config = this.secondArg as MoneyAmountConfig
                bindText(config.reasonLabel, txtReason)
                activity.requireBinding().reasonsList.setItems(list)
                activity.requireBinding().reasonsList.setDelegate(CalculatorReasonDelegate(config, activity))
                return Unit
            }
            else -> {
                // Reached for any branch value other than 0 to 28, and matches branch 27 but for
                // the unified calculator activity.
                val amount = this.firstArg as MoneyAmount?
                val activity = this.secondArg as AbstractUnifiedCalculatorActivity
                if (amount == null) {
                    activity.renderAmount(null)
                } else {
                    activity.handleAmount(amount)
                }
                return Unit
            }
        }
    }
}
