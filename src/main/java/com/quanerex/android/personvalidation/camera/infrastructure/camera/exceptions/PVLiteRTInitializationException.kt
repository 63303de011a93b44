/*
 * Throwable whose message wraps the LiteRT native library load error text.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions

class PVLiteRTInitializationException(errorMessage: String?) :
    Throwable("LiteRT UnsatisfiedLinkError: Cannot load native library. Error: $errorMessage")
