/*
 * Models every state a map container screen can be in as a closed set of values, each subtype
 * carrying only the data needed to show that state. The three objects (Idle, Loading, Reset) carry
 * no data, while the data classes bundle filters, header and configuration attributes for brand
 * lists, store lists and maps, or error details. Because the hierarchy is sealed, an exhaustive
 * `when` must be updated whenever a subtype is added.
 */
package com.quanerex.android.cash_rails.map.presentation.container

import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.EntryBottomSheet
import com.quanerex.android.cash_rails.map.presentation.container.model.HeaderAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.LocationMeliModalAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.LocationModalAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.BrandListConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.ButtonFabAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.MapStaticConfigAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.StoreListConfigAttrs

internal sealed class ContainerState {
    object Idle : ContainerState()
    data class DisplayGPSModalUiState(val locationModalAttrs: LocationModalAttrs) : ContainerState()
    data class DisplayLocationModalUiState(val locationMeliModalAttrs: LocationMeliModalAttrs) : ContainerState()
    data class NavigateToOldExperienceUiState(val deepLink: String) : ContainerState()
    /**
     * The three brand-list states have identical fields and differ only by type, so the subtype
     * alone records where the list was opened from.
     */
    data class ShowBrandListFromListStoreUiState(
        val filters: List<String>,
        val brandListConfigAttrs: BrandListConfigAttrs,
        val header: HeaderAttrs
    ) : ContainerState()

    data class ShowBrandListFromMapUiState(
        val filters: List<String>,
        val brandListConfigAttrs: BrandListConfigAttrs,
        val header: HeaderAttrs
    ) : ContainerState()

    data class ShowBrandListWithoutLocationUiState(
        val filters: List<String>,
        val brandListConfigAttrs: BrandListConfigAttrs,
        val header: HeaderAttrs
    ) : ContainerState()

    /**
     * Pairs the failing operation name with an error code and the raised throwable.
     */
    data class ShowErrorUiState(
        val operation: String,
        val errorCode: ErrorCode,
        val errorType: Throwable
    ) : ContainerState()

    object Loading : ContainerState()
    /**
     * The map configuration is nullable here and in the other map states, so renderers must handle
     * its absence.
     */
    data class ShowMapFilterStoreListWithLocationUiState(
        val filters: List<String>,
        val mapStaticConfigAttrs: MapStaticConfigAttrs?,
        val storeListConfigAttrs: StoreListConfigAttrs,
        val header: HeaderAttrs
    ) : ContainerState()

    data class ShowMapFilterStoreMapUiState(
        val filters: List<String>,
        val mapStaticConfigAttrs: MapStaticConfigAttrs?,
        val header: HeaderAttrs
    ) : ContainerState()

    /**
     * Unlike the error state, a restriction carries no error code, only the operation and
     * throwable.
     */
    data class ShowRestrictionUiState(
        val operation: String,
        val errorType: Throwable
    ) : ContainerState()

    data class ShowStoreListWithLocationUiState(
        val filters: List<String>,
        val storeListConfigAttrs: StoreListConfigAttrs,
        val header: HeaderAttrs
    ) : ContainerState()

    object Reset : ContainerState()
    /**
     * The bottom sheet and floating button attributes default to null, so callers may omit them.
     */
    data class ShowStoreMapUiState(
        val filters: List<String>,
        val mapStaticConfigAttrs: MapStaticConfigAttrs?,
        val entryBottomSheet: EntryBottomSheet? = null,
        val buttonFabAttrs: ButtonFabAttrs? = null,
        val header: HeaderAttrs
    ) : ContainerState()
}
