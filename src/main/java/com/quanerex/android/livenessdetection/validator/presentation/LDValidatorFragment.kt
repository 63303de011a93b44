/*
 * Shows a loading state, requests UI customization with the deep link's query parameters, and
 * hands the outcome to the host activity. The request runs in the view model's scope and posts a
 * success or failure Result to its live data. An observer tied to the view lifecycle later passes
 * that Result to the activity. The activity must implement LDAContract, LDHostNavigationContract
 * and LDResultHandler, because the unchecked casts throw ClassCastException otherwise.
 */
package com.quanerex.android.livenessdetection.validator.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.quanerex.android.livenessdetection.R
import com.quanerex.android.livenessdetection.host.presentation.LDHostNavigationContract
import com.quanerex.android.livenessdetection.manager.design.LDFlowDesignDestination
import com.quanerex.android.livenessdetection.validator.infrastructure.business.CustomizationUseCase
import com.quanerex.android.livenessdetection.validator.infrastructure.service.CustomizationServiceProvider
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onFailure
import com.quanerex.android.restclient.extension.onSuccess
import kotlinx.coroutines.launch

class LDValidatorFragment : Fragment() {
    /**
     * NewInstanceFactory builds ValidatorViewModel through its no-argument constructor. The
     * instance survives view recreation, so its use case and live data persist.
     */
    private val viewModel by viewModels<ValidatorViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() },
    )
    /**
     * Read from the host activity, not from the arguments, and only on first access, which
     * requires the fragment to be attached.
     */
    private val destination: LDFlowDesignDestination by lazy {
        (requireActivity() as LDAContract).getDestination()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.ld_fragment_validator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uriAsString: String? = arguments?.getString("arg_uri")
        // Null when the argument is absent, in which case an empty parameter map is sent.
        val uriData = uriAsString?.let(Uri::parse)
        (requireActivity() as LDHostNavigationContract).showLoading(true)

        viewModel.resultLiveData.observe(
            viewLifecycleOwner, LiveDataObserver {
                val flowMode = (requireActivity() as LDAContract).getFlowMode()
                // Only in WEBRTC mode is the initialization loading dismissed, and this happens
                // before the result is handed on.
                if (flowMode == LDFlowMode.WEBRTC) {
                    (requireActivity() as LDAContract).dismissInitializationLoading()
                }
                // Handling waits until the fragment is at least started. Only a non-null value
                // from onResult triggers the teardown calls below, in this order.
                lifecycleScope.launchWhenStarted {
                    (requireActivity() as LDResultHandler).onResult(requireContext(), it)?.let {
                        CameraPermissionFlowProvider.destroy()
                        LDLivenessDetectionSDK.onResult(it)
                        PluginActionProvider.destroy()
                    }
                }
            },
        )

        val validatorViewModel = viewModel
        val currentDestination = destination
        // The use case is created once and kept by the view model
        val currentUseCase = validatorViewModel.currentUseCase
            ?: CustomizationUseCase(currentDestination).also { validatorViewModel.currentUseCase = it }
        // Each view creation launches a new request. postValue lets the result be set from
        // whatever thread the call completes on.
        validatorViewModel.viewModelScope.launch {
            // Every query parameter of the deep link is forwarded to the customization request
            val queryParameters = HashMap<String, String?>()
            if (uriData != null) {
                // For a repeated name, getQueryParameter returns the first value, so ?a=1&a=2
                // yields a mapped to 1.
                uriData.queryParameterNames?.forEach { name ->
                    queryParameters[name] = uriData.getQueryParameter(name)
                }
            }
            (currentUseCase.repository.serviceProvider as CustomizationServiceProvider).service
                .getCustomization(queryParameters)
                .onSuccess { response ->
                    validatorViewModel.resultLiveData.postValue(Result.success(response))
                }
                .onError { _, message ->
                    validatorViewModel.tracker.track(
                        "FAILURE_API_CALL",
                        "Result api call not instance of API RESULT (customization): $message",
                        emptyMap(),
                    )
                    // This branch supplies only a message, so the message is wrapped in an
                    // Exception to fit Result.failure.
                    val exception = Exception(message)
                    validatorViewModel.resultLiveData.postValue(Result.failure(exception))
                }
                .onFailure { throwable ->
                    validatorViewModel.tracker.track(
                        "FAILURE_API_CALL",
                        "Result api call not instance of API RESULT (customization): ${throwable.message}",
                        emptyMap(),
                    )
                    // Both failure branches post a failed Result, so the observer is notified on
                    // success, error and failure alike.
                    validatorViewModel.resultLiveData.postValue(Result.failure(throwable))
                }
        }
    }

    companion object Factory {
        fun newInstance(uri: Uri?, destination: LDFlowDesignDestination) =
            LDValidatorFragment().apply {
                // The URI is stored as a string and parsed back in onViewCreated. bundleOf throws
                // IllegalArgumentException if the destination's type cannot be put into a Bundle.
                arguments = bundleOf(
                    "arg_uri" to uri?.toString(),
                    "arg_destination" to destination,
                )
            }
    }
}
