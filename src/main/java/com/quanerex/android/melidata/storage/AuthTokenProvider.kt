/*
 * Provides the tracking auth token. It first uses the in-memory value, then the stored one, and
 * fetches a new token only when both are empty and a valid session exists. A fetched non-empty
 * token is kept in memory and in storage.
 */
package com.quanerex.android.melidata.storage

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationManager
import com.quanerex.android.authentication.Session
import com.quanerex.android.melidata.MelidataStatistics
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.authtoken.AuthTokenRetriever
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.util.Objects

class AuthTokenProvider {

    /**
     * Must be set before refreshAuthToken, which reads and writes storage through it.
     */
    lateinit var mApplicationContext: Context
    var authToken: String? = null

    /**
     * authToken stays empty when nothing is stored and there is no valid session.
     */
    fun refreshAuthToken() {

        if (authToken.isNullOrEmpty()) authToken = MelidataStorageManager.getAuthToken(mApplicationContext)

        if ((authToken.isNullOrEmpty()) && AuthenticationManager.isStarted()) {

            val session: Session? = AuthenticationFacade.getSession()

            if (session != null && session.isValid) {

                // This start time is passed to recordError along with a description of the
                // failure.
                val start = System.currentTimeMillis()
                try {

                    val response: AuthTokenRetriever.Response =
                        MeliDataTracker.INSTANCE.authTokenProvider.fetchAuthToken()!!

                    if (!response.authToken.isNullOrEmpty()) {
                        authToken = response.authToken
                        MelidataStorageManager.setAuthToken(mApplicationContext, authToken!!)
                    }
                } catch (e: RequestException) {

                    // Failures that carry an HTTP response are not recorded. Other failures are
                    // recorded by their cause, or else by their message, or else by the text
                    // "error".
                    if (e.response != null) {

                        val statusCode = e.response!!.code
                        val errorMsg = e.message
                    } else if (e.cause != null) {

                        MelidataStatistics.getInstance().recordError(start, e.cause.toString())
                        Objects.toString(e.cause)
                        e.message
                    } else {
                        MelidataStatistics.getInstance().recordError(start, e.message ?: "error")
                    }
                } catch (e: Exception) {

                    val message = e.message!!
                }
            }
        }
    }

    companion object {

        @Volatile
        private var instance: AuthTokenProvider? = null

        /**
         * The volatile field lets callers skip the lock once the instance exists. The second check
         * inside the lock stops two racing callers from creating separate instances.
         */
        fun getInstance(): AuthTokenProvider {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AuthTokenProvider()
                    }
                }
            }
            return instance!!
        }
    }
}
