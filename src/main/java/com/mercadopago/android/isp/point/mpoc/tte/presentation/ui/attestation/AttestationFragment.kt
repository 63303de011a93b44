/*
 * Shows the attestation screen with a looping animation while its view model does the work, then
 * moves on to the card reader screen when the view model signals. The companion factory builds
 * that view model from facade, analytics, repository, preferences and use-case dependencies, and
 * runs it on the IO dispatcher. Two LiveData streams drive the screen: errors go to the screen
 * listener with a retry action, and a true next-screen value removes this fragment and puts
 * CardReaderFragment in the activity container. The view model also records a view on each resume
 * and is told to detach when the view is destroyed.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.quanerex.android.mpoc.di.MpocStorageModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppFacadeModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppSessionModule
import com.mercadopago.android.isp.point.mpoc.tte.R
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.di.UseCaseCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.model.TteScreenState
import com.mercadopago.android.isp.point.mpoc.tte.databinding.TteAttestationFragmentBinding
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.BaseFragment
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.ViewModelFactory2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader.CardReaderFragment
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr.loadAnimation
import com.mercadopago.android.isp.point.mpoc.tte.presentation.view.BaseActivity
import kotlinx.coroutines.Dispatchers

class AttestationFragment : BaseFragment<TteAttestationFragmentBinding>() {

    /**
     * The factory runs only on first access; after that the same view model, scoped to this
     * fragment, is reused.
     */
    private val attestationViewModel: AttestationViewModel by viewModels {
        AttestationFragment.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed and recreated while the fragment lives, so the view model may
        // be told to detach more than once.
        attestationViewModel.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen counts as a new view.
        attestationViewModel.trackAttestationView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity is null when the fragment is not attached, and that null is passed on
        // unchanged.
        attestationViewModel.applicationCreated(activity?.application)
        listener?.setScreen(TteScreenState.ATTESTATION)
        with(binding) {
            // Stops any running animation before the looping one is loaded.
            attestationAnimation.clearAnimation()
            attestationAnimation.setLoopAnimation(true)
            attestationAnimation.loadAnimation("softpos_attestation_tte")
        }
        // Bound to the view lifecycle, so observers stop with the view and are not added twice
        // when it is recreated.
        attestationViewModel.showError.observe(viewLifecycleOwner) { error ->
            listener?.showError(error, onClickErrorManagement = {
                attestationViewModel.retry()
                onResume()
            })
        }
        // A false value is ignored, and only true navigates.
        attestationViewModel.goToNextScreen.observe(viewLifecycleOwner) { next ->
            if (next) {
                parentFragmentManager.d0()
                parentFragmentManager.beginTransaction()
                    .remove(this@AttestationFragment)
                    .commit()
                // With no listener, this fragment is still removed but no card reader screen is
                // shown.
                listener?.let { screenListener ->
                    (screenListener as BaseActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, CardReaderFragment(), null)
                        .commit()
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TteAttestationFragmentBinding =
        TteAttestationFragmentBinding.bind(
            inflater.inflate(
                R.layout.tte_attestation_fragment,
                container,
                false
            )
        )

    override fun initViews() {
        // Asks the view model to finish the transaction when the views are set up.
        attestationViewModel.finishTransaction()
    }

    companion object {
        /**
         * Arguments are positional, so their order must match ViewModelFactory2's constructor.
         */
        fun create(): ViewModelFactory2 {
            return ViewModelFactory2(
                MppFacadeModule.softposFacade.create(),
                Dispatchers.IO,
                FacadeCrabModule.attestationAnalytics.get(),
                MpocCoreModule.igniteRepository.get(),
                MpocStorageModule.preferencesDataSource.get(),
                UseCaseCrabModule.getTablesUseCase.create(),
                MppSessionModule.myPinPadSetFlowConfigurationUseCase.get()
            )
        }
    }
}
