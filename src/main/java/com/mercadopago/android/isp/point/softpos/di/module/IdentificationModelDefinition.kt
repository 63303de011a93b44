/*
 * Supplies IdentificationModel as a new IdentificationDocTypesModel on each call; the model takes
 * no constructor arguments, and the resolver passed in is never read.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationDocTypesModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel

internal object IdentificationModelDefinition : (DependencyResolver) -> IdentificationModel {
    override fun invoke(resolver: DependencyResolver): IdentificationModel = IdentificationDocTypesModel()
}
