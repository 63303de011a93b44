package com.quanerex.android.smarttokenization.core.provider

import com.quanerex.android.credits.toolkit.security.sodium.KeyPairManager
import com.quanerex.android.credits.toolkit.security.sodium.SealedBoxDecryptor
import com.quanerex.android.credits.toolkit.security.sodium.StringDecryptor

/**
 * Opens a CVV the backend sealed for this app: the Base64 sealed box is opened with the key pair
 * kept under [KEY_PAIR_ID], the one whose public key went with the request.
 */
object CvvCrypto {
    const val KEY_PAIR_ID = "smart_tokenization"

    fun decrypt(encryptedCvv: ByteArray): Result<String> = runCatching {
        val keyPair = KeyPairManager().getOrCreateKeyPair(KEY_PAIR_ID)
        val decryptor = StringDecryptor(
            SealedBoxDecryptor(keyPair.publicKey as ByteArray, keyPair.privateKey as ByteArray),
            true
        )
        decryptor.transform(String(encryptedCvv, Charsets.UTF_8)) as String
    }
}
