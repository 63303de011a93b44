/*
 * Turns reader-screen view callbacks into two outputs for a Compose screen: a StateFlow of
 * ReaderScreenState for the reader and amount area, and an ErrorStateHolder for full-screen
 * errors. Each callback does one of three things. It rewrites the state through updateState, it
 * replaces the current error (each error method hides the holder's error before showing its own),
 * or it forwards unchanged to the wrapped activity view. Most retry buttons and primary actions
 * route to retryPairing, which clears the error and asks the presenter to read again, while the
 * remaining buttons finish the activity view. Pairing error messages that arrive before
 * isViewReady is set are parked in pendingPointName instead of being shown.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.F4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.andes.icons.outlined.O0
import com.quanerex.android.andes.icons.outlined.P0
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.AppArrays
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.commons.compose.error.ErrorStateHolder
import com.mercadopago.mpos.fcu.commons.compose.error.model.DefaultErrorStyle
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorAssetIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorButton
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorIconNone
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorPrimaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorSecondaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorState
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceInfoRepository
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealCardReadView
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLAPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardMLCPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenterMLB
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.state.Connected
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.state.Connecting
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.state.Processing
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.state.ReaderAmountState
import com.mercadopago.mpos.fcu.features.cardreader.ideal.restyling.state.ReaderScreenState
import com.mercadopago.mpos.fcu.features.new_payment.calculator.domain.usecase.GetCountryCurrencyUseCase
import com.mercadopago.mpos.fcu.utils.reader.PosReader
import com.mercadopago.payment.flow.fcu.StringResources
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineReason
import com.mercadopago.payment.flow.fcu.utils.animation.AnimationSpec
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.error.trackFrictionView
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Delegate that bridges IdealCardReadView callbacks to a Compose UI state model
 * and to the Compose error screens.
 */
class IdealReadCardComposeDelegate(
    private val activityView: IdealCardReadView,
    private val presenter: IdealReadCardPresenter,
    private val sessionRepository: SessionRepository,
    private val context: Context,
) : IdealCardReadView {

    var isStarted: Boolean = false

    /**
     * Receives every ErrorState built in this class; showErrorState and resetErrorState are the
     * only places that touch it.
     */
    private val errorStateHolder = ErrorStateHolder()
    /**
     * Holds the screen state, starting from a default ReaderScreenState; it is changed only
     * through updateState.
     */
    private val stateFlow = MutableStateFlow(ReaderScreenState())
    /**
     * Read-only view of stateFlow for the Compose layer to collect.
     */
    val state: StateFlow<ReaderScreenState> = stateFlow.asStateFlow()

    /** While false, pairing errors are not shown; the point name is kept in [pendingPointName]. */
    @Volatile
    var isViewReady: Boolean = false

    /**
     * Holds the message from the last showErrorMessage call made while isViewReady was false, and
     * a later such call overwrites it. This class neither clears nor replays it. It is volatile so
     * that a write on one thread is visible to readers on another.
     */
    @Volatile
    var pendingPointName: String? = null

    /**
     * On construction, a view is tracked on the skeleton path only if the presenter reports the
     * reader as not ready, so the loading screen is recorded before any reader state arrives.
     */
    init {
        if (!presenter.isReaderReady()) {
            presenter.tracker.apply {
                setPath("payment/point/card_reader/skeleton")
                trackView()
            }
        }
    }

    /**
     * MutableStateFlow.update applies the transform atomically and may re-run it if another thread
     * changed the value in between, so transforms must have no side effects.
     */
    private fun updateState(transform: ReaderScreenState.() -> ReaderScreenState) {
        stateFlow.update(transform)
    }

    /**
     * Adds an error screen on top of whatever the holder shows; the callers below call
     * resetErrorState first so that only the new screen remains.
     */
    fun showErrorState(errorState: ErrorState) {
        errorStateHolder.show(errorState)
    }

    /**
     * Hides the current error screen; retryPairing and every error builder call this first.
     */
    fun resetErrorState() {
        errorStateHolder.hide()
    }

    /**
     * Rebuilds the whole amountState from the presenter on each call. If the currency lookup
     * throws, runCatching yields null, and currency and country keep their previous values instead
     * of failing. A null amount becomes zero. Reference, branchId and shouldShowQuantity depend on
     * the presenter's concrete type. For example, an IdealReadCardMLAPresenter that is neither an
     * MLB nor an MLC presenter gives shouldShowQuantity true, with reference and branchId null.
     */
    private fun updateAmountState() {
        val result = runCatching {
            GetCountryCurrencyUseCase(sessionRepository).invoke()
        }.getOrNull()
        // Fetched once, so that shouldShowInstallment and the stored installments agree.
        val installments = presenter.getInstallments()

        // installmentValue is read from the INSTALLMENTS field only when installments is non-null.
        // It stays null if that field is not an InstallmentCost, even while shouldShowInstallment
        // is true.
        updateState {
            copy(
                amountState = ReaderAmountState(
                    amount = presenter.getAmount() ?: BigDecimal.ZERO,
                    currency = result?.currency() ?: amountState.currency,
                    country = result?.country() ?: amountState.country,
                    description = presenter.getField(Fields.DESCRIPTION) as? String,
                    reference = (presenter as? IdealReadCardPresenterMLB)?.getReference(),
                    branchId = (presenter as? IdealReadCardMLCPresenter)
                        ?.let { F4.d(it) },
                    shouldShowQuantity = presenter is IdealReadCardMLAPresenter,
                    shouldShowInstallment = installments != null,
                    installments = installments,
                    installmentValue = installments
                        ?.let { presenter.getField(Fields.INSTALLMENTS) as? InstallmentCost }
                        ?.installmentAmount,
                )
            )
        }
    }

    // region IdealCardReadView implementation

    override fun showPairingError(pointName: String?) {
        val context = context
        // Clears any previous error before the pairing error replaces it.
        resetErrorState()
        // If the lookup throws, runCatching gives null and orEmpty turns it into an empty string,
        // so the title is still formatted. A null pointName is likewise formatted as empty.
        val idealSerial = runCatching { O4.g(presenter.getReaderModel(), context) }.getOrNull().orEmpty()
        // Try again and the primary action retry the read; the second button finishes the view so
        // that another point can be chosen.
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_pairing_ideal_pairing_error_title, idealSerial, pointName ?: ""),
                subtitle = context.getString(AppStrings.mpos_fcu_pairing_ideal_connection_error_description),
                primaryIcon = ErrorPrimaryIcon,
                secondaryIcon = ErrorSecondaryIcon,
                icon = O0.a(com.quanerex.android.andes.icons.a.b.a),
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(context.getString(StringResources.core_try_again_button)) { retryPairing() },
                    ErrorButton(context.getString(AppStrings.mpos_fcu_pairing_ideal_connect_other_point)) { activityView.finishView() },
                )
            )
        )
    }

    /**
     * Shows the can't-process-NFC error with a single retry button; readerState is not changed.
     */
    override fun showConnecting() {
        resetErrorState()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_card_reading_cant_process_nfc_title),
                subtitle = context.getString(AppStrings.mpos_fcu_card_reading_cant_process_nfc_message),
                primaryIcon = ErrorPrimaryIcon,
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(
                        context.getString(AppStrings.mpos_fcu_try_again_button),
                    ) { retryPairing() }
                ),
            )
        )
    }

    /**
     * Moves readerState to Connected, keeping the animation and status text of the current state
     * if it is Connecting or Connected. Interaction stays off only if the current state is already
     * a Connected with interaction disabled. For example, from Connecting or Processing the result
     * is enabled, while from Connected(isInteractionEnabled = false) it stays disabled.
     */
    override fun showProgress() {
        updateState {
            val current = readerState
            val connecting = current as? Connecting
            val char = current as? Connected
            copy(
                readerState = Connected(
                    animationResource = connecting?.animationResource ?: char?.animationResource,
                    statusText = connecting?.statusText ?: char?.statusText,
                    isInteractionEnabled = !(char != null && !char.isInteractionEnabled),
                )
            )
        }
    }

    /**
     * Each call produces Connected with the given flag. Animation and text carry over only from a
     * Connecting state, and from any other state they become null. A view on the reading path is
     * tracked on each call, whether interaction is being enabled or disabled.
     */
    override fun setInteractionEnabled(enabled: Boolean) {
        updateState {
            val connecting = readerState as? Connecting
            copy(
                readerState = Connected(
                    animationResource = connecting?.animationResource,
                    statusText = connecting?.statusText,
                    isInteractionEnabled = enabled,
                )
            )
        }
        presenter.tracker.run {
            setPath("payment/point/card_reader/reading")
            trackView()
        }
    }

    /**
     * Menu visibility belongs to the activity view, so it is forwarded as is.
     */
    override fun setHelpMenuVisible(visible: Boolean) {
        activityView.setHelpMenuVisible(visible)
    }

    /**
     * An existing Connecting is kept with its animation and text; any other state is replaced by a
     * default Connecting.
     */
    override fun hideProgress() {
        updateState {
            copy(readerState = readerState as? Connecting ?: Connecting())
        }
    }

    /**
     * Cancels the ongoing read before showing the generic undefined error.
     */
    override fun showInstallments() {
        resetErrorState()
        presenter.cancelReading()
        showUndefinedError()
    }

    /**
     * Prompting for the chip is shown as the chip error screen.
     */
    override fun showChipPrompt() {
        showChipError()
    }

    /**
     * A swipe prompt is shown as the generic undefined error.
     */
    override fun showSwipePrompt() {
        showUndefinedError()
    }

    /**
     * Records a bad_swipe card-reading error with its offline decline reason on each call, before
     * showing the bad-swipe screen with one retry.
     */
    override fun showContactlessPrompt() {
        resetErrorState()
        presenter.trackCardReadingError("bad_swipe", OfflineDeclineReason.Reader.CardRead.BadSwipe)
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_card_reading_bad_swipe_title),
                subtitle = context.getString(AppStrings.mpos_fcu_card_reading_bad_swipe_message),
                primaryIcon = ErrorPrimaryIcon,
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(
                        context.getString(AppStrings.mpos_fcu_try_again_button),
                    ) { retryPairing() }
                ),
            )
        )
    }

    /**
     * A PIN request is shown as the generic undefined error.
     */
    override fun showPinRequest() {
        showUndefinedError()
    }

    /**
     * Shows the NFC error screen, whose only button retries the read.
     */
    override fun showRetryButton() {
        resetErrorState()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_card_reading_nfc_error_title),
                subtitle = context.getString(AppStrings.mpos_fcu_card_reading_nfc_error_message),
                primaryIcon = ErrorPrimaryIcon,
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(
                        context.getString(AppStrings.mpos_fcu_try_again_button),
                    ) { retryPairing() }
                ),
            )
        )
    }

    /**
     * Goes through showConnecting, so hiding the retry button shows the can't-process-NFC screen.
     */
    override fun hideRetryButton() {
        showConnecting()
    }

    /**
     * Stores the acquirer id and keeps or creates a Connecting reader state before forwarding. The
     * update runs synchronously, so collectors that read state during the forwarded call already
     * see the new acquirerId.
     */
    override fun showErrorWithAction(acquirer: String?, canSwipe: Boolean, reading: PosReader?) {
        updateState {
            val connecting = readerState as? Connecting
            copy(
                readerState = connecting ?: Connecting(),
                acquirerId = acquirer,
            )
        }
        activityView.showErrorWithAction(acquirer, canSwipe, reading)
    }

    /**
     * Recomputes the amount block from the presenter; see updateAmountState.
     */
    override fun showAmount() {
        updateAmountState()
    }

    /**
     * These card prompt callbacks go straight to the activity view and touch neither state nor
     * errors.
     */
    override fun showInsertCardPrompt() = activityView.showInsertCardPrompt()
    override fun showCardDetected() = activityView.showCardDetected()
    override fun showCardRemoved() = activityView.showCardRemoved()
    override fun hideCardPrompt() = activityView.hideCardPrompt()
    /**
     * Approval and its animation are left to the activity view.
     */
    override fun showPaymentApproved() {
        activityView.showPaymentApproved()
    }

    override fun showSuccessAnimation() {
        activityView.showSuccessAnimation()
    }

    /**
     * Shows the multiple-contactless error screen, where both the primary action and the button
     * retry the read.
     */
    override fun showOtaUpdateNotice() {
        resetErrorState()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_card_reading_multiple_contactless_title),
                subtitle = context.getString(AppStrings.mpos_fcu_card_reading_multiple_contactless_message),
                primaryAction = { retryPairing() },
                primaryIcon = ErrorPrimaryIcon,
                actions = listOf(
                    ErrorButton(
                        label = context.getString(AppStrings.mpos_fcu_try_again_button),
                        action = { retryPairing() }
                    )
                ),
            )
        )
    }

    /**
     * Custom errors carry integrator data that only the activity view handles.
     */
    override fun onCustomError(mapExtras: Map<*, *>, integratorData: IntegratorData?) =
        activityView.onCustomError(mapExtras, integratorData)

    /**
     * Low-battery screen: both buttons finish the view, while the primary action still retries the
     * read.
     */
    override fun showWarning() {
        resetErrorState()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_pairing_ideal_no_battery),
                subtitle = context.getString(AppStrings.mpos_fcu_pairing_ideal_connect_power),
                primaryIcon = DefaultErrorStyle,
                secondaryIcon = ErrorIconNone,
                icon = O0.a(com.quanerex.android.andes.icons.a.b.a),
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(
                        context.getString(AppStrings.mpos_fcu_pairing_ideal_reader_not_found_connect_other_point),
                    ) { activityView.finishView() },
                    ErrorButton(
                        context.getString(StringResources.point_voucher_error_back_to_start_action),
                    ) { activityView.finishView() },
                )
            )
        )
    }

    /**
     * Reuses the reader-not-recognized screen built by dismissDialog.
     */
    override fun showBluetoothReconnect() {
        dismissDialog()
    }

    /** Shows the non-blocking OTA update shield while a reader is connected. */
    override fun hideBluetoothReconnect() {
        // Nothing is shown unless the presenter has an OTA update with shield resources.
        val presenterRef = presenter
        presenterRef.getOtaUpdate()?.getShieldResources()?.let { otaResources ->
            val hasSkipDeadline =
                presenterRef.readerProvider.getConnectedReader()?.config?.updateSkipDeadline != null
            // Requires the presenter's deviceInfoRepository to be a DeviceInfoRepository whose
            // preferences are a PreferencesDataSourceImpl, or these casts throw. A missing key reads
            // as false.
            val batteryRequired =
                ((presenterRef.deviceInfoRepository as DeviceInfoRepository).preferences as PreferencesDataSourceImpl)
                    .getBoolean("selected_device_battery_load_required", false)

            // The deadline title, formatted with the deadline text, is used only when both exist;
            // if either is null, the plain title is used.
            val deadlineText = presenterRef.getUpdateDeadlineText(context)
            val deadlineTitle = otaResources.deadlineTitle
            val title = if (deadlineText != null && deadlineTitle != null) {
                context.getString(deadlineTitle, deadlineText)
            } else {
                context.getString(otaResources.title)
            }

            // When deadlineSubtitle is null the subtitle is null and no shield appears, even if a
            // plain subtitle exists. Otherwise the deadline variant is chosen only when the
            // connected reader has an update skip deadline.
            val subtitle = otaResources.deadlineSubtitle?.let { deadlineSubtitle ->
                if (hasSkipDeadline) deadlineSubtitle else otaResources.subtitle
            }

            // Same pattern: a null deadlineButton means no shield. Otherwise the deadline button
            // is chosen only when the stored battery-load flag is true.
            val buttonLabel = otaResources.deadlineButton?.let { deadlineButton ->
                if (batteryRequired) deadlineButton else otaResources.button
            }

            // The shield needs a subtitle, a button label and a connected reader, which is checked
            // again here. If any is missing, the current error is left in place.
            if (subtitle != null && buttonLabel != null && presenterRef.readerProvider.getConnectedReader() != null) {
                resetErrorState()
                // Marks the shield as shown on the presenter before the tracking and the screen.
                presenterRef.isShieldShown = true
                // Tracks the shield path with event data marking it as the non-blocking general
                // OTA update shield.
                presenterRef.tracker.run {
                    setPath("shield")
                    val eventData = EventData()
                    eventData.set("shield_type", "ota_update_general_not_blocker")
                    setEventData(eventData)
                    trackView()
                }

                // The update button finishes the view, while update later and the primary action
                // retry the read.
                showErrorState(
                    ErrorState(
                        title = title,
                        subtitle = context.getString(subtitle),
                        primaryIcon = ErrorPrimaryIcon,
                        secondaryIcon = ErrorSecondaryIcon,
                        icon = O0.a(com.quanerex.android.andes.icons.a.b.a),
                        primaryAction = { retryPairing() },
                        actions = listOf(
                            ErrorButton(context.getString(buttonLabel)) { activityView.finishView() },
                            ErrorButton(
                                context.getString(AppStrings.mpos_fcu_update_later),
                            ) { retryPairing() },
                        )
                    )
                )
            }
        }
    }

    /**
     * Forwarded to the activity view without changing state.
     */
    override fun showReadingCard() = activityView.showReadingCard()

    /**
     * Tracks a fallback card-reading error with its decline reason, then shows the chip fallback
     * screen with one retry.
     */
    override fun showCardReaderDisconnected() {
        resetErrorState()
        presenter.trackCardReadingError("fallback", OfflineDeclineReason.Reader.CardRead.Fallback)
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_card_reading_chip_fallback_title),
                subtitle = context.getString(AppStrings.mpos_fcu_card_reading_chip_fallback_message),
                primaryIcon = ErrorPrimaryIcon,
                icon = P0.a(com.quanerex.android.andes.icons.a.b.a),
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(
                        context.getString(StringResources.core_try_again_button),
                        { retryPairing() }
                    ),
                ),
            )
        )
    }

    /**
     * Title and message come from a string array, where index 0 is the title and index 1 the
     * message. A missing or empty second entry gives a null subtitle, and an empty array gives an
     * empty title. For example, a one-element array yields that title with no subtitle.
     */
    override fun showTimeout() {
        resetErrorState()
        val texts = context.resources.getStringArray(AppArrays.mpos_fcu_show_NFC_external_approbation_required)
        val timeoutTitle = texts.getOrElse(0) { "" }
        val secondaryText = if (texts.size > 1) texts[1] else ""
        val timeoutMessage = secondaryText.takeIf { it.isNotEmpty() }
        showErrorState(
            ErrorState(
                title = timeoutTitle,
                subtitle = timeoutMessage,
                primaryIcon = ErrorPrimaryIcon,
                secondaryIcon = ErrorAssetIcon("mpos_celu"),
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(
                        context.getString(StringResources.core_try_again_button),
                        { retryPairing() }
                    )
                )
            )
        )
    }

    /**
     * Before the view is ready, the message is only stored and nothing is shown or tracked.
     * Afterwards it fills the point name in the pairing error title, with null formatted as empty,
     * and a friction view is tracked first.
     */
    override fun showErrorMessage(message: String?) {
        if (!isViewReady) {
            pendingPointName = message
            return
        }
        resetErrorState()
        trackFrictionOnInitError()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_connecting_pairing_error_title, message ?: ""),
                subtitle = context.getString(AppStrings.mpos_fcu_connecting_pairing_error_message),
                primaryIcon = ErrorPrimaryIcon,
                secondaryIcon = ErrorSecondaryIcon,
                icon = O0.a(com.quanerex.android.andes.icons.a.b.a),
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(context.getString(StringResources.core_try_again_button)) { retryPairing() },
                    ErrorButton(context.getString(AppStrings.mpos_fcu_pairing_ideal_connect_other_point)) { activityView.finishView() }
                )
            )
        )
    }

    /**
     * Both arguments are ignored; each call sets readerState to the Processing object.
     */
    override fun showStatusMessage(status: String?, showQuickPayment: Boolean) {
        updateState { copy(readerState = Processing) }
    }

    /**
     * Replaces readerState with a Connecting built from the spec, taking animationResource from
     * name and statusText from rawRes.
     */
    override fun playAnimation(animationResource: AnimationSpec) {
        updateState {
            copy(
                readerState = Connecting(
                    animationResource = animationResource.name,
                    statusText = animationResource.rawRes
                )
            )
        }
    }

    /**
     * Shows the reader-not-recognized screen, formatting the title with O4.f's result for the
     * reader model. If that call throws, the title is formatted with an empty string.
     */
    override fun dismissDialog() {
        val context = context
        resetErrorState()
        val posName = runCatching { O4.f(presenter.getReaderModel(), context) }
            .getOrNull()
            .orEmpty()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_card_reading_cant_recognize_title, posName),
                subtitle = context.getString(AppStrings.mpos_fcu_pairing_ideal_connection_error_description),
                primaryAction = { retryPairing() },
                primaryIcon = DefaultErrorStyle,
                secondaryIcon = ErrorSecondaryIcon,
                icon = O0.a(com.quanerex.android.andes.icons.a.b.a),
                actions = listOf(
                    ErrorButton(context.getString(AppStrings.mpos_fcu_try_again_button)) { retryPairing() },
                    ErrorButton(context.getString(AppStrings.mpos_fcu_pairing_ideal_reader_not_found_connect_other_point)) { activityView.finishView() },
                )
            )
        )
    }

    /**
     * Generic error screen with no secondary icon and a single retry.
     */
    override fun showConnectionError() {
        resetErrorState()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_generic_error_title),
                subtitle = context.getString(AppStrings.mpos_fcu_generic_error_message),
                primaryAction = { retryPairing() },
                primaryIcon = DefaultErrorStyle,
                secondaryIcon = ErrorIconNone,
                actions = listOf(
                    ErrorButton(
                        context.getString(AppStrings.mpos_fcu_try_again_button),
                    ) { retryPairing() }
                ),
            )
        )
    }

    /**
     * Tracks the no-card case as nfc or chip, depending on isNfcReading at call time, with no
     * decline reason, then shows the undefined error.
     */
    override fun showCancelDialog() {
        if (presenter.isNfcReading()) {
            presenter.trackCardReadingError("no_card_detected_nfc", null)
        } else {
            presenter.trackCardReadingError("no_card_detected_chip", null)
        }
        showUndefinedError()
    }

    /**
     * Shows the chip error screen; the view is not finished here.
     */
    override fun closeScreen() {
        showChipError()
    }

    /**
     * Cancels the read first, as showInstallments does, then shows the undefined error.
     */
    override fun showCardReaderTimeout() {
        presenter.cancelReading()
        showUndefinedError()
    }

    /**
     * Retry counts are shown only by the activity view.
     */
    override fun showRetryCount(count: Int?) = activityView.showRetryCount(count)

    /**
     * Ends the activity view; the error buttons that leave the flow also call this directly.
     */
    override fun finishView() {
        activityView.finishView()
    }

    /**
     * The flow-engine identity comes from the wrapped activity view, so this delegate reports the
     * same action id and step.
     */
    override val name: ActionId
        get() = activityView.name

    override val step: Step
        get() = activityView.step

    /**
     * Chip error screen with its own icon and one retry; showChipPrompt and closeScreen also lead
     * here.
     */
    override fun showChipError() {
        resetErrorState()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_card_reading_chip_error_title),
                subtitle = context.getString(AppStrings.mpos_fcu_card_reading_chip_error_message),
                primaryIcon = ErrorPrimaryIcon,
                icon = P0.a(com.quanerex.android.andes.icons.a.b.a),
                primaryAction = { retryPairing() },
                actions = listOf(
                    ErrorButton(
                        context.getString(AppStrings.mpos_fcu_try_again_button),
                    ) { retryPairing() }
                ),
            )
        )
    }

    // endregion

    private fun trackFrictionOnInitError() {
        // Tracks a friction view named pairing_point_disconnected; only showErrorMessage calls
        // this.
        presenter.tracker.trackFrictionView("pairing_point_disconnected").trackView()
    }

    /**
     * Clears the current error before asking the presenter to read again, so the error screen is
     * gone while the new attempt runs.
     */
    fun retryPairing() {
        resetErrorState()
        presenter.retryReading()
    }

    /**
     * Generic fallback screen with only a title and one retry. It is reached from the
     * installments, swipe, PIN, cancel and reader-timeout callbacks.
     */
    fun showUndefinedError() {
        resetErrorState()
        showErrorState(
            ErrorState(
                title = context.getString(AppStrings.mpos_fcu_undefined_error_title),
                primaryAction = { retryPairing() },
                primaryIcon = ErrorPrimaryIcon,
                secondaryIcon = ErrorSecondaryIcon,
                actions = listOf(
                    ErrorButton(context.getString(AppStrings.mpos_fcu_try_again_button)) { retryPairing() },
                ),
            )
        )
    }
}
