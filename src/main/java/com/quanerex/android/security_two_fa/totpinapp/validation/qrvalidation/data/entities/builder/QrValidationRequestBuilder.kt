/*
 * Mutable holder that the use case fills field by field and the data source later checks; referrer
 * starts empty, the rest start null.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrvalidation.data.entities.builder

import com.quanerex.android.security_two_fa.totpinapp.mvvm.ConformityContext

class QrValidationRequestBuilder {

    var conformityToken: String? = null
    var challengeId: String? = null
    var approved: Boolean? = null
    var conformityContext: ConformityContext? = null
    var referrer: String = ""
    var subject: String? = null
}
