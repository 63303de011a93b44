package com.quanerex.android.login.devicesigning.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.login.api.data.RequestSsoData
import com.quanerex.android.login.api.data.RequestUserData

/**
 * Single sign-on and user data for device signing.
 */
@Model
data class DeviceSigningInformation(val singleSignOnData: RequestSsoData?, val userData: RequestUserData?)
