package com.quanerex.android.nfcpayments.flows.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.congrats.view.GenericCongratsActivity
import com.quanerex.android.ui.widgets.MeliSpinner
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity
import com.quanerex.android.uicomponents.mvp.MvpView

/**
 * Activity owner of all Nfc flows
 */
abstract class BaseActivity<V, P : BaseScopedPresenter<V>> : MvpAbstractActivity<V, P>(), MvpView {

    /**
     * ViewGroup that holds the layout given by getLayoutResourceId.
     */
    lateinit var layoutView: ViewGroup

    /**
     * Spinner shown while loading.
     */
    lateinit var loadingView: MeliSpinner

    /**
     * Container of the error view.
     */
    lateinit var errorViewContainer: ViewGroup

    /**
     * Error view.
     */
    lateinit var errorView: ViewGroup

    /**
     * Left button of the error view.
     */
    lateinit var errorViewLeftButton: ImageView

    /**
     * Get the resource id of the layout inflated into layoutView.
     */
    abstract fun getLayoutResourceId(): Int

    /**
     * The base layout is set first, and the subclass layout is then inflated into layoutView.
     * Inflating with a null parent drops the layout params declared on that layout's root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.nfcpayments_flows_activity_base)

        layoutView = findViewById(R.id.base_layout_view)
        layoutView.addView(layoutInflater.inflate(getLayoutResourceId(), null))

        loadingView = findViewById(R.id.base_loading_spinner)

        errorViewContainer = findViewById(R.id.base_error_view_container)
        errorView = findViewById(R.id.base_error_view)
        errorViewLeftButton = findViewById(R.id.base_error_view_left_button)

        val actionBar = supportActionBar
        actionBar?.h()
        // Returns false only for GenericCongratsActivity, so a congrats screen can still be shown
        // after a blocking check.
        if (shouldCheckNfcStatus()) {
            // Users that can't use NFC payments are sent to the block screen
            val deepLink = when {
                !NfcDeviceSupport.isHceSupported(this) -> "mercadopago://nfc-payments/block-user?type=not_nfc_device"
                !FpanStorageAccess.getInstance(this).isSdkCompatible() -> "mercadopago://nfc-payments/block-user?type=not_sdk_compatible"
                !NfcDeviceSupport.isNfcPaymentsEnabled(this) -> "mercadopago://nfc-payments/block-user?type=acquisition_rollout"
                else -> null
            }
            // finish() does not stop a subclass's onCreate, which still runs after super returns,
            // even when the activity is blocked here.
            if (!deepLink.isNullOrEmpty()) {
                openDeepLink(
                    deepLink,
                    RESOLVED_NFC_BLOCKED,
                    null,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                finishWithResult()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The presenter is attached again every time a launched activity returns a result.
        presenter.attachView(mvpView)

        // Only screens opened with the default request code pass the blocked result up, so each
        // BaseActivity in the chain finishes in turn.
        if (requestCode == REQUEST_CODE && resultCode == RESOLVED_NFC_BLOCKED) {
            finishWithResult()
        }
    }

    /**
     * Final, so every NFC screen gets the BACK action bar.
     */
    final override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so subclass overrides (such as the congrats
            // result) also apply to it.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets the blocked result and finishes the current activity.
     */
    fun finishWithResult() {
        // This is the result code that onActivityResult checks to unwind the flow.
        setResult(RESOLVED_NFC_BLOCKED)
        finish()
    }

    /**
     * Show error state on base activity.
     */
    fun showError(error: Throwable) {
        // Posting to the UI thread lets callers report errors from background threads. On the UI
        // thread it runs right away.
        runOnUiThread(ShowErrorRunnable(this, error))
    }

    /**
     * Show content state on base activity.
     */
    fun showContent() {
        // Any state other than 0 shows the content.
        runOnUiThread(ActivityViewStateRunnable(this, 1))
    }

    /**
     * Retry action of the activity.
     */
    abstract fun onRetry()

    /**
     * Gets the "from" query parameter of the intent data, or the local class name when missing.
     */
    fun getSourceName(): String {
        // Falls back to the class name when there is no intent data or no "from" parameter.
        val sourceName = intent.data?.getQueryParameter("from")
        return sourceName ?: localClassName
    }

    open fun shouldCheckNfcStatus(): Boolean {
        return this !is GenericCongratsActivity
    }

    /**
     * Open given DeepLink inside this app by providing a return request code
     *
     * @param deepLink deep link that will open
     * @param requestCode code to validate when the activity returns
     * @param extras extras added to the intent
     * @param flags flags added to the intent
     */
    fun openDeepLink(
        deepLink: String,
        requestCode: Int = REQUEST_CODE,
        extras: Bundle? = null,
        flags: Int? = null
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (flags != null) {
            intent.addFlags(flags)
        }
        // Restricts the intent to this app and marks it as internal
        val internalIntent = intent.setPackage(packageName).putExtra("INTERNAL", true)
        internalIntent.setPackage(packageName)
        // The result comes back to onActivityResult with this request code.
        startActivityForResult(internalIntent, requestCode)

        // Must follow the start call to apply to this transition.
        overridePendingTransition(
            R.anim.nfcpayments_flows_right_to_left_transition,
            R.anim.nfcpayments_flows_no_change_animation
        )
    }

    /**
     * Transition types between screens.
     */
    enum class TransitionType {
        LEFT_TO_RIGHT, STATIC, SLIDE_UP, RIGHT_TO_LEFT, SLIDE_BOTTOM
    }

    companion object ActivityCompanion {
        private const val REQUEST_CODE = 2112
        private const val RESOLVED_NFC_BLOCKED = 1221
    }
}
