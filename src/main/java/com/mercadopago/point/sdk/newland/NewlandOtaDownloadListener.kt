/*
 * Saves a downloaded Newland firmware package in the app's external downloads directory and picks
 * the next step from the controller's state. If a start was requested while the stage is still
 * START, it launches a NewlandOtaTask on a new thread; otherwise it sets the stage to PROGRESS and
 * hands the zip to the reader device for installation. A failed save gives SETUP_ERROR, and a
 * failed download gives NO_UPDATE_REQUIRED or SERVER_COMM_ERROR.
 */
package com.mercadopago.point.sdk.newland

import android.os.Environment
import com.mercadopago.point.pos.OTADownloaderService
import com.mercadopago.point.pos.OTAUpdateController
import com.mercadopago.point.pos.OtaDownloadListener
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.concurrent.thread

class NewlandOtaDownloadListener(private val controller: NewlandOTAController) :
    OtaDownloadListener {
    override fun onFirmwareReceived(inputStream: InputStream) {
        val dstPath = with(controller.context) {
            try {
                val downloadDir =
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val dstFile = File(downloadDir, "mapp_Example_ME30S.zip")
                // readBytes holds the whole package in memory before writing it; an IOException
                // yields null.
                dstFile.writeBytes(inputStream.readBytes())
                dstFile.absolutePath
            } catch (e: IOException) {
                null
            }
        }

        if (dstPath != null) {
            if (controller.startRequested && controller.stage == NewlandOTAController.UpdateStage.START) {
                // Mode 2 falls into NewlandOtaTask's else branch, which reports CANCELLING and
                // stops the reader instead of installing the package.
                thread(block = NewlandOtaTask(controller, 2))
            } else {
                // Continue the update process
                controller.stage = NewlandOTAController.UpdateStage.PROGRESS
                controller.readerController?.device?.updateAppforzip(
                    controller.context,
                    dstPath,
                    NewlandOTADownloadCallback(controller)
                )
            }
        } else {
            controller.notifyState(OTAUpdateController.State.SETUP_ERROR)
        }
    }

    override fun onDownloadFailed(failure: OTADownloaderService.Failure) {
        if (failure == OTADownloaderService.Failure.NO_UPDATE_AVAILABLE) {
            controller.notifyState(OTAUpdateController.State.NO_UPDATE_REQUIRED)
        } else {
            controller.notifyState(OTAUpdateController.State.SERVER_COMM_ERROR)
        }
    }
}
