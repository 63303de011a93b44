/*
 * Holds the BindDeviceService that BindDeviceRepository creates on its first call and reuses on
 * later calls.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingdevice.infrastructure.networking.restadapter

import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.infrastructure.service.BindDeviceService

internal class BindDeviceRestAdapter {

    internal var service: BindDeviceService? = null
}
