/*
 * Shows the PJ onboarding welcome screen and redraws it from view-model states. onCreate sets up
 * the binding, builds a PJViewModel through a factory and styles the action bar. renderState then
 * handles each state: an error shows an error handler whose retry runs the network request again,
 * a loading state shows or hides the loading frame, and a success state fills the text and button
 * from the welcome payload. The viewModel field stays null until onCreate assigns it, so later
 * readers use safe calls. A white back button is attached once the behaviour collection is
 * created.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.pj

import com.quanerex.android.action.bar.ActionBarType

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.flox.components.linearButton.LinearButtonHelper
import com.quanerex.android.acquisition.commons.odr.OdrCallback
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.PJRemoteSource
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.PJService
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.pj.PJRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.pj.PJViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.ViewModelFactory
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainer
import com.quanerex.android.acquisition.prepaid.databinding.ActivityPjBinding
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.WelcomeClickListener
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.NormalBackButtonBehaviour
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.util.Locale

class PJActivity : MVVMAbstractActivity(), StateRenderer, OdrCallback {

    /**
     * Inflated lazily on first access, so setContentView and every later renderState call share
     * one binding instance.
     */
    val binding: ActivityPjBinding by lazy { ActivityPjBinding.inflate(layoutInflater) }

    /**
     * Null until onCreate assigns it, which is why getViewModel may return null and the retry
     * lambda uses a safe call.
     */
    private var viewModel: PJViewModel? = null

    override fun getViewModel(): MVVMAbstractViewModelClean? = viewModel

    override fun renderState(state: ViewState) {
        // A state that matches none of the three branches leaves the view unchanged.
        when (state) {
            is PJError -> {
                r.v("/prepaid/acquisition/pj_onboarding", "error")
                r.r(
                        12,
                    this,
                        "ERROR/",
                        "/PREPAID/ACQUISITION/PJ_ONBOARDING/ERROR/",
                        null)
                // The retry lambda runs the network request again on the same view model, and its
                // outcome comes back through renderState as a new state.
                ErrorHandler.show(binding.root, "PJActivity", state.error) {
                    viewModel?.performNetworkRequest()
                }
            }
            is PJLoading -> {
                // A PJHideLoading state hides the loading frame, and any other PJLoading state
                // shows it.
                binding.framePj.frameLoading.visibility = if (state is PJHideLoading) View.GONE else View.VISIBLE
            }
            is PJSuccess -> {
                val welcome = state.welcome
                with(binding) {
                    content.visibility = View.VISIBLE
                    button.visibility = View.VISIBLE

                    title.text = welcome.text1
                    subtitle.text = welcome.text2
                    identityText.text = welcome.identity.title
                    // Null name parts become empty strings, so a name of "Ana" with a null surname
                    // shows "Ana " rather than "Ana null".
                    val name = welcome.identity.name.orEmpty()
                    val surname = welcome.identity.surname.orEmpty()
                    this.name.text = String.format("%s %s", name, surname)

                    button.text = welcome.button.label
                }

                // A new listener is built on every success state with the current welcome payload,
                // and it replaces any listener set earlier.
                binding.button.setOnClickListener(
                        WelcomeClickListener(
                                this,
                                welcome,
                                16
                        )
                )

                binding.content.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
                binding.root,
                ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT))
        // The factory lambda runs only when the provider has no PJViewModel stored for this
        // activity, so the service, site id and repository are created once for each view-model
        // lifetime.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            val service = DependencyContainer.resolve(PJService::class.java, null)
            // A missing site id becomes an empty string; otherwise it is lowercased with the
            // default locale.
            val siteId = AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
            PJViewModel(PJRepositoryImpl(PJRemoteSource(service), siteId))
        }).get(PJViewModel::class.java)

        w.s(this, this)
        r.t(this, "/PREPAID/ACQUISITION/PJ_ONBOARDING/")
        r.u(this, "/prepaid/acquisition/pj_onboarding", null, null, null, null, 30)

        supportActionBar?.apply {
            setTitle(resources.getString(R.string.prepaid_pj_activity_title))
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@PJActivity, R.color.andes_blue_mp_500)))
            setElevation(0f)
        }

        OdrImageLoader.load("prepaid_img_store", this, binding.ivCenterImage)
    }

    override fun getFlowId(): String? = null

    override fun getScreenName(): String? = null

    override fun onError(icon: String, throwable: Throwable?) {
    }

    override fun onRetry() {
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val backButtonNormal = NormalBackButtonBehaviour()
        // The result of withComponent is cast back to NormalBackButtonBehaviour before it reaches
        // the helper, and the BACK action-bar component is tinted white.
        val backButtonBehaviour = backButtonNormal.withComponent(ActionBarType.of("BACK").apply {
            tintId = R.color.andes_white
        }) as NormalBackButtonBehaviour
        LinearButtonHelper.attachBehaviour(backButtonBehaviour, backButtonBehaviour, behaviourCollection)
    }

    companion object {
        const val NO_CODE = 0
    }
}
