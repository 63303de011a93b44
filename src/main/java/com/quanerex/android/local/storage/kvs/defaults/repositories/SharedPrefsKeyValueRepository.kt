/*
 * Persists one serializable value per data definition in private shared preferences. Write turns
 * the object into bytes with Java serialization in an okio buffer, encrypts them with the
 * definition's security type, Base64-encodes them and stores the string under the property id.
 * Read reverses those steps. All properties of a team share one preferences file.
 */
package com.quanerex.android.local.storage.kvs.defaults.repositories

import android.content.Context
import android.util.Base64
import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.io.aes.InvalidEncryptException
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okio.Buffer
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Locale

@Suppress("SpellCheckingInspection")
internal class SharedPrefsKeyValueRepository(context: Context, private val dataDefinition: DataDefinition<Serializable>) :
    KeyValueRepository<Serializable> {

    private val context = context.applicationContext

    /**
     * The team id is uppercased with a fixed English locale so the file name does not change with
     * the device locale, e.g. team id payments gives LOCAL_STORAGE_KVS_PAYMENTS.
     */
    private val preferences = context.getSharedPreferences(
        "LOCAL_STORAGE_KVS_${dataDefinition.team.id.uppercase(Locale.ENGLISH)}",
        Context.MODE_PRIVATE
    )

    /**
     * Removes only this property's key and leaves the team's other keys in the file.
     */
    override fun clear() {
        preferences.edit().remove(dataDefinition.property.id).apply()
    }

    @Throws(IOException::class)
    public override fun write(value: Serializable): StorageResult<*> = serialize(value)

    private fun encryptAndStore(value: Serializable, buffer: Buffer): StorageResult<*> {
        return try {
            // Consumes the bytes that serialize wrote into the buffer.
            val payload = buffer.readByteArray()
            val encryptedPayload = dataDefinition.securityType.invoke(context).encrypt(payload)
            val encryptedEncodedPayload = Base64.encodeToString(encryptedPayload, Base64.DEFAULT)
            preferences.edit().putString(dataDefinition.property.id, encryptedEncodedPayload).apply()
            // apply updates memory at once and writes to disk in the background; the success
            // carries the original object, not the stored string.
            StorageSuccess(value)
        } catch (exception: Exception) {
            StorageFailure(
                LocalStorageError.UnableToSaveData(
                    exception.message ?: DEFAULT_EXCEPTION_WHEN_KEY_NULL
                )
            )
        }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun read(value: Serializable): StorageSuccess<Serializable?> {
        // A missing key yields a success holding the passed-in value, which acts as the default;
        // decrypt and deserialization errors are thrown, not returned as StorageFailure.
        return preferences.getString(dataDefinition.property.id, null)?.let { decoded ->
            val decryptedEncoded = dataDefinition.securityType
                .invoke(context)
                .decrypt(Base64.decode(decoded, Base64.DEFAULT))

            Buffer().use { buffer ->
                buffer.write(decryptedEncoded)
                ObjectInputStream(buffer.inputStream()).use {
                    // If the stored object is not Serializable the cast gives null, so the result
                    // is a success holding null.
                    val result = it.readObject() as? Serializable
                    return StorageSuccess(result)
                }
            }
        } ?: StorageSuccess(value)
    }

    @Throws(IOException::class)
    fun serialize(value: Serializable): StorageResult<*> = Buffer().use { buffer ->
        ObjectOutputStream(buffer.outputStream()).use { oos ->
            oos.writeObject(value)
            // Flushes so every serialized byte is in the buffer before encryptAndStore reads it.
            oos.flush()
        }
        // With the flag off, encryptAndStore is called as is; with it on, an
        // InvalidEncryptException escaping it becomes a StorageFailure.
        if (FeatureFlagChecker.isFeatureEnabled("enable_encrypt_data_catch_error", false)) {
            try {
                encryptAndStore(value, buffer)
            } catch (throwable: InvalidEncryptException) {
                StorageFailure(
                    LocalStorageError.UnableToSaveData(
                        "${throwable.message ?: DEFAULT_EXCEPTION_WHEN_KEY_NULL}"
                    )
                )
            }
        } else {
            encryptAndStore(value, buffer)
        }
    }

    companion object {
        /**
         * Used as the error message when the caught exception has none.
         */
        private const val DEFAULT_EXCEPTION_WHEN_KEY_NULL =
            "Unable to save data - this exception occurs when the key is null"
    }
}
