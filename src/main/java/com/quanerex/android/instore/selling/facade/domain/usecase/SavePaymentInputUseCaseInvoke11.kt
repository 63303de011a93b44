/*
 * Supplier that reads siteId from the held FacadePaymentInput at each invoke instead of storing it
 * when the supplier is built.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.facade.FacadePaymentInput

internal class SavePaymentInputUseCaseInvoke11(val facadePaymentInputVar: FacadePaymentInput) :
        Function0<SiteId> {
    override fun invoke(): SiteId = facadePaymentInputVar.siteId
}
