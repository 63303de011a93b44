/*
 * Declares a signing-key storage contract: key lifecycle operations are suspend functions, while
 * signing bytes and reading the signature configuration are plain synchronous calls.
 */
package com.quanerex.android.instore.buyerqr.security.storage

import com.quanerex.android.instore.buyerqr.dtos.SecuritySignatureConfiguration
import java.security.NoSuchAlgorithmException

interface SecurityStorage {
    suspend fun deleteKey()

    @Throws(NoSuchAlgorithmException::class)
    fun sign(clearDataBytes: ByteArray): ByteArray

    fun getConfiguration(): SecuritySignatureConfiguration
    suspend fun saveKey()
    suspend fun loadKey()
    suspend fun hasKey()
}
