/*
 * Hosts the security code entry screen as a fragment. onCreate reads a SecurityCodeConfig from the
 * fragment arguments and passes it to SecurityCodeViewModel. onViewCreated then wires the input
 * listener, the LiveData observers, the tokenize button, the toolbar and back handling. Input
 * events reach the view model through onEvent, and a button click sends the typed code to
 * getCardToken. Errors, whether reported through SecurityCodeAnimationEventHandler or passed
 * directly to showError, cancel the button's progress, show a snackbar and are tracked through the
 * view model.
 */
package com.quanerex.android.smarttokenization.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.ccapcommons.extensions.FragmentViewBindingDelegate
import com.quanerex.android.secureinputs.presentation.securitycode.EventSecurityCode
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeEventListener
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.commons.result.showErrorSnackbar
import com.quanerex.android.smarttokenization.communication.SecurityCodeAnimationEventHandler
import com.quanerex.android.smarttokenization.core.model.Error
import com.quanerex.android.smarttokenization.core.model.UXError
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeConfig
import com.quanerex.android.smarttokenization.databinding.SmartTokenizationSecurityCodeFragmentBinding
import com.quanerex.android.smarttokenization.presentation.viewmodel.SecurityCodeViewModel
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiAction
import com.quanerex.android.smarttokenization.presentation.viewmodel.UiState

class SecurityCodeFragment : Fragment(), SecurityCodeEventListener {

    val binding by FragmentViewBindingDelegate(SmartTokenizationSecurityCodeFragmentBinding::class.java, this)
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, scoped to this
     * fragment.
     */
    val viewModel: SecurityCodeViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getParcelable overload; older versions fall back to the
        // untyped one.
        val parcelableExtra: SecurityCodeConfig? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(SECURITY_CODE_CONFIG, SecurityCodeConfig::class.java)
        } else {
            arguments?.getParcelable(SECURITY_CODE_CONFIG)
        }
        // With no config in the arguments, loadScreen is never called, so the view model receives
        // no screen data.
        parcelableExtra?.let { viewModel.loadScreen(it) }
    }

    /**
     * The view is inflated with attachToRoot false, because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SmartTokenizationSecurityCodeFragmentBinding.bind(inflater.inflate(R.layout.smart_tokenization_security_code_fragment, container, false)).root

    /**
     * Filled passes the event's own flag on. Length ignores the event payload and reads the
     * current input value's length.
     */
    override fun onEvent(event: EventSecurityCode) {
        when (event) {
            is EventSecurityCode.Filled -> viewModel.isFieldFilled(event.isFilled)
            is EventSecurityCode.Length -> viewModel.updateInputLength(binding.securityCodeInput.value.length)
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.securityCodeInput.setEventListener(this)
        // Only FilledInput changes anything here: it enables the tokenize button while the field
        // is filled, and every other state is ignored.
        viewModel.fieldUiState.observe(
            viewLifecycleOwner,
            LiveDataFunctionObserver<UiState> { state ->
                if (state is UiState.FilledInput) {
                    binding.tokenizeButton.isEnabled = state.filled
                }
            }
        )

        viewModel.fieldUiAction.observe(
            viewLifecycleOwner,
            LiveDataFunctionObserver<UiAction> { }
        )

        // Errors from this handler carry no flow id, so showError tracks them under an empty
        // string.
        SecurityCodeAnimationEventHandler.subscribeAction(this) { error: Throwable ->
            showError(error, null)
        }

        binding.tokenizeButton.setOnClickListener {
            // An empty input is dropped, so no token request is made.
            binding.securityCodeInput.value.takeIf { it.isNotEmpty() }?.let { securityCode ->
                viewModel.getCardToken(securityCode)
            }
        }

        // Init toolbar
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.let {
                it.v(false)
                // The navigation listener is set only when the activity has a support action bar.
                // It routes through the back-press dispatcher, so the callback registered below
                // also handles it.
                binding.toolbar.setNavigationOnClickListener {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // for back button
        requireActivity().let {
            // Binding the callback to viewLifecycleOwner removes it once the fragment's view is
            // destroyed.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackPressCallback(it))
        }
    }

    /**
     * ux takes precedence. When it is null, a fallback UXError is built instead.
     */
    fun showError(e: Throwable, flowId: String?, ux: UXError? = null) {
        // stop loading
        binding.tokenizeButton.apply {
            setProgressStatus(AndesButtonProgressAction.CANCEL)
            // The title and loading texts are restored only when buttonProgressMutable currently
            // holds a value.
            viewModel.buttonProgressMutable.value?.let {
                setText(it.title)
                setProgressLoadingText(it.titleLoading)
            }
        }

        val view = binding.root
        if (ux != null) {
            showErrorSnackbar(view, ux, e)
        } else {
            // The fallback error is tagged "SMT" and takes its code from x.g(e).
            val uxError = UXError(
                "SMT",
                x.g(e).code,
                Error
            )
            showErrorSnackbar(view, uxError, e)
        }

        // Tracking runs in both branches, and a null flowId becomes an empty string.
        viewModel.trackSnackBar(
            flowId.orEmpty(),
            x.g(e)
        )
    }

    /**
     * Helper class to work as an Observer<T> by combining observe method and Observer<T>
     */
    class LiveDataFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }

    companion object {
        /**
         * The argument key that onCreate reads the SecurityCodeConfig from.
         */
        private const val SECURITY_CODE_CONFIG = "SECURITY_CODE_CONFIG"
    }
}
