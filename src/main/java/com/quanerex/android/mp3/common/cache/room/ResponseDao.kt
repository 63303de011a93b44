/*
 * Caches response values in the Room responses table until they expire. Reads skip rows whose
 * expiration is not after the given date, and deleteExpired removes exactly those rows.
 */
package com.quanerex.android.mp3.common.cache.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import java.util.Date

@Dao
interface ResponseDao {

    // Drops any stored response for the same endpoint and parameters before storing the new one.
    suspend fun upsert(response: ResponseEntity) {
        delete(response.endpoint, response.parameters)
        insertOrReplace(response)
    }

    @Upsert
    suspend fun insertOrReplace(response: ResponseEntity)

    @Query(
        """
        SELECT * FROM responses
        WHERE endpoint = :endpoint 
        AND (parameters = :parameters OR :parameters IS NULL)
        AND expiration > :currentDate AND (user_id = :userId OR user_id IS NULL)
        ORDER BY expiration DESC
        LIMIT 1
    """
    )
    /**
     * Returns an empty list or the one matching row with the latest expiration, and rows with a
     * NULL user_id match any userId.
     */
    suspend fun get(
        endpoint: String,
        parameters: String,
        currentDate: Date,
        userId: String
    ): List<ResponseEntity>

    @Query(
        """
        SELECT * FROM responses
        WHERE expiration > :currentDate
    """
    )
    suspend fun getAllValid(
        currentDate: Date
    ): List<ResponseEntity>

    @Query(
        """
        DELETE FROM responses
        WHERE expiration <= :currentDate
    """
    )
    /**
     * Uses <= to match the reads, so a row expiring exactly at currentDate is not returned by get
     * or getAllValid and is deleted here.
     */
    suspend fun deleteExpired(currentDate: Date)

    @Query(
        """
        DELETE FROM responses
        WHERE endpoint = :endpoint 
        AND (parameters = :parameters OR :parameters IS NULL)
    """
    )
    suspend fun delete(endpoint: String, parameters: String)
}
