/*
 * Bundles the path ids, the JSON body and the navigation whose fields the repository sends as
 * trace headers.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model

import com.quanerex.android.accountrelationships.commons.data.model.ARNavigation

class TTPValidationRequest(
    val validationId: String,
    val ttpValidationId: String,
    val body: TTPValidationBody,
    val navigation: ARNavigation
)
