/*
 * Receives a downloaded BBPOS update package, saves it as bbpos-update.zip in the app's external
 * downloads directory, extracts it into that same directory and then starts whichever update step
 * is still pending. Config comes first: when the controller reports the config is not up to date,
 * the extracted config.hex path is put into the controller's OTA params and a remote config update
 * is started on the wrapped OTA controller, with failures turned into OTA results on the wrapper's
 * listener. Only when the config is current does it start the firmware update. A failed save,
 * extraction or download ends in an error state on the controller.
 */
package com.mercadopago.point.sdk.bbpos.bluetooth

import android.os.Environment
import com.bbpos.bbdevice.ota.BBDeviceNotConnectedException
import com.bbpos.bbdevice.ota.BBDeviceOTAController
import com.bbpos.bbdevice.ota.NoInternetConnectionException
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog.logDebug
import com.mercadopago.point.pos.OTADownloaderService
import com.mercadopago.point.pos.OTAUpdateController
import com.mercadopago.point.pos.OtaDownloadListener

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class BbposUpdateListener(private val controller: BbposBluetoothOtaController) : OtaDownloadListener {

    override fun onFirmwareReceived(data: InputStream?) {
        // Null input skips the save and leads to SETUP_ERROR below; an IOException while copying
        // is logged and also yields null.
        val filePath = data?.run {
            try {
                val downloadDir = controller.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadDir, "bbpos-update.zip")
                val outputStream: OutputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var size = this.read(buffer)
                // read blocks until at least one byte is available or returns -1 at the end of the
                // stream, so the loop ends only at the end of the data.
                while (size > 0) {
                    outputStream.write(buffer, 0, size)
                    size = this.read(buffer)
                }
                file.absolutePath
            } catch (e: IOException) {
                e.toString().logDebug()
                null
            }
        }
        // Yields the zip's own path, not a directory, on success; any exception, including a
        // rejected entry, is logged and yields null, which ends in SETUP_ERROR.
        val unzippedPath = filePath?.let { zipPath ->
            val resultFile = File(zipPath)
            try {
                val fis = FileInputStream(resultFile)
                val zis = ZipInputStream(BufferedInputStream(fis))
                var ze: ZipEntry?

                val buffer = ByteArray(1024)
                val unzippedDir = resultFile.parentFile
                // nextEntry returns null after the last entry; also stores each entry in ze so the
                // body can read it.
                while ((zis.nextEntry.also { ze = it }) != null) {
                    val zipEntry = ze ?: break
                    val fileName = zipEntry.name
                    // Reject entries that would be extracted outside the target directory
                    if (!File(unzippedDir, fileName).canonicalPath.startsWith(unzippedDir.canonicalPath + File.separator)) {
                        // For example, an entry named ../x resolves to the parent of the downloads
                        // directory and fails the check, which aborts extraction of the whole
                        // package.
                        throw IOException("Invalid zip entry: $fileName")
                    }
                    // File entries are written straight into their resolved path, so their parent
                    // folders must already exist, for example from an earlier directory entry.
                    if (!zipEntry.isDirectory) {
                        val newFile = File(unzippedDir, fileName)
                        val fileOutputStream = FileOutputStream(newFile)
                        var count: Int
                        while (zis.read(buffer).also { count = it } != -1) {
                            fileOutputStream.write(buffer, 0, count)
                        }
                        fileOutputStream.close()
                    } else {
                        val folderFile = File(unzippedDir, fileName)
                        folderFile.mkdirs()
                    }
                    zis.closeEntry()
                }
                zis.close()
                zipPath
            } catch (e: Exception) {
                e.toString().logDebug()
                null
            }
        }
        if (unzippedPath != null) {
            // CALL BBPOS UPDATE
            File(unzippedPath).parentFile

            // A cancellation that arrived during the download or extraction stops here, before
            // anything is started on the device.
            if (controller.state == OTAUpdateController.State.CANCELLING || controller.state == OTAUpdateController.State.CANCELLED) {
                return
            }

            // With both config and firmware out of date, only the config update starts here; this
            // method does not start the firmware update in that case.
            if (!controller.configUpToDate) {
                // Install the config file extracted from the downloaded ZIP
                val params = controller.otaParams
                try {
                    val downloadDir = controller.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    // Extraction places config.hex here only when the zip holds it at its root,
                    // because entries are extracted relative to the zip's own directory, which is
                    // the downloads directory.
                    val configFile = File(downloadDir, "config.hex")
                    params["encHexFilePath"] = configFile.absolutePath
                    val wrapper = controller.wrapper
                    val listener = wrapper.listener
                    // Each start failure is reported through the listener's remote config result
                    // callback, like a real result: no device connection gives DEVICE_COMM_ERROR,
                    // no internet gives SERVER_COMM_ERROR and anything else gives FAILED.
                    try {
                        wrapper.otaController.startRemoteConfigUpdate(params)
                    } catch (e: BBDeviceNotConnectedException) {
                        BBPOSBTDeviceUpdateControllerWrapperImpl.logException(
                            e,
                            "BBPOSBTDeviceUpdateControllerWrapperImpl.startRemoteConfigUpdate()"
                        )
                        listener.onReturnRemoteConfigUpdateResult(BBDeviceOTAController.OTAResult.DEVICE_COMM_ERROR, null)
                    } catch (e: NoInternetConnectionException) {
                        BBPOSBTDeviceUpdateControllerWrapperImpl.logException(
                            e,
                            "BBPOSBTDeviceUpdateControllerWrapperImpl.startRemoteConfigUpdate()"
                        )
                        listener.onReturnRemoteConfigUpdateResult(BBDeviceOTAController.OTAResult.SERVER_COMM_ERROR, null)
                    } catch (e: Exception) {
                        BBPOSBTDeviceUpdateControllerWrapperImpl.logException(
                            e,
                            "BBPOSBTDeviceUpdateControllerWrapperImpl.startRemoteConfigUpdate()"
                        )
                        listener.onReturnRemoteConfigUpdateResult(BBDeviceOTAController.OTAResult.FAILED, null)
                    }
                } catch (ex: Exception) {
                    // Reached for failures outside the start call, such as getting the downloads
                    // directory or writing the params.
                    ex.toString().logDebug()
                    controller.notifyState(OTAUpdateController.State.SETUP_ERROR)
                }
            } else if (!controller.firmwareUpToDate) {
                controller.startFirmwareUpdate()
            }
        } else {
            controller.notifyState(OTAUpdateController.State.SETUP_ERROR)
        }
    }

    /**
     * Every download failure, whatever its kind and even when null, maps to SERVER_COMM_ERROR.
     */
    override fun onDownloadFailed(failure: OTADownloaderService.Failure?) {
        controller.notifyState(OTAUpdateController.State.SERVER_COMM_ERROR)
    }
}
