package com.quanerex.android.instore.domain.usecase.tips

import com.quanerex.android.instore.data.repository.tips.TipsRepositoryImpl
import com.quanerex.android.instore.framework.datasource.api.tips.TipsApiService
import com.quanerex.android.instore.framework.datasource.database.ISTipLocalDataSourceAdapter
import com.quanerex.android.instore.framework.melidata.core.TrackData2
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.infraestruture.localstorage.LocalStorage2
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tip screen keeps the buyer's tip choice while the checkout visits other screens (e.g.
 * payment remedies): the choice is saved with the checkout's backup id and restored only for that
 * same checkout; a choice left by another checkout is discarded.
 */
@RunWith(RobolectricTestRunner::class)
class ISGetTipUseCaseAdapterTest {

    /** Local storage kept in memory, keyed by team and property id. */
    private class InMemoryStorage : LocalStorage2 {
        val values = mutableMapOf<String, Serializable>()

        private fun key(propertyId: PropertyId<*>, teamId: TeamId) = teamId.id + "/" + propertyId.id

        override suspend fun put(propertyId: PropertyId<*>, teamId: TeamId, value: Serializable): Result<Unit> {
            values[key(propertyId, teamId)] = value
            return Result.success(Unit)
        }

        override suspend fun delete(propertyId: PropertyId<*>, teamId: TeamId): Result<Unit> {
            values.remove(key(propertyId, teamId))
            return Result.success(Unit)
        }

        override suspend fun get(propertyId: PropertyId<*>, teamId: TeamId): Result<Serializable> =
            values[key(propertyId, teamId)]?.let { Result.success(it) }
                ?: Result.failure(NoSuchElementException(propertyId.id))
    }

    private val tracks = mutableListOf<TrackData2>()
    private val tracker = object : TrackSender {
        override fun track(trackData: TrackData2, fragmentData: String?) {
            tracks.add(trackData)
        }
    }

    private val tenPercent = ISTipOption(
        sort = 1,
        title = ISLabel("10%"),
        description = ISLabel("$ 5"),
        type = "option",
        tipAmount = BigDecimal("5"),
        defaultSelection = false,
        excludedPaymentMethods = null,
        trackingInfo = null
    )

    @Test
    fun `the saved tip comes back for the same checkout and is discarded for another one`() = runBlocking {
        val storage = InMemoryStorage()
        val localDataSource = ISTipLocalDataSourceAdapter(tracker, storage)
        val getTip = ISGetTipUseCaseAdapter(TipsRepositoryImpl(localDataSource, object : TipsApiService {}))

        localDataSource.saveTipOptionSelected(tenPercent, "checkout-1")
        assertEquals(2, storage.values.size)

        assertEquals(tenPercent, getTip("checkout-1"))
        assertEquals(tenPercent, getTip("checkout-1"))

        assertNull(getTip("checkout-2"))
        assertTrue(storage.values.isEmpty())
        assertNull(getTip("checkout-1"))
    }
}
