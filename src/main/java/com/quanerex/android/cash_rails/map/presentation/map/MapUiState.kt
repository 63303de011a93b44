/*
 * Models each screen state of the store map as a closed set of subtypes. Loading on, loading off
 * and a bare empty screen are data-free singletons. The found-stores screen, the no-stores screen
 * and an error are classes that carry data. The data-carrying classes are plain classes that
 * hand-write equals, hashCode and toString over every constructor field, giving them
 * data-class-like value semantics. In each class, equals and hashCode read the same fields in the
 * same order, so states built from equal values compare equal and hash alike. A field added to one
 * of these methods must be added to the other two.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.MapPointTrack
import com.quanerex.android.cash_rails.map.presentation.map.model.MapRulesAttrs
import com.quanerex.android.cash_rails.map.presentation.map.model.ToolbarFilterAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs

internal sealed class MapUiState {

    /**
     * Data-free states are objects, so each has a single instance and compares equal only to
     * itself.
     */
    internal object ShowLoadingUiState : MapUiState()

    internal object HideLoadingUiState : MapUiState()

    /**
     * Carries everything the map draws when stores were found. The nullable fields track,
     * searchUserLocation, toolbarFilter, viewBrandsButton and mapRulesAttrs may be absent, while
     * the buttons and the no-internet text are always required.
     */
    internal class ShowStorePointsUiState(
        val track: TrackAttrs?,
        val userLocation: LatLng,
        val searchUserLocation: LatLng?,
        val isNearArea: Boolean,
        val toolbarFilter: ToolbarFilterAttrs?,
        val mapPointTracks: List<MapPointTrack>,
        val itemsCarousel: List<StoreDetailCardAttrs>,
        val searchButton: ButtonAttrs,
        val currentLocationButton: ButtonAttrs,
        val viewBrandsButton: ButtonAttrs?,
        val noInternetMessageSnackBar: String,
        val mapRulesAttrs: MapRulesAttrs?,
        val shouldPresentInSituBottomSheet: Boolean
    ) : MapUiState() {

        /**
         * Builds the hash as a base-31 polynomial over the fields in declaration order, letting
         * Int arithmetic wrap on overflow. Each step multiplies the running result by 31 and adds
         * the next field's hash. With just two fields hashing to 2 and 5, the result would be 31 *
         * 2 + 5 = 67, so reordering fields changes the value.
         */
        override fun hashCode(): Int {
            // Kotlin's Any?.hashCode() returns 0 for null, so nullable fields like track,
            // toolbarFilter and viewBrandsButton need no null check here. This gives the same
            // result as the explicit ?: 0 form used for searchUserLocation.
            var result = track.hashCode()
            result = 31 * result + userLocation.hashCode()
            result = 31 * result + (searchUserLocation?.hashCode() ?: 0)
            result = 31 * result + isNearArea.hashCode()
            result = 31 * result + toolbarFilter.hashCode()
            result = 31 * result + mapPointTracks.hashCode()
            result = 31 * result + itemsCarousel.hashCode()
            result = 31 * result + searchButton.hashCode()
            result = 31 * result + currentLocationButton.hashCode()
            result = 31 * result + viewBrandsButton.hashCode()
            result = 31 * result + noInternetMessageSnackBar.hashCode()
            result = 31 * result + mapRulesAttrs.hashCode()
            // Boolean hashes follow Java: true gives 1231 and false gives 1237. As the last step,
            // flipping this flag always changes the result by 6.
            result = 31 * result + shouldPresentInSituBottomSheet.hashCode()
            return result
        }

        /**
         * Lists every field by name; null fields print as the text null.
         */
        override fun toString(): String =
            "ShowStorePointsUiState(" +
                "track=$track, " +
                "userLocation=$userLocation, " +
                "searchUserLocation=$searchUserLocation, " +
                "isNearArea=$isNearArea, " +
                "toolbarFilter=$toolbarFilter, " +
                "mapPointTracks=$mapPointTracks, " +
                "itemsCarousel=$itemsCarousel, " +
                "searchButton=$searchButton, " +
                "currentLocationButton=$currentLocationButton, " +
                "viewBrandsButton=$viewBrandsButton, " +
                "noInternetMessageSnackBar=$noInternetMessageSnackBar, " +
                "mapRulesAttrs=$mapRulesAttrs, " +
                "shouldPresentInSituBottomSheet=$shouldPresentInSituBottomSheet)"

        /**
         * Returns false at the first field that differs. Kotlin's != is null-safe and calls each
         * type's own equals, so two null values compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowStorePointsUiState) return false

            if (track != other.track) return false
            if (userLocation != other.userLocation) return false
            if (searchUserLocation != other.searchUserLocation) return false
            if (isNearArea != other.isNearArea) return false
            if (toolbarFilter != other.toolbarFilter) return false
            // List equality checks size, then each element in order, so the same tracks in a
            // different order make the states unequal.
            if (mapPointTracks != other.mapPointTracks) return false
            if (itemsCarousel != other.itemsCarousel) return false
            if (searchButton != other.searchButton) return false
            if (currentLocationButton != other.currentLocationButton) return false
            if (viewBrandsButton != other.viewBrandsButton) return false
            if (noInternetMessageSnackBar != other.noInternetMessageSnackBar) return false
            if (mapRulesAttrs != other.mapRulesAttrs) return false
            if (shouldPresentInSituBottomSheet != other.shouldPresentInSituBottomSheet) return false

            return true
        }
    }

    /**
     * Stands for a search that found no stores. It keeps the shared map and button fields, adds
     * emptyMessageSnackBar and drops the point tracks, carousel items and bottom-sheet flag.
     */
    internal class ShowStoresEmptyUiState(
        val track: TrackAttrs?,
        val userLocation: LatLng,
        val searchUserLocation: LatLng?,
        val isNearArea: Boolean,
        val emptyMessageSnackBar: String,
        val toolbarFilter: ToolbarFilterAttrs?,
        val searchButton: ButtonAttrs,
        val currentLocationButton: ButtonAttrs,
        val viewBrandsButton: ButtonAttrs?,
        val noInternetMessageSnackBar: String,
        val mapRulesAttrs: MapRulesAttrs?
    ) : MapUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowStoresEmptyUiState) return false

            if (track != other.track) return false
            if (userLocation != other.userLocation) return false
            if (searchUserLocation != other.searchUserLocation) return false
            if (isNearArea != other.isNearArea) return false
            if (emptyMessageSnackBar != other.emptyMessageSnackBar) return false
            if (toolbarFilter != other.toolbarFilter) return false
            if (searchButton != other.searchButton) return false
            if (currentLocationButton != other.currentLocationButton) return false
            if (viewBrandsButton != other.viewBrandsButton) return false
            if (noInternetMessageSnackBar != other.noInternetMessageSnackBar) return false
            if (mapRulesAttrs != other.mapRulesAttrs) return false

            return true
        }

        override fun hashCode(): Int {
            var result = track.hashCode()
            result = 31 * result + userLocation.hashCode()
            result = 31 * result + (searchUserLocation?.hashCode() ?: 0)
            result = 31 * result + isNearArea.hashCode()
            result = 31 * result + emptyMessageSnackBar.hashCode()
            // The ?: 0 form yields the same value as calling hashCode on a nullable directly,
            // which is what ShowStorePointsUiState does.
            result = 31 * result + (toolbarFilter?.hashCode() ?: 0)
            result = 31 * result + searchButton.hashCode()
            result = 31 * result + currentLocationButton.hashCode()
            result = 31 * result + (viewBrandsButton?.hashCode() ?: 0)
            result = 31 * result + noInternetMessageSnackBar.hashCode()
            result = 31 * result + (mapRulesAttrs?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ShowStoresEmptyUiState(" +
                "track=$track, " +
                "userLocation=$userLocation, " +
                "searchUserLocation=$searchUserLocation, " +
                "isNearArea=$isNearArea, " +
                "emptyMessageSnackBar=$emptyMessageSnackBar, " +
                "toolbarFilter=$toolbarFilter, " +
                "searchButton=$searchButton, " +
                "currentLocationButton=$currentLocationButton, " +
                "viewBrandsButton=$viewBrandsButton, " +
                "noInternetMessageSnackBar=$noInternetMessageSnackBar, " +
                "mapRulesAttrs=$mapRulesAttrs)"
    }

    /**
     * Holds a failure: the operation string, the thrown exception and an ErrorCode.
     */
    internal class ShowErrorUiState(
        val operation: String,
        val errorType: Throwable,
        val errorCode: ErrorCode
    ) : MapUiState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowErrorUiState) return false

            if (operation != other.operation) return false
            // Throwable does not override equals, so unless the exception class does, two states
            // holding different exception instances compare unequal even when operation and
            // errorCode match.
            if (errorType != other.errorType) return false
            if (errorCode != other.errorCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = operation.hashCode()
            result = 31 * result + errorType.hashCode()
            result = 31 * result + errorCode.hashCode()
            return result
        }

        override fun toString(): String =
            "ShowErrorUiState(" +
                "operation=$operation, " +
                "errorType=$errorType, " +
                "errorCode=$errorCode)"
    }

    /**
     * A data-free empty state, separate from ShowStoresEmptyUiState, which carries the map fields
     * and a message.
     */
    internal object ShowEmptyUiState : MapUiState()
}
