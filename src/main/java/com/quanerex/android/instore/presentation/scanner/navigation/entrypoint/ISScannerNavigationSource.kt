package com.quanerex.android.instore.presentation.scanner.navigation.entrypoint

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Origem da navegação pro Scanner.
 *
 * Cada variante carrega seus próprios dados + `originalUri` opcional.
 *
 * Serialização via [Parcelable].
 */
internal sealed interface ISScannerNavigationSource : Parcelable {

    /** URI original, quando houver. */
    val originalUri: Uri?

    /** Scanner aberto por mobile action. */
    @Parcelize
    data class MobileAction(
        val actionUrl: String,
        override val originalUri: Uri? = null,
    ) : ISScannerNavigationSource, Parcelable

    /**
     * Scanner aberto por deeplink.
     */
    @Parcelize
    data class Deeplink(
        val qrData: String? = null,
        val from: String? = null,
        val resolveParams: Map<String, String>? = null,
        val journeyId: String? = null,
        val chipMessagesJson: String? = null,
        override val originalUri: Uri? = null,
    ) : ISScannerNavigationSource, Parcelable

}
