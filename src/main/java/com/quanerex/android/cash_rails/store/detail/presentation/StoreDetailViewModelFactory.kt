/*
 * Builds StoreDetailViewModel for ViewModelProvider, handing it the store detail, polling and
 * leave-screen use cases together with the mappers it needs. The factory receives these
 * collaborators in its constructor and passes the same instances into every ViewModel it creates,
 * renaming each one to the parameter name the ViewModel expects.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.business_component.polling.domain.GetStatusJobForGetPollingUseCase
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeUserLeaveScreenUseCase
import com.quanerex.android.cash_rails.commons.presentation.mapper.SnackbarMapper
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.store.detail.domain.GetStoreDetailUseCase
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ButtonMapper
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ChildDomainMappers
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.RatingTitleAddressMappers

/**
 * Needed because the built StoreDetailViewModel is cast to the generic T, which cannot be checked
 * at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class StoreDetailViewModelFactory(
    private val getStoreDetailUseCase: GetStoreDetailUseCase,
    private val getStatusJobForGetPollingUseCase: GetStatusJobForGetPollingUseCase,
    private val saveTimeUserLeaveScreenUseCase: TimeUserLeaveScreenUseCase,
    private val headerDomainMapper: RatingTitleAddressMappers,
    private val detailsMapper: ChildDomainMappers,
    private val buttonMapper: ButtonMapper,
    private val snackbarDomainMapper: SnackbarMapper,
    private val pollingAttrsMapper: PollingResponseMapper,
    private val trackAttrsMapper: TrackAttrsMapper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The classes must match exactly. A subclass or any other ViewModel class requested from
        // this factory fails with ClassNotFoundException instead of receiving an instance of the
        // wrong type.
        if (modelClass != StoreDetailViewModel::class.java) {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }

        // The cast to T holds because the guard above has already established that modelClass is
        // StoreDetailViewModel.
        return StoreDetailViewModel(
            headerDomainMapper = headerDomainMapper,
            storeDetailUseCase = getStoreDetailUseCase,
            statusJobForGetPollingUseCase = getStatusJobForGetPollingUseCase,
            saveTimeUserLeaves = saveTimeUserLeaveScreenUseCase,
            detailDomainMapper = detailsMapper,
            buttonMapper = buttonMapper,
            snackbarMapper = snackbarDomainMapper,
            pollingAttrsMapper = pollingAttrsMapper,
            trackAttrsMapper = trackAttrsMapper
        ) as T
    }
}
