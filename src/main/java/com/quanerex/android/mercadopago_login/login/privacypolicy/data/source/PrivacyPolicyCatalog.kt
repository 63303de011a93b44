/*
 * Declares one Boolean property under the mercadopago_login team and exposes it as this catalog's
 * definitions, keyed by the definition's a value.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.data.source

import com.quanerex.android.local.storage.catalog.DataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.c
import com.quanerex.android.local.storage.catalog.d

internal class PrivacyPolicyCatalog : d {
    companion object {
        /**
         * Shared by the override below and by the lookup in CheckPrivacyPolicyUseCase, so both use
         * the same team id.
         */
        val teamId = TeamId("mercadopago_login")

        /**
         * Typed as Boolean, matching the cast applied to the read value in
         * CheckPrivacyPolicyUseCase.
         */
        val authorizedPropertyId = PropertyId<Boolean>("privacy_policy_authorized")

        val authorizedDefinition = c(
            authorizedPropertyId,
            teamId,
            "Flag que indica si la política de privacidad fue autorizada o no.",
            100,
            Ttl(),
            Scope.APP,
            SecurityType.c.J
        )
    }

    override val teamId: TeamId = Companion.teamId

    /**
     * Built as a new map on each read, holding a single entry.
     */
    override val definitions: Map<PropertyId<*>, DataDefinition>
        get() = hashMapOf<PropertyId<*>, DataDefinition>(
            authorizedDefinition.a to authorizedDefinition,
        )
}
