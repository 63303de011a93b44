/*
 * Forwards a permission result to the activity, which must implement IPermissionResult, or the
 * cast throws ClassCastException. The arguments reach I2 in swapped order.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions.context

import android.app.Activity
import com.mercadopago.payment.flow.fcu.utils.permissions.b as IPermissionResult

internal class ContextExtensionsRequestPermissionsResult(private val activity: Activity) : (Boolean, Map<String, Boolean>) -> Unit {
    override fun invoke(granted: Boolean, permissionsResults: Map<String, Boolean>) {
        (activity as IPermissionResult).I2(permissionsResults, granted)
    }
}
