/*
 * Builds the definitions for session properties once, at construction, marked
 * SecurityType.Unsecured under team "MLAuthentication", and exposes them to the storage catalog
 * with that team id. A private DataDefinitionsCreator collects the definitions; the init block
 * fills it and then stores a copy in dataDefinitions, which the definitions getter returns
 * unchanged. getPropertyIDByString turns a raw key such as "user_id" back into its shared
 * PropertyId. SessionSecureCatalog mirrors this under the secured team, so the same property ids
 * appear in both catalogs.
 */
package com.quanerex.android.authentication.localstorage.catalog

import com.quanerex.android.authentication.localstorage.ConstantsToSaveSession
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.DataDefinition

/**
 * Catalog of the session data definitions stored without encryption.
 **/
internal class SessionCatalog : TeamCatalogInterface {

    /**
     * Bound to TEAM_ID, so every definition it creates belongs to this catalog's team; it is
     * declared above the init block because initializers run in order and init needs it set.
     */
    private val dataDefinitionsCreator: DataDefinitionsCreatorInterface =
        DataDefinitionsCreator(ConstantsToSaveSession.TEAM_ID)
    /**
     * Assigned once in init; later calls to the creator would not change it, since getDefinitions
     * returned a copy.
     */
    private val dataDefinitions: Map<PropertyId<*>, DataDefinition<*>>

    /**
     * Filling must come before reading: swapping these two lines would store an empty map.
     */
    init {
        createDataDefinitionsUnsecure()
        dataDefinitions = dataDefinitionsCreator.getDefinitions()
    }

    /**
     * Registers the twelve session property ids under TEAM_ID with SecurityType.Unsecured;
     * SessionSecureCatalog registers the same ids under TEAM_ID_SECURED with SecurityType.Secure.
     */
    private fun createDataDefinitionsUnsecure() {
        // Each call builds one definition, taking size 1024, default Ttl and app scope from the
        // creator, and stores it under its property id.
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_USER_ID,
            "User session user id",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_NICKNAME,
            "User session nickname",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_SITE_ID,
            "User session site id",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_DEVICE_ID,
            "User session device profile id",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN,
            "User session access token",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_FIRST_NAME,
            "User session first name",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_LAST_NAME,
            "User session last name",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_EMAIL,
            "User session emal",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_SCOPES,
            "User session scopes",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN_ENVELOPES,
            "User session access token envelopes",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_OPERATOR_ID,
            "User session operator id",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ROOT_USER_ID,
            "User session root user id",
            SecurityType.Unsecured
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ROOT_USER_ID,
            "User session root user id",
            SecurityType.Unsecured
        )
    }

    /**
     * Returns the same snapshot on every read.
     */
    override val definitions: Map<PropertyId<*>, DataDefinition<*>>
        get() = dataDefinitions

    /**
     * Matches the team passed to the creator above, so the catalog and its definitions agree.
     */
    override val teamId: TeamId get() = ConstantsToSaveSession.TEAM_ID
    /**
     * Maps exact raw key strings to PropertyIds; for example "site_id" gives PROPERTY_SITE_ID,
     * while "fast_track_username", "update_calendar" or any unknown or differently cased name
     * gives null.
     */
    override fun getPropertyIDByString(name: String): PropertyId<String>? {
        return when (name) {
            ConstantsToSaveSession.USER_ID -> { ConstantsToSaveSession.PROPERTY_USER_ID }
            ConstantsToSaveSession.NICKNAME -> { ConstantsToSaveSession.PROPERTY_NICKNAME }
            ConstantsToSaveSession.SITE_ID -> { ConstantsToSaveSession.PROPERTY_SITE_ID }
            ConstantsToSaveSession.DEVICE_ID -> { ConstantsToSaveSession.PROPERTY_DEVICE_ID }
            ConstantsToSaveSession.ACCESS_TOKEN -> { ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN }
            ConstantsToSaveSession.FIRST_NAME -> { ConstantsToSaveSession.PROPERTY_FIRST_NAME }
            ConstantsToSaveSession.LAST_NAME -> { ConstantsToSaveSession.PROPERTY_LAST_NAME }
            ConstantsToSaveSession.EMAIL -> { ConstantsToSaveSession.PROPERTY_EMAIL }
            ConstantsToSaveSession.SCOPES -> { ConstantsToSaveSession.PROPERTY_SCOPES }
            ConstantsToSaveSession.ACCESS_TOKEN_ENVELOPES -> { ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN_ENVELOPES }
            ConstantsToSaveSession.OPERATOR_ID -> { ConstantsToSaveSession.PROPERTY_OPERATOR_ID }
            ConstantsToSaveSession.ROOT_USER_ID -> { ConstantsToSaveSession.PROPERTY_ROOT_USER_ID }
            else -> null
        }
    }
}
