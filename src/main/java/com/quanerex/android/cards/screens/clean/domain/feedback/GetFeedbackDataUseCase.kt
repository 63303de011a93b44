/*
 * Loads feedback screen data for a request type and returns it as an Outcome. Before the fetch,
 * some request types add values to the flow's extra data: the two link-up success types add a
 * Base64 public key from a shared sealed-box decryptor, and physical-request success adds the
 * pair's boolean as text. On success, the header image is loaded into a bitmap. Any exception
 * becomes Outcome.Error.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import android.util.Base64
import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.core.sodium.SealedBoxDecryptor
import com.quanerex.android.acquisition.commons.core.sodium.SodiumHolder
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.cards.screens.clean.data.feedback.FeedbackRepositoryImpl

class GetFeedbackDataUseCase(
    private val repository: FeedbackContract
) {

    /**
     * A null or empty image leaves imageBitmap null, so no asset load is tried.
     */
    private suspend fun HeaderResponse.addBitmap() {
        val uri = this.image?.takeIf { it.isNotEmpty() }
        this.imageBitmap = uri?.let { OdrAssetLoader.getBitmap(it) }
    }

    suspend operator fun invoke(requestType: Pair<String, Boolean>, productSpec: ProductSpec): Outcome<FeedbackResponse> {
        when (requestType.first) {
            "link_up_card_success", "link_up_credit_card_success" -> {
                // The decryptor is created lazily on first use
                if (SodiumHolder.decryptor == null) {
                    // Stored in SodiumHolder, so every later call reuses this one key pair.
                    SodiumHolder.decryptor = SealedBoxDecryptor()
                }
                val decryptor = SodiumHolder.decryptor!!
                // NO_WRAP keeps the encoded key free of line breaks.
                val publicKey = Base64.encode(decryptor.keyPair.value.publicKey, Base64.NO_WRAP)
                productSpec.flow.extraData.put("public_key", String(publicKey, Charsets.UTF_8))
            }
            "request_physical_success" ->
                productSpec.flow.extraData.put("device_with_nfc", requestType.second.toString())
        }
        // Only the first element of requestType picks the repository request.
        return try {
            (repository as FeedbackRepositoryImpl).getData(requestType.first, productSpec).also {
                if (it is Outcome.Success) {
                    // The header is changed in place, so the returned Success carries the bitmap.
                    it.data.apply { this.header.addBitmap() }
                }
            }
        } catch (exception: Exception) {
            Outcome.Error(Failure.from(exception))
        }
    }

    companion object {

        private const val defaultValue = 0
    }
}
