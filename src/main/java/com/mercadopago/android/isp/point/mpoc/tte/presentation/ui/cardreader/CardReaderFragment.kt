/*
 * Drives the card reader screen by building a CardReaderViewModel from dependencies taken out of
 * module singletons and binding its LiveData to the layout and to the hosting BaseActivity. When
 * finishFlow emits true, the fragment starts watching returnData. On each value it removes itself
 * and hands the data to the activity, which finishes the flow. The transaction is ended from both
 * onDestroyView and onClose, and a retry from the activity's error display restarts the session.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.quanerex.android.mpoc.di.MpocStorageModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppFacadeModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppSessionModule
import com.mercadopago.android.isp.point.mpoc.tte.R
import com.mercadopago.android.isp.point.mpoc.tte.databinding.TteFragmentCardReaderBinding
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.di.UseCaseCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.mpoc.tte.model.TteScreenState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.BaseFragment
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.ViewModelFactory
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.odr.loadAnimation
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.finishWithIntegratorsData
import com.mercadopago.android.isp.point.mpoc.tte.presentation.view.BaseActivity
import kotlinx.coroutines.Dispatchers

class CardReaderFragment : BaseFragment<TteFragmentCardReaderBinding>() {

    /**
     * The factory lambda runs only when the view model is first accessed, so the dependencies are
     * fetched at that moment and not when the fragment is constructed.
     */
    val viewModel: CardReaderViewModel by viewModels { createPresenter() }

    private fun createPresenter(): ViewModelFactory {
        val softposFacade = MppFacadeModule.softposFacade.get()
        val ioDispatcher = Dispatchers.IO
        val analytics = FacadeCrabModule.cardReaderAnalytics.get()
        val igniteRepository = MpocCoreModule.igniteRepository.get()
        val getTablesUseCase = UseCaseCrabModule.getTablesUseCase.get()
        val preferences = MpocStorageModule.preferencesDataSource.get()
        val setFlowConfigurationUseCase = MppSessionModule.myPinPadSetFlowConfigurationUseCase.get()
        // The argument order must match the ViewModelFactory constructor: preferences is passed
        // before getTablesUseCase, unlike the order in which the locals are fetched.
        return ViewModelFactory(
            softposFacade,
            ioDispatcher,
            analytics,
            igniteRepository,
            preferences,
            getTablesUseCase,
            setFlowConfigurationUseCase
        )
    }

    /**
     * finishTransaction is called both here and from onClose, so closing and then destroying the
     * view calls it twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.finishTransaction()
    }

    /**
     * Tracks the "loading" state on every resume, so coming back to this screen logs it again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackCardReaderView("loading")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the host activity's view model which screen is showing. This is skipped when there
        // is no listener, and a listener that is not a BaseActivity makes the cast throw.
        listener?.let { (it as BaseActivity).viewModel.setScreen(TteScreenState.CARD_READER) }
        viewModel.run {
            // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is registered again on the next onViewCreated.
            animationResource.observe(viewLifecycleOwner) { animation ->
                binding.lottieAnimation.run {
                    setLoopAnimation(true)
                    loadAnimation(animation)
                }
            }
            title.observe(viewLifecycleOwner) { title ->
                binding.cardReadTitle.text = getString(title)
            }
            showProcessing.observe(viewLifecycleOwner) { show ->
                binding.processingGroup.isVisible = show
            }
            showCardGroup.observe(viewLifecycleOwner) { show ->
                binding.readingCardGroup.isVisible = show
                // The shimmer is hidden on every emission, including false ones.
                binding.shimmerContainer.isGone = true
            }

            // A snackbar appears only for a true value and only while the fragment is attached to
            // an activity. The callback receives this fragment.
            showTimeOutSnackBar.observe(viewLifecycleOwner) { show ->
                if (show) {
                    if (activity != null) {
                        AndesSnackbar(
                            activity!!,
                            binding.containerCardReader,
                            AndesSnackbarType.NEUTRAL,
                            getString(R.string.tte_sdk_time_out_card_read),
                            AndesSnackbarDuration.SHORT
                        ).apply {
                            addCallback(StartSessionSnackbarCallback(this@CardReaderFragment))
                        }.show()
                    }
                }
            }

            // returnData is observed only after finishFlow emits true. Since LiveData replays its
            // latest value to a new observer, data set earlier is still delivered once the
            // observer attaches.
            finishFlow.observe(viewLifecycleOwner) { success ->
                if (success) {
                    // The fragment is removed from the parent manager before the activity tracks
                    // the status and finishes. Without a listener, nothing runs past the removal.
                    val onReturnData: (IntegratorsDataResponse) -> Unit = { data ->
                        parentFragmentManager.d0()
                        parentFragmentManager.commit { remove(this@CardReaderFragment) }
                        listener?.let {
                            val activity = it as BaseActivity
                            activity.viewModel.trackReturnIntegratorsData(data.status)
                            activity.finishWithIntegratorsData(data)
                        }
                    }
                    returnData.observe(viewLifecycleOwner) { onReturnData(it) }
                }
            }

            showError.observe(viewLifecycleOwner) {
                // The host activity renders the error and receives onRetry as the action to
                // restart.
                listener?.let { listener -> (listener as BaseActivity).showError(it, ::onRetry) }
            }
            // The skeleton and the card group exclude each other: showing the shimmer hides the
            // reading group, and showCardGroup does the reverse.
            showSkeleton.observe(viewLifecycleOwner) {
                binding.shimmerContainer.run {
                    isVisible = true
                    startIfEnabled()
                }
                binding.readingCardGroup.isGone = true
            }
        }
    }

    /**
     * Hides the processing group and restarts the session. hasToCollect is set to true only after
     * startSession has returned.
     */
    private fun onRetry() {
        binding.processingGroup.isGone = true
        viewModel.startSession()
        viewModel.hasToCollect = true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TteFragmentCardReaderBinding =
            TteFragmentCardReaderBinding.inflate(inflater, container, false)

    /**
     * Closing ends the transaction the same way that destroying the view does.
     */
    override fun onClose() {
        viewModel.finishTransaction()
    }
}
