package com.quanerex.android.authentication.localstorage.catalog

import com.quanerex.android.authentication.localstorage.ConstantsToSaveSession
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.a

/**
 * Catalog of the session data definitions stored with encryption.
 **/
internal class SessionSecureCatalog : TeamCatalogInterface {

    /**
     * Declared above init on purpose: property initializers run in source order, and init reads
     * this creator.
     */
    private val dataDefinitionsCreator: DataDefinitionsCreatorInterface =
        DataDefinitionsCreator(ConstantsToSaveSession.TEAM_ID_SECURED)
    private val dataDefinitions: Map<PropertyId<*>, a>

    init {
        // Fill the creator first; getDefinitions copies, so the snapshot holds only what was added
        // before it.
        createDataDefinitionsSecure()
        dataDefinitions = dataDefinitionsCreator.getDefinitions()
    }

    /**
     * Same property ids as SessionCatalog, but registered under TEAM_ID_SECURED with
     * SecurityType.b; keep both lists in step when adding a property.
     */
    private fun createDataDefinitionsSecure() {
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_USER_ID,
            "User session user id",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_NICKNAME,
            "User session nickname",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_SITE_ID,
            "User session site id",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_DEVICE_ID,
            "User session device profile id",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN,
            "User session access token",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_FIRST_NAME,
            "User session first name",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_LAST_NAME,
            "User session last name",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_EMAIL,
            "User session emal",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_SCOPES,
            "User session scopes",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ACCESS_TOKEN_ENVELOPES,
            "User session access token envelopes",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_OPERATOR_ID,
            "User session operator id",
            SecurityType.b
        )
        dataDefinitionsCreator.addDefinition(
            ConstantsToSaveSession.PROPERTY_ROOT_USER_ID,
            "User session root user id",
            SecurityType.b
        )
    }

    /**
     * The map is fixed once init finishes.
     */
    override fun getDefinitions(): Map<PropertyId<*>, a> {
        return dataDefinitions
    }

    /**
     * Differs from SessionCatalog only by team id, which keeps the two sets of entries apart.
     */
    override fun getTeamId() = ConstantsToSaveSession.TEAM_ID_SECURED
    /**
     * Same mapping as SessionCatalog; a name outside the twelve keys, such as the fast-track ones,
     * returns null.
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
