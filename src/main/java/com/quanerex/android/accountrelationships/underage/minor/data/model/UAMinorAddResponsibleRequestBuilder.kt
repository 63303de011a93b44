/*
 * Holds a responsible's phone and an under-age validation ID, then createRequest wraps the phone
 * in a body and combines it with the caller's navigation into one request.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.model

import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation

class UAMinorAddResponsibleRequestBuilder(
    private val phone: UAMinorAddResponsiblePhone,
    private val underAgeValidationId: String
) {
    fun createRequest(
        navigation: ARNavigation
    ) = UAMinorAddResponsibleRequest(
        underageValidationId = underAgeValidationId,
        body = UAMinorAddResponsibleBody(phone = phone),
        navigation = navigation
    )
}
