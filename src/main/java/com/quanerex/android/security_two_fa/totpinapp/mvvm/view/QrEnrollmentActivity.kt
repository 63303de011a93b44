/*
 * Reads transaction_id, client_id and callback from the query of the launching Intent's data URI.
 * If the URI is absent, or transaction_id or a non-empty callback is missing, it reports the error
 * and closes. Otherwise it starts tracking, styles the toolbar and hands the QR image view to the
 * renderer. The view model comes from the nested factory, and its transactionCode LiveData goes to
 * EnrollmentCodeObserver. A successful result for request code 1 carries the reauth outcome, which
 * is tracked and then passed on to enroll and enable the factor.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security_two_fa.totpinapp.ColorResources
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.databinding.QrEnrollmentBinding
import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.TotpFeatureFlagsHolder
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.InvalidQueryParamsException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.ParamRequiredTransactionIdException
import com.quanerex.android.security_two_fa.totpinapp.exception.domain.QueryParamCallbackInvalidException
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.QrEnrollmentViewModel
import com.quanerex.android.security_two_fa.totpinapp.odr.OdrActivityHolder
import com.quanerex.android.security_two_fa.totpinapp.odr.OdrRenderer
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.tracking.EnrollmentActionsTrack
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class QrEnrollmentActivity
    : AbstractActivity() {

    // Inflated on first access, which is the setContentView call in onCreate, so setupView later
    // works on the same view tree.
    private val binding: QrEnrollmentBinding by lazy {
        QrEnrollmentBinding.inflate(layoutInflater)
    }

    // Wraps this activity for the renderer; nothing is drawn until setupView passes it the target
    // image view.
    private val qrRenderer = OdrRenderer(OdrActivityHolder(this))

    // The viewModels delegate reuses the instance kept for this activity, so the factory only runs
    // when there is none yet, and a configuration change keeps the same view model.
    private val viewModel: QrEnrollmentViewModel by viewModels {
        ViewModelFactory2(this)
    }

    val featureFlags = TotpFeatureFlagsHolder()

    // These three stay empty until onCreate parses the URI, and every tracking call sends whatever
    // they hold at that moment.
    private var transactionId: String = ""
    private var clientId: String = ""
    private var callback: String = ""

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        checkNotNull(this)
        checkNotNull(this)
        behaviourCollection
            .getBehaviour<CollaboratorsShieldBehaviour?>(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered before parsing, with this activity as the lifecycle owner, so updates reach
        // the observer only while the activity is started.
        viewModel.transactionCode.observe(this, EnrollmentCodeObserver(this))
        try {
            // For a URI with transaction_id=abc and callback=x, clientId falls back to
            // "security_settings". An empty callback is rejected like a missing one. The block's
            // last statement yields Unit, so the elvis throw only fires when there is no data URI.
            intent?.data?.let { uri ->
                transactionId = uri.getQueryParameter("transaction_id") ?: throw ParamRequiredTransactionIdException()
                clientId = uri.getQueryParameter("client_id") ?: "security_settings"
                callback = uri.getQueryParameter("callback")?.takeIf { it.isNotEmpty() }
                    ?: throw QueryParamCallbackInvalidException()
            } ?: throw InvalidQueryParamsException()
            setupView()
        } catch (e: TrackableException) {
            AppMonitoring.errorTracking.addCustomError(e)
            finish()
        }
    }

    private fun setupView() {
        // Sent on every onCreate that gets past parsing, so a recreated activity tracks the view
        // again.
        viewModel.initViewTrack(transactionId, clientId)
        binding.button.setOnClickListener {
            viewModel.onClickTrack(
                transactionId,
                clientId,
                EnrollmentActionsTrack.TROUBLESHOOTING.value
            )
        }

        binding.toolbar.title = ""
        binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
        // The leading 00 is a zero alpha, which makes the toolbar background fully transparent.
        binding.toolbar.background = (ColorDrawable(Color.parseColor("#00ffffff")))
        val toolbar = binding.toolbar
        // Tint the back arrow so it stays visible on the transparent toolbar
        toolbar.navigationIcon?.let { navigationIcon ->
            navigationIcon.mutate()
            navigationIcon.setTint(
                ResourcesCompat.getColor(
                    toolbar.context.resources,
                    ColorResources.andes_gray_900,
                    toolbar.context.theme
                )
            )
            // Assigned back so the toolbar shows the tinted drawable.
            toolbar.navigationIcon = navigationIcon
        }
        qrRenderer.into(binding.enrollmentQrTokenImageview)
    }

    override fun onBackPressed() {
        // Tracked before super, while the activity is still in the foreground and the ids are
        // still set.
        viewModel.onClickTrack(transactionId, clientId, EnrollmentActionsTrack.BACK.value)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code, or any result other than RESULT_OK, are ignored.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            // If the extra is missing or is not a ReauthResult, result is null, and both calls
            // below receive null for the reauth data.
            val result = data?.getSerializableExtra("reauth_result") as? ReauthResult
            viewModel.reauthTrack(transactionId, clientId, result?.reauthId)
            viewModel.enrollmentAndEnableFactor(transactionId, result)
        }
    }

    // Always builds a QrEnrollmentViewModel whatever modelClass asks for, so the unchecked cast
    // holds only when it is requested for that type.
    class ViewModelFactory2(private val activity: QrEnrollmentActivity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val ep = EnrollProcess.provider(activity)
            return QrEnrollmentViewModel(
                ep,
                GroupIdProvider.provider(activity),
                DeviceInfo(activity)
            ) as T
        }
    }

    companion object {
        private const val NO_REQUEST = 0
    }
}
