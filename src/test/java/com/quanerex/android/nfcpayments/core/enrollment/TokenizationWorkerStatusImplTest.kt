package com.quanerex.android.nfcpayments.core.enrollment

import androidx.work.WorkInfo
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryFactory
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The enrollment status the app shows (EnrollmentManager.getEnrollmentStatus) comes from the
 * enrollment chain's workers and the user's stored state: a suspended FPAN enrollment or a failed
 * worker is Failed, a running chain or a digitization still waiting for its push is InProgress.
 */
@RunWith(RobolectricTestRunner::class)
class TokenizationWorkerStatusImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val userId = "u3-status-user"

    private fun work(vararg states: WorkInfo.State) = states.map { WorkInfo(UUID.randomUUID(), it, emptySet()) }

    @Before
    fun setUp() {
        // The card repository's multitoken store resolves its database from the app context.
        AndroidContextHolder.context = context
    }

    @After
    fun tearDown() {
        FPanEnrollmentSwitchRepositoryFactory.create(context).setFPanEnrolled(userId, false)
        CardPreferencesFactory.create(context).clearCardData(userId)
    }

    @Test
    fun `the chain's workers give the status`() = runBlocking {
        val status = TokenizationWorkerStatusImpl(context)

        assertEquals(EnrollmentStatus.InProgress,
            status.getWorkersStatus(userId, work(WorkInfo.State.SUCCEEDED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)))
        assertEquals(EnrollmentStatus.Failed,
            status.getWorkersStatus(userId, work(WorkInfo.State.FAILED, WorkInfo.State.ENQUEUED)))
        assertEquals(EnrollmentStatus.NotStarted,
            status.getWorkersStatus(userId, work(WorkInfo.State.SUCCEEDED, WorkInfo.State.CANCELLED)))
    }

    @Test
    fun `the user's stored state outweighs finished workers`() = runBlocking {
        val status = TokenizationWorkerStatusImpl(context)

        // The digitization is still waiting for its push.
        CardPreferencesFactory.create(context).setDigitizationPush(userId, true)
        assertEquals(EnrollmentStatus.InProgress,
            status.getWorkersStatus(userId, work(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED)))

        // The FPAN enrollment switch suspends the enrollment: Failed whatever the workers do.
        FPanEnrollmentSwitchRepositoryFactory.create(context).setFPanEnrolled(userId, true)
        assertEquals(EnrollmentStatus.Failed, status.getWorkersStatus(userId, work(WorkInfo.State.RUNNING)))
    }
}
