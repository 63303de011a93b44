/*
 * Builds at construction the definitions for the same session properties, marked
 * SecurityType.Secure under team "auth_session", for the storage catalog. Its own
 * DataDefinitionsCreator, separate from SessionCatalog's, collects one definition per property;
 * init then copies them into dataDefinitions, which definitions returns. getPropertyIDByString
 * resolves raw keys to the PropertyId objects shared with SessionCatalog, so the two catalogs
 * differ only by team id and security type.
 */
package com.quanerex.android.authentication.localstorage.catalog

import com.quanerex.android.authentication.localstorage.ConstantsToSaveSession
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.catalog.DataDefinition

/**
 * Catalog of the session data definitions stored with encryption.
 **/
internal class SessionSecureCatalog : TeamCatalogInterface {

    /**
     * Bound to TEAM_ID_SECURED; it must be initialized before init runs, which its position above
     * the init block ensures.
     */
    private val dataDefinitionsCreator: DataDefinitionsCreatorInterface =
        DataDefinitionsCreator(ConstantsToSaveSession.TEAM_ID_SECURED)
    /**
     * A read-only snapshot taken once, holding twelve entries, one for each distinct property id
     * added below.
     */
    private val dataDefinitions: Map<PropertyId<*>, DataDefinition<*>>

    /**
     * Definitions are added first and only then copied; reversing the order would leave the
     * snapshot empty.
     */
    init {
        createDataDefinitionsSecure()
        dataDefinitions = dataDefinitionsCreator.getDefinitions()
    }

    /**
     * Same property ids as SessionCatalog, but registered under TEAM_ID_SECURED with
     * SecurityType.Secure; keep both lists in step when adding a property.
     */
    private fun createDataDefinitionsSecure() {
        // Each call records one Secure definition with the creator's fixed size, Ttl and app
        // scope, keyed by its property id.
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_USER_ID,
            "User session user id",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_NICKNAME,
            "User session nickname",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_SITE_ID,
            "User session site id",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_DEVICE_ID,
            "User session device profile id",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN,
            "User session access token",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_FIRST_NAME,
            "User session first name",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_LAST_NAME,
            "User session last name",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_EMAIL,
            "User session emal",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_SCOPES,
            "User session scopes",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN_ENVELOPES,
            "User session access token envelopes",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_OPERATOR_ID,
            "User session operator id",
            SecurityType.Secure
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ROOT_USER_ID,
            "User session root user id",
            SecurityType.Secure
        )
    }

    /**
     * Returns the same snapshot on every access; nothing adds to it after construction.
     */
    override val definitions: Map<PropertyId<*>, DataDefinition<*>>
        get() = dataDefinitions

    /**
     * Matches the creator's team, so the catalog and its definitions report TEAM_ID_SECURED.
     */
    override val teamId: TeamId get() = ConstantsToSaveSession.TEAM_ID_SECURED
    /**
     * Same mapping as SessionCatalog: an exact key like "email" yields PROPERTY_EMAIL, while keys
     * without a PropertyId, such as "fast_track_first_name", and unknown names yield null.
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
