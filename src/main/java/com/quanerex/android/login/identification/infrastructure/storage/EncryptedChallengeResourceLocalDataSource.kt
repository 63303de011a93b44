/*
 * Reads, writes and deletes one stored ChallengeResponseResource on the IO dispatcher, and each
 * call opens its own transaction labelled with its operation name. Each operation logs any
 * exception carried by the storage result before it acts on that result. Read returns a resource
 * or null, while write and delete return the storage result itself.
 */
package com.quanerex.android.login.identification.infrastructure.storage

import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.login.api.data.ChallengeResponseResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EncryptedChallengeResourceLocalDataSource {

    suspend fun read(): ChallengeResponseResource? = withContext(Dispatchers.IO) {
        val transaction = openTransaction("read")
        if (transaction != null) {
            val result = transaction.get()
            if (result != null) {
                val error = result.exceptionOrNull()
                if (error != null) {
                    logError("read", error)
                }

                // Any result that is not StorageResult.Success drops through to the trailing null,
                // even after its error has been logged.
                if (result is StorageResult.Success) {
                    val serialized = result.result
                    return@withContext if (serialized != null) {
                        try {
                            serializer.deserialize(serialized, ChallengeResponseResource::class.java)
                        } catch (e: Exception) {
                            // A deserialization exception gives the same null as an absent value,
                            // so callers cannot tell stored data that fails to parse from no data.
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }
        null
    }

    /**
     * The JSON is stored unchanged, and a result that carries an error is still returned to the
     * caller.
     */
    suspend fun write(json: String): StorageResult<String>? = withContext(Dispatchers.IO) {
        val transaction = openTransaction("write")
        if (transaction != null) {
            val result = transaction.put(json)
            if (result != null) {
                val error = result.exceptionOrNull()
                if (error != null) {
                    logError("write", error)
                }
                result
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Null means no transaction or no result was obtained, which is separate from a failed
     * StorageResult.
     */
    suspend fun delete(): StorageResult<String>? = withContext(Dispatchers.IO) {
        val transaction = openTransaction("delete")
        if (transaction != null) {
            val result = transaction.delete()
            if (result != null) {
                val error = result.exceptionOrNull()
                if (error != null) {
                    logError("delete", error)
                }
                result
            } else {
                null
            }
        } else {
            null
        }
    }
}
