/*
 * Performs the calculator request: each call goes to the network with no caching, and any thrown
 * error propagates to the suspending caller.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.model

import com.google.android.gms.internal.mlkit_vision_face.j5

class CalculatorService {

    suspend fun fetchCalculator(): CalculatorResponse {
        return com.quanerex.android.restclient.b.a(j5.j())
            .m(CalculatorApi::class.java)
            .getCalculator()
    }

    companion object
}
