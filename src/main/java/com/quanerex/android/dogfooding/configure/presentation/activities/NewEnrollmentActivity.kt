/*
 * Runs the same enrollment flow as EnrollmentActivity, but with fragments swapped in one container
 * view under an edge-to-edge window. On a fresh start it places EnrollmentIntroFragment, whose
 * subscribe action calls EnrollmentManager.enroll and whose dismiss action finishes the activity.
 * showSuccessScreen swaps in EnrollmentSuccessFragment with the caller's click handlers and tracks
 * "enrollment/success". After recreation, the lambdas are set again on whichever of the two
 * fragments is in the container. On destroy, the shared enrollment state is reset only when it is
 * Idle or Canceled.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.quanerex.android.dogfooding.configure.R
import com.quanerex.android.dogfooding.configure.configurer.subscription.DogfoodEnrollmentManager
import com.quanerex.android.dogfooding.configure.configurer.subscription.EnrollmentState
import com.quanerex.android.dogfooding.configure.configurer.subscription.SubscriptionConfig
import com.quanerex.android.dogfooding.configure.databinding.ActivityNewEnrollmentBinding
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.DefaultMetricsTracker
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsTracker
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.TrackingType
import com.quanerex.android.dogfooding.configure.presentation.EnrollmentListener
import com.quanerex.android.dogfooding.configure.presentation.fragments.EnrollmentIntroFragment
import com.quanerex.android.dogfooding.configure.presentation.fragments.EnrollmentSuccessFragment

internal class NewEnrollmentActivity: AppCompatActivity(), EnrollmentListener {

    companion object {
        // Resets the enrollment flow when it is still idle or was canceled
        @JvmStatic
        fun releaseSubscription() {
            if (DogfoodEnrollmentManager.instance.state.value.let { it == EnrollmentState.Idle || it == EnrollmentState.Canceled }) {
                DogfoodEnrollmentManager.resetState()
            }
        }
    }

    private val binding by lazy { ActivityNewEnrollmentBinding.inflate(layoutInflater) }
    private val metricsTracker: MetricsTracker by lazy { DefaultMetricsTracker() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is drawn behind the system bars, and the status bar is made transparent so the
        // content shows through it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        setContentView(binding.root)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // false asks for light status bar icons, which suit dark content behind the
            // transparent bar.
            isAppearanceLightStatusBars = false
        }
        onBackPressedDispatcher.addCallback(this, NewEnrollmentBackCallback(this))

        if (savedInstanceState == null) {
            val introFragment = EnrollmentIntroFragment().apply {
                onSubscribeClick = { EnrollmentManager.enroll(this@NewEnrollmentActivity) }
                onEnrollmentDismissed = { finish() }
            }

            supportFragmentManager.beginTransaction().apply {
                // Reordering lets the fragment manager merge operations within this transaction.
                setReorderingAllowed(true)
                replace(R.id.fragment_new_enrollment_container_view, introFragment)
                commit()
            }

            // Tracked only on a fresh start, as "enrollment/init_register/showed".
            trackEnrollment("init_register/showed", TrackingType.VIEW)
        } else {
            // Callbacks are not kept across recreation, so they are set again on the restored fragment
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_new_enrollment_container_view)
            // If the container holds neither fragment type, no lambdas are set.
            if (currentFragment is EnrollmentIntroFragment) {
                currentFragment.onSubscribeClick = { EnrollmentManager.enroll(this) }
                currentFragment.onEnrollmentDismissed = { finish() }
            } else if (currentFragment is EnrollmentSuccessFragment) {
                // Without the caller's original handlers, all three actions of a restored success
                // fragment just finish the activity.
                currentFragment.onClose = { finish() }
                currentFragment.onActionClick = { finish() }
                currentFragment.onSuccessCloseOrBackPressed = { finish() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseSubscription()
    }

    override fun showSuccessScreen(
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) {
        val successFragment = EnrollmentSuccessFragment()
        successFragment.apply {
            // The primary handler goes to onClose and the secondary handler goes to onActionClick.
            onClose = onPrimaryClick
            onActionClick = onSecondaryClick
            // Closing or going back from the success screen ends the activity.
            onSuccessCloseOrBackPressed = {
                finish()
            }
        }

        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fragment_new_enrollment_container_view, successFragment)
            // A plain commit throws if it runs after the activity state was saved, so this has to
            // be called while the activity is still active.
            commit()
        }
        trackEnrollment("success", TrackingType.VIEW)
    }

    fun trackEnrollment(screenName: String, tracingType: TrackingType) {
        // A missing subscription or teamFlag is reported as "unknown" rather than the text "null".
        val tags = mutableMapOf("team_flag" to (SubscriptionConfig.subscription?.teamFlag ?: "unknown"))
        when (tracingType) {
            TrackingType.VIEW -> metricsTracker.trackView("enrollment/$screenName", tags)
            TrackingType.EVENT -> metricsTracker.trackEvent("enrollment/$screenName", tags)
            TrackingType.APP -> metricsTracker.trackApp("enrollment/$screenName", tags)
        }
    }
}
