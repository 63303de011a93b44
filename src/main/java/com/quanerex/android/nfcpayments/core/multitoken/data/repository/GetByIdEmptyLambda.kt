/*
 * A suspend function object that builds a user holding only the given id and returns it as a
 * one-value flow. It reads no storage.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class GetByIdEmptyLambda(private val userId: String) :
    suspend () -> Flow<LocalUser> {
    override suspend fun invoke(): Flow<LocalUser> {
        val user = LocalUser(userId)
        return flowOf(user)
    }
}
