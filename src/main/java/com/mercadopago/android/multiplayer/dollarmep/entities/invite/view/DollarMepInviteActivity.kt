/*
 * Sends an invitation for the collector id read from the launching deeplink's query and, after the
 * view model reports success, opens the congrats screen with the returned data. The activity shows
 * loading and calls the view model's sendInvite. On success the view model posts ShowCongrats to
 * eventLiveData, and the observer turns that into a launch of the congrats activity. Whatever that
 * screen returns ends this one, and a retry repeats the same load-and-send steps.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.invite.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.k
import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.dollarmep.databinding.InviteBinding
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.viewmodel.DollarMepInviteViewModel
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.viewmodel.DollarMepInviteViewModelFactory
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.viewmodel.InviteViewState
import androidx.lifecycle.ViewModelProvider

@StabilityInferred(parameters = 0)
class DollarMepInviteActivity : BaseBindingActivity<DollarMepInviteViewModel>() {

    // Opens the deeplink returned by the congrats screen, if any, and closes this screen.
    val deeplinkLauncher = registerForActivityResult(k()) { result ->
        result.data?.getStringExtra("deeplink")?.let {
            if (it.isNotEmpty()) {
                openUrl(it, transitionType = BaseBindingActivity.TransitionType.RIGHT_TO_LEFT)
            }
        }
        // Runs for every returned result, even one without data, so this screen closes once the
        // congrats screen returns.
        finish()
    }

    val binding: InviteBinding by lazy(LazyThreadSafetyMode.NONE) {
        InviteBinding.inflate(layoutInflater)
    }

    override fun getContentView() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is InviteViewState.ShowCongrats -> deeplinkLauncher.launch(
                    Intent(this, DollarMepInviteCongratsActivity::class.java)
                        .putExtra("congrats_data", event.data)
                        .putExtra("collector_id", intent.data?.getQueryParameter("collector_id")?.toLongOrNull() ?: 0L)
                )
            }
        }
        showLoading()
        // A missing deeplink or an unparsable id, for example collector_id=abc, falls back to 0,
        // and the congrats extra above uses the same rule.
        viewModel.sendInvite(intent.data?.getQueryParameter("collector_id")?.toLongOrNull() ?: 0)
    }

    override fun onRetry() {
        showLoading()
        viewModel.sendInvite(intent.data?.getQueryParameter("collector_id")?.toLongOrNull() ?: 0)
    }

    override fun createViewModel() =
        ViewModelProvider(this, DollarMepInviteViewModelFactory()).get(DollarMepInviteViewModel::class.java)
}
