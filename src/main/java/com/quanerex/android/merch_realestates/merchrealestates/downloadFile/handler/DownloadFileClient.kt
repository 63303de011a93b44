/*
 * Sets up the file-download REST service for one base URL as soon as it is built: downloadService
 * gets that URL and a FileDownloadApi created by a RestClient builder pointed at it. The finish
 * listener is stored as given for callers to use.
 */
package com.quanerex.android.merch_realestates.merchrealestates.downloadFile.handler

import com.quanerex.android.merch_realestates.merchrealestates.downloadFile.service.FileDownloadApi
import com.quanerex.android.merch_realestates.merchrealestates.downloadFile.service.FileDownloadServiceConfig
import com.quanerex.android.restclient.RestClient

class DownloadFileClient(
    baseUrl: String,
    val fileDownloadFinishListener: FileDownloadFinishListener
) {

    val downloadService: FileDownloadServiceConfig = FileDownloadServiceConfig()
        .apply {
            this.baseUrl = baseUrl
            RestClient.sharedConfigurator
            api = RestClient.RestClientBuilder()
                .baseUrl(this.baseUrl)
                .createService(FileDownloadApi::class.java)
        }

    companion object
}
