/*
 * Holds the available and the disabled applications as two separate lists.
 */
package com.mercadopago.android.px.tracking.internal.model

import com.mercadopago.android.px.model.internal.Application

data class ApplicationData(
    val availableApplications: List<Application>,
    val disabledApplications: List<Application>
)
