/*
 * Supplies ViewModelProvider with an InSituViewModel built from the six use cases and mappers this
 * factory holds. It builds nothing else, so it serves only screens that request that exact class.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.business_component.polling.domain.GetStatusJobForGetPollingUseCase
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeUserLeaveScreenUseCase
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.map.domain.GetInSituDataUseCase
import com.quanerex.android.cash_rails.map.presentation.insitu.InSituViewModel
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituAttrsMapper

class InSituViewModelFactory(
    private val getInSituDataUseCase: GetInSituDataUseCase,
    private val inSituAttrsMapper: InSituAttrsMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
    private val getStatusJobForGetPollingUseCase: GetStatusJobForGetPollingUseCase,
    private val pollingAttrsMapper: PollingResponseMapper,
    private val saveTimeUserLeaveScreenUseCase: TimeUserLeaveScreenUseCase
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast to T is sound only because the single branch that returns a value runs
     * when modelClass equals InSituViewModel exactly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return when {
            // This uses class equality rather than isAssignableFrom, so a request for a subclass
            // or supertype falls through to the exception.
            modelClass == InSituViewModel::class.java -> {
                // Every call builds a new instance, and the six collaborators are passed in the
                // order of InSituViewModel's constructor.
                InSituViewModel(
                    getInSituDataUseCase,
                    inSituAttrsMapper,
                    trackAttrsMapper,
                    getStatusJobForGetPollingUseCase,
                    pollingAttrsMapper,
                    saveTimeUserLeaveScreenUseCase
                )
            }
            else -> {
                // Any other class fails here at creation time rather than yielding null.
                throw ClassNotFoundException("You should register your ViewModel here so as to create it")
            }
        } as T
    }
}
