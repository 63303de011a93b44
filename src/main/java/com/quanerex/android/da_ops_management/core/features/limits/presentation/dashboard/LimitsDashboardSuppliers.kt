/*
 * Holds lazily evaluated lambdas that give LimitsDashboardFragment its dependencies and its retry
 * action. Each value is looked up only when its lambda is invoked, from the fragment's container
 * activity, its limitsModule or the fragment's own viewModelFactoryModule. So a result reflects
 * what those objects hold at that moment.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.da_ops_management.core.common.presentation.track.TrackSender
import com.quanerex.android.da_ops_management.core.common.uicomponent.errorhandler.ScreenErrorHandler
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.LimitsContainerActivity
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsDashBoardViewModelFactoryModule

/*
Lazy dependencies and the retry listener used by LimitsDashboardFragment.
*/
internal class LimitsDashboardSuppliers(private val fragment: LimitsDashboardFragment) {
    /**
     * Resends the dashboard request through the fragment's event stream, using the params the
     * container activity was opened with, so a retry repeats the initial query.
     */
    @JvmField
    val seeLimitsRetryListener: () -> Unit = {
        fragment.sendUiEvent(
            LimitsDashboardUiEvent.RetrySeeLimitsUiEvent(fragment.containerActivity.getLimitsArguments().params),
        )
    }

    /**
     * The cast throws if the fragment is detached or hosted by any other activity type.
     */
    @JvmField
    val currentActivity: () -> LimitsContainerActivity = {
        fragment.activity as LimitsContainerActivity
    }

    @JvmField
    val lazyDependency: () -> LimitsDashBoardViewModelFactoryModule = {
        LimitsDashBoardViewModelFactoryModule(fragment, fragment.containerActivity.limitsModule.repository)
    }

    @JvmField
    val viewModelFactory: () -> ViewModelProvider.Factory = {
        fragment.viewModelFactoryModule.viewModelFactory.get()
    }

    @JvmField
    val trackHandler: () -> TrackSender = {
        fragment.containerActivity.limitsModule.provideTrackHandler.get()
    }

    @JvmField
    val errorHandler: () -> ScreenErrorHandler = {
        fragment.containerActivity.limitsModule.provideErrorHandlerBuilder.get()
    }
}
