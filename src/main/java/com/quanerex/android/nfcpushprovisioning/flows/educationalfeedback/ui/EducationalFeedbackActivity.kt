/*
 * Shows a feedback screen whose content depends on the type_error and wallet query parameters of
 * the launching intent's data URI. onCreate reads both parameters, shows loading, registers
 * feedbackObserver on the view model's viewStateFeedbackDTO and then asks the view model for the
 * view. Results come back only through that observer, and its first callback closes the activity
 * with finish().
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.mp_home.sections.benefits.presentation.PresentationLambda
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view.LazyProvider
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
import com.quanerex.android.nfcpushprovisioning.flows.databinding.EducationalFeedbackBinding
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.domain.EducationalFeedbackViewModel
import kotlinx.coroutines.launch

class EducationalFeedbackActivity :
    BaseActivity<EducationalFeedbackBinding>() {

    /**
     * Each of these stays null when the intent, its data URI or the query parameter is absent, and
     * is passed unchanged to getView.
     */
    private var typeError: String? = null
    private var wallet: String? = null

    private val viewModel by viewModels<EducationalFeedbackViewModel>(factoryProducer = LazyProvider(7))

    override fun createBinding() = EducationalFeedbackBinding.inflate(layoutInflater)

    /**
     * Built when the activity is constructed. The first callback ends the screen through finish().
     */
    private val feedbackObserver: BrickViewObserver = createResultCallback(
        { finish() },
        PresentationLambda(this, 20)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        typeError = intent?.data?.getQueryParameter("type_error")
        wallet = intent?.data?.getQueryParameter("wallet")
        showLoading()
        viewModel.run {
            lifecycleScope.launch {
                viewStateFeedbackDTO.observeForever(
                    feedbackObserver
                )
            }
            // Requests the feedback content. The outcome arrives through viewStateFeedbackDTO to
            // the observer registered above, not as a return value.
            getView(typeError, wallet)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
