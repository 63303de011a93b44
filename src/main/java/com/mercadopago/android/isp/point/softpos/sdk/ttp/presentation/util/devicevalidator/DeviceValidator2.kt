/*
 * Declares a DeviceValidator implementation that keeps the given Application and VersionValidator
 * as private properties.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.util.devicevalidator

import android.app.Application
import com.mercadopago.android.isp.point.softpos.commons.VersionValidator

class DeviceValidator2(
    private val application: Application,
    private val validateVersion: VersionValidator,
) : DeviceValidator
