/*
 * A function object that forwards each Throwable it receives to the wrapped failure handler.
 */
package com.quanerex.android.remedychallenge.integration

internal class ShowThreedsFailureCallback(
    private val onFailureCallback: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = onFailureCallback(error)
}
