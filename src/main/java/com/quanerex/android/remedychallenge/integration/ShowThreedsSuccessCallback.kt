/*
 * A function object that passes each authorization Intent it receives straight to the public
 * onSuccessCallback handler.
 */
package com.quanerex.android.remedychallenge.integration

import android.content.Intent

internal class ShowThreedsSuccessCallback(
    val onSuccessCallback: (Intent) -> Unit
) : (Intent) -> Unit {

    override fun invoke(authorizationData: Intent) = onSuccessCallback(authorizationData)
}
