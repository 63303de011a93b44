/*
 * Serialization model for a change-pin confirmation screen, holding a title, icon, text, Link
 * button and the congrats Status.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link
import com.mercadopago.android.congrats.presentation.builder.Status

@Model
data class CongratsChangePin(
    val title: String,
    val icon: String,
    val text1: String,
    val button: Link,
    val status: Status
)
