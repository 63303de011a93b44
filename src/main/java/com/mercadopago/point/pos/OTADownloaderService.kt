package com.mercadopago.point.pos

/**
 * Fetches a reader's firmware over the air. The outcome reaches an [OtaDownloadListener]: the
 * firmware stream, or one of these failures.
 */
interface OTADownloaderService {

    enum class Failure {
        /** The server knows no firmware for this reader. */
        NOT_FOUND,

        /** The reader already runs the latest firmware. */
        NO_UPDATE_AVAILABLE,

        /** An update exists but its download failed. */
        DOWNLOAD_FAILED,
    }
}
