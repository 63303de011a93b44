/*
 * Defines the QR widget's closed set of scanner failures as ScannerException subtypes, each with a
 * default message, covering QR resolving and parsing, camera permission, scanner pause and resume,
 * general scanner state, and deeplink checks. Every subtype except CustomScannerException passes a
 * null scanner state to the base class.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.exception

import com.quanerex.android.scanner.base.internal.exception.ScannerException

/**
 * A null message reaches the base class as an empty string through orEmpty. Overriding cause lets
 * each subtype attach the underlying throwable.
 */
internal sealed class QrWidgetScannerException(
    message: String?,
    currentState: String?,
    override val cause: Throwable?
) : ScannerException(message.orEmpty(), currentState) {

    class ResolveException(
        message: String? = "Error resolving QR",
        cause: Throwable? = null
    ) : QrWidgetScannerException(message, null, cause)

    class ResolveParsingException(
        message: String? = "Error parsing QR response",
        cause: Throwable? = null
    ) : QrWidgetScannerException(message, null, cause)

    class PermissionRevokedException(
        message: String? = "Camera permission was revoked."
    ) : QrWidgetScannerException(message, null, null)

    class PermissionPermanentlyDeniedException(
        message: String? = "Camera permission permanently denied."
    ) : QrWidgetScannerException(message, null, null)

    /**
     * Pause and resume failures must supply a cause, while the other subtypes that take one
     * default it to null.
     */
    class ScannerPauseException(
        message: String? = "Error pausing scanner",
        cause: Throwable
    ) : QrWidgetScannerException(message, null, cause)

    class ScannerResumeException(
        message: String? = "Error resuming scanner",
        cause: Throwable,
    ) : QrWidgetScannerException(message, null, cause)

    class ScannerStateException(
        message: String? = "Scanner error",
        cause: Throwable? = null
    ) : QrWidgetScannerException(message, null, cause)

    /**
     * expectedScheme and actualScheme are kept as separate fields and are not added to the message
     * text.
     */
    class DeeplinkSchemeInvalidException(
        message: String? = "Deeplink scheme is invalid for this flavor",
        val expectedScheme: String? = null,
        val actualScheme: String? = null
    ) : QrWidgetScannerException(message, null, null)

    class DeeplinkEmptyException(
        message: String? = "Deeplink must not be empty"
    ) : QrWidgetScannerException(message, null, null)

    /**
     * The only subtype that forwards a caller-supplied scanner state to the base class.
     */
    class CustomScannerException(
        message: String?,
        currentState: String?,
        cause: Throwable?
    ) : QrWidgetScannerException(message, currentState, cause)

    /**
     * Defined once here and never overridden, so every subtype reports exception type 15.
     */
    override fun getExceptionType() = 15
}
