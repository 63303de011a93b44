/*
 * Fetches map components for a coordinate in viewModelScope and passes the component and agencies
 * to the view model. Any exception sets both states to their error values.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.map

import androidx.lifecycle.viewModelScope
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.AgenciesError
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ComponentsError
import kotlinx.coroutines.launch

fun PlacesMapViewModel.getPlaces(latitude: Double, longitude: Double) {
    viewModelScope.launch {
        try {
            val mapComponents = getMapComponentsUseCase.execute(latitude, longitude)

            // A null result from the use case passes null to both setters.
            setComponent(mapComponents?.component)

            setAgencies(mapComponents?.agencies)
        } catch (e: Exception) {
            // Both states become errors even when setComponent already ran and only setAgencies
            // threw.
            componentsState.l(ComponentsError)
            agenciesState.l(AgenciesError)
        }
    }
}
