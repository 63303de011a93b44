/*
 * Holds the REST adapter for QR challenge contexts as a public property, built by default when
 * none is passed, and declares no other members.
 */
package com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.data.source

import com.quanerex.android.security_two_fa.totpinapp.validation.qrchallengecontext.infrastructure.networking.restadapter.QrChallengeContextRestAdapter

class QrChallengeContextDataSource(
    val adapter: QrChallengeContextRestAdapter = QrChallengeContextRestAdapter()
) {

}
