/*
 * Pushes a point list into the map view: it wraps the list in a new adapter, turns clustering on
 * or off and notifies the view of the changed data.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.cash_rails.map.presentation.map.adapter.MapPointAdapter
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.views.MapView

@Composable
internal fun UpdateMapPoints(
    mapView: MapView,
    mapPoints: List<MapPoint>,
    showCluster: Boolean,
) {
    // Reruns whenever the point list or the cluster flag changes, and builds a new adapter on
    // every run.
    LaunchedEffect(key1 = mapPoints, key2 = showCluster) {
        val mapPointAdapter = MapPointAdapter(mapPoints)

        mapView.showSearchInThisAreaButton(false)
        // Clustering is passed as 1 when showCluster is true and as 0 otherwise.
        mapView.setClusteringStatus(
            if (showCluster) {
                1
            } else {
                0
            },
        )
        mapView.setMapPointAdapter(mapPointAdapter)
        mapView.notifyDataSetChanged()
    }
}
