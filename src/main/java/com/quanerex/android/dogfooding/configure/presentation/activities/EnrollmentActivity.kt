/*
 * Shows the dogfooding program enrollment flow, first as a modal of two content pages and then as
 * a success feedback screen. On a fresh start, onCreate builds the pages and the modal fragment
 * and places it under the modal_host view. The accept button calls EnrollmentManager.enroll with
 * this activity, which implements EnrollmentListener. When showSuccessScreen is invoked, it
 * removes the modal by its tag and replaces the whole content view. The shared
 * DogfoodEnrollmentManager state is reset on destroy only if it is Idle or Canceled, and each
 * screen view is reported through trackEnrollment.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalFullContentVariation
import com.quanerex.android.andesui.modal.full.fragment.AndesModalBaseFragment
import com.quanerex.android.andesui.thumbnail.badge.type.m
import com.quanerex.android.dogfooding.configure.R
import com.quanerex.android.dogfooding.configure.configurer.subscription.DogfoodEnrollmentManager
import com.quanerex.android.dogfooding.configure.configurer.subscription.EnrollmentState
import com.quanerex.android.dogfooding.configure.configurer.subscription.SubscriptionConfig
import com.quanerex.android.dogfooding.configure.databinding.ActivityEnrollmentBinding
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.DefaultMetricsTracker
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsTracker
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.TrackingType
import com.quanerex.android.dogfooding.configure.presentation.EnrollmentListener
import com.quanerex.android.dogfooding.configure.presentation.EnrollmentModalCallback

internal class EnrollmentActivity: AppCompatActivity(), EnrollmentListener {

    companion object {
        // Resets the enrollment flow when it is still idle or was canceled
        @JvmStatic
        fun releaseSubscription() {
            // The state value is read once, so only Idle or Canceled trigger a reset; any other
            // state is left as it is. @JvmStatic lets Java callers use this as a static method.
            if (DogfoodEnrollmentManager.instance.state.value.let { it == EnrollmentState.Idle || it == EnrollmentState.Canceled }) {
                DogfoodEnrollmentManager.resetState()
            }
        }
    }

    /**
     * Inflated on first use, when setContentView runs in onCreate and layoutInflater is available.
     */
    private val binding by lazy { ActivityEnrollmentBinding.inflate(layoutInflater) }
    private val metricsTracker: MetricsTracker by lazy { DefaultMetricsTracker() }
    /**
     * The same tag goes to the modal's l2 call and to findFragmentByTag in showSuccessScreen, so
     * both must stay equal or the modal is never removed.
     */
    private val modalTag = "enrollment_modal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, EnrollmentBackCallback(this))

        // Runs only on a fresh start, so recreation neither builds a second modal nor tracks the
        // view again.
        if (savedInstanceState == null) {
            val button = getString(R.string.primary_button)
            val title = getString(R.string.welcome_to_program)
            val description = getString(R.string.description_program_enrollment)
            val storesTitle = getString(R.string.title_program_enrollment_store)
            val storesDescription = getString(R.string.description_program_enrollment_store)
            // Passing this activity lets the enrollment flow reach showSuccessScreen through
            // EnrollmentListener.
            val onAccept: () -> Unit = { EnrollmentManager.enroll(this) }
            val onClose: () -> Unit = { finish() }

            // The first page's description is parsed as legacy-mode HTML, and its trailing lambda
            // forwards its argument with this activity to EnrollmentManager.openDeeplink; the
            // second page takes its description as plain text. A drawable that fails to resolve is
            // passed as null.
            val contents = arrayListOf(
                com.quanerex.android.andesui.modal.common.c(
                    title,
                    HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    ContextCompat.getDrawable(this, R.drawable.dogfooding_app_enrollment),
                    null,
                    null,
                    null,
                    { EnrollmentManager.openDeeplink(it, this) },
                ),
                com.quanerex.android.andesui.modal.common.c(
                    storesTitle,
                    storesDescription,
                    ContextCompat.getDrawable(this, R.drawable.dogfooding_app_select_account),
                ),
            )

            val modalBuilder = com.quanerex.android.andesui.modal.a.d(contents)
            modalBuilder.g = AndesModalFullContentVariation.LARGE_ILLUSTRATION
            // Single accept button below the modal pages
            modalBuilder.b = {
                AndesButtonGroup(
                    this,
                    listOf(
                        AndesButton(this, text = button).apply {
                            setOnClickListener { onAccept() }
                        },
                    ),
                )
            }
            // The trailing lambda calls onClose, which finishes the activity.
            modalBuilder.d(EnrollmentModalCallback()) { onClose() }
            val modal: AndesModalBaseFragment = modalBuilder.a()
            // Skips the l2 call when the activity is already finishing or destroyed, where a
            // fragment transaction would not be valid.
            if (!isFinishing && !isDestroyed) {
                modal.l2(this, R.id.modal_host, modalTag)
            }
            // Reported as "enrollment/init_register/showed".
            trackEnrollment("init_register/showed", TrackingType.VIEW)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation on a configuration change, so an Idle or
        // Canceled state is reset even when the activity comes back.
        releaseSubscription()
    }

    override fun showSuccessScreen(
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit
    ) {
        // The enrollment modal is removed before the success screen replaces the content
        supportFragmentManager.findFragmentByTag(modalTag)?.let {
            // commitAllowingStateLoss keeps the removal from throwing if this runs after the state
            // was saved; the removal may then be lost on restore. If no fragment has the tag,
            // nothing is removed.
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
        // The primary button runs the caller's onPrimaryClick and nothing else.
        val actionButton = AndesButton(
            this,
            text = getString(R.string.primaty_button_sign_google),
        ).apply {
            setOnClickListener {
                onPrimaryClick.invoke()
            }
        }

        // The QUIET hierarchy marks this as the secondary choice under the primary button.
        val secondaryButton = AndesButton(
            this,
            text = getString(R.string.secondary_button),
            hierarchy = AndesButtonHierarchy.QUIET,
        ).apply {
            setOnClickListener {
                onSecondaryClick.invoke()
            }
        }

        val group = AndesButtonGroup(
            this,
            listOf(actionButton, secondaryButton),
            distribution = AndesButtonGroupDistribution.VERTICAL,
        )

        // Built from the success title, the success description, no middle section and the
        // vertical button group, with the orange color.
        AndesFeedbackScreenView(
            this,
            com.quanerex.android.andesui.feedback.screen.type.c.c_2(AndesFeedbackScreenColor.ORANGE),
            com.quanerex.android.andesui.feedback.screen.header.c(
                com.quanerex.android.andesui.feedback.screen.header.e(
                    getString(R.string.successful_registration),
                    com.quanerex.android.andesui.feedback.screen.header.f(getString(R.string.description_program_success))
                )
            ),
            null,
            com.quanerex.android.andesui.feedback.screen.actions.a(group),
        ).apply {
                // If the drawable cannot be resolved, the screen is shown without an asset.
                ContextCompat.getDrawable(this@EnrollmentActivity, R.drawable.dogfooding_app_enrollment)?.let { drawable ->
                    setFeedbackScreenAsset(
                        com.quanerex.android.andesui.feedback.screen.header.a.d(drawable, m.f)
                    )
                }
                // Here this is the feedback view, which replaces binding.root; modal_host leaves
                // the hierarchy, which is why the modal is removed first.
                setContentView(this)
            }
    }

    fun trackEnrollment(screenName: String, tracingType: TrackingType) {
        // The template turns a null subscription or teamFlag into the text "null"; a teamFlag of
        // "qa" gives the tag team_flag = "qa".
        val tags = mutableMapOf("team_flag" to "${SubscriptionConfig.subscription?.teamFlag}")
        when (tracingType) {
            // Each name gets the "enrollment/" prefix, so "init_register/showed" becomes
            // "enrollment/init_register/showed".
            TrackingType.VIEW -> metricsTracker.trackView("enrollment/$screenName", tags)
            TrackingType.EVENT -> metricsTracker.trackEvent("enrollment/$screenName", tags)
            TrackingType.APP -> metricsTracker.trackApp("enrollment/$screenName", tags)
        }
    }
}
