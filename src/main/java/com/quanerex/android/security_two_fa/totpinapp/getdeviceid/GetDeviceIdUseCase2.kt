package com.quanerex.android.security_two_fa.totpinapp.getdeviceid

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance
import com.quanerex.android.security_two_fa.totpinapp.shared.domain.SessionIdentity

class GetDeviceIdUseCase2(
    private val userIdProvider: SessionIdentity = SessionIdentity()
) {

    /**
     * Fetches the device id.
     *
     * @return A successful [Result] holding the device id when the current user id is among the stored
     * key aliases, or holding null when there is no device id or the user id is not among those aliases.
     * @throws TrackableException when the device id is blank, or when the user id or the alias list is null.
     */
    fun fetchDeviceId(): Result<String?> {
        // Result.map does not catch exceptions, so each TrackableException below escapes invoke
        // instead of becoming a failed Result.
        return Result.success(DeviceIdentifiers.deviceId)
            .map { deviceId ->
                deviceId?.let {
                    when {
                        it.isBlank() -> {
                            val exception = TrackableException("GetDeviceIdUseCase: Device id is empty.")

                            throw exception
                        }

                        else -> {
                            val currentUserId = userIdProvider.getCurrentUserId()
                                ?: run {
                                    val exception = TrackableException("GetDeviceIdUseCase: User id is null.")

                                    throw exception
                                }

                            // The key store is read only after a non-blank device id and a
                            // non-null user id are found.
                            val aliases = CryptographyInstance.keyManager().keyStore().aliases()
                                ?: run {
                                    val exception = TrackableException("GetDeviceIdUseCase: Alias list is null.")

                                    throw exception
                                }

                            // Returns the device id only when some key alias equals the current
                            // user id; otherwise null.
                            deviceId.takeIf { currentUserId in aliases }
                        }
                    }
                }
            }
    }

    companion object
}
