package com.quanerex.android.notifications_helpers.notifications_permissions

import com.quanerex.android.local.storage.catalog.ApplicationCatalog
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultFileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultKvsStorageFactory
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.notifications_helpers.notifications_permissions.utils.NotificationPermissionsConfig
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The banner interval grows by its delta up to delta * limit; the banner shows once it has passed. */
@RunWith(RobolectricTestRunner::class)
class FrequencyStorageTest {

    private val frequencyId = PropertyId<Int>("test_frequency")
    private val dateId = PropertyId<Date>("test_date")
    private val storage = FrequencyStorage()

    @Before
    fun setUp() {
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
    fun `interval grows by the delta and stops at delta times limit`() = runBlocking {
        assertNull(storage.getFrequencyAsync(frequencyId))
        storage.updateFrequencyAsync(frequencyId, 7, 2)
        assertEquals(7, storage.getFrequencyAsync(frequencyId))
        storage.updateFrequencyAsync(frequencyId, 7, 2)
        assertEquals(14, storage.getFrequencyAsync(frequencyId))
        storage.updateFrequencyAsync(frequencyId, 7, 2)
        assertEquals(14, storage.getFrequencyAsync(frequencyId))
    }

    @Test
    fun `shows with no date stored and not again until the interval has passed`() = runBlocking {
        assertTrue(storage.isFrequencyToShowAsync(frequencyId, dateId, 3))

        storage.updateDateAsync(dateId)
        assertFalse(storage.isFrequencyToShowAsync(frequencyId, dateId, 3))

        storage.saveFrequencyAsync(0, frequencyId)
        assertTrue(storage.isFrequencyToShowAsync(frequencyId, dateId, 3))
    }

    @Test
    fun `a date older than the interval lets the banner show again`() = runBlocking {
        FrequencyStorage.setFrequency(3, frequencyId)
        val kvs = (StorageProvider.getTransaction(dateId, NotificationPermissionsConfig.teamId) as StorageResult.Success).value
        kvs.put(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)))
        assertTrue(storage.isFrequencyToShowAsync(frequencyId, dateId, 3))
    }
}
