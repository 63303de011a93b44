package com.quanerex.android.instore.buyerqr.security.objects

/**
 * In-memory holder of the buyer QR key pair, shared by the security components of the process.
 * publicKey and privateKey hold the keys generated (or read) in this run; storedPublicKey and
 * storedPrivateKey the keys last loaded from storage. Every field starts null and is set to null
 * again when the keys are cleared.
 */
object SecurityKeyHolder {
    @Volatile
    var publicKey: ByteArray? = null

    @Volatile
    var privateKey: ByteArray? = null

    @Volatile
    var storedPublicKey: ByteArray? = null

    @Volatile
    var storedPrivateKey: ByteArray? = null
}
