/*
 * Implements FileActionHandler around the supplied request data and holds a lazily referenced
 * DownloadUtils object.
 */
package com.quanerex.android.merch_realestates.merchrealestates.downloadFile.handler

import com.quanerex.android.merch_realestates.merchrealestates.downloadFile.utils.DownloadUtils

class DownloadFileHandler (val requestFileActionData: RequestFileActionData) : FileActionHandler {

    private val downloadUtils by lazy { DownloadUtils }

}
