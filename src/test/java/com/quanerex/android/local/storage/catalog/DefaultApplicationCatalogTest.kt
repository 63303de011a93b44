/*
 * Builds DefaultApplicationCatalog from anonymous CatalogItems keyed by property. It checks that
 * lookups match the exact TeamId and PropertyId instances, and that construction refuses
 * contradictory catalogs.
 */
package com.quanerex.android.local.storage.catalog

import com.quanerex.android.local.storage.error.LocalStorageError
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The application catalog answers each team's definitions and refuses catalogs that contradict themselves. */
class DefaultApplicationCatalogTest {

    private val team = TeamId("wallet")
    private val property = PropertyId<String>("last_tab")

    /**
     * Only the property and team vary; every other argument is fixed.
     */
    private fun definition(team: TeamId, property: PropertyId<*>) =
        DefaultDataDefinition(property, team, "", 10, Ttl(appSession = true), Scope.APP, SecurityType.Unsecured)

    private fun catalog(team: TeamId, vararg definitions: StorageDefinition) = object : CatalogItem {
        override val teamId = team
        // associateBy keeps the last definition when a property appears twice.
        override val definitions: Map<PropertyId<*>, StorageDefinition> = definitions.associateBy { it.property }
    }

    @Test
    fun `finds a definition by the team's own ids, not by their text`() {
        val lastTab = definition(team, property)
        val applicationCatalog = DefaultApplicationCatalog(listOf(catalog(team, lastTab)))

        assertSame(lastTab, applicationCatalog.findDefinition(property, team))
        // A new TeamId with the same text "wallet" finds nothing, and neither does a new
        // PropertyId "last_tab". Lookup only matches the instances the catalog was built with.
        assertNull(applicationCatalog.findDefinition(property, TeamId("wallet")))
        assertNull(applicationCatalog.findDefinition(PropertyId<String>("last_tab"), team))
    }

    @Test
    fun `refuses a definition of another team and two catalogs of one team`() {
        assertThrows(LocalStorageError.WrongDataDefinition::class.java) {
            // A catalog for wallet that holds a definition of team "other" is refused with
            // WrongDataDefinition.
            DefaultApplicationCatalog(listOf(catalog(team, definition(TeamId("other"), property))))
        }
        assertThrows(LocalStorageError.InternalError::class.java) {
            // Two catalogs for the same team instance fail with InternalError.
            DefaultApplicationCatalog(listOf(catalog(team), catalog(team)))
        }
    }
}
