/*
 * Bundles several unrelated single-argument callbacks into one Function1, and its integer branch
 * picks the body that runs on invoke. Construction stores up to six captured values in fixed
 * slots. Each branch then casts those slots and the incoming argument back to the types its body
 * needs. The bodies cover balance-row semantics, camera upload and capture results, link clicks,
 * error snackbar setup, lazy-list search sections and a face-validation re-authentication
 * response. The secondary constructors put their arguments into the slots their branch reads, so
 * what a slot means depends entirely on the branch.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.android.gms.internal.mlkit_vision_face.c0
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.quanerex.android.personvalidation.camera.presentation.PVUploadViewModel
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeEvent
import com.quanerex.android.personvalidation.camera.presentation.compose.resetDigitalDocumentState
import com.quanerex.android.remedy.widgetsx.LinkInfo
import com.quanerex.android.remedy.widgetsx.handleLinkClick
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodClickListener
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.CustomErrorSnackbarBuilder
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.features.search.presentation.mep.DeeplinkTrackingAction
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.RecentProfilesSearchSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedDashboardDi
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.StickyHeaderContent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.unwrapBoolean
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel
import com.mercadopago.android.px.internal.features.payment_result.remedies.high_risk.face_validation.FaceValidationViewModel
import com.mercadopago.android.px.model.internal.remedies.high_risk.ReAuthBodyResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Grouped lambda: [branch] selects which body runs and how the captured values are read.
 */
class BankingBalanceDispatcher(
    @JvmField val callback: Any?,
    @JvmField val third: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    /**
     * Sets up branch 4: codes goes to first and e to second. s1, s2 and s3 become the snackbar
     * message, title and action text through callback, third and fourth. function becomes the
     * optional close callback in fifth.
     */
    constructor(
        codes: ErrorCodes?,
        e: TraceableError?,
        s1: String?,
        s2: String?,
        s3: String?,
        function: Function0<Unit>?
    ) : this(s1, s2, codes, e, s3, function, 4)

    /**
     * Sets up the fallback branch with branch 6. s1 to s5 go to callback, third, second, fourth
     * and fifth, and notifyReAuthSuccess reads those slots in that order after the view model from
     * first, so the strings arrive in their original order.
     */
    constructor(
        model: FaceValidationViewModel?,
        s1: String?,
        s2: String?,
        s3: String?,
        s4: String?,
        s5: String?
    ) : this(s1, s2, model, s3, s4, s5, 6)

    /**
     * Sets up branch 2, with function as the event sink. state and state1 are set to true on an
     * automatic capture. state2 receives a button-captured image while state3 is set to true, and
     * state4 receives the failure exception.
     */
    constructor(
        function: Function1<*, *>?,
        state: MutableState<*>?,
        state1: MutableState<*>?,
        state2: MutableState<*>?,
        state3: MutableState<*>?,
        state4: MutableState<*>?
    ) : this(function, state1, state2, state3, state, state4, 2)

    /**
     * Sets up branch 1, with function receiving the upload events. model, scope, state, state1 and
     * animatable are handed to resetDigitalDocumentState in that order, and only when the upload
     * result is a failure.
     */
    constructor(
        function: Function1<*, *>?,
        model: PVUploadViewModel?,
        scope: CoroutineScope?,
        state: MutableIntState?,
        state1: MutableState<*>?,
        animatable: Animatable<*, *>?
    ) : this(function, model, state, scope, state1, animatable, 1)

    /**
     * Each branch casts the slots and p1 unchecked, so values built for one branch but paired with
     * another fail with ClassCastException only when invoke runs. Any branch outside 0 to 5 runs
     * the re-authentication body. Branches 1 to 5 return Unit, while branch 0 and the fallback
     * return whatever their helper returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            // Branch 0 has no secondary constructor, so the primary one must place the two strings
            // in callback and third, the balance in first, the scope in second, the state in
            // fourth and the navigator in fifth.
            0 -> BankingBalanceRow.applyBalanceSemantics(
                callback as String,
                third as String,
                first as BankingBalance,
                second as CoroutineScope,
                fourth as MutableState<Any?>,
                fifth as Navigator,
                p1 as SemanticsPropertyReceiver
            )
            1 -> {
                val handleAutomaticCapture = callback as Function1<PVCameraComposeEvent.AnalyzerEvent, Unit>
                val docCallback = fourth as MutableState<Any?>
                val ivCallback = fifth as Animatable<Float, AnimationVector1D>
                val nfcCallback = third as PVUploadViewModel
                val mutableIntState = first as MutableIntState
                val fetchPublicKey = second as CoroutineScope
                val fetchCertificates = p1 as Result<Boolean>
                // A Result is either a success or a failure, so exactly one of the two checks
                // below fires. A success only reports UploadStarted, and its Boolean value is not
                // read.
                if (fetchCertificates.isSuccess) {
                    handleAutomaticCapture.invoke(PVCameraComposeEvent.AnalyzerEvent.UploadStarted)
                }

                val exceptionOrNull = fetchCertificates.exceptionOrNull()
                if (exceptionOrNull != null) {
                    handleAutomaticCapture.invoke(PVCameraComposeEvent.AnalyzerEvent.UploadFailure(exceptionOrNull))
                    // After the failure is reported, the upload state is reset using the view
                    // model, scope, int state, state and animatable captured at construction.
                    resetDigitalDocumentState(nfcCallback, fetchPublicKey, mutableIntState, docCallback, ivCallback)
                }
                Unit
            }
            2 -> {
                val handleAutomaticCapture = callback as Function1<PVCameraComposeEvent, Unit>
                val ikCallback = third as MutableState<Any?>
                val docCallback = fourth as MutableState<Any?>
                val ivCallback = fifth as MutableState<Any?>
                val buttonCaptureState = second as MutableState<Any?>
                val fetchPublicKey = first as MutableState<Any?>
                val fetchCertificates = p1 as Result<ImageObtained>
                // On success, ImageReceived is sent first for every image, tagged with the
                // concrete class's simple name and its metadata. Only the two subtypes matched
                // below trigger further work.
                if (fetchCertificates.isSuccess) {
                    val exceptionOrNull = fetchCertificates.getOrNull() as ImageObtained
                    val capturedImageName = exceptionOrNull.javaClass.simpleName
                    val extractMetadata = exceptionOrNull.metadata
                    handleAutomaticCapture.invoke(PVCameraComposeEvent.AnalyzerEvent.ImageReceived(capturedImageName, extractMetadata))
                    when (exceptionOrNull) {
                        is ImageObtained.AutomaticCapture -> {
                            // An automatic capture is reported as an upload of the image and then
                            // handed over as a user action. Both boolean states are set to true,
                            // and UploadSucceeded is sent last, all within this call.
                            handleAutomaticCapture.invoke(PVCameraComposeEvent.AnalyzerEvent.UploadImage(capturedImageName, extractMetadata))
                            handleAutomaticCapture.invoke(PVCameraComposeEvent.UserAction.AutomaticCapture(exceptionOrNull))
                            docCallback.value = true
                            ikCallback.value = true
                            handleAutomaticCapture.invoke(PVCameraComposeEvent.AnalyzerEvent.UploadSucceeded)
                        }
                        is ImageObtained.ButtonCapture -> {
                            // A button capture is not uploaded here: the image is stored in its
                            // state, the capture flag is raised and only CameraReleased is
                            // reported.
                            fetchPublicKey.value = exceptionOrNull
                            buttonCaptureState.value = true
                            handleAutomaticCapture.invoke(PVCameraComposeEvent.AnalyzerEvent.CameraReleased)
                        }
                    }
                }

                // On the failure path the exception is sent as ImageObtainedFailure and also kept
                // in the state from fifth, which is written only here.
                val exceptionOrNull = fetchCertificates.exceptionOrNull()
                if (exceptionOrNull != null) {
                    handleAutomaticCapture.invoke(PVCameraComposeEvent.AnalyzerEvent.ImageObtainedFailure(exceptionOrNull))
                    ivCallback.value = exceptionOrNull
                }
                Unit
            }
            3 -> {
                // p1 is an index into the captured LinkInfo list, so index 1 opens the second
                // link's url. An index outside the list throws IndexOutOfBoundsException before
                // handleLinkClick runs.
                handleLinkClick(
                    third as Context,
                    (callback as List<LinkInfo>)[p1 as Int].url,
                    first as Function2<String?, String?, Unit>,
                    second as Function2<String?, String?, Unit>,
                    fourth as Function3<String?, String, Map<String, String?>?, Unit>,
                    fifth as Function3<String?, String?, Map<String, String?>?, Unit>
                )
                Unit
            }
            4 -> {
                // p1 is the snackbar builder being configured. The error code's value becomes the
                // description, and the TraceableError contributes only its status code.
                val showErrorScreen = p1 as CustomErrorSnackbarBuilder
                showErrorScreen.appendDescription((first as ErrorCodes).value)
                val statusCode = (second as TraceableError).statusCode
                showErrorScreen.appendErrorCodeContext.statusCode = statusCode
                showErrorScreen.appendMessage(callback as String)
                showErrorScreen.appendTitle(third as String)
                showErrorScreen.appendActionText(fourth as String)
                // fifth may be null, and then both the close callback and onClose in the copied
                // config are null. Otherwise onClose wraps the callback in
                // PaymentMethodClickListener with argument 3.
                val setCloseCallback = fifth as Function0<Unit>?
                showErrorScreen.appendCloseCallback = setCloseCallback
                showErrorScreen.appendErrorSnackbarConfig = showErrorScreen.appendErrorSnackbarConfig.copy(
                    onClose = setCloseCallback?.let { PaymentMethodClickListener(3, it) }
                )
                Unit
            }
            5 -> {
                // p1 is the lazy list being built. Each of the three blocks below adds its section
                // only while the flag in callback is false, so a true flag adds none of them.
                val ssoLinkedAccountsManager = p1 as LazyListScope
                val iconUrl = callback as State<Boolean>
                val iconHeight = unwrapBoolean(iconUrl)
                val iconWidth = third as Function1<String, Unit>
                val addressLookup = first as UnifiedSearchMepFragmentViewModel
                val phoneValidator = second as State<SearchState>
                if (!iconHeight) {
                    val suggestionsTrailingSlot = fourth as State<SearchState>
                    // The sticky header content is built from the string callback in third, the
                    // view model and the two SearchState states from second and fourth.
                    val loaderScale = StickyHeaderContent(iconWidth, addressLookup, phoneValidator, suggestionsTrailingSlot)
                    // Default key and content type (mask 3)
                    LazyListScope.m(
                        ssoLinkedAccountsManager,
                        null,
                        null,
                        composableLambdaInstance(1678038676, true, loaderScale),
                        3,
                        null
                    )
                }

                // The flag is read again here, and the current SearchState supplies the recent
                // section's title and contacts. The click callback from fifth, the SearchState
                // state and the string callback are combined in DeeplinkTrackingAction with
                // argument 4.
                if (!(iconUrl.value as Boolean)) {
                    val sectionTitle = (phoneValidator.value as SearchState).recentSectionTitle
                    val recentContacts = (phoneValidator.value as SearchState).recentContacts
                    val title = UnifiedDashboardDi(28)
                    val onRecentProfileClick = fifth as Function2<String, String?, Unit>
                    val sectionTrailingAction = phoneValidator as Any
                    val openContactsListMepPickerTrailingAction = DeeplinkTrackingAction(onRecentProfileClick, sectionTrailingAction, iconWidth, 4)
                    RecentProfilesSearchSection.addRecentProfilesSearchSection(ssoLinkedAccountsManager, sectionTitle, recentContacts, title, openContactsListMepPickerTrailingAction, true)
                }

                if (!(iconUrl.value as Boolean)) {
                    // The phone contacts section takes its title, contacts, icon and description
                    // from the same SearchState. When iconPhoneContact is null, null is passed in
                    // place of its value.
                    val phoneIcon = (phoneValidator.value as SearchState).contactsPhoneContactTitle
                    val iconColor = (phoneValidator.value as SearchState).phoneContacts
                    val numberNormalizer = (phoneValidator.value as SearchState).iconPhoneContact
                    val cnCompat = addressLookup as Any
                    val cnCompat2 = iconWidth as Any
                    c0.c(ssoLinkedAccountsManager, phoneIcon, iconColor, numberNormalizer?.value, DispatchingLambda(cnCompat, cnCompat2, 21), SearchDashboardAction(0), (phoneValidator.value as SearchState).phoneContactsDescription, true)
                }
                Unit
            }
            else -> FaceValidationViewModel.notifyReAuthSuccess(
                first as FaceValidationViewModel,
                callback as String,
                third as String,
                second as String,
                fourth as String,
                fifth as String,
                p1 as ReAuthBodyResponse
            )
        }
    }
}
