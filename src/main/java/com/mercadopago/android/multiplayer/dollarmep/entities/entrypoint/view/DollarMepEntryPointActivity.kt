/*
 * Routes an incoming deeplink to one of the dollar MEP screens. onCreate and onRetry send the
 * intent's path and query parameters to the view model's fetch, and a ViewStateDispatcher renders
 * the events it emits. launchDestination asks the view model which screen the path maps to and
 * starts it through resultLauncher. That launcher's callback passes the child's result on to this
 * activity's caller, then starts the returned intent, relaunches the destination, or finishes.
 * savePillState stores a pill as JSON in the coach-mark preferences.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.extensions.toJsonString
import com.mercadopago.android.multiplayer.commons.model.PillCheck
import com.mercadopago.android.multiplayer.commons.utils.CoachMarkPrefs
import com.mercadopago.android.multiplayer.dollarmep.databinding.EntryPointBinding
import com.mercadopago.android.multiplayer.dollarmep.entities.agenda.view.DollarMepAgendaActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.view.DollarMepDashboardActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel.DollarMepEntryPointViewModel
import com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel.DollarMepViewModelFactory

class DollarMepEntryPointActivity : BaseBindingActivity<DollarMepEntryPointViewModel>() {

    enum class Destination(val deeplink: String) {
        CALCULATOR("/transfer_p2p_dollar_mep_calculator"),
        AGENDA("/transfer_p2p_dollar_mep"),
        DASHBOARD("/transfer_p2p_dollar_mep_dashboard"),
        NONE("")
    }

    companion object {

        @JvmStatic
        fun parseQueryParams(uri: Uri?) = uri?.queryParameterNames?.associateWith {
            uri.getQueryParameter(it) ?: ""
        } ?: emptyMap()
    }

    /**
     * NONE skips synchronization, so the binding must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        EntryPointBinding.inflate(layoutInflater)
    }

    /**
     * Result launchers must be registered while the activity is being constructed, before it is
     * started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The child's result is forwarded before branching, so the caller gets it even when
            // this activity finishes.
            setResult(it.resultCode, it.data)
            when (it.resultCode) {
                RESULT_OK -> {
                    startActivity(it.data)
                    finish()
                }
                // Relaunch the destination resolved from the deeplink
                646 -> {
                    // Passing the same launcher means the relaunched child reports back to this
                    // callback again.
                    launchDestination(resultLauncher)
                }
                else -> finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventLiveData.observe(this, ViewStateDispatcher(this, 24))
        val deeplinkPath = intent.data?.path ?: ""
        val deeplinkQueryParams = parseQueryParams(intent.data)
        viewModel.fetch(deeplinkPath, deeplinkQueryParams)
    }

    override fun onRetry() {
        // Repeats exactly the fetch done in onCreate.
        val deeplinkPath = intent.data?.path ?: ""
        val deeplinkQueryParams = parseQueryParams(intent.data)
        viewModel.fetch(deeplinkPath, deeplinkQueryParams)
    }

    override fun getContentView() = binding.root

    override fun createViewModel(): DollarMepEntryPointViewModel {
        return ViewModelProvider(
            this,
            DollarMepViewModelFactory()
        )
            .get(DollarMepEntryPointViewModel::class.java)
    }

    fun launchDestination(launcher: ActivityResultLauncher<Intent>) {
        // CALCULATOR and NONE launch nothing and leave this activity open.
        when (viewModel.getDestination(intent.data?.path ?: "")) {
            Destination.AGENDA -> launcher.launch(Intent(this, DollarMepAgendaActivity::class.java))
            Destination.DASHBOARD -> launcher.launch(Intent(this, DollarMepDashboardActivity::class.java))
            else -> Unit
        }
    }

    fun savePillState(pillCheck: PillCheck?) {
        // The inner apply is Kotlin's scope function, and the outer one writes the edit
        // asynchronously; a null pillCheck stores null, which removes the key.
        CoachMarkPrefs.getPreferences(this).edit().apply {
            putString("pill_dollar_mep", pillCheck?.toJsonString())
        }.apply()
    }
}
