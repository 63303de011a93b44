/*
 * Pairs an optional entity with optional problem details; both default to null.
 */
package com.mercadopago.mpos.fcu.features.contextualhelp.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EnvelopeParams(
    var entity: Entity? = null,
    var problem: ProblemParam? = null
)
