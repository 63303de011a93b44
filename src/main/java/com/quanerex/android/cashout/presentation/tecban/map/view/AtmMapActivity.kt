/*
 * Runs the ATM map screen. onCreate configures and starts the map view and registers a search
 * callback that asks the presenter for the ATMs nearest the center of each newly searched area.
 * onStart links the presenter's location handler back to the presenter, then either requests a
 * location fix or starts the permission flow. Permission results arrive in onEvent. The map is
 * reached only through the nullable binding, which onDestroy clears.
 */
package com.quanerex.android.cashout.presentation.tecban.map.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.camera.camera2.internal.s0
import bo.app.p1
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.ActivityAtmMapBinding
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.presentation.tecban.map.presenter.AtmMapPresenter
import com.quanerex.android.commons.location.model.Geolocation
import com.quanerex.android.maps.MapPoint
import com.quanerex.android.maps.SearchResultMapPoint
import com.quanerex.android.maps.SimpleSearchInterface
import com.quanerex.android.maps.search.c
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.permission.permissions.PermissionsResultEvent

class AtmMapActivity :
    CashOutActivity<AtmMapView, AtmMapPresenter>(),
    AtmMapView,
    c {
    /**
     * This is null before onCreate and after onDestroy, so any method that reaches the map through
     * binding?. does nothing then.
     */
    private var binding: ActivityAtmMapBinding? = null
    private var cluster: AtmCluster? = null
    /**
     * These are the points getOrCreateCluster builds from; while the list is empty, no cluster is
     * returned.
     */
    private var mapPoints: ArrayList<MapPoint> = ArrayList()
    /**
     * Holds the bounds from the previous N2 call, compared by value to tell whether the area
     * changed.
     */
    private var lastSearchBounds: LatLngBounds? = null
    private var searchEnabled = false

    /**
     * This becomes true only after mapView.init runs, so it stays false if binding or mapView is
     * null.
     */
    private var mapInitialized = false // Bandera para verificar si el mapa ya fue inicializado.


    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Builds the cluster once from all mapPoints, with the first point as the second argument,
     * then returns the cached one. It returns null whenever mapPoints is empty, even if a cluster
     * is cached.
     */
    private fun getOrCreateCluster(): AtmCluster? {
        return if (mapPoints.isNotEmpty()) {
            cluster ?: AtmCluster(mapPoints, mapPoints[DEFAULT_INDEX]).also {
                cluster = it
            }
        } else {
            null
        }
    }

    /**
     * Stores the bounds and returns true whenever they differ from the stored ones. For example,
     * bounds A, A, B give true, false, true. A null first value is stored as null, so the next
     * call is treated as a first call again.
     */
    override fun N2(
        latLngBounds: LatLngBounds?,
        oldCenter: LatLng,
        newCenter: LatLng?,
        vararg newCenters: LatLng?
    ): Boolean {
        if (lastSearchBounds == null) {
            lastSearchBounds = latLngBounds
            return true
        }

        return if (lastSearchBounds != latLngBounds) {
            lastSearchBounds = latLngBounds
            true
        } else {
            false
        }
    }

    /**
     * loadClosestAtms calls this when the ATM request throws; it does nothing once binding is
     * cleared.
     */
    fun showConnectionError() {
        binding?.mapView?.let {
            com.quanerex.android.andesui.snackbar.d(
                this,
                it,
                AndesSnackbarType.ERROR,
                getString(R.string.cashout_tecban_connection_error_message),
                AndesSnackbarDuration.SHORT
            ).o()
        }
    }

    override fun getMvpView(): AtmMapView {
        return this
    }

    override fun createPresenter(): AtmMapPresenter {
        return AtmMapPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtmMapBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        supportActionBar?.title = getString(R.string.cashout_tecban_map_title)

        // Asegúrate de que el mapa se inicialice correctamente.
        if (!mapInitialized) {
            // Every setting below is applied before mapView.init, and showUserLocation only after
            // it.
            binding?.mapView?.let { mapView ->
                mapView.setMapItemsType(3)
                mapView.setClusteringStatus(0)
                mapView.enablePinSelectedAnimation(true)
                mapView.setCustomViewProvider(p1(this, 8))
                mapView.setSearchInThisAreaVisibilityCalculator(this)
                mapView.setSearchInterface(object : SimpleSearchInterface() {
                    // The search uses the center of the new bounds, not its corners.
                    override fun onNewAreaSearch(latLngBounds: LatLngBounds) {
                        getPresenter().getClosestAtms(
                            latLngBounds.center.latitude,
                            latLngBounds.center.longitude
                        )
                        // The cluster's a moves to the new center only when a cluster already
                        // exists and mapPoints is non-empty. Otherwise getOrCreateCluster returns
                        // null and nothing changes.
                        cluster?.let {
                            latLngBounds.center.let { center ->
                                getOrCreateCluster()?.a = MapPoint(center.latitude, center.longitude)
                            }
                        }
                    }

                    override fun onNewQuery(query: String) {
                        // No se hace nada aquí.
                    }

                    override fun onMyLocationClick() {
                        // No se hace nada aquí.
                    }

                    override fun onSearchResultClick(mapPoint: SearchResultMapPoint) {
                        // No se hace nada aquí.
                    }
                })
                mapView.hideSearchBar()
                mapView.showCards()
                mapView.setZoom(15f)

                // Inicializamos el mapa.
                mapView.init(supportFragmentManager)
                mapView.showUserLocation()

                // Marca el mapa como inicializado.
                mapInitialized = true
            }
        }
    }

    /**
     * Clearing binding turns later calls such as showConnectionError and updateUserLocation into
     * no-ops instead of touching a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        cluster = null
        binding = null
    }

    /**
     * Only request code 125 is handled, the same code used to start EnableLocationActivity. If the
     * permission is denied and no rationale can be shown, EnableLocationActivity opens. If it is
     * granted, a fix is requested. If it is denied but a rationale can still be shown, nothing
     * happens.
     */
    fun onEvent(event: PermissionsResultEvent) {
        if (event.requestCode == 125) {
            val permissionGranted =
                event.areGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            if (!permissionGranted && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // El usuario rechazó el permiso (con "No volver a preguntar").
                // Inicia una actividad para guiar al usuario a encender la ubicación en la configuración.
                startActivityForResult(
                    Intent(this, EnableLocationActivity::class.java),
                    125
                )
            } else if (permissionGranted) {
                // Si el permiso es concedido, procedemos a obtener la ubicación.
                getPresenter().locationHandler.requestLocation()
            }
        }
    }


    /**
     * The handler's presenter is set before the requestLocation call below. A fix is requested
     * only when PermissionComponent reports both coarse and fine location. Otherwise the
     * permission flow is posted to the UI thread, and nothing happens if presenter.view is null.
     */
    override fun onStart() {
        super.onStart()
        val presenter = getPresenter()

        // Configuración inicial del manejador de ubicación.
        presenter.locationHandler.presenter = presenter

        // Verifica si el presenter está asociado a una vista válida.
        val view = presenter.view
        if (view != null) {
            val component = view as AtmMapActivity
            val permission = component.getComponent(PermissionComponent::class.java)

            if ((permission?.doGetPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == true &&
                        component.getComponent(PermissionComponent::class.java)
                            ?.doGetPermission(Manifest.permission.ACCESS_FINE_LOCATION) == true)
            ) {
                presenter.locationHandler.requestLocation()


            } else {
                // Si los permisos no están concedidos, solicitarlos.
                val activity = presenter.view as AtmMapActivity?
                if (activity != null) {
                    val datasecurity = com.quanerex.android.permission.dataprivacy.d(s0(2), s0(3))
                    activity.runOnUiThread(
                        com.quanerex.android.permission.dataprivacy.c(
                            datasecurity,
                            activity,
                        ),
                    )
                }
            }
        }
    }



    /**
     * The first fix sets the location, shows the marker and refreshes the map data. Later fixes
     * only move the existing marker.
     */
    fun updateUserLocation(userLocation: Geolocation) {
        binding?.mapView?.let { mapView ->
            if (mapView.userLocation == null) {
                // Configura la ubicación inicial si aún no está configurada.
                mapView.setUserLocation(userLocation.latitude, userLocation.longitude)
                mapView.showUserLocation()
                mapView.notifyDataSetChanged()
            } else {
                // Actualiza la ubicación del marcador dinámicamente.
                mapView.setUserLocation(userLocation.latitude, userLocation.longitude)
                mapView.updateUserMarkerLocation()
            }
        }
    }



}
