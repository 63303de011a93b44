/*
 * Holds the settings for showing, sharing and downloading a PDF, given as a local file, raw bytes
 * or a URL, and carries them between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order and CREATOR reads them back in exactly that order, so any added or moved
 * field must change both together. Each nullable enum or Track is preceded by an int flag, 0 for
 * null and 1 for a value that follows. Equality and hashing look only at the content of pdfBytes.
 */
package com.mercadopago.android.digital_accounts_components.pdf.data

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.digital_accounts_components.pdf.domain.AutomaticAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import java.io.File

data class PdfConfigurationDTO(
    val actionBarTitle: String = "",
    val actionBarShareAccessibility: String? = null,
    val actionBarDownloadAccessibility: String? = null,
    var pdfFile: File? = null,
    var pdfBytes: ByteArray? = null,
    val pdfUrl: String? = null,
    val shareFormat: PdfFormat = PdfFormat.PDF,
    val downloadFormat: PdfFormat = PdfFormat.PDF,
    val automaticAction: AutomaticAction? = null,
    val fileName: String? = null,
    val downloadSuccessMessage: String? = null,
    val downloadErrorMessage: String? = null,
    val viewTrack: Track? = null,
    val shareTrack: Track? = null,
    val downloadTrack: Track? = null
) : Parcelable {

    /**
     * Uses fileName when set, otherwise the file's name without its extension, so a file
     * "statement.pdf" yields "statement"; null when neither is available.
     */
    val nameOfTheFile: String?
        get() = fileName ?: pdfFile?.nameWithoutExtension

    /**
     * Only pdfBytes is compared, by content: two configurations with different titles, files or
     * URLs are equal if their bytes match or both have none.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PdfConfigurationDTO
        if (pdfBytes != null) {
            if (other.pdfBytes == null) return false
            if (!pdfBytes.contentEquals(other.pdfBytes)) return false
        } else if (other.pdfBytes != null) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only the byte content; every configuration without bytes
        // hashes to 0.
        return if (pdfBytes != null) pdfBytes.contentHashCode() else 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(actionBarTitle)
        writeString(actionBarShareAccessibility)
        writeString(actionBarDownloadAccessibility)
        // The File goes through Java serialization, and a null byte array written here comes back
        // as null from createByteArray.
        writeSerializable(pdfFile)
        writeByteArray(pdfBytes)
        writeString(pdfUrl)
        // Enums travel by name, so on reading, valueOf throws if the name is not a constant of the
        // enum.
        writeString(shareFormat.name)
        writeString(downloadFormat.name)
        if (automaticAction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(automaticAction.name)
        }
        writeString(fileName)
        writeString(downloadSuccessMessage)
        writeString(downloadErrorMessage)
        if (viewTrack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            viewTrack.writeToParcel(parcel, flags)
        }
        if (shareTrack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            shareTrack.writeToParcel(parcel, flags)
        }
        if (downloadTrack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            downloadTrack.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PdfConfigurationDTO> =
            object : Parcelable.Creator<PdfConfigurationDTO> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    PdfConfigurationDTO(
                        readString()!!,
                        readString(),
                        readString(),
                        readSerializable() as File?,
                        createByteArray(),
                        readString(),
                        shareFormat = PdfFormat.valueOf(readString()!!),
                        downloadFormat = PdfFormat.valueOf(readString()!!),
                        automaticAction = if (readInt() == 0) {
                            null
                        } else {
                            AutomaticAction.valueOf(readString()!!)
                        },
                        fileName = readString(),
                        downloadSuccessMessage = readString(),
                        downloadErrorMessage = readString(),
                        viewTrack = if (readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
                        shareTrack = if (readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
                        downloadTrack = if (readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<PdfConfigurationDTO>(size)
            }
    }
}
