package com.quanerex.android.local.storage.kvs.defaults

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Locale

/**
 * The key-value store of one property of one team. The value is kept serialized in the team's
 * SharedPreferences file, under the property's id.
 */
class DefaultKeyValueStore(
    context: Context,
    val teamId: TeamId,
    val propertyId: PropertyId<*>,
) : KeyValueStorage {

    private val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(
        "LOCAL_STORAGE_KVS_${teamId.id.uppercase(Locale.ENGLISH)}",
        Context.MODE_PRIVATE,
    )

    /** Stores [value]; a null value removes the stored one. */
    fun put(value: Serializable?): StorageResult<Serializable?> {
        if (value == null) {
            preferences.edit().remove(propertyId.id).apply()
            return StorageResult.StorageSuccess(null)
        }
        return try {
            val bytes = ByteArrayOutputStream().use { buffer ->
                ObjectOutputStream(buffer).use { it.writeObject(value) }
                buffer.toByteArray()
            }
            preferences.edit().putString(propertyId.id, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
            StorageResult.StorageSuccess(value)
        } catch (e: Exception) {
            StorageResult.StorageFailure(
                LocalStorageError.UnableToSaveData(e.message ?: "Unable to save ${propertyId.id}"),
            )
        }
    }

    override fun write(value: Serializable?): StorageResult<Serializable?> = put(value)

    /** The stored value, or [defaultValue] when there is none. */
    @JvmOverloads
    fun get(defaultValue: Serializable? = null): StorageResult<Serializable?> {
        val encoded = preferences.getString(propertyId.id, null)
            ?: return StorageResult.StorageSuccess(defaultValue)
        return try {
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            val value = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as Serializable? }
            StorageResult.StorageSuccess(value)
        } catch (e: Exception) {
            StorageResult.StorageFailure(
                LocalStorageError.InternalError("Unable to read ${propertyId.id}", e),
            )
        }
    }

    override fun read(): StorageResult<Serializable?> = get(null)

    suspend fun readSuspend(): StorageResult<Serializable?> = withContext(Dispatchers.IO) { read() }

    override fun delete(): StorageResult<Unit> {
        preferences.edit().remove(propertyId.id).apply()
        return StorageResult.StorageSuccess(Unit)
    }

    /**
     * Removes the stored value and writes the removal to disk before returning: a transaction
     * taken to remove a property (purge, remove) ends with this commit.
     */
    fun commit(): StorageResult<Unit> =
        if (preferences.edit().remove(propertyId.id).commit()) {
            StorageResult.StorageSuccess(Unit)
        } else {
            StorageResult.StorageFailure(LocalStorageError.UnableToSaveData("Unable to commit ${propertyId.id}"))
        }

    override suspend fun putAsync(value: Serializable?): StorageResult<Serializable?> =
        withContext(Dispatchers.IO) { put(value) }

    override suspend fun getAsync(): StorageResult<Serializable?> = withContext(Dispatchers.IO) { read() }

    override suspend fun deleteAsync(): StorageResult<Unit> = withContext(Dispatchers.IO) { delete() }
}
