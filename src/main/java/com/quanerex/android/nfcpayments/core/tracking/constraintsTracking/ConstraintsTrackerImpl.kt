package com.quanerex.android.nfcpayments.core.tracking.constraintsTracking

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusSource
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsValidators
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentStatusPreferences
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implementation of the [ConstraintsTracking] interface responsible for evaluating
 * and tracking various constraints related to banking status, device capabilities,
 * profile information, token status and special permissions.
 *
 * This class utilizes several validators to assess different aspects of the user's
 * environment and tracks the evaluation results for analytical purposes.
 *
 * @property constraintsListManager An instance of [PaymentConstraintsValidators] managing
 *                                  the list of default device constraint validators.
 * @property bankingStatusTrackerValidator A [PaymentStatusPreferences] instance for
 *                                       accessing banking status information.
 * @property specialPermissionConstraintValidator A [ConstraintValidator] for
 *                                              evaluating special permissions.
 * @property cardTokenStatusRepository A [CardStatusSource] used to read the card token status.
 * @property getCardUseCase A [GetCardUseCase] used to obtain the current card.
 */
class ConstraintsTrackerImpl(
    private val constraintsListManager: PaymentConstraintsValidators,
    private val bankingStatusTrackerValidator: PaymentStatusPreferences,
    private val specialPermissionConstraintValidator: ConstraintValidator,
    private val cardTokenStatusRepository: CardStatusSource,
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get()
) : ConstraintsTracking {

    companion object {
        const val ZERO = 0
    }

    private suspend fun addTokenStatusAndSpecialPermission(
        data: MutableMap<String, Any?>
    ): MutableMap<String, Any?> {
        // Token status is added before the flag check, so it is tracked whether or not the flag is
        // on.
        addTokenStatusTracking(data)

        if (!FeatureFlagChecker.isFeatureEnabled("nfc_quick_win_payment", false)) return data

        // This overwrites any earlier entry that has the same description.
        data[specialPermissionConstraintValidator.getDescription()] =
            specialPermissionConstraintValidator.evaluate()

        return data
    }

    private suspend fun addTokenStatusTracking(data: MutableMap<String, Any?>) {
        // Failures are swallowed so that a token lookup error never discards the constraint
        // results already in the map.
        try {
            val userId = AuthenticationInstance.userId
            // Without a non-empty user id, the token_status_native key is left out entirely.
            if (userId?.isNotEmpty() != true) return

            // No card also leaves the key absent, whereas a card without a token gives "no_token".
            val card = getCardUseCase(CardIdentifier.EmptyCardId) ?: return

            val tokenStatus = cardTokenStatusRepository.getTokenStatus(card)

            if (tokenStatus == null) {
                data["token_status_native"] = "no_token"
            } else {
                // Locale.ROOT keeps the lowercased state name the same on every device locale.
                data["token_status_native"] = tokenStatus.cardState.name.lowercase(Locale.ROOT)
            }
        } catch (e: Exception) {
            // Errors while reading the token status are ignored
        }
    }

    private suspend fun getCombinedConstraintsStatus(
        profileConstraintsValidators: List<ConstraintValidator>
    ): Map<String, Any?>? {
        // Any failure, including one from a validator's evaluate, turns the whole result into null
        // rather than a partial map.
        return runCatching {
            val combinedValidators = constraintsListManager.getConstraintValidators() +
                profileConstraintsValidators
            // With duplicate descriptions the later validator wins. Profile validators come after
            // the defaults, so they replace a default with the same description.
            combinedValidators.associate { it.getDescription() to it.evaluate() }.toMutableMap<String, Any?>()
                .let {
                    addTokenStatusAndSpecialPermission(it)
                }
        }.getOrNull()
    }

    private suspend fun getDeviceConstraintsStatus(): Map<String, Any?>? {
        return runCatching {
            constraintsListManager.getConstraintValidators()
                .associate { it.getDescription() to it.evaluate() }.toMutableMap<String, Any?>().let {
                    addTokenStatusAndSpecialPermission(it)
                }
        }.getOrNull()
    }

    /**
     * Tracks the status of various constraints and sends an analytics event.
     *
     * This method evaluates a list of [ConstraintValidator] instances, each responsible
     * for assessing a specific condition, together with the default device constraints.
     * Without a list only the device constraints are evaluated. The results are then
     * compiled and sent as part of a screen analytics event.
     *
     * @param screen The identifier for the screen where the constraints are being evaluated.
     * @param listOfValidators A list of [ConstraintValidator] instances to be evaluated and tracked.
     */
    override suspend fun trackConstraintsStatus(
        screen: String,
        listOfValidators: List<ConstraintValidator>?
    ) {
        // A null list means device constraints only.
        val data = if (listOfValidators == null) {
            getDeviceConstraintsStatus()
        } else {
            getCombinedConstraintsStatus(listOfValidators)
        }

        NfcTracker.trackScreen(screen, data)
    }

    /**
     * Tracks the status of various constraints and sends an analytics event only if the status has changed or it's a new day.
     *
     * This method evaluates a list of [ConstraintValidator] instances and compares the results
     * with a snapshot of the last known statuses. If the status of any constraint has changed,
     * or the current day is different from the day of the last status snapshot, a
     * screen analytics event is sent with the new statuses.
     *
     * @param screen The identifier for the screen where the constraints are being evaluated.
     * @param listOfValidators A list of [ConstraintValidator] instances to be evaluated and tracked.
     */
    override suspend fun trackConstraintsStatusWithValidation(
        screen: String,
        listOfValidators: List<ConstraintValidator>?
    ) {
        // A null combined result falls back to the device-only constraints, unlike
        // trackConstraintsStatus, which sends a null map.
        val data = listOfValidators?.let { getCombinedConstraintsStatus(it) }
            ?: getDeviceConstraintsStatus()

        // When both evaluations fail, nothing is tracked and the stored snapshot is left
        // unchanged.
        if (data != null) {
            // Track again when the values change or once a day.
            // Save status day
            val prefs = bankingStatusTrackerValidator.getSharedPreferences()
            // Only the values are compared, concatenated in map order with no separator; keys are
            // ignored. For example {a=true, b=false} gives "truefalse".
            val currentValuesString = data.values.joinToString(separator = "")
            val savedDate = prefs.getString("banking_daily", "")
            val currentDate = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(Calendar.getInstance().time)
            val savedValuesString = prefs.getString(
                "banking_daily_values",
                ""
            )

            // On the first run the stored date is "", which never equals a formatted date, so the
            // event is always sent once. Because the date uses the device's default time zone, the
            // day boundary follows local midnight.
            if (savedDate != currentDate || savedValuesString != currentValuesString) {
                // apply() writes asynchronously, so the snapshot is saved before the event is sent
                // without blocking.
                prefs.edit()
                    .putString("banking_daily_values", currentValuesString)
                    .putString(
                        "banking_daily",
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(Calendar.getInstance().time)
                    )
                    .apply()

                NfcTracker.trackScreen(screen, data)
            }
        }
    }
}
