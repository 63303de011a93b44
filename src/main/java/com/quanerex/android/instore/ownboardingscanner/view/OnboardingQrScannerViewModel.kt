/*
 * Drives an onboarding walkthrough that ends at the QR scanner. Setup runs from init: it reads and
 * increments a stored show count, builds the steps from a feature flag and publishes the first
 * step. Back and next move an index over the steps, and each move republishes the step, a position
 * counter and the tracking info that every tracking handler reads. Each handler dispatches its
 * event with the info of the step shown before it moves. Back from the first step, close and
 * completion then emit the go-to-scanner event, and completion also marks the onboarding finished.
 */
package com.quanerex.android.instore.ownboardingscanner.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.instore.buyerqr.BuyerQrPropertyIds
import com.quanerex.android.instore.commons.TrackingLiveData
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType
import com.quanerex.android.instore.ownboardingscanner.factory.OnboardingStepFactory
import com.quanerex.android.instore.ownboardingscanner.flag.OwnboardingScannerFeatureFlag
import com.quanerex.android.instore.ownboardingscanner.interactor.OnboardingInteractorImpl
import com.quanerex.android.instore.ownboardingscanner.interactor.OwnboardingScannerInteractor
import com.quanerex.android.instore.ownboardingscanner.model.OnboardingStep
import com.quanerex.android.instore.ownboardingscanner.repository.OnboardingRepositoryImpl
import com.quanerex.android.instore.ownboardingscanner.repository.localstorage.LocalStorageImpl
import com.quanerex.android.instore.ownboardingscanner.tracking.OnboardingStepTrackingInfo
import com.quanerex.android.instore.ownboardingscanner.tracking.OnboardingTracker2
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class OnboardingQrScannerViewModel(
    private val interactor: OwnboardingScannerInteractor,
    private val onboardingStepsCreator: OnboardingStepFactory,
    private val tracker: OnboardingTracker2
) : BaseViewModel() {

    companion object {
        private const val INITIAL_INDEX = 0
        private const val MAX_INDEX_COUNTER_VISIBLE = 1
    }

    /**
     * Zero-based position of the shown step. Next increments it without limit; past the last step,
     * setStepByIndex publishes null and leaves the counter and tracking info unchanged.
     */
    private var indexStep: Int = INITIAL_INDEX
    /**
     * Number of steps built in setup, not the last index: with two steps it is 2.
     */
    private var maxStep: Int = 0
    /**
     * Show count including the current showing, set in setup and sent with the done event.
     */
    private var quantityOnboardingShowed: Int = 0
    /**
     * Stays null until a step is published, and every tracking handler skips its dispatch while it
     * is null.
     */
    private var stepTrackingInfo: OnboardingStepTrackingInfo? = null

    private var steps: List<OnboardingStep> = mutableListOf<OnboardingStep>()

    private val _currentStep = MutableLiveData<OnboardingStep?>()
    val currentStep: LiveData<OnboardingStep?> = _currentStep

    private val _counter = MutableLiveData<Pair<Int, Int>?>()
    val counter: LiveData<Pair<Int, Int>?> = _counter

    private val _goToScannerEvent = TrackingLiveData<Any?>()
    val goToScannerEvent: LiveData<Any?> = _goToScannerEvent

    init {
        setup()
    }

    private fun finishOnboarding() {
        interactor.markOnboardingFinished()
        goToScanner()
    }

    /**
     * Ids of the steps before indexStep: at index 1 this is subList(0, 1), the first step's id.
     */
    private fun getBackSteps(): List<String> {
        return if (indexStep > INITIAL_INDEX)
            steps.subList(INITIAL_INDEX, indexStep).map { it.id }
        else
            emptyList()
    }

    /**
     * Ids of the steps after indexStep: with 2 steps at index 0, subList(1, 2) gives the second
     * id, and at index 1 subList(2, 2) is empty.
     */
    private fun getNextSteps(): List<String> {
        return if (indexStep < maxStep)
            steps.subList(indexStep + 1, maxStep).map { it.id }
        else
            emptyList()
    }

    private fun goToScanner() {
        // The event carries no payload; observers react to the emission itself.
        _goToScannerEvent.value = null
    }

    private fun loadBackStep() {
        indexStep --
        setStepByIndex(indexStep)
    }

    private fun loadNextStep() {
        indexStep ++
        setStepByIndex(indexStep)
    }

    private fun setStepByIndex(index: Int) {
        // getOrNull publishes null for an index outside the list, and the block then doesn't run.
        // The back and next lists read indexStep rather than index, so callers pass indexStep.
        _currentStep.value = steps.getOrNull(index)?.also {
            this.stepTrackingInfo = OnboardingStepTrackingInfo(
                stepIdentifier = it.id,
                backSteps = getBackSteps(),
                nextSteps = getNextSteps()
            )

            updateCounter()
        }
    }

    private fun updateCounter() {
        // The counter is set only for more than one step: with 2 steps at index 0 it is (1, 2),
        // and with a single step it is null.
        _counter.value = if (maxStep > MAX_INDEX_COUNTER_VISIBLE){
            Pair(indexStep + 1, maxStep)
        } else {
            null
        }
    }

    fun filterBottomSectionImage(): String? {
        // Takes the first step whose bottom section has a non-null image name, so a step with a
        // bottom section but a null name is skipped; returns null if no step matches.
        return steps.firstNotNullOfOrNull {
            val bottomSection = it.bottomSection
            if (bottomSection != null) {
                bottomSection.imageResourceName
            } else {
                null
            }
        }
    }

    fun onBackClicked() {
        // Tracks with the info of the step being left, before navigation replaces it.
        stepTrackingInfo?.let { info ->
            tracker.dispatch(
                tracker.buildTrack(
                    String.format("/instore/onboarding/%s/back", info.stepIdentifier),
                    "event",
                    OnboardingTracker2.buildStepProperties(info),
                    true,
                    null
                )
            )
        }

        // At the first step, back leaves for the scanner without marking the onboarding finished.
        if (indexStep > INITIAL_INDEX)
            loadBackStep()
        else
            goToScanner()
    }

    fun onCloseClicked() {
        stepTrackingInfo?.let { info ->
            tracker.dispatch(
                tracker.buildTrack(
                    String.format("/instore/onboarding/%s/close", info.stepIdentifier),
                    "event",
                    OnboardingTracker2.buildStepProperties(info),
                    true,
                    null
                )
            )
        }
        // Close leaves without marking finished, unlike onOnboardingCompleted.
        goToScanner()
    }

    fun onNextStepClicked() {
        stepTrackingInfo?.let { info ->
            tracker.dispatch(
                tracker.buildTrack(
                    String.format("/instore/onboarding/%s/next", info.stepIdentifier),
                    "event",
                    OnboardingTracker2.buildStepProperties(info),
                    true,
                    null
                )
            )
        }
        loadNextStep()
    }

    fun onOnboardingCompleted() {
        stepTrackingInfo?.let { info ->
            tracker.dispatch(
                tracker.buildTrack(
                    String.format("/instore/onboarding/%s/done", info.stepIdentifier),
                    "event",
                    OnboardingTracker2.buildStepProperties(info).toMutableMap().apply {
                        // toMutableMap copies the read-only step map, so the show count is added
                        // only to this event.
                        put("quantity_onboarding_showed", quantityOnboardingShowed)
                    },
                    true,
                    null
                )
            )
        }
        finishOnboarding()
    }

    /**
     * Uses the view type and the bare step path; it only tracks and doesn't move.
     */
    fun onStepViewed() {
        stepTrackingInfo?.let { info ->
            tracker.dispatch(
                tracker.buildTrack(
                    String.format("/instore/onboarding/%s", info.stepIdentifier),
                    "view",
                    OnboardingTracker2.buildStepProperties(info),
                    true,
                    null
                )
            )
        }
    }

    /**
     * Each call, including the one from init, reads and increments the stored show count again.
     */
    fun setup() {
        val defaultQuantity = 0
        val teamId = BuyerQrPropertyIds.teamId

        // Reads how many times the onboarding was shown, falling back to zero on any failure
        val readResult = StorageProvider.getTransaction(
            PropertyId<Int>(LocalStorageImpl.OWNBOARDING_QUANTITY_SHOWED_PROPERTY_ID),
            teamId
        )
        // A failed transaction, a failed read or a null stored value all give 0.
        val storedQuantity = if (readResult is StorageResult2.Success) {
            val valueResult = (readResult.value as DefaultKeyValueStore).read(null)
            val value = when (valueResult) {
                is StorageResult2.Failure -> null
                is StorageResult2.Success -> valueResult.value
            } as Int?
            value ?: defaultQuantity
        } else {
            defaultQuantity
        }
        // Adds this showing: nothing stored gives 1, and a stored 1 gives 2.
        quantityOnboardingShowed = (if (readResult.errorOrNull() == null) storedQuantity else defaultQuantity) + 1
        val newQuantity = quantityOnboardingShowed

        // Stores the incremented counter
        val writeResult = StorageProvider.getTransaction(
            PropertyId<Int>(LocalStorageImpl.OWNBOARDING_QUANTITY_SHOWED_PROPERTY_ID),
            teamId
        )
        // The write uses a fresh transaction; if none is obtained the new count isn't stored,
        // though the in-memory count already holds it.
        val transaction = when (writeResult) {
            is StorageResult2.Failure -> null
            is StorageResult2.Success -> writeResult.value
        } as StorageTransaction?
        if (transaction != null) {
            (transaction as DefaultKeyValueStore).put(newQuantity)
        }

        // From the second showing on, the onboarding is marked finished during setup while its
        // steps are still published.
        if (quantityOnboardingShowed >= 2) interactor.markOnboardingFinished()

        // The QR scan step is always shown; the buyer QR step only when its flag is enabled
        val stepsIdentifiers = mutableListOf("scan_qr")
        // Requires this exact chain of types; any other interactor, repository or container type
        // throws ClassCastException.
        val appComponent = ((interactor as OnboardingInteractorImpl).repository as OnboardingRepositoryImpl).container as AppComponent
        // Creates the flag once and keeps it on the app component for later reads.
        if (appComponent.ownboardingScannerFeatureFlag == null) {
            appComponent.ownboardingScannerFeatureFlag = OwnboardingScannerFeatureFlag(
                appComponent.contextModule.context,
                FeatureFlagChecker
            )
        }
        val featureFlag = appComponent.ownboardingScannerFeatureFlag!!
        // The flag defaults to false, which leaves only scan_qr.
        val buyerQrStep = if (featureFlag.featureFlagChecker.isFeatureEnabled(
                featureFlag.context,
                "is_instore_onboarding_buyer_qr_enabled",
                false
            )
        ) "buyer_qr" else null
        if (buyerQrStep != null) {
            stepsIdentifiers.add(buyerQrStep)
        }

        // Every step but the last one moves forward; the last one finishes the onboarding
        val createdSteps = ArrayList<OnboardingStep>()
        val pendingIdentifiers = stepsIdentifiers.toMutableList()
        // With scan_qr and buyer_qr, scan_qr gets NEXT and buyer_qr gets FINISH; with only scan_qr
        // it gets FINISH. A null from createStep drops that step.
        val lastIdentifier = pendingIdentifiers.removeLastOrNull()
        for (identifier in pendingIdentifiers) {
            onboardingStepsCreator.createStep(identifier, StepActionType.NEXT)?.let { createdSteps.add(it) }
        }
        if (lastIdentifier != null) {
            onboardingStepsCreator.createStep(lastIdentifier, StepActionType.FINISH)?.let { createdSteps.add(it) }
        }

        steps = createdSteps
        maxStep = createdSteps.size

        // If no step was created, currentStep is null and stepTrackingInfo stays null.
        setStepByIndex(INITIAL_INDEX)

    }
}
