/*
 * Shows a list of debts taken from a HomeDebtsScreen and lets the user start paying one of them.
 * The screen arrives as a serializable intent extra and is handed to HomeDebtsViewModel through
 * the factory. It comes back through screenLiveData, which drives the title, the label and the
 * list. Tapping a row calls payDebt with that row's id, and onRetry replays the view model's last
 * payment request.
 */
package com.quanerex.android.singleplayer.billpayments.home.debts

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.analytics.Tracker
import com.quanerex.android.singleplayer.billpayments.analytics.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.barcode.BarcodeBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.home.debts.dto.HomeDebtsScreen
import java.io.Serializable

class HomeDebtsActivity : BarcodeBaseActivity<HomeDebtsViewModel>() {

    private val label by lazy { findViewById<TextView>(R.id.input_options_title) }
    private var adapter: HomeDebtsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Vertical list with a custom divider drawable between rows; the adapter is also kept in a
        // field so updateViews can feed it new invoices.
        val optionsRV = findViewById<RecyclerView>(R.id.options_rv)
        optionsRV.layoutManager = LinearLayoutManager(this)
        optionsRV.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@HomeDebtsActivity, R.drawable.billpayments_list_divider)!!)
        })
        adapter = createAdapter()
        optionsRV.adapter = adapter

        // The activity is the lifecycle owner, so updates stop once it is destroyed; because the
        // view model sets the screen in its constructor, the first update arrives as soon as the
        // activity is started.
        getViewModel().screenLiveData.observe(this, Observer<HomeDebtsScreen> { screen -> updateViews(screen) })
    }

    override fun createViewModelFactory(viewTimeMeasure: ViewTimeMeasure,
                                        tracker: Tracker): ViewModelFactory2<HomeDebtsViewModel> {
        // The key must match the one written in createIntent; the cast fails if the extra is
        // missing or holds another type.
        val screen = intent.getSerializableExtra("screen_info") as HomeDebtsScreen
        return HomeDebtsViewModel.Factory(screen, viewTimeMeasure, tracker)
    }

    override fun getLayoutId() = R.layout.billpayments_activity_options_list

    private fun createAdapter() =
            HomeDebtsAdapter{ option ->  getViewModel().payDebt(option.id) }

    /**
     * Title and label accept a null screen, but reading the invoice list requires a non-null one.
     */
    private fun updateViews(screen: HomeDebtsScreen?) {
        supportActionBar?.title = screen?.title
        label.text = screen?.label
        adapter?.updateInvoices(screen!!.invoices)
    }

    override fun onRetry() {
        getViewModel().retry()
    }

    /**
     * Builds the launch intent, storing the screen as Serializable under the key that
     * createViewModelFactory reads back.
     */
    fun createIntent(context: Context, screen: HomeDebtsScreen) =
            Intent(context, HomeDebtsActivity::class.java).apply {
                putExtra("screen_info", screen as Serializable)
            }
}
