/*
 * Holds liveness result fields whose setters are private, so outside code can read them but not
 * assign them. Values start as null, zero, false, an empty blob, and compatible set to true.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
public open class ResultModel : AbstractModel() {
    public var callbackUrl: String? = null
        private set
    public var livenessResult = 0
        private set
    public var livenessResultMessage: String? = null
        private set
    public var livenessSuccess = false
        private set
    public var notificationToDevice: NotificationToDevice? = null
        private set
    public var livenessResultBlob = ""
        private set
    public var compatible: Boolean = true
        private set
}
