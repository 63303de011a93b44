/*
 * Turns one snapshot of combined input values into a single EntryState and emits it. Values are
 * read by position, bundled into EntryConditions, and run through two ordered decision blocks. The
 * first handles loading, brake, email, extension, consent and authorization cases and may yield
 * null. The second is used only for that null and maps the pix use-case state to a screen state
 * behind the pix_nfc_enabled flag. Feature flags are read through FeatureFlagChecker on every
 * call, with false as the default.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.payments.domain.usecase.EntryConditions
import com.quanerex.android.nfcpayments.payments.domain.usecase.EntryStateUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixActivationUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixBlockedUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixOnboardingUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixPaymentPendingUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixPaymentUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixReadyUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixSelectedUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixUseCaseState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.AuthorizationPendingEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.ConsentAcceptedEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.DefaultEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.EmailVerificationEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.EntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.LoadingEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.NfcUnavailableEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PaExtensionEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixActivationEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixBlockedEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixOnboardingEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixPaymentEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixPaymentPendingEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixReadyEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.PixSelectedEntryState
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.TransferCapabilityEntryState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Evaluates combined conditions and emits [EntryState] values.
 */
internal class CombinedConditionsCollector(
    private val model: InitialEntryViewModel
) {
    /**
     * Expects at least seven entries in the order read below; a shorter array throws.
     */
    suspend operator fun invoke(
        collector: FlowCollector<EntryState>,
        array: Array<Any?>
    ) {
        // Each read uses a safe cast, so a missing value or one of another type becomes null,
        // which for the first four fields usually leads to LoadingEntryState.
        val emailVerified = array[0] as? Boolean
        val isOnboardingCompleted = array[1] as? Boolean
        val hasAtLeastOneCard = array[2] as? Boolean
        val isConsentAccepted = array[3] as? Boolean
        val isPaExtensionPresent = array[4] as? Boolean
        val obtainState = array[5] as? PixUseCaseState
        val enrollmentResult = array[6] as? Boolean

        // True only when the intent's URI has from=pix; a missing intent, URI or parameter gives
        // null, which compares as false.
        val flowAlreadySelected = model.intent?.data?.getQueryParameter("from")
            .let { it == "pix" }

        // hasPaymentAuthorizationDone comes from position 1, isPaExtensionPresent from position 2
        // and brakeState from position 4, so reordering the combined flows changes which condition
        // each value drives.
        val conditionValues = EntryConditions(
            emailVerified = emailVerified,
            hasPaymentAuthorizationDone = isOnboardingCompleted,
            isConsentAccepted = isConsentAccepted,
            isPaExtensionPresent = hasAtLeastOneCard,
            obtainState = obtainState,
            brakeState = isPaExtensionPresent,
            pixFlowAlreadySelected = flowAlreadySelected,
            canIgnoreIdleState = FeatureFlagChecker.isFeatureEnabled("nfc_payment_idle_disabled", false),
            transferCapability = enrollmentResult
        )

        // vma holds for a selected pix state, or when brakeState is exactly false and pix is not
        // blocked; it feeds only the email verification state.
        val showV2 = obtainState == PixSelectedUseCase
        val vma = showV2 ||
            (conditionValues.brakeState == false &&
                conditionValues.obtainState != PixBlockedUseCase)

        val validation = when {
            // With pix preselected and brake false, the use case runs once authorization is known,
            // even while email, extension or consent values are still null.
            conditionValues.pixFlowAlreadySelected && conditionValues.brakeState == false &&
                conditionValues.hasPaymentAuthorizationDone != null ->
                EntryStateUseCase.invoke(conditionValues)
            conditionValues.emailVerified == null -> LoadingEntryState
            conditionValues.hasPaymentAuthorizationDone == null -> LoadingEntryState
            conditionValues.isPaExtensionPresent == null -> LoadingEntryState
            conditionValues.isConsentAccepted == null -> LoadingEntryState
            // Only an explicit false comes here; a null brake value falls through to the checks
            // below.
            conditionValues.brakeState == false ->
                EntryStateUseCase.invoke(conditionValues)
            conditionValues.emailVerified == false ->
                EmailVerificationEntryState(conditionValues.hasPaymentAuthorizationDone == true, vma)
            conditionValues.isPaExtensionPresent == true ->
                PaExtensionEntryState(conditionValues.hasPaymentAuthorizationDone == true)
            // Authorization is non-null here, so the last branch means authorization is done with
            // the pix flag off; consent true with authorization false gives
            // NfcUnavailableEntryState whatever the flag.
            conditionValues.isConsentAccepted == true ->
                if (FeatureFlagChecker.isFeatureEnabled("pix_nfc_enabled", false) &&
                    conditionValues.hasPaymentAuthorizationDone == true
                ) {
                    PixReadyEntryState
                } else if (conditionValues.hasPaymentAuthorizationDone == false) {
                    NfcUnavailableEntryState
                } else {
                    ConsentAcceptedEntryState
                }
            conditionValues.transferCapability == true && conditionValues.hasPaymentAuthorizationDone == false ->
                TransferCapabilityEntryState
            // Must stay above the next line: with the idle flag on, missing authorization shows
            // the default state instead of the pending one.
            conditionValues.hasPaymentAuthorizationDone == false && conditionValues.canIgnoreIdleState -> DefaultEntryState
            conditionValues.hasPaymentAuthorizationDone == false -> AuthorizationPendingEntryState
            else -> null
        } ?: when {
            // Reached for null from above, for example email verified, authorization done,
            // position 2 false, consent false and brake not false.
            !FeatureFlagChecker.isFeatureEnabled("pix_nfc_enabled", false) -> DefaultEntryState
            conditionValues.pixFlowAlreadySelected && conditionValues.brakeState == false -> PixSelectedEntryState
            conditionValues.obtainState == PixOnboardingUseCase -> PixOnboardingEntryState
            conditionValues.obtainState == PixBlockedUseCase -> PixBlockedEntryState
            conditionValues.obtainState == PixActivationUseCase -> PixActivationEntryState
            conditionValues.obtainState == PixPaymentUseCase -> PixPaymentEntryState
            conditionValues.obtainState == PixPaymentPendingUseCase -> PixPaymentPendingEntryState
            conditionValues.obtainState == PixReadyUseCase -> PixReadyEntryState
            conditionValues.obtainState == PixSelectedUseCase -> PixSelectedEntryState
            else -> DefaultEntryState
        }

        collector.emit(validation)
    }
}
