/*
 * Hosts the dollar dashboard screen. onCreate styles the toolbar, subscribes to view-model events,
 * and starts a load by showing the loader and asking the view model for its configuration. onRetry
 * repeats the same load. As the DashboardItem the rows call, it tracks each action and sends it by
 * command type to a deeplink, the agenda screen or a contact check. Screens started through the
 * shared launcher report back to onActionDefaultResult, which can close the dashboard.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.ColorResources
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.multiplayer.commons.DrawableResources
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.dollarmep.databinding.DashboardActivityBinding
import com.mercadopago.android.multiplayer.dollarmep.dto.CommandExecutor
import com.mercadopago.android.multiplayer.dollarmep.dto.CommandType
import com.mercadopago.android.multiplayer.dollarmep.dto.RowId
import com.mercadopago.android.multiplayer.dollarmep.entities.agenda.view.DollarMepAgendaActivity
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter.DashboardItem
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel.DashboardViewModelFactory
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel.DollarMepDashboardViewModel
import com.mercadopago.android.multiplayer.dollarmep.tracking.DollarMepTracker
import java.util.Locale

internal class DollarMepDashboardActivity : BaseBindingActivity<DollarMepDashboardViewModel>(), DashboardItem {

    /**
     * The binding is inflated on first use without locking, so it must be read from one thread
     * only, as the activity callbacks here do.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DashboardActivityBinding.inflate(layoutInflater)
    }

    /**
     * The launcher is registered as a field, so registration happens before the activity starts,
     * as registerForActivityResult requires. Deeplink and agenda launches share it.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onActionDefaultResult
    )

    private val tracker = DollarMepTracker()

    override fun getContentView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        toolbar.navigationIcon = ContextCompat.getDrawable(this, DrawableResources.multiplayer_commons_ic_back)
        toolbar.background = ColorDrawable(ContextCompat.getColor(this, ColorResources.andes_white))
        // The observer is attached before the first fetch starts.
        getViewModel().eventLiveData.observe(this, ViewStateDispatcher(this, 23))
        loadDashboard()
    }

    override fun onRetry() = loadDashboard()

    override fun createViewModel(): DollarMepDashboardViewModel = ViewModelProvider(this, DashboardViewModelFactory())
        .get(DollarMepDashboardViewModel::class.java)

    /**
     * The tracking values are lowercased with Locale.ROOT so they don't change with the device
     * language; for example, a MERCADOPAGO id is sent as "mercadopago". The param is the executor
     * title, or an empty string when that title is null.
     */
    override fun handleAction(id: RowId, executor: CommandExecutor, title: String) {
        val command = executor.title.orEmpty()
        tracker.trackEvent(
            "/mplayer/dollar_mep/dashboard/action",
            mapOf("type" to id.toString().lowercase(Locale.ROOT),
                "command" to executor.commandType.toString().lowercase(Locale.ROOT),
                "param" to command)
        )

        when (executor.commandType) {
            CommandType.DEEPLINK -> openUrl(executor.value, result = resultLauncher)
            CommandType.AGENDA -> {
                resultLauncher.launch(Intent(this, DollarMepAgendaActivity::class.java), null)
            }

            // The calculator passes the executor title, not its value, together with the row
            // title, and shows the loader while the check runs.
            CommandType.CALCULATOR -> {
                showLoading()
                this.getViewModel().executeContactCheck(command, title)
            }
        }
    }

    /**
     * A result code of 0, Activity.RESULT_CANCELED, leaves the dashboard open. Any other code,
     * such as RESULT_OK, is passed on with its data and the dashboard finishes.
     */
    private fun onActionDefaultResult(result: ActivityResult) {
        if (result.resultCode != DEFAULT_RESULT_CODE) {
            setResult(result.resultCode, result.data)
            finish()
        }
    }

    private fun loadDashboard() {
        showLoading()
        getViewModel().fetchConfiguration()
    }

    companion object {

        const val DEFAULT_RESULT_CODE = 0

    }
}
