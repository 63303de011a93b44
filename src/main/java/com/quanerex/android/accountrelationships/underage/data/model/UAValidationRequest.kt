/*
 * Groups the two validation IDs, a body and a navigation, which the repository spreads into one
 * service call.
 */
package com.quanerex.android.accountrelationships.underage.data.model

import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation

class UAValidationRequest(

    val underAgeValidationId: String,

    val responsibleValidationId: String,

    val body: UAValidationBody,

    val navigation: ARNavigation,
)
