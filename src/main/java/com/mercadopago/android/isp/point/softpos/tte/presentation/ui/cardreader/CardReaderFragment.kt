/*
 * Runs the card-reading screen: it builds CardReaderViewModel from module-provided dependencies
 * and mirrors the view model's LiveData streams onto the layout, switching the animation, title,
 * processing and reading containers, and skeleton. When the view is created it marks the host
 * activity's flow state as CARD_READER. A discovery timeout shows a snackbar, and dismissing it
 * restarts the session. Errors go to the activity with onRetry as the retry action, and a finished
 * flow waits for integrator data before handing it to the activity. Finishing the transaction is
 * launched on the view model's scope, so it is not tied to the fragment's view.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.ui.cardreader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.isp.mpoc.mpp.di.MppFacadeModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppSessionModule
import com.mercadopago.android.isp.point.softpos.commons.odr.OdrAnimationLoader
import com.mercadopago.android.isp.point.softpos.tte.R
import com.mercadopago.android.isp.point.softpos.tte.databinding.CardReaderBinding
import com.mercadopago.android.isp.point.softpos.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.softpos.tte.di.UseCaseCrabModule
import com.mercadopago.android.isp.point.softpos.tte.model.TteScreenState
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.BaseFragment
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.ViewModelFactory
import com.mercadopago.android.isp.point.softpos.tte.presentation.view.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardReaderFragment : BaseFragment<CardReaderBinding>() {

    /**
     * The factory takes its arguments by position, so their order has to match ViewModelFactory's
     * constructor; Dispatchers.Default is one of them.
     */
    private val viewModel: CardReaderViewModel by viewModels {
        ViewModelFactory(
            MppFacadeModule.softposFacade.b(),
            Dispatchers.Default,
            FacadeCrabModule.commonsFacade.b(),
            UseCaseCrabModule.getTablesUseCase.b(),
            MppSessionModule.myPinPadSetFlowConfigurationUseCase.b(),
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CardReaderBinding = CardReaderBinding.bind(
        inflater.inflate(R.layout.tte_fragment_card_reader, container, false)
    )

    override fun finishTransaction() {
        // The coroutine is launched in viewModelScope on the view model's dispatcher, so it keeps
        // running after this fragment's view is torn down.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.finishTransactionCoroutine() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null listener skips this step; a non-null one is cast to BaseActivity, so any other
        // host type would throw here.
        listener
            ?.let {
                (it as BaseActivity).viewModel.flowState.screenState = TteScreenState.CARD_READER
            }

        // Every new subtitle reloads the looping animation in the same view.
        viewModel.subtitleLiveData.observe(
            viewLifecycleOwner,
            Observer { subtitle ->
                binding.animationView.apply {
                    setLoopAnimation(true)
                    OdrAnimationLoader.loadAnimation(this, subtitle)
                }
            }
        )

        viewModel.messageLiveData.observe(
            viewLifecycleOwner,
            Observer { message -> binding.titleText.setText(getString(message)) }
        )
        viewModel.processingLiveData.observe(
            viewLifecycleOwner,
            Observer {
                binding.processContainer.visibility = if (it) View.VISIBLE else View.GONE
            }
        )

        // The skeleton is hidden on every loading update, whether true or false; only a cancel
        // update shows it again.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            Observer {
                binding.readingContainer.visibility = if (it) View.VISIBLE else View.GONE
                binding.skeleton.visibility = View.GONE
            }
        )

        // The snackbar appears only for a true value while the fragment has an activity; its
        // dismissal restarts the session, so reading resumes once the notice is gone.
        viewModel.discoveryTimeoutLiveData.observe(
            viewLifecycleOwner,
            Observer { isTimeout ->
                if (isTimeout && activity != null) {
                    AndesSnackbar(
                        activity!!,
                        binding.snackbarContainer,
                        AndesSnackbarType.NEUTRAL,
                        getString(R.string.tte_sdk_time_out_card_read),
                        AndesSnackbarDuration.SHORT
                    ).apply {
                        h(object : com.quanerex.android.andesui.snackbar.callback.a() {
                            override fun onSnackbarDismissed() {
                                viewModel.startSession()
                            }

                            override fun onSnackbarShown() {}
                        })
                        l()
                    }
                }
            }
        )

        // The integrator-data observer is registered only after a true finish value. If that
        // LiveData already holds a value, it is delivered as soon as the observer is active.
        viewModel.finishFlowLiveData.observe(
            viewLifecycleOwner,
            Observer { finish ->
                if (finish) {
                    viewModel.integratorsDataLiveData.observe(
                        viewLifecycleOwner,
                        Observer { result ->
                            // Takes this screen off the stack before handing the result to the activity
                            parentFragmentManager.N()
                            androidx.fragment.app.n.l(parentFragmentManager, parentFragmentManager).run {
                                m(this@CardReaderFragment)
                                f()
                            }
                            // The result reaches the activity only after the fragment transaction
                            // above has been committed.
                            listener?.let { (it as BaseActivity).finishWithResult(result) }
                        }
                    )
                }
            }
        )

        // onRetry is passed as a function reference so the activity's error screen can restart
        // reading inside this fragment.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            Observer { tteError ->
                listener?.let { (it as BaseActivity).showError(tteError, ::onRetry) }
            }
        )

        viewModel.cancelLiveData.observe(
            viewLifecycleOwner,
            Observer {
                binding.skeleton.apply {
                    visibility = View.VISIBLE
                    a()
                }
                binding.readingContainer.visibility = View.GONE
            }
        )
    }

    /**
     * Retry hides the processing panel, starts a new session, then marks a transaction as pending
     * again.
     */
    private fun onRetry() {
        binding.processContainer.visibility = View.GONE
        viewModel.startSession()
        viewModel.transactionPending = true
    }

    override fun onResume() {
        super.onResume()
        // The "loading" state is tracked on every resume, including returns from the background.
        viewModel.trackState("loading")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so cleanup is launched on its scope rather than on the
        // view lifecycle.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.finishTransactionCoroutine() }
    }
}
