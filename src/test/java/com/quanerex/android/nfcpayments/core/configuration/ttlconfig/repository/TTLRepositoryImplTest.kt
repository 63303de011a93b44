package com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository

import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TTLRepositoryImplTest {

    private val storage = TtlConfigurationStorage(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        storage.preferences.edit().remove("ttl_config_data").commit()
    }

    @Test
    fun `with nothing stored the enrollment push time limit is the default 8 minutes`() {
        storage.preferences.edit().remove("ttl_config_data").commit()
        assertEquals(8, TTLRepositoryImpl(storage).getConfigurationData().pushTimeLimitInMinutes)
    }

    @Test
    fun `the stored ttl configuration gives the push time limit`() {
        storage.preferences.edit().putString("ttl_config_data", "{\"push_time_limit_in_minutes\":15}").commit()
        assertEquals(15, TTLRepositoryImpl(storage).getConfigurationData().pushTimeLimitInMinutes)
    }
}
