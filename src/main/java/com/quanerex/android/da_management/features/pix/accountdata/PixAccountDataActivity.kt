/*
 * Shows the Pix account-data screen and drives it from PixAccountDataViewModel. onCreate sets the
 * binding as content, sends the tracking event, observes currentStatus and passes the amount and
 * reason in pixCalculatorData to the view model. Each state the observer receives toggles the
 * loading, empty, error and container views. A Success state replaces the container content with
 * the view that UiModelRenderer builds. A deep link arriving through onNewIntent rewrites the
 * amount and reason on the same pixCalculatorData and submits it again. onDestroy clears the
 * amount and cached data that RepositoryHolder shares.
 */
package com.quanerex.android.da_management.features.pix.accountdata

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.entities.ui.ItemAction.ShareAction
import com.quanerex.android.da_management.commons.entities.ui.PixCalculatorData
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.databinding.PixAccountDataBinding
import com.quanerex.android.da_management.features.pix.accountdata.entities.PixAccountDataUiState
import com.quanerex.android.da_management.features.pix.accountdata.viewmodel.PixAccountDataViewModel
import com.quanerex.android.da_management.features.pix.commons.repository.RepositoryHolder
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import java.net.URLDecoder

class PixAccountDataActivity : DaGenericActivity() {

    companion object {
        private const val AMOUNT_KEY = "amount"
        private const val REASON_KEY = "reason"
        private const val ENCODING = "utf-8"
    }

    val binding by lazy { PixAccountDataBinding.inflate(layoutInflater) }

    /**
     * Built once, from the launching intent's extras, when onCreate first uses it. shouldTrack
     * falls back to false when the extra is absent, and a later onNewIntent does not rebuild it.
     */
    val trackDto: TrackDto by lazy {
        TrackDto(
            flow = FLOW_RECEIVE_WITH_QR,
            host = intent.getStringExtra(TRACK_HOST_KEY),
            shouldTrack = intent.getBooleanExtra(TRACK_HOST, false)
        )
    }

    /**
     * Inflated with no parent and only handed out through getContentView2; the screen itself is
     * shown through binding.root.
     */
    private val rootLayout by lazy {
        layoutInflater.inflate(R.layout.pix_account_data_activity, null) as ConstraintLayout
    }

    private val uiModelRenderer by lazy { UiModelRenderer(this) }

    /**
     * One mutable instance shared by onCreate and onNewIntent. It starts with an empty reason and
     * amount 0.0, and deep links overwrite its fields in place before it is resubmitted.
     */
    private val pixCalculatorData : PixCalculatorData by lazy {
        PixCalculatorData("", 0.0)
    }

    val viewModel: PixAccountDataViewModel by lazy { PixAccountDataViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        trackDto.sendTrack(utils)
        viewModel.currentStatus.observe(this, statusObserver)
        viewModel.setMoneyInValue(pixCalculatorData)
    }

    override fun getContentView2(): View {
        return rootLayout
    }

    /**
     * Initialized with the other properties when the activity is constructed, so it already exists
     * when onCreate registers it, even though it is declared later. Initial, Loading2 and Redirect
     * leave every view as it is.
     */
    private val statusObserver = Observer<PixAccountDataUiState> {
        when (it) {
            is PixAccountDataUiState.Initial -> {}
            is PixAccountDataUiState.Loading2 -> {}
            is PixAccountDataUiState.Empty -> {
                binding.pixAccountDataLoading.setGone()
                binding.pixAccountDataEmpty.setVisible()
                binding.pixAccountDataError.setGone()
                binding.header.showAction = true
            }
            is PixAccountDataUiState.Error -> {
                binding.pixAccountDataLoading.setGone()
                binding.pixAccountDataError.setVisible()
                binding.pixAccountDataEmpty.setGone()
                binding.header.showAction = true
                // The error view's action hides the empty, loading and container views and keeps
                // only the error visible.
                binding.pixAccountDataError.setParameters(
                    NoConnectionState(
                        color = R.color.default_main_background,
                        onAction = {
                            binding.pixAccountDataEmpty.setGone()
                            binding.pixAccountDataLoading.setGone()
                            binding.pixAccountDataError.setVisible()
                            binding.pixAccountDataContainer.setGone()
                        },
                    ).setupError(
                        exception = it.exception,
                        path = it.path
                    )
                )
            }
            is PixAccountDataUiState.Success -> {
                binding.pixAccountDataLoading.setGone()
                binding.pixAccountDataError.setGone()
                binding.pixAccountDataEmpty.setGone()
                binding.header.showAction = true
                // Clearing first means a second Success replaces the rendered content instead of
                // stacking a new view beside the old one.
                binding.pixAccountDataContainer.removeAllViews()
                binding.pixAccountDataContainer.addView(uiModelRenderer.allContentView(it.pixAccountData))
            }
            is PixAccountDataUiState.TrackServiceRequest -> {
                // A tracking request shows only the loading view and leaves the header and
                // container unchanged.
                binding.pixAccountDataEmpty.setGone()
                binding.pixAccountDataLoading.setVisible()
                binding.pixAccountDataError.setGone()
            }
            is PixAccountDataUiState.Redirect -> {}
        }
    }

    override fun handleAction(action: ShareAction) {
        processShareAction(action)
        // The second call runs only when the action carries a non-null value.
        action.value?.let {
            Q3.k(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset the shared Pix state once the screen goes away
        RepositoryHolder.amount = 0.0
        RepositoryHolder.cachedData = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return the new one.
        setIntent(intent)
        // Nothing is resubmitted when the new intent has no data URI.
        intent?.data?.let {
            // A value that does not parse, such as "abc", keeps the previous amount, while "12.5"
            // sets it to 12.5.
            it.getQueryParameter(AMOUNT_KEY)?.toDoubleOrNull()?.let { newValue ->
                pixCalculatorData.amount = newValue
            }
            // Unlike the amount, a missing reason clears the previous one to an empty string;
            // "a+b%21" decodes to "a b!".
            pixCalculatorData.reason = it.getQueryParameter(REASON_KEY)?.let { newReason ->
                URLDecoder.decode(newReason, ENCODING)
            } ?: ""
            viewModel.setMoneyInValue(pixCalculatorData)
        }
    }
}
