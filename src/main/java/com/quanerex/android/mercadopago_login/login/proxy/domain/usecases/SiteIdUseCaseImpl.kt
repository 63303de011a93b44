/*
 * Wraps a SiteIdHelper for SiteIdUseCase, and its body adds only an empty companion object.
 */
package com.quanerex.android.mercadopago_login.login.proxy.domain.usecases

import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper

class SiteIdUseCaseImpl(val siteIdHelper: SiteIdHelper) : SiteIdUseCase {

    companion object
}
