/*
 * Initializes StorageProvider with a catalog that knows no property, plus the default key-value
 * and file storage factories, and works through transactions. The first test puts, gets and
 * deletes a value, and checks that a second transaction of the same property sees it. The second
 * test replaces CatalogHolder's catalog with one where the token lives for the user session and
 * the counter for the app session. It then fires a logout and expects only the token to be
 * cleared. Each test calls initialize itself, and takes its transactions after the catalog is in
 * place.
 */
package com.quanerex.android.local.storage.provider

import android.os.Bundle
import com.quanerex.android.local.storage.catalog.ApplicationCatalog
import com.quanerex.android.local.storage.catalog.CatalogHolder
import com.quanerex.android.local.storage.catalog.CatalogItem
import com.quanerex.android.local.storage.catalog.DefaultApplicationCatalog
import com.quanerex.android.local.storage.catalog.DefaultDataDefinition
import com.quanerex.android.local.storage.catalog.Scope
import com.quanerex.android.local.storage.catalog.SecurityType
import com.quanerex.android.local.storage.catalog.Ttl
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultFileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultKvsStorageFactory
import com.quanerex.android.local.storage.result.StorageResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.Serializable

/** A stored property reads back what was put, until it is deleted or its lifetime ends. */
@RunWith(RobolectricTestRunner::class)
class StorageProviderTest {

    private val team = TeamId("test_team")
    private val property = PropertyId<Serializable>("counter")

    private fun initialize() {
        val context = RuntimeEnvironment.getApplication()
        StorageProvider.initialize(
            StorageProvider.Configuration(
                object : ApplicationCatalog {
                    // Answers null for every lookup, so the first test works with a property the
                    // catalog does not define.
                    override fun findDefinition(property: PropertyId<*>, team: TeamId): StorageDefinition? = null
                },
                DefaultKvsStorageFactory(context),
                DefaultFileStorageFactory(context),
            ),
        )
    }

    @Test
    fun `put, get and delete through the key-value store`() {
        initialize()
        // The cast expects Success; any other result throws ClassCastException, which fails the
        // test.
        val store = (StorageProvider.getTransaction(property, team) as StorageResult.Success).value
        store.put(42)
        assertEquals(42, (store.get() as StorageResult.Success).value)

        // Another transaction of the same property sees the same value.
        val again = (StorageProvider.getTransaction(property, team) as StorageResult.Success).value
        assertEquals(42, (again.get() as StorageResult.Success).value)

        // After delete, read gives Success with a null value.
        store.delete()
        assertNull((store.read() as StorageResult.Success).value)
    }

    @Test
    fun `a logout purges the user-session properties and keeps the others`() {
        initialize()
        val sessionProperty = PropertyId<Serializable>("session_token")
        fun definition(property: PropertyId<*>, ttl: Ttl) =
            DefaultDataDefinition(property, team, "", 10, ttl, Scope.APP, SecurityType.Unsecured)
        // The catalog is set before the transactions below are taken, so they see these lifetimes.
        CatalogHolder.applicationCatalog = DefaultApplicationCatalog(
            listOf(
                object : CatalogItem {
                    override val teamId = team
                    override val definitions: Map<PropertyId<*>, StorageDefinition> = listOf(
                        definition(sessionProperty, Ttl(userSession = true)),
                        definition(property, Ttl(appSession = true)),
                    ).associateBy { it.property }
                },
            ),
        )
        val session = (StorageProvider.getTransaction(sessionProperty, team) as StorageResult.Success).value
        val counter = (StorageProvider.getTransaction(property, team) as StorageResult.Success).value
        session.put("token")
        counter.put(7)

        // The logout listener is called directly with an empty Bundle; nothing else in this test
        // starts the purge.
        LogoutEventListener().onEvent(Bundle())

        // The user-session token is gone, while the app-session counter keeps 7.
        assertNull((session.read() as StorageResult.Success).value)
        assertEquals(7, (counter.read() as StorageResult.Success).value)
    }
}
