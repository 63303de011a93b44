/*
 * Value holder for a coachmark's title, description and button text, all non-null.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model

data class CoachmarkAttrs(
    val title: String,
    val description: String,
    val buttonText: String
)
