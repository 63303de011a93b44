package com.mercadopago.android.isp.point.softpos.mpoc.mpp

/**
 * Thrown when the MPP SDK fails to initialize after an update.
 */
class SdkInitCrashException(cause: Throwable) : Exception("MPP SDK init failed — post-update", cause)
