package com.quanerex.android.maxwell_integrations.components.ui.fileshare.crypto

/**
 * Domain-level failures for password-protected PDF decryption.
 */
internal sealed class PdfDecryptionException : Exception() {

    /** End user supplied an incorrect password. */
    data object WrongPassword : PdfDecryptionException()

    /**
     * PDF uses an encryption scheme that is not supported.
     */
    data object UnsupportedEncryption : PdfDecryptionException()

    /**
     * The PDF could not be loaded, with an optional message describing why.
     */
    class CorruptedPdf(
        override val message: String? = null,
    ) : PdfDecryptionException()
}
