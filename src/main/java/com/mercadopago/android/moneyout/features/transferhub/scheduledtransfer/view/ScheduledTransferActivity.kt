/*
 * Lists the user's scheduled transfers and lets a tapped item open its target through a deep link.
 * Each time the screen starts, it asks the presenter to load. The presenter then calls back into
 * the view methods here to set texts, fill the list, show a message, open a link or close. A row
 * tap goes back to the presenter through the adapter's click lambda. When the launched screen
 * returns RESULT_OK, the presenter is asked to refresh and the current adapter is redrawn.
 */
package com.mercadopago.android.moneyout.features.transferhub.scheduledtransfer.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.ui.widgets.MeliSnackbar
import com.quanerex.android.uicomponents.mvp.MvpDelegate
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.moneyout.R2
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.features.transferhub.scheduledtransfer.di.ScheduledTransferModule
import com.mercadopago.android.moneyout.features.transferhub.scheduledtransfer.model.ScheduledTransfer
import com.mercadopago.android.moneyout.features.transferhub.scheduledtransfer.presenter.ScheduledTransfersPresenter
import kotlinx.android.synthetic.main.moneyout_activity_scheduled_transfer.*

class ScheduledTransferActivity : MoneyOutBaseActivity(), ScheduledTransfersView {

    // Stays null until showScheduledTransfers runs, so a refresh before the first list is shown
    // skips the adapter call.
    private var adapter: ScheduledTransfersAdapter? = null

    // Builds a new presenter through ScheduledTransferModule on every call instead of returning a
    // stored one.
    override fun getMvpDelegate(): MvpDelegate<*, *> {
        return createPresenter()
    }

    override fun getMvpView(): MvpView {
        return getView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R2.layout.moneyout_activity_scheduled_transfer)
    }

    override fun onStart() {
        super.onStart()
        // The load runs in onStart rather than onCreate, so it repeats whenever the screen becomes
        // visible again, such as after returning from a deep link.
        getPresenter().load()
    }

    fun getView(): ScheduledTransfersView = this

    protected fun createPresenter(): ScheduledTransfersPresenter = ScheduledTransferModule.create(this)

    override fun showTexts(texts: Map<String, String>) {
        scheduled_transfer_title.text = texts["title"]
        supportActionBar?.a(texts["header"])
    }

    override fun showScheduledTransfers(scheduledTransfers: List<ScheduledTransfer>) {
        // Each call replaces the previous adapter with one over the new list. The lambda passes
        // the tapped transfer to the presenter.
        adapter = ScheduledTransfersAdapter(scheduledTransfers, this) {
            presenter.onTransferClick(it)
        }
        findViewById<RecyclerView>(R2.id.scheduled_transfer_recycler).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ScheduledTransferActivity.adapter
        }
    }

    override fun showMessage(text: String) {
        MeliSnackbar.make(scheduled_transfers, text, 1400, 1).show()
    }

    override fun openDeeplink(deeplink: String) {
        val deeplinkIntent = DeepLinkIntent(this, Uri.parse(deeplink))
        // Started for a result so that onActivityResult can tell this launch apart by
        // REQUEST_CODE.
        startActivityForResult(deeplinkIntent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Other request codes, and results other than RESULT_OK such as a cancel, leave the
            // list as it is.
            REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                refreshAfterResult()
            }
        }
    }

    private fun refreshAfterResult() {
        presenter.refresh()
        adapter?.notifyDataSetChanged()
    }

    override fun close() {
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 124
    }
}
