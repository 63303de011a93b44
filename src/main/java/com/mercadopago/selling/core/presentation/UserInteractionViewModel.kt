/*
 * Decides whether a screen gets inactivity monitoring and which action runs when the user stays
 * idle. configureMonitoring does nothing without a PresentationState. Otherwise
 * getInactivityListener builds a timeout and an operation mode from selling data and
 * configuration. A listener comes back only when the mode is SELF_SERVICE and a timeout is set.
 * The listener type depends on the screen, and it is wrapped in an InactivityMonitor. That monitor
 * observes the given lifecycle and is fed by PresentationEvents.events.
 */
package com.mercadopago.selling.core.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.mercadopago.errors_public.listeners.CancelChipPaymentListener
import com.mercadopago.errors_public.listeners.CancelPaymentListener
import com.mercadopago.errors_public.listeners.DelayedListener
import com.mercadopago.errors_public.listeners.HomeDeepLinkListener
import com.mercadopago.errors_public.listeners.HomeNavigationListener
import com.mercadopago.errors_public.listeners.NavigationDependencies
import com.mercadopago.errors_public.listeners.PaymentErrorNavigationListener
import com.mercadopago.selling.core.screenlistener.ChipPaymentScreen
import com.mercadopago.selling.core.screenlistener.HomeDeepLinkScreen
import com.mercadopago.selling.core.screenlistener.HomeNavigationScreen
import com.mercadopago.selling.core.screenlistener.IdleScreen
import com.mercadopago.selling.core.screenlistener.PassiveScreen
import com.mercadopago.selling.core.screenlistener.PaymentErrorScreen
import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.core.screenlistener.WaitingScreen
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.data.datasource.DefaultConfigurationDataSource
import com.mercadopago.selling.data.domain.model.UserInteractionInput
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode
import com.mercadopago.selling.data.domain.user.UserIdentity
import com.mercadopago.selling.data.domain.user.UserRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class UserInteractionViewModel(
    private val repository: UserIdentity,
    private val inactivityListenerFactory: PresentationState?,
    private val inactivityMonitorFactory: PresentationHelper,
) : ViewModel() {

    fun configureMonitoring(
        lifecycleOwner: LifecycleOwner,
        screen: ScreenListener,
    ) {
        // A null factory means no monitor is created for any screen.
        inactivityListenerFactory?.let {
            getInactivityListener(screen, it)?.let { listener ->
                val monitor = InactivityMonitor(listener, lifecycleOwner, PresentationEvents.events as Flow<Unit>)
                // The lifecycle holds the only reference to the monitor created here, as an
                // observer.
                monitor.lifecycleOwner.lifecycle.addObserver(monitor)
            }
        }
    }

    private fun getInactivityListener(
        screen: ScreenListener,
        inactivityListenerFactory: PresentationState,
    ): InactivityListener? {
        // The injected types must be these concrete classes; each `as` cast throws
        // ClassCastException otherwise.
        val userRepository = repository as UserRepository
        val sellingData = (userRepository.dataRepository as DefaultDataRepository).sellingData
        val configuration = (userRepository.configurationDataSource as DefaultConfigurationDataSource).configurationModel
        val sellingConfiguration = configuration?.configuration
        // The configured timeout is given in seconds
        val inactivityMillis = sellingData?.settings?.options?.inactivityTimeoutSeconds
            ?.let { TimeUnit.SECONDS.toMillis(it) }
        // A timeout of 30 seconds becomes 30_000 ms; a missing timeout stays null.
        val inputConfig = UserInteractionInput(inactivityMillis, sellingConfiguration?.operationMode)

        // A null timeout or any mode other than SELF_SERVICE gives null, so no monitor is built.
        return inputConfig.timeoutInMillis?.takeIf { inputConfig.operationMode == OperationMode.SELF_SERVICE }
            ?.let {
                // Requires the factory to also be NavigationDependencies; the cast throws
                // otherwise.
                val navigationDependencies = inactivityListenerFactory as NavigationDependencies
                val framework = navigationDependencies.navigationFramework

                // Screens not matched below fall through to CancelPaymentListener with the
                // framework and the selling data repository.
                when (screen) {
                    // The three idle-style screens share DelayedListener, which receives only the
                    // timeout.
                    PassiveScreen, WaitingScreen, IdleScreen -> DelayedListener(it)
                    HomeNavigationScreen -> HomeNavigationListener(
                        it,
                        framework
                    )

                    // Error and chip screens also get the selling data repository, besides the
                    // timeout and framework.
                    PaymentErrorScreen -> PaymentErrorNavigationListener(
                        it,
                        framework,
                        navigationDependencies.sellingDataRepository
                    )

                    ChipPaymentScreen -> CancelChipPaymentListener(
                        it,
                        framework,
                        navigationDependencies.sellingDataRepository
                    )

                    // The deep link listener gets the navigation component instead of the
                    // framework.
                    HomeDeepLinkScreen -> HomeDeepLinkListener(
                        it,
                        navigationDependencies.navigationComponent
                    )

                    else -> CancelPaymentListener(
                        it,
                        framework,
                        navigationDependencies.sellingDataRepository
                    )
                }
            }
    }
}
