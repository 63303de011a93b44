/*
 * Receives module install results, stores each result as a DownloadStatus and reports it to two
 * analytics trackers. On either outcome it sets the status flow first, then tracks and sends the
 * background event, then records the outcome on InstallAnalytics. The constructor is private, so
 * getInstance gives every caller one shared object and one status.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.install.background

import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.InstallCallback
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install.InstallAnalytics
import kotlinx.coroutines.flow.MutableStateFlow

class BackgroundInstallCallback private constructor(
    private val installView: InstallAnalytics,
    private val analytics: BackgroundInstallAnalytics
): InstallCallback {

    /**
     * Starts at NotStarted. Only the two callbacks below write it, and nothing here ever sets
     * InProgress.
     */
    private val installStatus: MutableStateFlow<DownloadStatus> = MutableStateFlow(DownloadStatus.NotStarted)

    override fun onModulesReady(moduleNames: List<String>) {
        installStatus.value = DownloadStatus.Completed(moduleNames)
        analytics.trackDownloadStatus(DownloadStatus.Completed(moduleNames))
        analytics.send()
        installView.trackInstallSuccess()
    }

    override fun onError(throwable: Throwable) {
        installStatus.value = DownloadStatus.Failed
        analytics.trackDownloadStatus(DownloadStatus.Failed)
        analytics.send()
        // Any failure that is not a SplitInstallException is replaced by a new INTERNAL_ERROR
        // exception. The reported message then comes from that exception, not from the original
        // throwable.
        val exception = (throwable as? SplitInstallException) ?: SplitInstallException(SplitInstallErrorCode.INTERNAL_ERROR)
        installView.trackInstallError(exception.message ?: "module install error")
        installView.send()
    }

    companion object {
        private var instance: BackgroundInstallCallback? = null

        // The first call creates the shared instance; later arguments are ignored.
        fun getInstance(
            analytics: InstallAnalytics = InstallAnalytics(),
            backgroundAnalytics: BackgroundInstallAnalytics = BackgroundInstallAnalytics()
        ): BackgroundInstallCallback {
            if (instance == null) {
                instance = BackgroundInstallCallback(analytics, backgroundAnalytics)
            }
            return instance!!
        }
    }
}
