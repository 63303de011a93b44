/*
 * Builds a MapContainerViewModel for the lifecycle ViewModelProvider and hands it the use cases
 * and mappers this factory was constructed with. Every call to create passes the same held
 * instances, so every view model it makes shares those collaborators.
 */
package com.quanerex.android.cash_rails.map.presentation.container.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.cash_rails.map.domain.GetInitialConfigUseCase
import com.quanerex.android.cash_rails.map.domain.GetLocalDataUseCase
import com.quanerex.android.cash_rails.map.domain.GetViewWhenWithoutLocationOrGpsUseCase
import com.quanerex.android.cash_rails.map.domain.SaveWithoutLocationOrGpsUseCase
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.container.mapper.ContainerMapper
import com.quanerex.android.cash_rails.map.presentation.container.mapper.FilterItemsMapper
import com.quanerex.android.cash_rails.map.presentation.container.mapper.StaticConfigMapper

class MapContainerViewModelFactory(
    private val getInitialConfigUseCase: GetInitialConfigUseCase,
    private val getDynamicConfigUseCase: GetLocalDataUseCase,
    private val mapper: ContainerMapper,
    private val staticConfigMapper: StaticConfigMapper,
    private val dynamicConfigMapper: FilterItemsMapper,
    private val getViewWhenWithoutLocationOrGpsUseCase: GetViewWhenWithoutLocationOrGpsUseCase,
    private val saveFirstExecutionTimerUseCase: SaveWithoutLocationOrGpsUseCase,
) : ViewModelProvider.Factory {
    /**
     * Generic erasure stops the JVM from checking the cast to T, so the cast is unchecked. The
     * class check in create lets only MapContainerViewModel reach it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check uses exact class equality, so a subclass or any other ViewModel type is
        // rejected with ClassNotFoundException and is not built.
        if (modelClass != MapContainerViewModel::class.java) {
            throw ClassNotFoundException("You should register your ViewModel here so as to create it")
        }

        // Arguments are passed by position, so their order must match the parameter order of the
        // MapContainerViewModel constructor.
        return MapContainerViewModel(
            getInitialConfigUseCase,
            getDynamicConfigUseCase,
            mapper,
            staticConfigMapper,
            dynamicConfigMapper,
            getViewWhenWithoutLocationOrGpsUseCase,
            saveFirstExecutionTimerUseCase,
        ) as T
    }
}
