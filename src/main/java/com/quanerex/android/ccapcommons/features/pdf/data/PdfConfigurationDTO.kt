/*
 * Carries the settings for showing a PDF through a Parcelable: the source as a File, raw bytes or
 * a URL, share and download formats, an optional automatic action, a custom file name and download
 * messages. Equality and hashing look only at the content of pdfBytes, while toString prints every
 * field.
 */
package com.quanerex.android.ccapcommons.features.pdf.data

import android.os.Parcelable
import com.quanerex.android.ccapcommons.features.pdf.domain.AutomaticAction
import com.quanerex.android.ccapcommons.features.pdf.domain.PdfFormat
import java.io.File
import kotlin.io.nameWithoutExtension
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfConfigurationDTO(
    val actionBarTitle: String = "",
    var pdfFile: File? = null,
    var pdfBytes: ByteArray? = null,
    val pdfUrl: String? = null,
    val shareFormat: PdfFormat = PdfFormat.PDF,
    val downloadFormat: PdfFormat = PdfFormat.PDF,
    val automaticAction: AutomaticAction? = null,
    val fileName: String? = null,
    val downloadSuccessMessage: String? = null,
    val downloadErrorMessage: String? = null,
) : Parcelable {

    /**
     * Obtiene el nombre del archivo: el nombre custom configurado o, si no hay, el derivado de pdfFile.
     */
    val nameOfTheFile: String?
        get() = fileName ?: pdfFile?.let { it.nameWithoutExtension }

    /**
     * Only pdfBytes decides equality. Two configurations with different titles, files or URLs are
     * equal if their byte arrays match by content, or if both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PdfConfigurationDTO

        if (pdfBytes != null) {
            if (other.pdfBytes == null) return false
            if (!pdfBytes.contentEquals(other.pdfBytes)) return false
        } else if (other.pdfBytes != null) {
            return false
        }

        return true
    }

    /**
     * Hashes only the byte content, which keeps it consistent with equals; null bytes hash to 0.
     */
    override fun hashCode(): Int {
        return pdfBytes?.contentHashCode() ?: 0
    }

    override fun toString():
        String {
        // contentToString writes out every byte, so for a large PDF this string grows with the
        // file size.
        return "PdfConfigurationDTO(actionBarTitle=$actionBarTitle, pdfFile=$pdfFile, pdfBytes=${pdfBytes?.contentToString()}, pdfUrl=$pdfUrl, shareFormat=$shareFormat, downloadFormat=$downloadFormat, automaticAction=$automaticAction, fileName=$fileName, downloadSuccessMessage=$downloadSuccessMessage, downloadErrorMessage=$downloadErrorMessage)"
    }
}
