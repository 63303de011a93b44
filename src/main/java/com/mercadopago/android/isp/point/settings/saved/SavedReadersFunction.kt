/*
 * Acts as a function object whose effect depends on kind. With kind 0, target is the activity and
 * the argument is a PoiType, and the result is the reader that ReaderFactory builds for that type.
 * With any other kind, the argument is the activity: Bluetooth and location permissions are
 * checked, and only when they are granted is the presenter held in target asked to check site
 * configurations.
 */
package com.mercadopago.android.isp.point.settings.saved

import com.google.android.gms.internal.mlkit_vision_face.S4
import com.mercadopago.mpos.fcu.utils.reader.ReaderFactory
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionsRequest
import com.mercadopago.point.pos.PoiType

class SavedReadersFunction(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val poiType = value as PoiType
                val activity = target as SavedReadersSettingsActivity
                activity.presenter as SavedReadersSettingsPresenter
                ReaderFactory.createReader(poiType)
            }
            else -> {
                val activity = value as SavedReadersSettingsActivity
                val permissions = PermissionsRequest.BluetoothAndLocationRequest
                val permissionResult = activity.permissionDelegate.hasPermissions(permissions)
                S4.a(activity, permissionResult)
                if (permissionResult) {
                    val presenter = target as SavedReadersSettingsPresenter
                    presenter.checkSiteConfigurations()
                }
                // Returns Unit so this branch still fits the Any? result type.
                Unit
            }
        }
}
