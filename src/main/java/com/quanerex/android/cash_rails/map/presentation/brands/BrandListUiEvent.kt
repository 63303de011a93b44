/*
 * Inputs the brand list screen sends to its view model; DeeplinkUiEventDispatcher, for example,
 * wraps a tapped card's deeplink in RemittancesCardTappedUiEvent and passes it to onUiEvent from
 * the fragment's lifecycle scope.
 */
package com.quanerex.android.cash_rails.map.presentation.brands

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.map.domain.model.BrandListSearchParams
import com.quanerex.android.cash_rails.map.presentation.brands.model.ViewType
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

sealed class BrandListUiEvent : CorePresentation {

    data class RemittancesCardTappedUiEvent(val deeplink: String) : BrandListUiEvent()

    data class InitialUiEvent(val brandSearchParams: BrandListSearchParams) : BrandListUiEvent()

    /**
     * The view type is nullable, so a back press may arrive without one.
     */
    data class OnBackUiEvent(val viewType: ViewType?) : BrandListUiEvent()

    data class ModalShowUiEvent(val modalShow: Boolean) : BrandListUiEvent()

    data class SeeBrandDetailUiEvent(
        val action: CustomActionBase?,
        val track: TrackAttrs?
    ) : BrandListUiEvent()

    /**
     * Takes the same BrandListSearchParams type as InitialUiEvent.
     */
    data class RetrySeeBrandListUiEvent(val storeSearchParams: BrandListSearchParams) : BrandListUiEvent()
}
