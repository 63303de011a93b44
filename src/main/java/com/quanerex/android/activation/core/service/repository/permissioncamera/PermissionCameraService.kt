/*
 * Binds PermissionCameraApi to the ApiClient base, passing the flow taken from the ProductSpec,
 * which stays readable as a property.
 */
package com.quanerex.android.activation.core.service.repository.permissioncamera

import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.ProductSpec

class PermissionCameraService(val productSpec: ProductSpec) : ApiClient<PermissionCameraApi>(PermissionCameraApi::class.java, productSpec.flow) {

    companion object
}
