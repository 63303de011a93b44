/*
 * Wraps a no-argument callback so that calling this object runs it.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.utils

internal class CheckboxEventLambda(
    private val event:() -> Unit
): () -> Unit {

    override fun invoke() = event()
}
