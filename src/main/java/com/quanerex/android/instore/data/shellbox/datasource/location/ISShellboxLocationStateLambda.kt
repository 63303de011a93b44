package com.quanerex.android.instore.data.shellbox.datasource.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.quanerex.android.instore.domain.shellbox.model.LocationDenied
import com.quanerex.android.instore.domain.shellbox.model.LocationEnabled
import com.quanerex.android.instore.domain.shellbox.model.LocationGranted
import com.quanerex.android.instore.domain.shellbox.model.LocationState

/**
 * Reports the current [LocationState].
 *
 * Orden de chequeo: permiso de ubicacion primero, despues los proveedores
 * del sistema (GPS/red).
 */
internal class ISShellboxLocationStateLambda(
    private val context: Context,
    private val locationManager: Lazy<LocationManager?>,
) {

    /**
     * The permission is checked before the LocationManager is touched, so the lazy manager is only
     * resolved once the permission check passes.
     */
    suspend operator fun invoke(): LocationState {
        val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission != PackageManager.PERMISSION_GRANTED) return LocationGranted
        // A missing LocationManager, or neither GPS nor network enabled, yields LocationDenied.
        return if (locationManager.value?.activeProviderEnabled() == true) LocationEnabled
        else LocationDenied
    }

    // Each provider is queried on its own; a failing query counts as disabled.
    private fun LocationManager.activeProviderEnabled(): Boolean =
        runCatching { isProviderEnabled(LocationManager.GPS_PROVIDER) }.getOrDefault(false) ||
            runCatching { isProviderEnabled(LocationManager.NETWORK_PROVIDER) }.getOrDefault(false)
}
