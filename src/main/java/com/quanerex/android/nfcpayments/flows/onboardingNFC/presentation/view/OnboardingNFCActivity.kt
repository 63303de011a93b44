/*
 * Runs the NFC onboarding screen. It builds its presenter from an onboarding service and a flavor
 * repository, then inflates the content and skeleton layouts into two separate containers and
 * shows loading. onStart and onRetry both ask the presenter to load steps, so the steps reload
 * each time the screen becomes visible again. Deeplink navigation either opens the link and closes
 * the flow, or reports an error when no link is given.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.FlavorRepositoryImpl
import com.quanerex.android.nfcpayments.core.storage.userFlavor.UserFlavorStorage
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.OnboardingNFCStepModel
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.service.OnboardingNFCService
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.presenter.OnboardingNFCPresenter

internal class OnboardingNFCActivity :
    BaseActivity<OnboardingNfcView, OnboardingNFCPresenter>(), OnboardingNfcView {

    lateinit var steps: List<OnboardingNFCStepModel>

    lateinit var adapter: OnboardingNFCStepsAdapter

    /**
     * Holds the real content. layoutSkeleton holds the placeholder that
     * OnboardingNFCResultListener fades out in its mode 0.
     */
    lateinit var layoutView: ViewGroup

    lateinit var layoutSkeleton: ViewGroup

    lateinit var recyclerView: RecyclerView

    lateinit var headerTextView: AndesTextView

    lateinit var okButton: AndesButton

    lateinit var closeButton: ImageView

    lateinit var mainImage: ImageView

    /**
     * The service gets the source name reported by the base activity and a fresh CoreUtilsImpl.
     * The repository reads flavor storage bound to this activity.
     */
    override fun createPresenter(): OnboardingNFCPresenter =
        OnboardingNFCPresenter(
            OnboardingNFCService(
                sourceName = getSourceName(),
                coreUtils = CoreUtilsImpl(),
            ),
            FlavorRepositoryImpl(
                UserFlavorStorage(this),

            ),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutView = findViewById(R.id.onboardingNfcLayoutViewContainer)
        layoutSkeleton = findViewById(R.id.onboardingNfcSkeletonLayoutSkeletonContainer)

        // Inflating with attachToRoot false keeps the parent's layout params, and addView attaches
        // the view exactly once. Passing true here as well would add the same view twice.
        layoutView.addView(layoutInflater.inflate(R.layout.nfcpayments_flows_activity_onboarding_nfc, layoutView, false))
        layoutSkeleton.addView(layoutInflater.inflate(R.layout.nfcpayments_flows_activity_onboarding_nfc_skeleton, layoutSkeleton, false))

        // These lookups must come after the inflations above, since the ids only exist once the
        // inflated layouts are attached. Run earlier, the lookups would find nothing and the
        // non-null properties could not be assigned.
        recyclerView = findViewById(R.id.onboardingRecyclerView)

        headerTextView = findViewById(R.id.onboardingHeaderTextView)
        okButton = findViewById(R.id.onboardingOkButton)
        closeButton = findViewById(R.id.onboardingCloseButton)
        mainImage = findViewById(R.id.onboardingMainImage)
        // Loading stays visible until the presenter answers the loadSteps call made from onStart.
        showLoading()
    }

    override fun getLayoutResourceId(): Int = R.layout.nfcpayments_flows_activity_onboarding_nfc_container

    override fun onRetry() {
        presenter.loadSteps()
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate and also runs again on every return to the foreground, so the
        // steps load again each time.
        presenter.loadSteps()
    }

    override fun getMvpView(): OnboardingNfcView = this

    /**
     * A null link goes to handleError instead of opening anything, and the flow stays open. A
     * non-null link is opened first, then the flow is closed.
     */
    fun navigateToDeeplink(deeplink: String?) {
        if (deeplink != null) {
            openDeeplink(deeplink)
            closeFlow()
        } else {
            handleError(IllegalStateException("Could no get deeplink in OnBoardingNfc"))
        }
    }
}
