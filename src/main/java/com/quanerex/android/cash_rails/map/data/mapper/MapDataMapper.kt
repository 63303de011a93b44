/*
 * Converts the map feature's API response models into domain models, turning missing text into
 * empty strings and throwing RequiredFieldException when a mandatory nested object is absent. The
 * two public entry points are mapStoresResponse and mapPermissionModal. mapStoresResponse builds
 * each store's map pin and bottom card, then the toolbar, floating controls, tracks and messages.
 * Buttons that carry an instruction go through mapButton, which drives the shared
 * InstructionBuilder. Plain buttons go through mapInitButton, and every track object is passed to
 * TrackMapper.
 */
package com.quanerex.android.cash_rails.map.data.mapper

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.core.exception.RequiredFieldException
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.InstructionButtonApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.initconfig.ButtonsApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.initconfig.PermissionMeliModalApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.BottomCardApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.StoresResponseApiModel
import com.quanerex.android.cash_rails.map.domain.model.InstructionButtonDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ButtonDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ButtonsDomain
import com.quanerex.android.cash_rails.map.domain.model.initconfig.ModalDomain
import com.quanerex.android.cash_rails.map.domain.model.map.InstructionBuilder
import com.quanerex.android.cash_rails.map.domain.model.search.BadgeDomain
import com.quanerex.android.cash_rails.map.domain.model.search.BottomCardDomain
import com.quanerex.android.cash_rails.map.domain.model.search.BrandMessagesModel
import com.quanerex.android.cash_rails.map.domain.model.search.CostMessageDomain
import com.quanerex.android.cash_rails.map.domain.model.search.DistanceDomain
import com.quanerex.android.cash_rails.map.domain.model.search.FilterAssetsDomain
import com.quanerex.android.cash_rails.map.domain.model.search.FloatComponentDomain
import com.quanerex.android.cash_rails.map.domain.model.search.HighlightedBadgeDomain
import com.quanerex.android.cash_rails.map.domain.model.search.InfoTextDomain
import com.quanerex.android.cash_rails.map.domain.model.search.LocationDomain
import com.quanerex.android.cash_rails.map.domain.model.search.MapPinDomain
import com.quanerex.android.cash_rails.map.domain.model.search.MaxTransactionLimit
import com.quanerex.android.cash_rails.map.domain.model.search.Messages
import com.quanerex.android.cash_rails.map.domain.model.search.Pin
import com.quanerex.android.cash_rails.map.domain.model.search.PinDetail
import com.quanerex.android.cash_rails.map.domain.model.search.Rating
import com.quanerex.android.cash_rails.map.domain.model.search.Schedule
import com.quanerex.android.cash_rails.map.domain.model.search.Store
import com.quanerex.android.cash_rails.map.domain.model.search.StoreDetail
import com.quanerex.android.cash_rails.map.domain.model.search.StoreVerified
import com.quanerex.android.cash_rails.map.domain.model.search.StoresComponents
import com.quanerex.android.cash_rails.map.domain.model.search.StoresResponse
import com.quanerex.android.cash_rails.map.domain.model.search.Tag
import com.quanerex.android.cash_rails.map.domain.model.search.ToolbarFilter
import com.quanerex.android.cash_rails.map.domain.model.search.TracksDomain

/**
 * One instance holds a single InstructionBuilder that every mapButton call reuses, so the
 * builder's state is shared by all buttons mapped through this object.
 */
internal class MapDataMapper(
    private val trackMapper: TrackMapper,
    private val instructionBuilder: InstructionBuilder,
    private val andesButtonHierarchyMapper: ButtonHierarchyMapper
) {

    /**
     * Missing text and accessibility text become empty strings, while target falls back through
     * orEmpty. The button's own target goes into the domain object unchanged, even when the
     * instruction's target overrides it for the built action.
     */
    private fun mapButton(instructionButton: InstructionButtonApiModel, location: LocationDomain?): InstructionButtonDomain {
        val text: String = instructionButton.text ?: ""
        val target = instructionButton.target.orEmpty()
        val accessibilityText = instructionButton.accessibilityText ?: ""
        val hierarchy = andesButtonHierarchyMapper.parseHierarchy(instructionButton.hierarchy)
        // The instruction's own target takes precedence over the button's target
        val target2 = instructionButton.instruction?.target ?: instructionButton.target
        // The type, the target and the location are set on the shared builder immediately before
        // toInstruction. This keeps the set-then-build sequence together so the action reflects
        // this button's values, and the order should be kept if more setters are added.
        instructionBuilder.setType(instructionButton.instruction?.type)
        instructionBuilder.setTarget(target2)
        instructionBuilder.setLocation(location)
        val action = instructionBuilder.toInstruction()

        // A button without a track yields a null track rather than an empty one.
        val track = instructionButton.track?.let { trackMapper.mapTrack(it) }
        return InstructionButtonDomain(text, target, accessibilityText, hierarchy, action, track)
    }

    /**
     * Unlike mapButton, this builds no instruction and takes no location. action, text, icon and
     * target become empty strings when missing, but accessibilityText is passed through and may
     * stay null.
     */
    private fun mapInitButton(button: ButtonApiModel): ButtonDomain {
        val action = button.action.orEmpty()
        val text = button.text.orEmpty()
        val icon = button.icon.orEmpty()
        val target = button.target.orEmpty()
        val accessibilityText = button.accessibilityText
        val track = button.track?.let { trackMapper.mapTrack(it) }
        return ButtonDomain(action, text, accessibilityText, icon, target, track)
    }

    /**
     * The primary and secondary buttons are both mandatory, and a missing one throws before the
     * other is mapped. Both are mapped with a null location, so their actions carry no
     * coordinates.
     */
    private fun mapButtons(buttons: ButtonsApiModel): ButtonsDomain {
        val primaryButton = buttons.primary ?: throw RequiredFieldException("primaryButton")
        val primaryButtonDomainDomain = mapButton(primaryButton, null)
        val secondaryButton = buttons.secondary ?: throw RequiredFieldException("secondaryButton")
        val secondaryButtonDomain = mapButton(secondaryButton, null)
        return ButtonsDomain(primaryButtonDomainDomain, secondaryButtonDomain)
    }

    /**
     * Title, image and description default to empty strings, but a missing buttons object throws.
     * The modal therefore always contains two mapped instruction buttons.
     */
    fun mapPermissionModal(model: PermissionMeliModalApiModel): ModalDomain {
        val title = model.title ?: ""
        val image = model.image ?: ""
        val description = model.description ?: ""
        val buttons = mapButtons(model.buttons ?: throw RequiredFieldException("buttons"))
        return ModalDomain(title, description, image, buttons)
    }

    /**
     * The store, storeVerified and buttonDeeplink objects are required and throw when absent.
     * Every other section is optional and becomes null when the API omits it. The location is used
     * for the deeplink button only.
     */
    private fun mapBottomCard(model: BottomCardApiModel, location: LocationDomain?): BottomCardDomain {
        val store = model.store ?: throw RequiredFieldException("store")
        val storeType = store.type ?: ""
        val storeName = store.name ?: ""
        val storeBrandName = store.brandName ?: ""
        val storeThumbnail = store.thumbnail ?: ""
        val storeAccessibilityText = store.accessibilityText
        val storeDetailDomain =
            StoreDetail(storeType, storeName, storeBrandName, storeThumbnail, storeAccessibilityText)

        val storeVerified = model.storeVerified ?: throw RequiredFieldException("storeVerified")
        val storeVerifiedIcon = storeVerified.icon ?: ""
        // A missing check flag is treated as false, so the store shows as unverified.
        val storeVerifiedIsCheck = storeVerified.isCheck ?: false
        val storeVerifiedAccessibilityText = storeVerified.accessibilityText
        val storeVerifiedDomain =
            StoreVerified(storeVerifiedIcon, storeVerifiedAccessibilityText, storeVerifiedIsCheck)

        val distance = model.distance?.let {
            val distanceText = it.distance ?: ""
            val distanceIcon = it.icon ?: ""
            val distanceAccessibilityText = it.accessibilityText

            DistanceDomain(distanceText, distanceIcon, distanceAccessibilityText)
        }
        val rating = model.rating?.let {
            val ratingIcon = it.icon ?: ""
            val ratingAverage = it.average ?: ""
            val ratingCount = it.count ?: ""
            val ratingAccessibilityText = it.accessibilityText
            Rating(ratingIcon, ratingAverage, ratingCount, ratingAccessibilityText)
        }

        val schedule = model.schedule?.let {
            val scheduleTitle = it.title ?: ""
            val scheduleState = it.state
            val scheduleIcon = it.icon ?: ""
            val scheduleAccessibilityText = it.accessibilityText
            Schedule(scheduleTitle, scheduleState, scheduleIcon, scheduleAccessibilityText)
        }
        val highlightedBadge = model.highlightedBadge?.let {
            val badgeStatus = it.hierarchy ?: ""
            val badgeType = it.type ?: ""
            val badgeSize = it.size ?: ""
            val badgeIcon = it.icon ?: ""
            val badgeText = it.text ?: ""
            val badgeAccessibilityText = it.accessibilityText ?: ""
            HighlightedBadgeDomain(
                badgeStatus,
                badgeType,
                badgeSize,
                badgeIcon,
                badgeText,
                badgeAccessibilityText
            )
        }
        val infoText = model.infoText?.let {
            val infoTextText = it.text ?: ""
            val infoTextAccessibilityText = it.accessibilityText ?: ""
            InfoTextDomain(infoTextText, infoTextAccessibilityText)
        }

        val costMessage = model.costMessage?.let {
            val costMessageLabel = it.label ?: ""
            val costMessageType = it.type ?: ""
            val costMessageAccessibilityText = it.accessibilityText
            CostMessageDomain(costMessageLabel, costMessageType, costMessageAccessibilityText)
        }

        // A null badge list stays null, while an empty list maps to an empty list, so callers can
        // tell the two apart.
        val badges = model.badges?.map {
            val badgeLabel = it.label ?: ""
            val badgeType = it.type ?: ""
            val badgeAccessibilityText = it.accessibilityText ?: ""
            BadgeDomain(badgeLabel, badgeType, badgeAccessibilityText)
        }
        // This is the only button in the card that receives the location, so its built instruction
        // can carry the store's coordinates.
        val buttonDeeplink =
            mapButton(model.buttonDeeplink ?: throw RequiredFieldException("buttonDeeplink"), location)
        val transactionLimit = model.transactionLimit?.let {
            val value = it.label ?: ""
            val accessibilityText = it.accessibilityText
            MaxTransactionLimit(value, accessibilityText)
        }
        // thumbnailPill is forwarded as-is with no mapping or defaulting.
        val thumbnailPill = model.thumbnailPill

        return BottomCardDomain(
            storeVerified = storeVerifiedDomain,
            storeDetail = storeDetailDomain,
            distance = distance,
            rating = rating,
            schedule = schedule,
            highlightedBadge = highlightedBadge,
            infoText = infoText,
            costMessage = costMessage,
            badges = badges,
            buttonDeeplink = buttonDeeplink,
            transactionLimit = transactionLimit,
            thumbnailPill = thumbnailPill
        )
    }

    /**
     * Every store must have a map pin with default and selected pins, a location and a bottom
     * card. One store missing any of these makes the whole call throw rather than skipping that
     * store.
     */
    fun mapStoresResponse(model: StoresResponseApiModel): StoresResponse {
        // The redirect is read independently of components, so a response with a redirect and no
        // components yields StoresResponse(redirect, null).
        val redirect = model.model?.redirect
        // When components is null, no required-field checks below run and storesComponents is
        // null.
        val storesComponents = model.components?.let { components ->
            val stores = components.stores?.map {
                val id = it.id ?: ""
                // it.mapPin is smart-cast after this null check, which is why the next lines read
                // it.mapPin.pin without a safe call.
                val mapPin = it.mapPin ?: throw RequiredFieldException("mapPin")
                val track = mapPin.track?.let { trackMapper.mapTrack(it) }
                val pin = it.mapPin.pin ?: throw RequiredFieldException("pin")
                val pinDefault = pin.pinDefault ?: throw RequiredFieldException("pinDefault")
                val pinDefaultId = pinDefault.id ?: ""
                val pinDefaultDomain = PinDetail(pinDefaultId)

                val pinSelected = pin.pinSelected ?: throw RequiredFieldException("pinSelected")
                val pinSelectedId = pinSelected.id ?: ""
                val pinSelectedDomain = PinDetail(pinSelectedId)

                val pinDomain = Pin(pinDefaultDomain, pinSelectedDomain)
                val locationModel = (mapPin.location ?: throw RequiredFieldException("location"))
                // A missing coordinate becomes 0.0 on its own axis. For example, lat 19.4 with no
                // lng gives LocationDomain(19.4, 0.0).
                val locationLatitude = locationModel.lat ?: 0.0
                val locationLongitude = locationModel.lng ?: 0.0
                val locationDomain = LocationDomain(locationLatitude, locationLongitude)
                val mapPinDomain = MapPinDomain(track, pinDomain, locationDomain)

                val bottomCard = it.bottomCard ?: throw RequiredFieldException("bottomCard")

                // The location was already required above, so this model is never null here.
                // bottomCardLocation therefore always holds the same coordinates as the pin's
                // locationDomain.
                val bottomCardLocationModel = it.mapPin.location
                val bottomCardLocationLatitude = bottomCardLocationModel?.lat ?: 0.0
                val bottomCardLocationLongitude = bottomCardLocationModel?.lng ?: 0.0
                val bottomCardLocation =
                    bottomCardLocationModel?.let { LocationDomain(bottomCardLocationLatitude, bottomCardLocationLongitude) }

                val bottomCardDomain = mapBottomCard(bottomCard, bottomCardLocation)
                Store(id, mapPinDomain, bottomCardDomain)
            }

            // Brand cards are mapped with a null location, so their deeplink instructions carry no
            // coordinates, unlike store cards.
            val brands = components.brands?.map { mapBottomCard(it, null) }
            val toolbarFilter = components.toolbar?.let {
                // When a toolbar is present, its tags list is mandatory, although an empty list is
                // accepted. Target, label, accessibility text and selection state are copied
                // without defaults.
                val tags = (it.tags?.map { tag ->
                    val target = tag.target
                    val label = tag.label
                    val tagAccessibilityText = tag.accessibilityText
                    val isSelected = tag.isSelected
                    val track = tag.track?.let { trackMapper.mapTrack(it) }

                    Tag(target, label, tagAccessibilityText, isSelected, track)
                } ?: throw RequiredFieldException("tags"))

                // The filter button itself is optional, but its assets are required. A toolbar
                // with no filterButton therefore throws at the next line even though buttonFilter
                // would be null.
                val buttonFilter = it.filterButton?.let { mapInitButton(it) }
                val filterAssets = it.filterButton?.assets ?: throw RequiredFieldException("filterAssets")
                val filterAssetsIcon = filterAssets.filtersIcon.orEmpty()
                val filterAssetsSelectedIcon = filterAssets.filtersSelectedIcon.orEmpty()
                val filterAssetsDomain = FilterAssetsDomain(filterAssetsIcon, filterAssetsSelectedIcon)
                ToolbarFilter(tags, buttonFilter, filterAssetsDomain)
            }

            // The floating components are mandatory whenever components is present. The same
            // applies to the search-this-area and current-location buttons, and each missing one
            // throws.
            val floatComponentModel = components.floatComponents ?: throw RequiredFieldException("stores")
            val searchThisAreaModel = floatComponentModel.searchThisAreaButton ?: throw RequiredFieldException("schedule")
            val searchThisAreaDomain = mapInitButton(searchThisAreaModel)

            val currentLocationModel =
                floatComponentModel.currentLocationButton ?: throw RequiredFieldException("currentLocationButton")
            val currentLocationDomain = mapInitButton(currentLocationModel)

            // Missing snack bar messages become empty strings, so the domain never sees null text
            // here.
            val emptyMessageSnackBar = floatComponentModel.emptyMessageSnackBar ?: ""
            val noInternetMessageSnackBar = floatComponentModel.noInternetMessageSnackBar ?: ""

            // The view-brands button is optional and stays null when absent, unlike the two
            // buttons above.
            val viewBrandsButtonModel = floatComponentModel.viewBrandsButton
            val viewBrandsButtonDomain = viewBrandsButtonModel?.let { mapInitButton(it) }

            val floatComponentsDomain = FloatComponentDomain(
                searchThisAreaDomain,
                currentLocationDomain,
                viewBrandsButtonDomain,
                emptyMessageSnackBar,
                noInternetMessageSnackBar
            )
            // Each of the map and list tracks is mapped separately and may be null. If the tracks
            // object is present but both entries are missing, the result is TracksDomain(null,
            // null).
            val tracks = components.tracks?.let {
                val map = it.map?.let { trackMapper.mapTrack(it) }
                val list = it.list?.let { trackMapper.mapTrack(it) }
                TracksDomain(map, list)
            }

            // A messages object without a brand entry still produces Messages(null). Brand title
            // and description default to empty strings.
            val messages = components.messages?.let { messages ->
                val brandMessage = messages.brand?.let {
                    val brandTitle = it.title ?: ""
                    val brandDescription = it.description ?: ""
                    BrandMessagesModel(brandTitle, brandDescription)
                }
                Messages(brandMessage)
            }

            // The arguments are positional, so reordering the StoresComponents constructor
            // parameters would silently swap same-typed values.
            StoresComponents(stores, brands, toolbarFilter, floatComponentsDomain, tracks, messages)
        }

        return StoresResponse(redirect, storesComponents)
    }
}
