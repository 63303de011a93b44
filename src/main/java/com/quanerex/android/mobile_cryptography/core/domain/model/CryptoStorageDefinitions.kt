/*
 * Declares the crypto team's catalog of local-storage properties. Three property definitions are
 * exposed through definitions, and companion getters hand out the same PropertyId and TeamId
 * instances, so callers such as CryptoConfigurator look up storage with exactly these keys.
 */
package com.quanerex.android.mobile_cryptography.core.domain.model

import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.Ttl

class CryptoStorageDefinitions : CatalogItem {
    /**
     * Returns the shared TEAM instance, which every definition below also names as its team.
     */
    override val teamId: TeamId get() = TEAM

    override val definitions: Map<PropertyId<*>, StorageDefinition>
        get() = HashMap<PropertyId<*>, StorageDefinition>().apply {
            with(KEY_PAIR_ALIAS_PROP) {
                put(this.property, this)
            }
            with(SECRET_KEY_ALIAS_PROP) {
                put(this.property, this)
            }
            with(DEVICE_SIGN_ALIASES_PROP) {
                put(this.property, this)
            }
        }

    companion object {
        private val TEAM = TeamId("mobile_arq_crypto")
        private val KEY_PAIR_ALIAS_KEY = PropertyId<String>("crypto_keypair")
        private val SECRET_KEY_KEY = PropertyId<String>("crypto_secret_key")
        /**
         * This key has a getter below but no entry in the definitions map, unlike the other three
         * keys.
         */
        private val MIGRATED_ALIASES_FLAG_KEY = PropertyId<Boolean>("crypto_migrated_aliases_flag")
        /**
         * Its definition allows size 1000, against 100 for the two single-string entries.
         */
        private val DEVICE_SIGN_ALIASES_KEY = PropertyId<ArrayList<String>>("crypto_device_sign_aliases")

        private val KEY_PAIR_ALIAS_PROP = DefaultDataDefinition(
            property = KEY_PAIR_ALIAS_KEY,
            team = TEAM,
            description = "KeyPair alias to identify the actual random generated alias",
            size = 100,
            ttl = Ttl(),
            scope = Scope.APP,
            securityType = SecurityType.Standard,
        )

        private val SECRET_KEY_ALIAS_PROP = DefaultDataDefinition(
            property = SECRET_KEY_KEY,
            team = TEAM,
            description = "SecretKey, key to identify the key stored",
            size = 100,
            ttl = Ttl(),
            scope = Scope.APP,
            securityType = SecurityType.Standard,
        )

        private val DEVICE_SIGN_ALIASES_PROP = DefaultDataDefinition(
            property = DEVICE_SIGN_ALIASES_KEY,
            team = TEAM,
            description = "Aliases that have a seed stored in KeyStore",
            size = 1000,
            ttl = Ttl(),
            scope = Scope.APP,
            securityType = SecurityType.Standard,
        )

        /**
         * Each getter returns the private constant itself, so callers hold the same instances that
         * the definitions map is keyed by.
         */
        fun getKeyPairAliasKey() = KEY_PAIR_ALIAS_KEY

        fun getSecretKeyKey() = SECRET_KEY_KEY

        fun getMigratedAliasesFlagKey() = MIGRATED_ALIASES_FLAG_KEY

        fun getDeviceSignAliasesKey() = DEVICE_SIGN_ALIASES_KEY

        fun getTeam() = TEAM
    }
}
