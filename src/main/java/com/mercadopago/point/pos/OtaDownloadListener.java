/*
 * Receives either the downloaded firmware stream or a download Failure.
 */
package com.mercadopago.point.pos;

import java.io.InputStream;

public interface OtaDownloadListener {
    void onFirmwareReceived(InputStream firmware);

    void onDownloadFailed(OTADownloaderService.Failure failure);
}
