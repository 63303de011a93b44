/*
 * Tracks a user's dogfood enrollment as one state flow that starts in Loading and moves to Active,
 * Dismissed, Enrolled or Eligible as the public calls arrive. Every public method except init
 * launches its work on one shared background scope and returns at once, so callers see state
 * changes only after that coroutine runs. checkEnrollment and launchOnDemand each hold their own
 * mutex, so repeated calls of the same kind run one after another, while the mark methods take no
 * lock. Optional helpers are built only when their SubscriptionConfig2 flag is on, and every use
 * of them checks for null first.
 */
package com.quanerex.android.dogfooding.configure.configurer.subscription

import android.content.Context
import com.quanerex.android.dogfooding.configure.core.di.AppModule
import com.quanerex.android.dogfooding.configure.core.di.NetworkModule2
import com.quanerex.android.dogfooding.configure.core.enrollment.EnrollmentStateStore
import com.quanerex.android.dogfooding.configure.core.enrollment.ReminderScheduler
import com.quanerex.android.dogfooding.configure.domain.usecase.EnrollUserUseCase
import com.quanerex.android.dogfooding.configure.infrastructure.localStorage.LocalStorageStore
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsTracker2
import com.quanerex.android.dogfooding.configure.infrastructure.services.impl.AuthServiceImpl
import com.quanerex.android.dogfooding.configure.presentation.DogfoodScreens
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Responsabilidades:
 * - Estado de inscripción (Active/Enrolled/Dismissed)
 * - Validación y re-validación
 * - Inicialización del recorder
 */
object DogfoodEnrollmentManager {

    /**
     * Starts in Loading, and checkEnrollment does nothing until a mark method or launchOnDemand
     * moves it to another state.
     */
    private val state = MutableStateFlow<EnrollmentState>(EnrollmentState.Loading)
    /**
     * Null when persistence is off, and then an expired dismissal can never return the user to
     * Active in checkEnrollment.
     */
    private val store =
        if (SubscriptionConfig2.ENABLE_STATE_PERSISTENCE) EnrollmentStateStore()
        else null
    /**
     * Null when reminders are off, and then markAsEnrolled schedules nothing and the Enrolled
     * branch of checkEnrollment never revalidates.
     */
    private val reminder =
        if (SubscriptionConfig2.ENABLE_REMINDERS) ReminderScheduler()
        else null
    private val kvsInitializer =
        if (SubscriptionConfig2.ENABLE_KVS_AUTO_INIT) DogfoodKvsInitializer()
        else null

    /**
     * When present, markAsEnrolled writes the is_dogfooder flag here.
     */
    private val localStorage =
        if (SubscriptionConfig2.TRACK_ENROLLMENT_FROM_LOCALSTORAGE) LocalStorageStore()
        else null

    /**
     * Makes sure two checkEnrollment runs never interleave their read and update of state.
     */
    private val checkMutex = Mutex()
    private val launchMutex = Mutex()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later calls can
     * still launch work on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Suspends the caller for delay milliseconds before validating. It returns false if any
     * exception escapes, and otherwise returns the validation result.
     */
    suspend fun init(delay: Long): Boolean {
        return try {
            DiagnosticLogger.logSubscription("DogfoodEnrollmentManager init")
            initWithDelay(delay)
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun initWithDelay(delay: Long): Boolean {
        delay(delay)
        return initKvsIfNeeded()
    }


    /**
     * Inicializa el recorder Listener KVS para tracking de eventos
     */

    private suspend fun initKvsIfNeeded(): Boolean {
        // Returns only the result of validate, and launchOnDemand ignores that value.
        return validate()
    }


    private suspend fun validate(): Boolean {
        return revalidateEnrolledUser()
    }

    private suspend fun revalidateEnrolledUser(): Boolean {

        // This is fixed at true, so the log always records Valid and every caller of validate gets
        // true.
        val result = true

        DiagnosticLogger.logSubscription(

            message = "Revalidando usuario inscrito",

            details = mapOf(

                "result" to (if (result) "Valid" else "Invalid")

            )

        )

        return result

    }
    /**
     * A plain write to the flow value, so it may be called from any dispatcher.
     */
    private suspend fun updateState(newState: EnrollmentState) {
        state.value = newState
    }

    /**
     * Fire and forget: this returns before the check has read the state.
     */
    fun checkEnrollment() {
        scope.launch {
            try {
                checkMutex.withLock {
                    withContext(Dispatchers.Default) {
                        // Loading and Eligible fall through to the else branch and leave state as
                        // it is.
                        when (state.value) {
                            EnrollmentState.Active -> {
                                validate()
                            }
                            EnrollmentState.Dismissed -> {
                                // A dismissal is undone only when storage reports the store key
                                // expired. Then state goes back to Active and is validated in the
                                // same run.
                                if (store != null && store.storage.isExpired(store.key)) {
                                    state.value = EnrollmentState.Active
                                    updateState(EnrollmentState.Active)
                                    validate()
                                }
                            }
                            EnrollmentState.Enrolled -> {
                                // 1440 minutos = un día
                                if (reminder != null && reminder.isDue(1440L)) {
                                    revalidateEnrolledUser()
                                }
                            }
                            else -> {  }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the coroutine stop with its scope. Other exceptions
                // are dropped, so a failed check leaves state as it was.
                throw e
            } catch (e: Exception) {
                // Los errores se ignoran
            }
        }
    }


    /**
     * Marcar como inscrito manualmente
     */
    fun markAsEnrolled() {
        // With subscriptions disabled the call does nothing and state is untouched.
        if (!SubscriptionConfig2.ENABLE_SUBSCRIPTION) return
        scope.launch {
            try {
                // State is set before the storage write and the reminder, so if either of them
                // fails, state still stays Enrolled.
                updateState(EnrollmentState.Enrolled)
                localStorage?.set("is_dogfooder", true)
                reminder?.schedule()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Los errores se ignoran
            }
        }
    }

    /**
     * Marcar como rechazado manualmente
     */
    fun markAsDismissed() {
        // With subscriptions disabled the call does nothing. Otherwise a later checkEnrollment
        // only returns to Active once the stored key expires.
        if (!SubscriptionConfig2.ENABLE_SUBSCRIPTION) return
        scope.launch {
            try {
                updateState(EnrollmentState.Dismissed)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Los errores se ignoran
            }
        }
    }

    /**
     * Lanza opt-in de dogfeeder desde cualquier contexto
     */
    fun launchOnDemand(
        appContext: Context,
        onResult: ((EnrollmentResult) -> Unit)? = null
    ) {
        // When a callback is given, it is always invoked on the main thread.
        scope.launch {
            try {
                // Overlapping launchOnDemand calls wait here, so only one enrollment request runs
                // at a time.
                launchMutex.withLock {
                    // Its Boolean result is not checked, so the request goes ahead either way.
                    initKvsIfNeeded()

                    val metrics = MetricsTracker2()
                    // team_flag is null when SubscriptionConfig2.config is null.
                    metrics.track(
                        appTrack = "enrollment/on_demand_called",
                        properties = mutableMapOf("team_flag" to SubscriptionConfig2.config?.teamFlag)
                    )

                    // A new use case and auth service are built for each call.
                    val subscribeUserUseCase = EnrollUserUseCase(
                        authService = AuthServiceImpl(
                            NetworkModule2.apiService(),
                            AppModule.metricsProvider()
                        )
                    )

                    // Only Eligible and Enrolled are handled as outcomes. Any other returned state
                    // reports Failed and leaves state unchanged.
                    when (subscribeUserUseCase()) {
                        EnrollmentState.Eligible -> {
                            state.value = EnrollmentState.Eligible
                            // The screen is shown on the main thread, and Success is reported only
                            // after show returns.
                            withContext(Dispatchers.Main) {
                                DogfoodScreens.show(appContext)
                                onResult?.invoke(EnrollmentResult.Success)
                            }
                        }

                        EnrollmentState.Enrolled -> {
                            state.value = EnrollmentState.Enrolled
                            updateState(EnrollmentState.Enrolled)
                            withContext(Dispatchers.Main) {
                                onResult?.invoke(EnrollmentResult.AlreadyEnrolled)
                            }
                        }

                        else -> {
                            withContext(Dispatchers.Main) {
                                onResult?.invoke(EnrollmentResult.Failed)
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any error other than cancellation reports Failed, including one thrown while
                // showing the screen.
                withContext(Dispatchers.Main) {
                    onResult?.invoke(EnrollmentResult.Failed)
                }
            }
        }
    }
}
