package com.quanerex.android.maxwell_integrations.components.ui.fileshare

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.provider.OpenableColumns
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileResult
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileType
import com.quanerex.android.maxwell_integrations.components.ui.fileshare.model.FileValidationException
import java.io.ByteArrayOutputStream

/**
 * Validate: determina el tipo via [FileType.fromUri], controla el tamaño,
 * obtiene el nombre del archivo y, para PDFs, verifica si requiere contraseña.
 */
internal suspend fun FileShareValidator.validate(context: Context, uri: Uri): FileResult {
    // Detectado solo a modo informativo para el error
    val reportedMime = try {
        // Used only in the error message, so a failure here does not stop validation.
        context.contentResolver.getType(uri)
    } catch (e: Exception) {
        null
    }

    // Devuelve null si el tipo no es reconocido
    val fileType = FileType.fromUri(context, uri)
        ?: throw FileValidationException.UnsupportedFileType(reportedMime)

    // Tamaño declarado en metadata: permite rechazar antes de leer y dimensionar el buffer.
    val declaredSize = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndex(OpenableColumns.SIZE)
                    // -1 marks an unknown size.
                    if (idx >= 0) cursor.getLong(idx) else -1L
                } else {
                    -1L
                }
            } ?: -1L  // query() devolvió null
    } catch (e: Exception) {
        -1L
    }

    // Unknown or zero sizes skip this early check and rely on the read loop. For example,
    // 3,145,728 bytes is reported as 3072 KB.
    if (declaredSize > 0 && declaredSize > maxSize) {
        throw FileValidationException.TooLarge((declaredSize / 1024L).toInt())
    }

    // El tamaño real es la fuente de verdad.
    val maxBytes = maxSize.toLong()
    var totalBytesRead = 0L
    val bytes = try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val initialCapacity = declaredSize.coerceIn(0L, maxBytes).toInt().takeIf { it > 0 } ?: 8 * 1024
            val output = ByteArrayOutputStream(initialCapacity)
            val buffer = ByteArray(8 * 1024)

            while (true) {
                val read = input.read(buffer)
                if (read == -1) break

                totalBytesRead += read.toLong()
                // Guardia real: detenemos lectura en cuanto se supera el límite,
                // sin cargar lo que venga de más en el archivo.
                if (totalBytesRead > maxBytes) {
                    throw FileValidationException.TooLarge((totalBytesRead / 1024L).toInt())
                }
                output.write(buffer, 0, read)
            }

            output.toByteArray()
        } ?: throw FileValidationException.ReadFailed
    } catch (e: FileValidationException) {
        throw e
    } catch (e: Exception) {
        throw FileValidationException.ReadFailed
    }
    // Integer division, so 1,500 bytes gives 1.
    val actualSizeKb = (bytes.size / 1024L).toInt()

    // Extrae DISPLAY_NAME; si no existe se arma un nombre con la extensión del tipo
    val displayName = try {
        // A null projection returns all columns.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (idx >= 0) cursor.getString(idx) else null
            } else {
                null
            }
        }
    } catch (e: Exception) {
        null
    }

    val fileName = displayName ?: run {
        val ext = when (fileType) {
            is FileType.PdfType -> "pdf"
            is FileType.MimeType -> fileType.subtype().substringAfter("/")
            is FileType.PlainTextType -> "txt"
        }
        "$defaultFileName.$ext"
    }

    // Verificación de contraseña: solo para PDFs.
    // PdfRenderer lanza SecurityException si el PDF requiere contraseña;
    // cualquier otro error al abrirlo no bloquea la validación.
    if (fileType is FileType.PdfType) {
        try {
            // A null descriptor skips the password check.
            val pfd = context.contentResolver.openFileDescriptor(uri, "r")
            pfd?.use { descriptor ->
                PdfRenderer(descriptor).use { }
            }
        } catch (e: SecurityException) {
            // Carries the bytes already read and the file name.
            throw FileValidationException.PasswordProtected(bytes, fileName)
        } catch (e: Exception) {
        }
    }

    return FileResult(bytes, actualSizeKb, fileName, fileType)
}
