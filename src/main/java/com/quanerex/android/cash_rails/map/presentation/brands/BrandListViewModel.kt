/*
 * Turns brand-list screen events into a persisted state stream and one-shot effects.
 * processUiEvent sends each event to one handler: the initial and retry events call getBrands,
 * which fetches the list, maps every brand into a StoreDetailItemAttrs card and publishes a show,
 * redirect or error outcome. The other handlers only emit navigation or refresh effects, after
 * saving the modal flag in one case. locationGranted is written by the initial event and read
 * later by back handling, so back presses depend on that event having arrived first.
 */
package com.quanerex.android.cash_rails.map.presentation.brands

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.action.DeepLinkIntentAction
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.map.domain.GetBrandListUseCase
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase
import com.quanerex.android.cash_rails.map.domain.StoreMapRepositoryWrapper
import com.quanerex.android.cash_rails.map.domain.model.BrandListSearchParams
import com.quanerex.android.cash_rails.map.presentation.brands.model.ViewType
import com.quanerex.android.cash_rails.map.presentation.stores.mapper.StoreListAttrsMapper
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BrandTypeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.CostMessageAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.DistanceAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.MaxTransactionLimitAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.RatingAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The use cases are reached both through their own methods and through their exposed repositories:
 * getOperationUseCase only supplies the access token on failure, and saveModalShowUseCase only
 * reaches the local data source.
 */
internal class BrandListViewModel(
    private val getBrandListUseCase: GetBrandListUseCase,
    private val getOperationUseCase: GetUserLocationUseCase,
    private val storeListAttrsMapper: StoreListAttrsMapper,
    private val saveModalShowUseCase: StoreMapRepositoryWrapper
) : ViewModel() {

    /**
     * The same EmptyUiState value is restored by retry, so a new collector and a retried screen
     * start from the same state.
     */
    private val initialUiState: BrandListUiState = BrandListUiState.EmptyUiState

    /**
     * A StateFlow keeps only the latest value, so a collector that subscribes late still receives
     * the current brand list or error.
     */
    private val uiState = MutableStateFlow(initialUiState)

    /**
     * Stays false until an InitialUiEvent arrives; the retry event does not update it even though
     * its params carry their own flag.
     */
    private var locationGranted: Boolean = false

    fun uiStates() = uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an effect emitted while nobody collects is dropped
     * rather than delivered later.
     */
    private val uiEffect = MutableSharedFlow<BrandListUiEffect>()

    fun uiEffect(): SharedFlow<BrandListUiEffect> = uiEffect.asSharedFlow()

    fun processUiEvent(uiEvent: BrandListUiEvent) {
        when (uiEvent) {
            is BrandListUiEvent.InitialUiEvent -> handlerInitialUiEvent(uiEvent)
            is BrandListUiEvent.RetrySeeBrandListUiEvent -> handlerRetrySeeBrandListUiEvent(
                uiEvent
            )
            is BrandListUiEvent.SeeBrandDetailUiEvent -> handlerSeeBrandDetailUiEvent(uiEvent)
            is BrandListUiEvent.OnBackUiEvent -> handlerOnBackUiEvent(uiEvent)
            is BrandListUiEvent.ModalShowUiEvent -> handlerModalShowUiEvent(uiEvent)
            is BrandListUiEvent.RemittancesCardTappedUiEvent -> handlerRemittancesCardTappedUiEvent(uiEvent)
        }
    }

    /**
     * The flag is stored before the fetch starts so a back press during loading already uses the
     * new value.
     */
    private fun handlerInitialUiEvent(uiEvent: BrandListUiEvent.InitialUiEvent) {
        uiEvent.brandSearchParams.run {
            locationGranted = this.isLocationGranted
            getBrands(this)
        }
    }

    /**
     * Example: with locationGranted true, a MODAL view hides and every other viewType refreshes;
     * with false, the screen is cleared whatever the viewType.
     */
    private fun handlerOnBackUiEvent(uiEvent: BrandListUiEvent.OnBackUiEvent) {
        val uiEffect = when (locationGranted) {
            true -> {
                when (uiEvent.viewType) {
                    ViewType.TOP_WITH_LOCATION -> BrandListUiEffect.RefreshUiEffect
                    ViewType.TOP_WITHOUT_LOCATION -> BrandListUiEffect.RefreshUiEffect
                    ViewType.MODAL -> BrandListUiEffect.HideUiEffect
                    else -> BrandListUiEffect.RefreshUiEffect
                }
            }

            false -> BrandListUiEffect.ClearUiEffect
        }

        // emit is a suspending call, so it runs in a coroutine tied to the ViewModel's lifetime.
        viewModelScope.launch {
            this@BrandListViewModel.uiEffect.emit(uiEffect)
        }
    }

    /**
     * The save and the refresh run one after the other in the same coroutine, so the refresh is
     * only emitted after saveModalShow returns; if it throws, no refresh is emitted.
     */
    private fun handlerModalShowUiEvent(uiEvent: BrandListUiEvent.ModalShowUiEvent) =
        viewModelScope.launch {
            saveModalShowUseCase.repository.localDataSource.saveModalShow(uiEvent.modalShow)
            uiEffect.emit(BrandListUiEffect.RefreshUiEffect)
        }

    private fun handlerRetrySeeBrandListUiEvent(
        uiEvent: BrandListUiEvent.RetrySeeBrandListUiEvent
    ) {
        // Resetting to the empty state first replaces a previous error before the new request
        // finishes.
        uiState.update { BrandListUiState.EmptyUiState }
        uiEvent.storeSearchParams.run {
            getBrands(this)
        }
    }

    /**
     * The action and track from the event are forwarded unchanged; the view performs the
     * navigation.
     */
    private fun handlerSeeBrandDetailUiEvent(uiEvent: BrandListUiEvent.SeeBrandDetailUiEvent) =
        viewModelScope.launch {
            uiEffect.emit(
                BrandListUiEffect.NavigateToDeepLinkUiEffect(uiEvent.action, uiEvent.track)
            )
        }

    /**
     * Passes the event's deeplink straight into the remittances navigation effect.
     */
    private fun handlerRemittancesCardTappedUiEvent(
        uiEvent: BrandListUiEvent.RemittancesCardTappedUiEvent
    ) = viewModelScope.launch {
        uiEffect.emit(BrandListUiEffect.NavigateToRemittancesUiEffect(uiEvent.deeplink))
    }

    /**
     * Each call launches its own coroutine, so two quick calls can finish in either order and the
     * last one to finish sets the final state.
     */
    private fun getBrands(brandListSearchParams: BrandListSearchParams) {
        viewModelScope.launch {
            // Only the fetch is wrapped; an exception thrown while mapping inside onSuccess is not
            // turned into the error state.
            runCatching {
                getBrandListUseCase.getBrandList(brandListSearchParams)
            }.onSuccess { response ->
                val tracksList = response.components?.tracks?.list?.let {
                    storeListAttrsMapper.trackAttrsMapper.toTrackAttrs(it)
                }

                // Null components or null brands make the whole chain null and fall through to the
                // redirect branch, while an empty brands list still yields a show state with zero
                // items.
                response.components?.brands?.map { brand ->
                    StoreDetailItemAttrs(
                        action = storeListAttrsMapper.customActionMapper.toCustomAction(brand.buttonDeeplink.action),
                        thumbnailUrl = brand.store.thumbnail,
                        storeDetail = StoreDetailAttrs(
                            storeAttrs = StoreAttrs(
                                storeName = brand.store.name,
                                storeThumbnail = brand.store.thumbnail,
                                storeThumbnailContentDescription = brand.store.accessibilityText
                            ),
                            brandType = BrandTypeAttrs(
                                text = brand.store.brandName,
                                contentDescription = brand.store.brandName
                            ),
                            storeVerified = StoreVerifiedAttrs(
                                icon = brand.storeVerified.icon,
                                check = brand.storeVerified.check,
                                contentDescription = brand.storeVerified.accessibilityText
                            ),
                            rating = brand.rating?.let {
                                // Each optional section (rating, cost message, badges, distance,
                                // schedule, limit) is null on the card whenever the matching
                                // response field is null.
                                RatingAttrs(
                                    icon = it.icon,
                                    value = it.average,
                                    reviewAmountValue = it.count,
                                    contentDescription = it.accessibilityText
                                )
                            },
                            costMessage = brand.costMessage?.let {
                                CostMessageAttrs(
                                    message = it.label,
                                    type = it.type,
                                    contentDescription = it.accessibilityText
                                )
                            },
                            storeDetailItems = brand.badges?.let {
                                storeListAttrsMapper.toStoreDetailItems(it)
                            },
                            distance = brand.distance?.let {
                                // A missing icon or label is replaced with an empty string, while
                                // the accessibility text is passed through unchanged.
                                DistanceAttrs(
                                    icon = it.icon.orEmpty(),
                                    text = it.label.orEmpty(),
                                    contentDescription = it.accessibilityText
                                )
                            },
                            storeDetailFooterAttrs = brand.schedule?.let { storeListAttrsMapper.toStoreDetailModel(it) },
                            typeDetail = StoreDetailAttrs.TypeDetail.Brand,
                            maxTransactionLimit = brand.maxTransactionLimit?.let {
                                MaxTransactionLimitAttrs(
                                    text = it.label, contentDescription = it.accessibilityText
                                )
                            }
                        ),
                        trackAttrs = brand.buttonDeeplink.track?.let {
                            storeListAttrsMapper.trackAttrsMapper.toTrackAttrs(it)
                        }
                    )
                }?.let { storeDetailItemAttrsList ->
                    when (brandListSearchParams.isLocationGranted) {
                        // Chooses the state from the flag in this call's params, not from the
                        // locationGranted field.
                        true -> uiState.update {
                            BrandListUiState.ShowBrandsWithLocationUiState(
                                items = storeDetailItemAttrsList,
                                tracksList = tracksList
                            )
                        }

                        false -> uiState.update {
                            BrandListUiState.ShowBrandsWithoutLocationUiState(
                                items = storeDetailItemAttrsList,
                                tracksList = tracksList
                            )
                        }
                    }
                } ?: kotlin.run {
                    // Without a redirect nothing is emitted and the state stays as it was before
                    // the call, for example EmptyUiState after a retry.
                    response.redirect?.let { redirect ->
                        uiEffect.emit(
                            BrandListUiEffect.NavigateToDeepLinkUiEffect(
                                action = DeepLinkIntentAction(url = redirect),
                                track = null
                            )
                        )
                    }
                }
            }.onFailure { error ->
                val operation = getOperationUseCase.repository.getAccessToken()
                // A throwable with no message gives the text "null" here, because toString on a
                // null String returns that word.
                val errorDetail = error.message.toString()
                // The error code is always BRAND_LIST_EXPERIENCE, whatever kind of failure
                // occurred; the cause and message travel with it for the view.
                uiState.update {
                    BrandListUiState.ShowErrorUiState(
                        operation = operation,
                        errorDetail = errorDetail,
                        errorCause = error.cause,
                        errorCode = ErrorCode.BRAND_LIST_EXPERIENCE
                    )
                }
            }
        }
    }

}
