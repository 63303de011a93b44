/*
 * Sends a networking command through the service according to its HTTP method and turns the
 * server's reply into a command result: a success, or a success with switch, for status 200 to
 * 206, and otherwise a failure that carries the request's own failure actions.
 */
package com.quanerex.android.nfcpushprovisioning.flows.command.networking.repository

import com.quanerex.android.nfcpushprovisioning.flows.actions.networking.NetworkingData
import com.quanerex.android.nfcpushprovisioning.flows.command.base.dto.CommandResult
import com.quanerex.android.nfcpushprovisioning.flows.command.networking.service.NetworkingService
import retrofit2.Response

/**
 * Implementation of the repository to perform request/operations to the server and error handlers.
 */
class NetworkingRepositoryImpl(private val networkingService: NetworkingService) {
    private suspend fun doRequest(
        networkingData: NetworkingData,
        isAndesSwitchAction: Boolean?
    ): CommandResult {
        // Any method other than the four exact upper-case verbs returns Failure without sending
        // anything, so "get" fails.
        val response = when (networkingData.method) {
            "GET" -> networkingService.get(networkingData.path, networkingData.headers)
            "PUT" -> networkingService.put(networkingData.path, networkingData.headers)
            "POST" -> networkingService.post(networkingData.path, networkingData.headers)
            "DELETE" -> networkingService.delete(networkingData.path, networkingData.headers)
            else -> return CommandResult.Failure(
                networkingData.failureActions
            )
        }
        // Only 200 through 206 count as success, so 201 succeeds while 207 or 304 fails.
        return if (response.code() in 200..206) {
            // A null flag is treated like false and gives a plain Success.
            if (isAndesSwitchAction == true) {
                CommandResult.SuccessWithSwitch(responseData(response))
            } else {
                CommandResult.Success(responseData(response))
            }
        } else {
            CommandResult.Failure(networkingData.failureActions)
        }
    }
}
