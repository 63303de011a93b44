/*
 * Keeps two local log files, an mpos log and a ptm log, and uploads them through LoggingService.
 * Appends, clears and timestamped copies all run under one ReentrantLock, so writers never touch a
 * file while it is being copied or recreated. An upload first copies the live log to a timestamped
 * sibling and recreates the live file, both under the lock. It then builds multipart form data
 * with a SHA-256 checksum from that copy, sends it outside the lock, and deletes the copy.
 */
package com.quanerex.android.mpoc.datasource.repository.logger

import com.google.android.gms.internal.mlkit_vision_face.X3
import com.quanerex.android.mpoc.datasource.MpocLogDatasource
import com.quanerex.android.mpoc.datasource.model.PtmLogData
import com.quanerex.android.mpoc.datasource.service.remote.LoggingService
import com.quanerex.android.mpoc.utils.log.MpocLog
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import java.io.File
import java.security.MessageDigest
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class LoggerRepositoryImpl(
    val networkHelper: NetworkDataSource,
    val service: LoggingService,
    val loggerDatasource: MpocLogDatasource
) : MpocLogger {
    /**
     * Must be reentrant: the send methods hold it while calling copyToTimestampedFile and the
     * clear methods, which lock it again on the same thread.
     */
    val lock = ReentrantLock()

    override fun clearMposLog() {
        lock.withLock {
            // The old file is deleted only when logging is enabled; otherwise createNewFile leaves
            // an existing file as it is and only creates a missing one.
            if (loggerDatasource.loggingEnabled && loggerDatasource.mposLogFile.exists()) {
                loggerDatasource.mposLogFile.delete()
            }
            loggerDatasource.mposLogFile.createNewFile()
        }
    }

    override fun clearMppLog() {
        lock.withLock {
            if (loggerDatasource.loggingEnabled && loggerDatasource.ptmLogFile.exists()) {
                loggerDatasource.ptmLogFile.delete()
            }
            loggerDatasource.ptmLogFile.createNewFile()
        }
    }

    override fun writeMposLog(message: String) {
        lock.withLock {
            loggerDatasource.appendLine(loggerDatasource.mposLogFile, message)
        }
    }

    override fun writeMppLog(message: String) {
        lock.withLock {
            loggerDatasource.appendLine(loggerDatasource.ptmLogFile, message)
        }
    }

    override suspend fun sendLogsToPtm(taxId: String, userName: String) {
        if (!loggerDatasource.loggingEnabled) {
            return
        }
        // File.length() is 0 for a missing file too, so an absent log is reported as empty and not
        // sent. The mpp log is handled before the mpos log.
        if (loggerDatasource.ptmLogFile.length() > 0) {
            sendMppLogToPtm(taxId, userName)
        } else {
            MpocLog.log("LoggerRepositoryImpl.sendLogsToPtm: mpp log file empty")
        }
        if (loggerDatasource.mposLogFile.length() > 0) {
            sendMposLogToPtm(taxId, userName)
        } else {
            MpocLog.log("LoggerRepositoryImpl.sendLogsToPtm: mpos log file empty")
        }
    }

    /**
     * The access token gets a "Bearer " prefix; the other fields of ptmLogData go straight to
     * uploadLogFiles.
     */
    override suspend fun sendLogToPtm(ptmLogData: PtmLogData): Response<Unit> = with(ptmLogData) {
        service.uploadLogFiles(
            serialNumber,
            poiType,
            "Bearer $accessToken",
            file,
            startDate,
            endDate,
            checksum
        )
    }

    // Copies the log into a sibling file whose name carries the current time.
    fun copyToTimestampedFile(file: File): File {
        // For ptm.log at 12345 ms the copy is ptm_12345.log in the same directory. A name with no
        // extension gives a trailing dot, such as ptm_12345. A missing source file makes
        // inputStream throw.
        lock.withLock {
            val timestamp = System.currentTimeMillis()
            val nameWithoutExtension = file.nameWithoutExtension
            val extension = file.extension
            val fileName = "${nameWithoutExtension}_$timestamp.$extension"
            val destFile = File(file.parentFile, fileName)
            if (destFile.exists()) {
                destFile.delete()
            }
            destFile.createNewFile()
            file.inputStream().use { input ->
                destFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            return destFile
        }
    }

    suspend fun sendMppLogToPtm(taxId: String, userName: String) {
        // The copy and the recreate of the live log happen under one hold of the lock, so no line
        // written in between is lost.
        val copiedLogFile = lock.withLock {
            copyToTimestampedFile(loggerDatasource.ptmLogFile).also {
                clearMppLog()
            }
        }
        val ptmLogData = buildPtmLogData(taxId, userName, copiedLogFile)
        // The upload runs after the lock is released, so writers are not blocked and the lock is
        // not held across a suspension. The copy is deleted once call returns.
        networkHelper.call {
            service.sendLog(ptmLogData)
        }
        copiedLogFile.delete()
    }

    suspend fun sendMposLogToPtm(taxId: String, userName: String) {
        val copiedLogFile = lock.withLock {
            copyToTimestampedFile(loggerDatasource.mposLogFile).also {
                clearMposLog()
            }
        }
        val ptmLogData = buildPtmLogData(taxId, userName, copiedLogFile)
        networkHelper.call {
            service.sendLog(ptmLogData)
        }
        copiedLogFile.delete()
    }

    companion object {
        fun buildPtmLogData(
            taxId: String,
            userName: String,
            file: File
        ): PtmLogData {
            val fileRequest = file.asRequestBody("application/octet-stream".toMediaType())
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileRequest)

            val sessionID = X3.a(Date()).toRequestBody("text/plain".toMediaType())
            val environment = X3.a(Date()).toRequestBody("text/plain".toMediaType())

            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { fis ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                // read returns -1 at end of stream; only the bytesRead bytes filled by each read
                // are fed to the digest.
                while (fis.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }
            }
            val hash = digest.digest()
            // SHA-256 of the file as a lowercase hex string
            val checksum = hash.joinToString("") {
                "%02x".format(it)
            }.toRequestBody()

            return PtmLogData(
                taxId,
                userName = userName,
                file = filePart,
                sessionID = sessionID,
                environment = environment,
                checksum = checksum
            )
        }
    }
}
