/*
 * Defines the closed set of events the scanner screen can receive: a permission outcome, a cancel,
 * a scanned QR payload, an error message, a map of query parameters and a close request. Each
 * variant overrides toString with an "On"-prefixed label, so logs show names that differ from the
 * class names.
 */
package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.vo

sealed class ScannerUiEvent {

    data class PermissionResult2(
        val granted: Boolean
    ) : ScannerUiEvent() {
        override fun toString() = "OnPermissionResult(granted=$granted)"
    }

    object CancelProcessing : ScannerUiEvent() {
        /**
         * Equality is decided by type alone, and hashCode returns a fixed constant, so any two
         * references to this object compare and hash alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is CancelProcessing

        override fun hashCode(): Int = -511660548

        override fun toString() = "OnCancelProcessing"
    }

    data class Result2(
        val qrContent: String
    ) : ScannerUiEvent() {
        override fun toString() = "OnResult(qrContent=$qrContent)"
    }

    data class Error(
        val error: String
    ) : ScannerUiEvent() {
        override fun toString() = "OnError(error=$error)"
    }

    data class QueryParams(
        val queries: Map<String, String>
    ) : ScannerUiEvent() {
        override fun toString() = "OnGetQueryParams(queries=$queries)"
    }

    object Close : ScannerUiEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is Close

        override fun hashCode(): Int = -605944695

        override fun toString() = "OnClose"
    }
}
