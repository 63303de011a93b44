/*
 * Callback that hands back device signing data, which may be null.
 */
package com.quanerex.android.authentication.sso.domain

import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData

internal interface GetDeviceSigningCompletion {

    fun onComplete(deviceSigningData: DeviceSigningData?)
}
