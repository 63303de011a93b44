/*
 * Stores request records in the Room requests table. Upsert leaves one row per endpoint because it
 * first deletes every row for that endpoint, whatever its parameters.
 */
package com.quanerex.android.mp3.common.cache.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface RequestDao {

    // Drops any stored request for the same endpoint before storing the new one.
    suspend fun upsert(request: RequestEntity) {
        delete(request.endpoint)
        insertOrReplace(request)
    }

    @Upsert
    suspend fun insertOrReplace(request: RequestEntity)

    @Query("SELECT * FROM requests")
    suspend fun getAll(): List<RequestEntity>

    @Query(
        """
        SELECT * FROM requests 
        WHERE endpoint = :endpoint 
        AND (user_id = :userId OR user_id IS NULL)
        LIMIT 1
    """
    )
    /**
     * The list is empty or holds one row, and a row whose user_id is NULL matches any userId.
     */
    suspend fun get(endpoint: String, userId: String): List<RequestEntity>

    @Query("DELETE FROM requests WHERE endpoint = :endpoint")
    suspend fun delete(endpoint: String)
}
