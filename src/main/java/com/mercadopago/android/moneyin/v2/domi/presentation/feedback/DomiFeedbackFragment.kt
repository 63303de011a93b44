/*
 * Shows the result of a domi flow as one of three panels (loading, success or error), driven by a
 * view model's state flow, and hands one-off effects such as deeplinks, redirects, back and
 * dismiss to the hosting container activity. onViewCreated resolves the host and its service
 * locator and registers back handling. It then collects the view model's state and effect flows
 * and the activity-scoped network flow in lifecycleScope. The opening ButtonClickUiEvent is sent
 * only on a fresh creation, using a flag written in onSaveInstanceState.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiFeedbackBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons.FeedbackScreenBuilder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiFeedbackFragment : AbstractFragment() {

    companion object {
        /**
         * Key of the flag that onSaveInstanceState always stores as true; onViewCreated reads it
         * to tell a fresh start from a restore.
         */
        private const val IS_VIEW_RE_CREATED_KEY = "isViewRecreated"
    }

    /**
     * Nullable because onDestroyView clears it; every access goes through ?. or let, so flow
     * emissions that arrive with no view change nothing.
     */
    private var binding: DomiFeedbackBinding? = null

    private val viewModel: DomiFeedbackViewModel by viewModels(
        factoryProducer = DomiFeedbackFragmentAction(this, 1)
    )

    private val networkViewModel by activityViewModels<NetworkStatusViewModel>()

    /**
     * Set in onViewCreated only when the activity implements ContainerStateContract, and cleared
     * again in onDestroyView.
     */
    private var containerHost: ContainerStateContract? = null
    /**
     * Read from the container activity's serviceLocator in onViewCreated; while it is null,
     * tracking and the success render are skipped.
     */
    internal var dependencies: DomiServiceLocator? = null
    /**
     * The factory is passed as the lazy initializer, so the handler is built on first use and cast
     * to ErrorReporter at each call site.
     */
    private val errorHandler by lazy(ErrorHandlerFactory<ErrorReporter>(12))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists, so a binding that is still held is reused instead
        // of being inflated again.
        if (binding == null) {
            binding = DomiFeedbackBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_feedback,
                    container, false
                )
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Releasing the binding and host here keeps the fragment from holding the destroyed view
        // tree or the activity.
        binding = null
        containerHost = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Checks isHidden rather than the parameter; each time the fragment is shown, another back
        // callback is added, tied to this fragment's lifecycle.
        if (!isHidden) {
            val callback = DomiFeedbackBackPressedCallback(this)
            activity?.onBackPressedDispatcher?.addCallback(this, callback)
        }
        // Sent for both hiding and showing, and carries the new hidden value.
        emitUiEvent(FeedbackUiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored on every save, so a restored bundle always holds true and the opening event in
        // onViewCreated is skipped.
        outState.putBoolean(IS_VIEW_RE_CREATED_KEY, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        containerHost = activity as? ContainerStateContract
        dependencies = (containerHost as DomiContainerActivity?)?.serviceLocator

        val callback = DomiFeedbackBackPressedCallback(this)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it once the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        viewModel.uiStates()
            .onEach {
                when (it) {
                    // The loading state notifies the container and hides both result panels.
                    DomiFeedbackUiState.ShowLoadingUiState -> {
                        (containerHost as DomiContainerActivity?)?.onShowLoading()
                        binding?.run {
                            errorViewFeedback.visibility = View.GONE
                            successViewFeedback.visibility = View.GONE
                            loadingFeedback.visibility = View.VISIBLE
                        }
                    }

                    is DomiFeedbackUiState.ShowFeedbackUiState -> {
                        val item = it.feedback
                        val track = item.track

                        (containerHost as DomiContainerActivity?)?.containerActionBar?.hide()

                        // The screen is tracked only when the service locator yields utils,
                        // although TrackingUtils is called statically.
                        dependencies?.getUtils()?.let {
                            TrackingUtils.sendScreen(track)
                        }
                        // Rendering needs the activity, the binding and the success view; if any
                        // one is missing, nothing is drawn and the panels keep their previous
                        // visibility.
                        activity?.let { act ->
                            binding?.let { binding ->
                                binding.successViewFeedback?.let { view ->
                                    (act as DomiContainerActivity).supportActionBar?.hide()
                                    // The success panel is made visible only after
                                    // FeedbackScreenBuilder has rendered the model and texts into
                                    // it.
                                    dependencies?.getUtils()?.let { utils ->
                                        FeedbackScreenBuilder(
                                            act,
                                            item.model,
                                            item.texts,
                                            utils,
                                            ErrorHandlerFactory(13)
                                        ).render(view)

                                        // Qualified with the fragment name because the outer
                                        // lambda's binding parameter shadows the field.
                                        this@DomiFeedbackFragment.binding?.run {
                                            loadingFeedback.visibility = View.GONE
                                            errorViewFeedback.visibility = View.GONE
                                            successViewFeedback.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is DomiFeedbackUiState.ShowErrorUiState -> {
                        (containerHost as DomiContainerActivity?)?.onShowError()

                        // Draws the state's code and error into the error panel, tags the report
                        // with this class's simple name and passes the fragment action as the last
                        // argument.
                        binding?.let { b ->
                            b.errorViewFeedback?.let { errorView ->
                                (errorHandler as ErrorReporter).showScreenError(
                                    errorView,
                                    it.code,
                                    DomiFeedbackFragment::class.java.simpleName,
                                    it.error,
                                    DomiFeedbackFragmentAction(
                                        this, 0
                                    )
                                )
                            }
                        }

                        // The panels switch even when the error view could not be filled, as long
                        // as a binding exists.
                        binding?.run {
                            loadingFeedback.visibility = View.GONE
                            successViewFeedback.visibility = View.GONE
                            errorViewFeedback.visibility = View.VISIBLE
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        viewModel.uiEffect()
            .onEach {
                when (it) {
                    is FeedbackUiEffect.NavigateToDeeplinkUiEffect -> {
                        // The event is tracked before navigation, so a null url still sends the
                        // event but opens nothing.
                        with(it.deeplinkAttrs) {
                            dependencies?.getUtils()?.let { TrackingUtils.sendEvent(track) }
                            url?.let { url -> (containerHost as DomiContainerActivity?)?.openDeeplink(url) }
                        }
                    }

                    is FeedbackUiEffect.RedirectUiEffect -> {
                        (containerHost as DomiContainerActivity?)?.redirect(it.url)
                    }

                    // Back and redirect only delegate to the container, which does nothing when no
                    // DomiContainerActivity is attached.
                    FeedbackUiEffect.BackUiEffect -> {
                        (containerHost as DomiContainerActivity?)?.navigateBack()
                    }

                    FeedbackUiEffect.DismissUiEffect -> {
                        // Dismiss carries no payload; it reports a fixed domi feedback error code
                        // over the whole root view, with a null error.
                        val code = ApiErrorNumber.DOMI_FEEDBACK_ERROR_CODE.value
                        binding?.let {
                            (errorHandler as ErrorReporter).showError(
                                it.root,
                                code,
                                DomiFeedbackFragment::class.java.simpleName,
                                null
                            )
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        networkViewModel.uiStates()
            .onEach {
                when (it) {
                    // Both network states are received, but neither changes this screen.
                    NetworkStatusUiState.Connected -> Unit

                    NetworkStatusUiState.Disconnected -> Unit
                }
            }
            .launchIn(lifecycleScope)
        // On first launch savedInstanceState is null, so the event is sent. After a rotation the
        // bundle holds true, so the view model is not asked again.
        if (savedInstanceState == null || savedInstanceState.getBoolean(IS_VIEW_RE_CREATED_KEY).not()) {
            emitUiEvent(FeedbackUiEvent.ButtonClickUiEvent)
        }
    }

    /**
     * Each event runs in its own coroutine on lifecycleScope, so callers such as onHiddenChanged
     * return at once, and pending work is cancelled when the fragment is destroyed.
     */
    fun emitUiEvent(uiEvent: FeedbackUiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }
}
