/*
 * Runs the buyer QR seed work in the background, using the singleton object as its own coroutine
 * scope on the IO dispatcher. initBuyerQrSeed launches the seed task only for a logged-in user
 * with the feature flag on. shouldUpdateSeed decides from a stored timestamp whether a new seed is
 * due. onBuyerQrInfoReceived saves keys, clears the cached session info and cancels the shared
 * job.
 */
package com.quanerex.android.instore.buyerqr.configurers

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.di.providers.utils.QrSecurityProvider
import com.quanerex.android.instore.framework.datasource.database.qr.ISQrPayerInfoLocalDataSourceAdapter
import com.quanerex.android.instore.framework.ui.utils.qr.securiry.QrSecurityComponent
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object BuyerQrConfigurator : CoroutineScope {

    /**
     * Parent job of every coroutine launched from this object, so cancelling it stops all of them
     * together.
     */
    private val scope = Job()

    private val exceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Uncaught failures of launched coroutines end here, and only a fixed debug tag is logged.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
            Log.debug("BuyerQrConfigurator")
        }
    }

    /**
     * Every launch here runs on IO threads, under the shared job, with failures routed to the
     * handler.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + scope + exceptionHandler

    /**
     onBuyerQrInfoReceived @dev Deberia ser ejecutado OBLIGATORIAMENTE
     cada vez que los datos, de la cuenta del comprador, sean actualizados.
    */
    suspend fun onBuyerQrInfoReceived() {
        val qrSecurityChecker = QrSecurityProvider.createQrSecurityVerifier()
        // Keys are saved before the session is cleared and running jobs are cancelled.
        qrSecurityChecker.saveKeys()

        // The cast throws ClassCastException if the repository is not a SessionRepositoryImpl.
        val sessionManager = SessionManagerUtil.getInstance()
        (sessionManager.getSessionRepository() as SessionRepositoryImpl).sessionInfo = null

        // Suspends until any running seed job has finished cancelling.
        scope.cancelAndJoin()
    }

    suspend fun shouldUpdateSeed(): Boolean {
        val buyerQrSecurityInfoDataSource =
            ISQrPayerInfoLocalDataSourceAdapter(MelidataProvider.createTrackerAdapter(), false)
        // Stored time of the next startup request, in seconds
        val cnsr: Long? = buyerQrSecurityInfoDataSource.readSafely(
            QrTeamCatalog.TEAM_NAME,
            QrTeamCatalog.FEATURE_NAME,
            buyerQrSecurityInfoDataSource.nextStartupRequestKey,
            "ISQrPayerInfoLocalDataSourceAdapter.getNextStartupRequest"
        )
        // The stored value is in seconds, so 1700000000 becomes Date(1700000000000) in
        // milliseconds and is due once now is after it; a missing value always counts as due.
        return if (cnsr != null) {
            val nextStartupRequestDate = Date(cnsr * 1000)
            return Date().after(nextStartupRequestDate)
        } else {
            true
        }
    }

    fun initBuyerQrSeed(context: Context) {
        // Because of short-circuiting, the flag is only read for a logged-in user, and it defaults
        // to false.
        val taskConditions =
            AuthenticationFacade.isUserLogged() &&
                FeatureFlagChecker.isFeatureEnabled(
                    "is_instore_startup_request_from_home_enabled",
                    false
                )

        if (taskConditions) {
            val qrSecurityChecker = QrSecurityProvider.createQrSecurityVerifier()
            // Returns at once, and the task runs asynchronously on IO.
            launch { buyerQrSeedJob(qrSecurityChecker, context) }
        }
    }

    /**
     * The seed job: registers the seed callback with the security component, which loads (or
     * generates and saves) the keys and then asks for a new seed when one is due.
     */
    private suspend fun buyerQrSeedJob(qrSecurityChecker: QrSecurityComponent, context: Context) {
        // Calls the task's invoke operator and suspends until it completes.
        InitBuyerQrSeedTask(qrSecurityChecker, context)()
    }
}
