/*
 * Runs a step-by-step onboarding screen that comes before a QR scanner and shows whatever step its
 * view model publishes. The view model is built here from an interactor, a step factory and a
 * tracker. The activity observes three streams from it: a page counter, the current step, and an
 * event that closes the screen with RESULT_OK. Each step sets the title, description, image and
 * one action button, whose click reports back to the view model, so the navigation logic stays
 * there. A step may also have a bottom section with a swipe animation, which is restarted in
 * onStart and torn down in onStop.
 */
package com.quanerex.android.instore.ownboardingscanner.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.core.ui.contextualhelp.ContextualHelpAction
import com.quanerex.android.instore.core.ui.contextualhelp.ContextualHelpView
import com.quanerex.android.instore.core.ui.contextualhelp.StepActionType
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.ownboardingscanner.factory.DefaultStepCreatorFactory
import com.quanerex.android.instore.ownboardingscanner.factory.OnboardingStepFactory
import com.quanerex.android.instore.ownboardingscanner.interactor.OnboardingInteractorImpl
import com.quanerex.android.instore.ownboardingscanner.model.BottomSection
import com.quanerex.android.instore.ownboardingscanner.repository.OnboardingRepositoryImpl
import com.quanerex.android.instore.ownboardingscanner.repository.localstorage.LocalStorageImpl
import com.quanerex.android.instore.ownboardingscanner.tracking.OnboardingTracker2
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.security.security_ui.SecurityEnrollmentBehaviour

class OwnboardingQrScannerActivity : BaseViewModelActivity<OnboardingQrScannerViewModel>() {

    companion object

    /**
     * ViewModelProvider returns the existing instance after a configuration change. So the factory
     * lambda, and the whole dependency graph it builds, runs only when no view model is stored
     * yet.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, BaseViewModelFactory { onboardingQrScannerViewModel() })
            .get(OnboardingQrScannerViewModel::class.java)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(SecurityEnrollmentBehaviour())
    }

    /**
     * The tracker receives the current session and the additional tracking info. Both casts throw
     * ClassCastException if the session or the holder is a different implementation.
     */
    private fun onboardingQrScannerViewModel() = OnboardingQrScannerViewModel(

            OnboardingInteractorImpl(
                    OnboardingRepositoryImpl(
                            ProviderSingleton.getProvider(this),
                            LocalStorageImpl())),
            OnboardingStepFactory(DefaultStepCreatorFactory(applicationContext)),
            OnboardingTracker2(TrackOrchestrator(MelidataTracker2()),
                               (SessionManagerUtil.getInstance().orCreateSession as SessionRepositoryImpl).get(),
                               (TrackingProviderHolder.getTrackingProvider().holder as TrackAdditionalInfoHolder).getAdditionalInfo()))

    /**
     * Loaded once on first use and reused by every call to showBottomSection, so restarting the
     * animation does not reload the resource.
     */
    private val bottomSectionAnimation by lazy {
        AnimationUtils
            .loadAnimation(this, InStoreAnimations.instore_bottom_section_swipe_animation)
            .apply {
                interpolator = AccelerateInterpolator()
            }
    }

    private lateinit var containerView: ContextualHelpView
    private lateinit var pageCounterTextView: AndesTextView
    private lateinit var closeButton: ImageView
    private lateinit var bottomAnimationPanel: ConstraintLayout
    private lateinit var bottomSectionTitle: AndesTextView

    /**
     * Keeps the last step's section so onStart and onStop know whether there is a bottom section
     * to restart or hide.
     */
    private var bottomSection: BottomSection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.instore_activity_ownboarding_qr_scanner)

        // These observers are registered before the views below are looked up. This works because
        // LiveData delivers values only once the activity is started, which is after onCreate has
        // assigned the views.
        viewModel.counter.observe(this) {
            if (it != null) {
                // A pair of (2, 4) passes 2 and 4 as the two format arguments of the counter
                // string; a null pair blanks the label.
                pageCounterTextView.text = String.format(getString(StringResources.instore_onbording_counter),it.first, it.second)
            } else {
                pageCounterTextView.text = ""
            }
        }

        viewModel.currentStep.observe(this) {
            it!!.run {
                containerView.title = getString(title)
                containerView.description = getString(description)

                // The button's behaviour is chosen by step type: NEXT advances through the view
                // model, and FINISH completes the onboarding.
                containerView.action = it.action.run {
                    when (type) {
                        StepActionType.NEXT -> {
                            ContextualHelpAction(
                                    text = getString(StringResources.instore_onbording_next),
                                    onClick = { viewModel.onNextStepClicked() }
                            )
                        }
                        StepActionType.FINISH -> {
                            ContextualHelpAction(
                                    text = getString(customText ?: StringResources.instore_onbording_agreed),
                                    onClick = { viewModel.onOnboardingCompleted() }
                            )
                        }
                    }
                }

                containerView.setImageResourceName(imageResourceName)
            }

            // Stored before showing so that showBottomSection reads this step's section. A step
            // without one hides the title and panel and stops any running animation.
            bottomSection = it.bottomSection
            bottomSection?.let {
                showBottomSection()
            } ?: run {
                bottomSectionTitle.text = ""
                bottomSectionTitle.visibility = View.GONE
                bottomAnimationPanel.visibility = View.GONE
                bottomAnimationPanel.clearAnimation()
            }

            // Reported only after the view has been updated for this step.
            viewModel.onStepViewed()
        }

        viewModel.goToScannerEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        containerView = findViewById(ResourceIds.containerView)
        pageCounterTextView = findViewById(ResourceIds.pageCounterTextView)
        closeButton = findViewById(ResourceIds.closeButton)
        bottomAnimationPanel = findViewById(ResourceIds.bottomSectionPanel)
        bottomSectionTitle = findViewById(ResourceIds.bottomSectionTitle)
        closeButton.setOnClickListener { setResult(Activity.RESULT_CANCELED) }

        ImageUtils
            .loadInstoreImage(
                    findViewById<ImageView>(ResourceIds.bottomSectionImage),
                    viewModel.filterBottomSectionImage(),
                    true)
    }

    /**
     * Restarts the bottom animation when the screen becomes visible again, because onStop cleared
     * it.
     */
    override fun onStart() {
        super.onStart()
        bottomSection?.let { showBottomSection() }
    }

    /**
     * Hides the section and clears its animation but leaves bottomSection set, so onStart can show
     * it again.
     */
    override fun onStop() {
        super.onStop()
        bottomSection?.let {
            bottomSectionTitle.text = ""
            bottomSectionTitle.visibility = View.GONE
            bottomAnimationPanel.visibility = View.GONE
            bottomAnimationPanel.clearAnimation()
        }
    }

    /**
     * The default back handling is not invoked, so what back does is left entirely to the view
     * model.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    /**
     * A null title hides only the title view; the panel is still made visible and its animation
     * started.
     */
    private fun showBottomSection() {
        bottomSection?.title?.let {
            bottomSectionTitle.text = getString(it)
            bottomSectionTitle.visibility = View.VISIBLE
        } ?: run {
            bottomSectionTitle.text = ""
            bottomSectionTitle.visibility = View.GONE
        }
        bottomAnimationPanel.visibility = View.VISIBLE
        bottomAnimationPanel.startAnimation(bottomSectionAnimation)
    }
}
