package com.mercadopago.android.isp.point.softpos.sdk.commons.utils

import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.UserStatusRepositoryImpl
import com.quanerex.android.local.storage.catalog.ApplicationCatalog
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.StorageDefinition
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultFileStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultKvsStorageFactory
import com.quanerex.android.local.storage.provider.StorageProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** On logout the cleaner resets the stored legacy-TTP user flag of the softpos team. */
@RunWith(RobolectricTestRunner::class)
class SoftposCleanerTest {

    @Test
    fun `clean resets the legacy user flag`() {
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
        val repository = UserStatusRepositoryImpl(LocalStorageDataSource())
        runBlocking { repository.localDataSource.setBooleanData("is_user_legacy_ttp", true) }
        assertTrue(runBlocking { repository.isUserLegacy() })

        SoftposCleaner.clean()

        // The reset runs in the background: wait for it, up to five seconds.
        val deadline = System.currentTimeMillis() + 5_000
        while (runBlocking { repository.isUserLegacy() } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertFalse(runBlocking { repository.isUserLegacy() })
    }
}
