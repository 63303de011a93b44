/*
 * Shows a one-shot fullscreen splash ad: onCreate consumes the data in SplashDataHolder and hosts
 * a FullScreenVideoFragment that reports back through SplashAdsListener. The activity closes on
 * onCloseAd or when the showTimeOut delay elapses, and onCloseAd cancels that timeout. Two traces
 * time the visit, and finishTracers ends them once, from onCloseAd or onDestroy.
 */
package com.quanerex.android.advertising.adn.presentation.splash

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.TraceRequest
import com.quanerex.android.app_monitoring.core.services.tracer.Tracer

/**
 * Activity that displays a fullscreen ad as splash screen.
 */
class FullScreenAdsActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroy can remove callbacks still pending on the main-looper handler.
     */
    private val pendingRunnables = mutableListOf<Runnable>()

    private var fullScreenTracer: Tracer? = null
    private var reproduceTracer: Tracer? = null

    /**
     * Ends the reproduce trace before the full-screen one and nulls both, so a second call, as
     * from onDestroy after onCloseAd, does nothing.
     */
    private fun finishTracers(endStatus: String?) {
        endStatus?.let { fullScreenTracer?.putAttribute(ATTR_END_STATUS, it) }
        reproduceTracer?.finish()
        fullScreenTracer?.finish()
        reproduceTracer = null
        fullScreenTracer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved bundle means recreation; the holder's data was taken on the first run, so the
        // activity just finishes.
        if (savedInstanceState != null) {
            finish()
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { _, insets ->
            insets
        }

        // The splash data is consumed only once
        val splashData = SplashDataHolder.splashData
        SplashDataHolder.splashData = null
        if (splashData == null) {
            closeActivity()
            return
        }

        val tracer = AppMonitoring.tracer

        fullScreenTracer = tracer.startTrace(TraceRequest(TRACE_FULL_SCREEN))
        reproduceTracer = fullScreenTracer?.let { tracer.startTrace(TraceRequest(TRACE_REPRODUCE, it)) }

        val fragment = FullScreenVideoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("splash_data", splashData)
            }
        }

        // Closes the activity after showTimeOut milliseconds, but does nothing if state is already
        // saved, which leaves the tracers to onDestroy.
        val hideRunnable = Runnable {
            if (!supportFragmentManager.isStateSaved) {
                closeActivity()
            }
        }.also(pendingRunnables::add)
        handler.postDelayed(hideRunnable, splashData.showTimeOut)

        fragment.splashAdsListener = object : SplashAdsListener {

            override fun onCloseAd(endStatus: String) {
                handler.removeCallbacks(hideRunnable)
                pendingRunnables.remove(hideRunnable)

                // In that case the activity stays open and its traces end in onDestroy with no end
                // status.
                if (supportFragmentManager.isStateSaved) return

                finishTracers(endStatus)
                closeActivity()
            }

            override fun onError(error: String) {
                // Only records the error; closing is still left to onCloseAd or the timeout.
                fullScreenTracer?.putAttribute(ATTR_ERROR, error)
            }
        }

        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment, TAG_SPLASH_ADS)
        }.commitAllowingStateLoss()
    }

    private fun closeActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // With 0 for both animations the close runs without a transition; API 34 and later use
            // the per-activity override.
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, defaultCode, defaultCode)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(defaultCode, defaultCode)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any timeout still pending before ending open traces with no end status.
        pendingRunnables.forEach { handler.removeCallbacks(it) }
        pendingRunnables.clear()
        finishTracers(null)
    }

    companion object {
        const val defaultCode = 0
        private const val TAG_SPLASH_ADS = "SPLASH_ADS_TAG"

        private const val TRACE_FULL_SCREEN = "FullScreenAdsTime"
        private const val TRACE_REPRODUCE = "FullScreenAdsReproduceTime"

        private const val ATTR_END_STATUS = "endStatus"
        private const val ATTR_ERROR = "error"
    }
}
