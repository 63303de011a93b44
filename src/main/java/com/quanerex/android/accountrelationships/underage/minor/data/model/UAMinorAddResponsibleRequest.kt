package com.quanerex.android.accountrelationships.underage.minor.data.model

import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation

/**
 * Model for adding a responsible to a minor in an underage validation process.
 *
 * @property underAgeValidationId The identifier of the under age validation.
 * @property inferredFrom The value used to identify the flow (to create a responsible) in which the request is coming from.
 * * [navigation] The [ARNavigation] object of the request.
 * * [body] The [UAMinorAddResponsibleBody]
 */
internal data class UAMinorAddResponsibleRequest (
    val underAgeValidationId: String,
    val inferredFrom: String = "CONTACT_LIST",
    val navigation: ARNavigation,
    val body: UAMinorAddResponsibleBody
)
