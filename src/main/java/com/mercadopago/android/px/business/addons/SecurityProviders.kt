/*
 * Bundles the operation mapper and three providers into one dependency for the reauth security
 * behaviour.
 */
package com.mercadopago.android.px.business.addons

class SecurityProviders(
    val operationInformationMapper: OperationInformationMapper,
    val provider: ReauthValidatorProvider,
    val serverSideProvider: ServerSideProvider,
    val preScoringProvider: PreScoringProvider
)
