package com.quanerex.android.local.storage.provider

import com.quanerex.android.local.storage.catalog.ApplicationCatalog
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

/** A stored property reads back what was put, until it is deleted. */
@RunWith(RobolectricTestRunner::class)
class StorageProviderTest {

    private val team = TeamId("test_team")
    private val property = PropertyId<Serializable>("counter")

    private fun initialize() {
        val context = RuntimeEnvironment.getApplication()
        StorageProvider.initialize(
            StorageProvider.Configuration(
                object : ApplicationCatalog {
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
        val store = (StorageProvider.getTransaction(property, team) as StorageResult.Success).value
        store.put(42)
        assertEquals(42, (store.get() as StorageResult.Success).value)

        // Another transaction of the same property sees the same value.
        val again = (StorageProvider.getTransaction(property, team) as StorageResult.Success).value
        assertEquals(42, (again.get() as StorageResult.Success).value)

        store.delete()
        assertNull((store.read() as StorageResult.Success).value)
    }
}
