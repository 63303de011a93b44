/*
 * Hosts the opt-in list screen. It reads the screen data from the intent's URI, builds the REST
 * service and hands both to the view model factory. It then binds the view model's LiveData to the
 * title, the button, deeplink launching and finishing. The list is fetched on every `onStart`.
 * Once the payments flag turns true, the activity closes with `RESULT_OK`.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.MenuResources
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.OptinListScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class OptInListActivity : BaseActivity<OptInListViewModel>() {

    private val title: TextView by lazy { findViewById<TextView>(BillPaymentsViewIds.title) }
    private val buttonPrimary: TextView by lazy { findViewById<TextView>(BillPaymentsViewIds.button_primary) }

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val uri: Uri? = intent.data
        // The parsed screen may be null; the factory and view model accept a nullable screen.
        val optinListScreen: OptinListScreen? = parseSerializedData(uri, OptinListScreen::class.java)

        // The `!!` throws a NullPointerException if `create` returns null, stopping view model
        // creation.
        val automaticDebitService = ServiceFactory.buildRestClient(
            AutomaticDebitService::class.java,
            "https://api.payments.example/mpmobile/single_player/payservices/",
            true
        ).create(AutomaticDebitService::class.java)!!

        return OptInListViewModel.OptInListViewModelFactory(viewTimeMeasure, tracker, automaticDebitService, optinListScreen)
    }

    override fun getLayoutResourceId() = LayoutIds.billpayments_activity_optin_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are bound to this activity's lifecycle, so updates reach the views only while
        // it is started; they are registered before `init` so no posted value is missed.
        viewModel.title.observe(this) { handleTitle(it) }
        viewModel.buttonPrimary.observe(this) { handleButtonPrimary(it) }
        viewModel.openDeeplink.observe(this) { handleOpenDeeplink(it) }
        viewModel.payments.observe(this) { handlePayments(it) }

        with(this) {
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.G()
            }
        }
        // `init` runs after the observers are in place and after the action bar setup.
        viewModel.init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true makes the inflated info menu visible.
        menuInflater.inflate(MenuResources.billpayments_info_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is handled here; every other item falls back to the base
        // implementation.
        if (item.itemId == BillPaymentsViewIds.action_info) {
            viewModel.clickMenuButton()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // `onStart` runs each time the activity returns to the foreground, so the list is
        // requested again then, not just once on creation.
        viewModel.getOptinList()
    }

    override fun onRetry() {}

    private fun handleTitle(title: String) {
        this.title.text = title
    }

    private fun handleButtonPrimary(buttonPrimary: Button) {
        this.buttonPrimary.text = buttonPrimary.text
        // The whole `Button` is kept as the view's tag next to its displayed text.
        this.buttonPrimary.tag = buttonPrimary
    }

    private fun handleOpenDeeplink(deeplink: String) {
        // `ACTION_VIEW` with the parsed URI; if no installed activity can handle it,
        // `startActivity` throws `ActivityNotFoundException`.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
    }

    private fun handlePayments(isPayments: Boolean) {
        // A false value leaves the screen open.
        if (isPayments) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
