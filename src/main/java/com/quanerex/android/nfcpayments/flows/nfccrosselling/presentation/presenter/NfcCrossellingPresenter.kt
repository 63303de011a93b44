/*
 * Drives the cross-selling screen for the activity it is attached to. It shows the content with a
 * loading skeleton and starts the repository screen request on a main-thread coroutine scope. It
 * then routes events from the screen: deep-link events open an activity from their URL, and any
 * other event type acts as a back press. Each view access casts the attached view to
 * NfcCrossellingActivity, so the attached view must be that activity.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.presenter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventType
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.service.NfcCrossellingRepository
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.NfcCrossellingActivity
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.NfcCrossellingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NfcCrossellingPresenter(
    val repository: NfcCrossellingRepository
) : BaseScopedPresenter() {

    /**
     * Created on first use and cancelled by the activity's onDestroy. Main.immediate runs a
     * launched block at once when the caller is already on the main thread, instead of posting it.
     */
    val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main.immediate)
    }

    /**
     * Clears the button row before the base detach runs. When no view is attached, nothing is
     * cleared.
     */
    override fun detachView(retainInstance: Boolean) {
        (view as NfcCrossellingView?)?.let {
            (it as NfcCrossellingActivity).crossellingButtons.removeAllViewsInLayout()
        }
        super.detachView(retainInstance)
    }

    fun getScreen() {
        (view as NfcCrossellingView?)?.let { (it as BaseActivity<*, *>).showContent() }
        (view as NfcCrossellingView?)?.let {
            (it as NfcCrossellingActivity).crossellingSkeleton.visibility = View.VISIBLE
        }
        // The job belongs to scope, so the activity's cancel in onDestroy also stops a pending
        // request.
        scope.launch {
            repository.getScreen()
        }
    }

    fun handleEvent(event: EventModel) {
        if (event.type == EventType.DEEPLINK) {
            // A deep link with a null URL does nothing. A URL that starts with the prefix checked
            // below goes through SafeIntent instead of a plain ACTION_VIEW intent.
            event.url?.let { url ->
                if (url.startsWith("mercadopago://")) {
                    (view as NfcCrossellingView?)?.let { view ->
                        with((view as NfcCrossellingActivity)) {
                            startActivity(SafeIntent(this, Uri.parse(url)))
                        }
                    }
                } else {
                    (view as NfcCrossellingView?)?.let { view ->
                        with((view as NfcCrossellingActivity)) {
                            // URLs without the mercadopago scheme open through ACTION_VIEW,
                            // limited to the com.quanerex package.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.quanerex")
                            startActivity(intent)
                        }
                    }
                }
            }
        } else {
            (view as NfcCrossellingView?)?.let { (it as NfcCrossellingActivity).onBackPressed() }
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
