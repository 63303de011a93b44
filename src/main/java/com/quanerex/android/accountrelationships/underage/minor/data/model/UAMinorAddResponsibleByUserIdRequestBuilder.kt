/*
 * Packages a responsible user ID and an under-age validation ID, both fixed at construction, into
 * a request for adding a responsible by user ID; createRequest only adds the caller's navigation.
 */
package com.quanerex.android.accountrelationships.underage.minor.data.model

import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation

class UAMinorAddResponsibleByUserIdRequestBuilder(
    private val responsibleUserId: Long,
    private val underAgeValidationId: String
) {
    fun createRequest(
        navigation: ARNavigation
    ) = UAMinorAddResponsibleByUserIDRequest(
        underageValidationId = underAgeValidationId,
        body = UAMinorAddResponsibleByUserIDBody(responsibleUserId = responsibleUserId),
        navigation = navigation
    )
}
