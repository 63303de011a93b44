/*
 * Wraps the device SDK's id lookup as a suspend function returning a Result, which
 * CardFormContainer unwraps with a fallback.
 */
package com.quanerex.android.cardform.di

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers

internal suspend fun getDeviceId(): Result<String> = DeviceIdentifiers.getDeviceId()
