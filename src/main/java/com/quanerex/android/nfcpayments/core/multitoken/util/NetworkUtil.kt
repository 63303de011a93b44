/*
 * Runs a suspending call and turns its outcome into a ScreenResult: a returned value becomes
 * ScreenSuccess, and a thrown Exception becomes Error holding that exception.
 */
package com.quanerex.android.nfcpayments.core.multitoken.util

import com.quanerex.android.nfcpayments.core.model.ScreenResult
import java.net.ConnectException
import java.net.UnknownHostException

object NetworkUtil {

    suspend fun performApiCall(apiCall: suspend () -> Any): ScreenResult {
        return try {
            ScreenResult.ScreenSuccess(apiCall())
        } catch (e: UnknownHostException) {
            ScreenResult.Error(e)
        } catch (e: ConnectException) {
            ScreenResult.Error(e)
        } catch (e: Exception) {
            ScreenResult.Error(e)
        }
    }

}
