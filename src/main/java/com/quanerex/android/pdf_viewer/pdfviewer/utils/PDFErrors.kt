/*
 * Error kinds, each with a two-digit string code; the codes skip some numbers, such as 01 and 15.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

internal enum class PDFErrors(val code: String) {
    DEFAULT("00"),
    INVALID_URL("02"),
    NETWORK("03"),
    CONTENT_TYPE("04"),
    UNAUTHORIZED("05"),
    FORBIDDEN("06"),
    DOESNT_EXIST("07"),
    ERROR_FILE_ALREADY_EXISTS("10"),
    SERVER("11"),
    PERMISSION("12"),
    INSUFFICIENT_SPACE("13"),
    ERROR_DEVICE_NOT_FOUND("14"),
    ERROR_HTTP_DATA_ERROR("16"),
    ERROR_CANNOT_RESUME("17"),
    DOWNLOAD_PAUSED_ERROR("18"),
    DOWNLOAD_ENQUEUE_EXCEPTION("19"),
    DOWNLOAD_CANCELLATION_CALLBACK("20"),
    FAILED_DEPENDENCY_ERROR("21"),
    DOWNLOAD_INVALID_STATE("22"),
    DOWNLOAD_NETWORK_TIMEOUT("23"),
    FALLBACK_DOWNLOAD_ERROR("24"),
    FALLBACK_STREAMING_ERROR("25");

    companion object {
        /**
         * Looks up a constant by its exact, case-sensitive name, not by its code; a null or
         * unknown name gives null instead of the exception that valueOf throws.
         */
        @JvmStatic
        fun valueOfOrNull(name: String?) = PDFErrors.values().firstOrNull { it.name == name }
    }
}
