/*
 * Picks the status publisher by device: Xiaomi MIUI devices get the shared
 * SemaphoreStatusPublisher, and all other devices get whatever TapAndPayHelperHolder's helper
 * creates.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher
import com.quanerex.android.nfcpayments.core.utils.DeviceUtils

object ValidatorFactory {

    /**
     * Creates the appropriate validator based on the device manufacturer.
     *
     */
    fun createValidator(context: Context): StatusPublisher {
        return if (DeviceUtils().isXiaomiMiuiDevice()) {
            SemaphoreStatusPublisher.getInstance(context)
        } else {
            // The context is not passed on this branch.
            TapAndPayHelperHolder.helper.create()
        }
    }
}
