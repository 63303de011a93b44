/*
 * Loads store and brand search results and three kinds of configuration from a remote data source
 * and turns the responses into domain models, using a local data source as small session storage.
 * getInitialConfig stores the operation that getAccessToken later returns, so every other remote
 * call sends it and the initial config should be fetched first. getStoresMap stores the search
 * radius that getStoresList and getBrandsList read back, which makes a map search a natural step
 * before either list call. The three search calls wrap remote failures in ApiErrorException,
 * getDynamicConfig returns null when its remote call fails, and the static and initial config
 * calls let remote failures propagate.
 */
package com.quanerex.android.cash_rails.map.data

import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.exception.RequiredFieldException
import com.quanerex.android.cash_rails.map.data.mapper.FilterOptionDataMapper
import com.quanerex.android.cash_rails.map.data.mapper.MapButtonDataMapper
import com.quanerex.android.cash_rails.map.data.mapper.MapDataMapper
import com.quanerex.android.cash_rails.map.data.remote.MapRemoteDataSourceImpl
import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType
import com.quanerex.android.cash_rails.map.data.remote.model.search.BrandRequestApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.LocationSearchApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.PointApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.StoreRequestApiModel
import com.quanerex.android.cash_rails.map.data.source.MapLocalDataSource
import com.quanerex.android.cash_rails.map.data.source.MapRemoteDataSource
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.ComponentsDomain
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.DynamicConfigResponseDomain
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.FilterBarDomain
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.FilterBottomSheetDomain
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.FilterDomain
import com.quanerex.android.cash_rails.map.domain.model.dynamicconfig.FilterGroupDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ComponentsDomain2
import com.quanerex.android.cash_rails.map.domain.model.initconfig.DataDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.HeaderDomain2
import com.quanerex.android.cash_rails.map.domain.model.initconfig.InitialConfigDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.LocationMeliModalDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.LocationModalDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.MainDomain
import com.quanerex.android.cash_rails.map.domain.model.search.GetBrandListParams
import com.quanerex.android.cash_rails.map.domain.model.search.GetStoreListParams
import com.quanerex.android.cash_rails.map.domain.model.search.GetStoreMapParams
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.Accessibility2
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.AccessibilityState
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.AccessibilityStateComponent
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.ButtonFab
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.ButtonSnackbar
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.Components
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.EntryBottomSheet
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.HeaderMessage2
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.InSituDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.Label2
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.ListBrand
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.ListStore
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.ListView2
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.MapModel
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.Operation2
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.PaginationDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.RemittancesCardDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.RuleDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.SearchRangeDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.SnackbarDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.StaticConfigResponseDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.SwipeActionDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.UnpinnedStoreCardDomain
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Implements SearchRepository on top of one remote and one local data source, with three mappers
 * turning API models into domain models; the local source holds the operation, the search radius
 * and the GPS-required flag between calls.
 */
class MapRepositoryImpl(
    private val remoteDataSource: MapRemoteDataSource,
    private val localDataSource: MapLocalDataSource,
    private val mapper: MapDataMapper,
    private val staticConfigMapper: MapButtonDataMapper,
    private val dynamicConfigMapper: FilterOptionDataMapper,
) : SearchRepository {

    /**
     * Builds a store search request from the user and searched positions plus the filters and
     * radius in params, records the radius locally, sends the request and maps a non-error
     * response through mapper.mapStoresResponse.
     */
    override suspend fun getStoresMap(params: GetStoreMapParams) = run {
        val userLocation = params.currentUserLocation
        val searchLocation = params.searchUserLocation
        // Coordinates are sent as strings, so each Double latitude and longitude is converted with
        // toString before it goes into a PointApiModel.
        val currentUserLatLng = PointApiModel(
            userLocation.latitude.toString(),
            userLocation.longitude.toString()
        )
        // Without a searched location the search is centered on the user.
        val searchUserLatLng = searchLocation?.let {
            PointApiModel(
                it.latitude.toString(),
                it.longitude.toString()
            )
        } ?: currentUserLatLng

        val locationSearchApiModel = LocationSearchApiModel(searchUserLatLng, currentUserLatLng)

        // Unlike the list and brand calls, the radius here comes from params, and the location
        // always has a search point because of the fallback above.
        val request = StoreRequestApiModel(params.filters, locationSearchApiModel, params.searchRadius)
        val searchToken = getAccessToken()

        localDataSource.saveSearchRadius(request.searchRadius.toString())

        // Any Throwable from the remote call is rethrown as ApiErrorException with the "SEARCH
        // STORES MAP:" label and the original as its cause, so callers handle one exception type.
        val response = try {
            (remoteDataSource as MapRemoteDataSourceImpl).api.getStores(searchToken, request)
        } catch (ex: Throwable) {
            throw ApiErrorException("SEARCH STORES MAP:", ex)
        }

        // Only the exact, case-sensitive status "error" is treated as failure; any other status
        // value is handed to the mapper as a successful response.
        when (response.status) {
            "error" -> throw ApiErrorException("SEARCH STORES MAP: Error to get data from search endpoint")
            else -> mapper.mapStoresResponse(response)
        }
    }

    /**
     * Sends the same kind of store request as getStoresMap, but the radius comes from local
     * storage instead of params, and the location is built from already prepared lat and lng
     * values.
     */
    override suspend fun getStoresList(params: GetStoreListParams) = run {
        val searchToken = getAccessToken()
        // This depends on a radius saved earlier by getStoresMap; getInitialConfig clears that
        // value, so after a new initial config the list reads whatever the local source returns
        // until a map search saves a radius again.
        val searchRadius = localDataSource.getSearchRadius().toDouble()

        // A null params.location sends the request with no location at all, and a null searchPoint
        // stays null here instead of falling back to the user point as in getStoresMap.
        val request = StoreRequestApiModel(
            params.storeListSearchParams.filters,
            params.location?.let { location ->
                LocationSearchApiModel(
                    location.searchPoint?.let { PointApiModel(it.lat, it.lng) },
                    PointApiModel(location.userPoint.lat, location.userPoint.lng)
                )
            },
            searchRadius
        )

        // Failures are wrapped the same way as in getStoresMap, but with the "SEARCH STORES LIST:"
        // label so the two searches can be told apart in errors.
        val response = try {
            (remoteDataSource as MapRemoteDataSourceImpl).api.getStores(searchToken, request)
        } catch (ex: Throwable) {
            throw ApiErrorException("SEARCH STORES LIST:", ex)
        }

        when (response.status) {
            "error" -> throw ApiErrorException("SEARCH STORES LIST: Error to get data from search endpoint")
            else -> mapper.mapStoresResponse(response)
        }
    }

    /**
     * Fetches the static configuration and builds StaticConfigResponseDomain; the remote call is
     * not wrapped, so its exceptions reach the caller unchanged, and a missing required section
     * throws while mapping.
     */
    override suspend fun getStaticConfig(): StaticConfigResponseDomain {
        val data = remoteDataSource.getStaticConfig(getAccessToken())
        // The with block makes staticConfigMapper the implicit receiver for the unqualified button
        // and track mapping helpers used below.
        return with(staticConfigMapper) {
            val model = data.model
            // Store statuses are matched to StoreStateType names ignoring case, and an unmatched
            // string such as "foo" becomes NOT_AVAILABLE; a null or unmatched zoomTarget becomes
            // SELECTED_PIN_LOCATION, and a missing cluster flag defaults to true.
            val rules = model.rules?.map { rule ->
                RuleDomain(
                    rule.searchRadius,
                    rule.operations?.map { operation ->
                        Operation2(
                            operation.name.orEmpty(),
                            operation.searchRange?.let { SearchRangeDomain(it.min, it.max) },
                            operation.storesStatus?.map { status ->
                                StoreStateType.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
                                    ?: StoreStateType.NOT_AVAILABLE
                            },
                            operation.storesToShowNear,
                            operation.zoomRadius,
                            ZoomTargetType.values().firstOrNull { it.name.equals(operation.zoomTarget, ignoreCase = true) }
                                ?: ZoomTargetType.SELECTED_PIN_LOCATION,
                            operation.cluster ?: true
                        )
                    }
                )
            }
            // A present inSitu block with missing fields becomes an inactive feature with a
            // distance of 0, while an absent block leaves inSitu null.
            val inSitu = model.inSitu?.let {
                InSituDomain(it.activeFeature ?: false, it.activationDistanceMts ?: 0)
            }
            val mapModel = MapModel(model.defaultRadiusKm, rules, inSitu)

            val components = data.components
            // Required fields are checked in order: listView, headerMessage, listStore,
            // pagination, pagingButton. The first one that is missing stops the mapping with a
            // RequiredFieldException naming it.
            val listView = components.listView ?: throw RequiredFieldException("listView")
            val headerMessage = listView.headerMessage ?: throw RequiredFieldException("headerMessage")
            val headerMessageDomain = HeaderMessage2(
                headerMessage.brands.orEmpty(),
                headerMessage.brandsAccessibilityText.orEmpty(),
                headerMessage.stores.orEmpty(),
                headerMessage.storesAccessibilityText.orEmpty()
            )
            val listStore = listView.listStore ?: throw RequiredFieldException("listStore")
            val pagination = listStore.pagination ?: throw RequiredFieldException("pagination")
            val pagingButton = pagination.pagingButton ?: throw RequiredFieldException("pagingButton")
            // The paging button must be present, so a pagination object without one fails above
            // instead of producing a pagination without a button.
            val paginationDomain = PaginationDomain(pagination.paginationRange, mapButton(pagingButton))
            // The unpinned store card is optional, but once it is present its button is required,
            // and a missing button throws RequiredFieldException("button").
            val unpinnedStoreCard = listStore.unpinnedStoreCard?.let { card ->
                UnpinnedStoreCardDomain(
                    card.title.orEmpty(),
                    card.titleAccessibilityText.orEmpty(),
                    card.body.orEmpty(),
                    card.bodyAccessibilityText.orEmpty(),
                    mapButton(card.button ?: throw RequiredFieldException("button"))
                )
            }
            val listStoreDomain = ListStore(paginationDomain, unpinnedStoreCard)
            // The brand list and its remittances card are both optional; inside the card, missing
            // strings become empty strings instead of nulls.
            val listBrand = listView.listBrand?.let { brand ->
                ListBrand(
                    brand.remittancesCard?.let { card ->
                        RemittancesCardDomain(
                            card.image.orEmpty(),
                            card.title.orEmpty(),
                            card.description.orEmpty(),
                            card.actionText.orEmpty(),
                            card.deeplink.orEmpty()
                        )
                    }
                )
            }
            val listViewDomain = ListView2(listStoreDomain, headerMessageDomain, listBrand)

            // The bottom sheet and each of its parts are optional. Labels, swipe action tracks,
            // the two entry buttons and the tracks stay null when absent, while missing texts
            // become empty strings.
            val bottomSheet = components.bottomSheet?.let { sheet ->
                EntryBottomSheet(
                    sheet.title.orEmpty(),
                    sheet.accessibilityText.orEmpty(),
                    sheet.odr.orEmpty(),
                    sheet.labels?.map { label ->
                        Label2(label.odr.orEmpty(), label.title.orEmpty(), label.accessibilityText.orEmpty())
                    },
                    sheet.swipeAction?.let { swipeAction ->
                        SwipeActionDomain(swipeAction.tracks?.let { trackMapper.mapTrack(it) })
                    },
                    sheet.primaryButton?.let { mapEntryButton(it) },
                    sheet.secondaryButton?.let { mapEntryButton(it) },
                    sheet.tracks?.let { trackMapper.mapTrack(it) }
                )
            }

            val buttonFab = components.buttonFab?.let { fab ->
                ButtonFab(
                    fab.title.orEmpty(),
                    fab.collapsed ?: false,
                    fab.tracks?.let { trackMapper.mapTrack(it) },
                    fab.deeplink.orEmpty()
                )
            }

            // A snackbar without initialTimer falls back to 60000L; its button and tracks stay
            // null when absent.
            val snackbar = components.snackbar?.let { bar ->
                SnackbarDomain(
                    bar.text.orEmpty(),
                    bar.accessibilityText.orEmpty(),
                    bar.durationSnackbar.orEmpty(),
                    bar.typeSnackbar.orEmpty(),
                    bar.initialTimer ?: 60000L,
                    bar.button?.let { button ->
                        ButtonSnackbar(
                            button.text.orEmpty(),
                            button.accessibilityText.orEmpty(),
                            button.tracks?.let { trackMapper.mapTrack(it) }
                        )
                    },
                    bar.tracks?.let { trackMapper.mapTrack(it) }
                )
            }

            // Navigation FAB buttons are required, but a missing list throws
            // IllegalArgumentException instead of RequiredFieldException, so a caller that catches
            // only RequiredFieldException will not catch this case.
            val buttonsFabNavigation = components.buttonsFabNavigation?.map { buttonDataMapper.mapButton(it) }
                ?: throw IllegalArgumentException("Required value was null.")

            // The accessibility state is only kept when both of its texts are present.
            val accessibility = components.accessibility?.state?.component?.let { component ->
                component.takeIf { !it.title.isNullOrEmpty() && !it.description.isNullOrEmpty() }
                    ?.let { AccessibilityStateComponent(it.title.toString(), it.description.toString()) }
            }?.let { AccessibilityState(it) }?.let { Accessibility2(it) }

            // Optional parts left null above are passed through as null; only the map model, list
            // view and navigation buttons are always filled.
            StaticConfigResponseDomain(
                mapModel,
                Components(listViewDomain, bottomSheet, buttonFab, snackbar, buttonsFabNavigation, accessibility)
            )
        }
    }

    /**
     * Fetches the dynamic filter configuration for the given filter keys and maps it through
     * dynamicConfigMapper's label, button, track and filter option helpers.
     */
    override suspend fun getDynamicConfig(filters: List<String>): DynamicConfigResponseDomain? {
        val response = try {
            remoteDataSource.getDynamicConfig(getAccessToken(), filters)
        } catch (t: Throwable) {
            // Any Throwable from the remote call gives a null result instead of an exception, but
            // failures while mapping the response below are not caught here.
            return null
        }
        return with(dynamicConfigMapper) {
            DynamicConfigResponseDomain(
                components = response.components?.let {
                    // Within a present bottom sheet, the title, the groups, each group's options
                    // and the buttons are required and throw IllegalArgumentException when null.
                    // Group options are mapped with false and bar tags with true as the second
                    // argument of mapFilterOptions.
                    ComponentsDomain(
                        filter = it.filter?.let { filterDataModel ->
                            FilterDomain(
                                bottomSheet = filterDataModel.bottomSheet?.let { bottomSheetDataModel ->
                                    FilterBottomSheetDomain(
                                        title = bottomSheetDataModel.title?.let(labelDataMapper::mapComponent)
                                            ?: throw IllegalArgumentException("Required value was null."),
                                        groups = bottomSheetDataModel.groups?.map { groupDataModel ->
                                            FilterGroupDomain(
                                                title = groupDataModel.title?.let(labelDataMapper::mapComponent),
                                                options = groupDataModel.options
                                                    ?.let { filterOptionDataModels ->
                                                        mapFilterOptions(
                                                            filterOptionDataModels,
                                                            false
                                                        )
                                                    }
                                                    ?: throw IllegalArgumentException("Required value was null.")
                                            )
                                        }
                                            ?: throw IllegalArgumentException("Required value was null."),
                                        buttons = bottomSheetDataModel.buttons?.map(buttonDataMapper::mapButton)
                                            ?: throw IllegalArgumentException("Required value was null."),
                                        tracks = bottomSheetDataModel.tracks?.let(trackMapper::mapTrack)
                                    )
                                },
                                bar = filterDataModel.bar?.let { bar ->
                                    FilterBarDomain(
                                        button = buttonDataMapper.mapButton(bar.button),
                                        tags = mapFilterOptions(bar.tags, true),
                                        tracks = trackMapper.mapTrack(bar.tracks)
                                    )
                                }
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Builds a brand search request with an empty filter list, whatever the params hold, plus the
     * optional location and the locally saved radius, then maps the response like the store
     * searches.
     */
    override suspend fun getBrandsList(params: GetBrandListParams) = getAccessToken().let { searchToken ->
        BrandRequestApiModel(
            filters = emptyList(),
            location = params.location?.let { dto ->
                LocationSearchApiModel(
                    searchPoint = dto.searchPoint?.let { PointApiModel(lat = it.lat, lng = it.lng) },
                    userPoint = PointApiModel(dto.userPoint.lat, dto.userPoint.lng)
                )
            },
            searchRadius = localDataSource.getSearchRadius().toDouble()
        ).run {
            try {
                // The request goes through the data source's searchStores method, and any
                // Throwable is wrapped in ApiErrorException labelled "SEARCH BRAND LIST:".
                remoteDataSource.searchStores(searchToken, this)
            } catch (ex: Throwable) {
                throw ApiErrorException("SEARCH BRAND LIST:", ex)
            }
        }
    }.run {
        // The response from the let block is the receiver here, so status and this refer to it;
        // only the exact status "error" is treated as failure.
        when (status) {
            "error" -> throw ApiErrorException("SEARCH BRAND LIST: Error to get data from search endpoint")
            else -> mapper.mapStoresResponse(this)
        }
    }

    /**
     * Resets the locally stored operation and search radius, saves the new operation, then fetches
     * and maps the initial configuration, saving the GPS-required flag once the mapping succeeds.
     */
    override suspend fun getInitialConfig(operation: String): InitialConfigDomain {
        localDataSource.clearOperationValue()
        localDataSource.clearSearchRadiusValue()
        // The operation is saved before the remote call, so if that call fails, later
        // getAccessToken calls already return the new operation and the old search radius is
        // already cleared.
        localDataSource.saveOperation(operation)
        // This call receives the operation directly as its argument and does not go through
        // getAccessToken.
        val remoteResponse = remoteDataSource.getInitialConfig(operation)
        // Booleans compare with == true, so null counts as false. Missing data is reported under
        // the label "model" and a missing header under "head". The header button is the first
        // element of buttons: a null list gives no button, while an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return InitialConfigDomain(
            data = remoteResponse.data?.let { data ->
                DataDomain(
                    withRestriction = data.withRestriction == true,
                    mapAvailable = data.mapAvailable == true,
                    isGpsRequired = data.isGpsRequired == true,
                    deeplink = data.deeplink.orEmpty()
                )
            } ?: throw RequiredFieldException("model"),
            components = remoteResponse.components?.let { components ->
                ComponentsDomain2(
                    header = components.header?.let { header ->
                        HeaderDomain2(
                            title = header.title.orEmpty(),
                            button = header.buttons?.get(0)?.let { mapper.mapInitButton(it) }
                        )
                    } ?: throw RequiredFieldException("head"),
                    main = components.main?.let { main ->
                        MainDomain(
                            locationModal = main.locationModal?.let { locationModal ->
                                LocationModalDomain(
                                    track = locationModal.track?.let { mapper.trackMapper.mapTrack(it) },
                                    title = locationModal.title.orEmpty(),
                                    image = locationModal.image.orEmpty(),
                                    description = locationModal.description.orEmpty(),
                                    closeButton = locationModal.closeButton?.let { mapper.mapInitButton(it) }
                                        ?: throw RequiredFieldException("closeButton"),
                                    buttons = locationModal.buttons?.let { mapper.mapButtons(it) }
                                        ?: throw RequiredFieldException("buttons"),
                                )
                            } ?: throw RequiredFieldException("locationModal"),
                            locationMeliModal = main.locationMeliModal?.let { mlModal ->
                                LocationMeliModalDomain(
                                    landingModal = mlModal.landingModal?.let { mapper.mapPermissionModal(it) }
                                        ?: throw RequiredFieldException("landingModal"),
                                    settingModal = mlModal.settingModal?.let { mapper.mapPermissionModal(it) }
                                        ?: throw RequiredFieldException("settingModal")
                                )
                            }
                        )
                    } ?: throw RequiredFieldException("main")
                )
            } ?: throw RequiredFieldException("components")
        ).also {
            // also runs only after the whole domain object has been built, so a
            // RequiredFieldException above leaves the GPS-required flag unsaved.
            localDataSource.saveGpsRequired(it.data.isGpsRequired)
        }
    }

    /**
     * Blocks the calling thread until both configs are loaded, fetching the static config first
     * and the dynamic config second. A static config failure propagates, while a dynamic config
     * remote failure only makes the second value null.
     */
    override fun getUnifyResponse(filters: List<String>) = runBlocking(EmptyCoroutineContext) {
        Pair(getStaticConfig(), getDynamicConfig(filters))
    }

    // The stored operation is sent as the first argument of every remote call.
    override suspend fun getAccessToken(): String = localDataSource.getOperation()
}
