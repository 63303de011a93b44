/*
 * Supplies a VersionBlacklistModel built with its no-argument constructor, creating a separate
 * instance on every invoke call.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.version_blacklist.model.VersionBlacklistModel

internal object ModuleNewPaymentLoad2 : Function1<DiScope, VersionBlacklistModel> {
    override fun invoke(it: DiScope): VersionBlacklistModel = VersionBlacklistModel()
}
