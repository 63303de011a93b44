/*
 * Wraps optional conditions; a null value means no conditions were supplied.
 */
package com.quanerex.android.px.pmselector.internal.services.model

data class ConsumerCreditsDM(
    val conditions: ConsumerConditionsDM?,
)
