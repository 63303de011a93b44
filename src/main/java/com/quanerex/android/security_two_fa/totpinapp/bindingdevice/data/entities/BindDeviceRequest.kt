/*
 * Pairs a verification code with the group and device profile ids it goes with.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities

data class BindDeviceRequest(
    val verificationCode: String,
    val bindDeviceBody: BindDeviceBody
)
