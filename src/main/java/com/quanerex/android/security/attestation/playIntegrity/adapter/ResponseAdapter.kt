package com.quanerex.android.security.attestation.playIntegrity.adapter

import java.io.IOException
import retrofit2.Response

/**
 * Turns a server response into its body: a failed status or an empty body is thrown as an
 * IOException that names the status.
 */
class ResponseAdapter {

    @Throws(IOException::class)
    fun <T> body(response: Response<T>): T {
        if (!response.isSuccessful) {
            throw IOException("Attestation request failed: ${response.code()} ${response.message()}")
        }
        return response.body() ?: throw IOException("Attestation response without body: ${response.code()}")
    }
}
