/*
 * Collects the last four digits of a prepaid card in four text fields and drives activation
 * through a view model. onCreate reads an optional deep link, builds the view model from a
 * CongratsApi taken from the dependency container, and starts the first network request.
 * renderState turns each ViewState into changes on the binding, such as focus, loading views,
 * snackbars and re-authentication. Once the fields give a four-character value, onEvent either
 * starts a ReAuthOperation or validates the digits. The re-auth result comes back through
 * onActivityResult as a TrackSuccess or TrackError state.
 */
package com.quanerex.android.acquisition.prepaid.clean.activation.ui.fourDigits

import com.quanerex.android.action.bar.ActionBarType

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.p0
import com.google.android.gms.internal.mlkit_vision_common.u
import com.google.android.gms.internal.mlkit_vision_common.w
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.flox.components.linearButton.BehaviourUtils
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.commons.util.DeepLinkParser
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.clean.activation.data.remote.ActivationRemoteDataSource
import com.quanerex.android.acquisition.prepaid.clean.activation.domain.fourDigits.FourDigitActivationRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.activation.presentation.fourDigits.FourDigitActivationViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyContainerHolder
import com.quanerex.android.acquisition.prepaid.commons.network.CongratsApi
import com.quanerex.android.acquisition.prepaid.commons.textwatchers.PrepaidCustomTextWatcher
import com.quanerex.android.acquisition.prepaid.commons.textwatchers.PrepaidKeyListener
import com.quanerex.android.acquisition.prepaid.commons.textwatchers.PrepaidTextWatcher
import com.quanerex.android.acquisition.prepaid.databinding.FourDigitActivationBinding
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour.Builder as NormalActionBarBuilder
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.util.ReAuthHelper

class FourDigitActivationActivity : MVVMAbstractActivity(), StateRenderer {
    /**
     * Null until onCreate assigns the view model, so callers of this getter must handle null.
     */
    override fun getViewModel(): MVVMAbstractViewModelClean? = viewModel
    override fun getMelidataPath() = null
    override fun getAnalyticsPath() = null

    /**
     * The binding is inflated on first access; onCreate's setContentView is normally that first
     * access.
     */
    private val bindingLazy = lazy { FourDigitActivationBinding.inflate(layoutInflater) }
    val binding by bindingLazy

    private var viewModel: FourDigitActivationViewModel? = null
    private var deepLinkParams: DeepLinkParser? = null

    /**
     * Each branch handles exactly one ViewState subtype, and an unknown state matches none of
     * them.
     */
    override fun renderState(state: ViewState) {
        when (state) {
            is SetLastDigits -> binding.lastDigits.setText(state.value)
            is FocusFirstDigit -> {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                // Watchers and key listeners are attached here, not in onCreate, so the fields
                // only react once this state has been rendered.
                binding.apply {
                    firstEtLastFour.requestFocus()

                    // Each text watcher gets its own field, the field to move to next and that
                    // field's error view; the fourth field has no next field, so it passes null.
                    firstEtLastFour.addTextChangedListener(
                        PrepaidTextWatcher(firstEtLastFour, secondEtLastFour, frameFourDigits.firstError))
                    secondEtLastFour.addTextChangedListener(
                        PrepaidTextWatcher(secondEtLastFour, thirdEtLastFour, frameFourDigits.secondError))
                    thirdEtLastFour.addTextChangedListener(
                        PrepaidTextWatcher(thirdEtLastFour, fourthEtLastFour, frameFourDigits.thirdError))
                    fourthEtLastFour.addTextChangedListener(
                        PrepaidTextWatcher(fourthEtLastFour, null, frameFourDigits.fourthError))

                    // Key listeners link each field back to the previous one; the first field has
                    // no previous field, and only the fourth passes true.
                    secondEtLastFour.setOnKeyListener(PrepaidKeyListener(secondEtLastFour, firstEtLastFour, false))
                    thirdEtLastFour.setOnKeyListener(PrepaidKeyListener(thirdEtLastFour, secondEtLastFour, false))
                    fourthEtLastFour.setOnKeyListener(PrepaidKeyListener(fourthEtLastFour, thirdEtLastFour, true))
                }
            }
            is ShowMessageAndFinish -> {
                x.u(this, state.value, null, 6)
                // The overridden finish also hides the keyboard and plays the slide-out animation.
                finish()
            }
            is ShowError -> {
                // The state's value is turned into text with toString before it is shown as a long
                // error snackbar.
                AndesSnackbar(applicationContext, binding.rootContainer, AndesSnackbarType.ERROR, state.value.toString(), AndesSnackbarDuration.LONG).show()
            }
            is ToggleLoading -> binding.frameFour.frameLoading.visibility = if (state.value) View.VISIBLE else View.GONE
            is ToggleValidation -> binding.spinnerValidationFourDigits.visibility = if (state.value) View.VISIBLE else View.GONE
            is TrackSuccess -> {
                // Tracking is skipped when the value is null, but validation of the current digits
                // still runs.
                state.value?.let { ReAuthHelper.track(this, it) }
                viewModel?.validateFourDigits(lastFourDigits)
            }
            is TrackError -> {
                state.value?.let { ReAuthHelper.track(this, it) }
                // Fields are emptied and focus returns to the first field, so the user types all
                // four digits again.
                clearFields()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
            is ReAuthOperation -> {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                // 1058 is the request code answered in onActivityResult
                ReAuthHelper.startReAuth(1058, this, state.value)
            }
            is ShowThrowable -> {
                // The entered digits are discarded and the loading frame is shown; the retry
                // action given to ErrorHandler repeats the view model's network request.
                clearFields()
                binding.frameFour.frameLoading.visibility = View.VISIBLE
                ErrorHandler.showError(binding.frameFourDigits.root, "FourDigitActivationActivity", state.value) {
                    viewModel?.performNetworkRequest()
                }
            }
        }
    }

    /**
     * Empties all four fields and puts focus back on the first one, ready for new input.
     */
    private fun clearFields() {
        binding.let {
            listOf(it.firstEtLastFour, it.secondEtLastFour,
                it.thirdEtLastFour, it.fourthEtLastFour).forEach { it.setText("") }
            it.firstEtLastFour?.requestFocus()
        }
    }

    /**
     * This is a getter, so every read is built again from the current field text.
     */
    private val lastFourDigits
        get() = p0.t(binding.firstEtLastFour.text.toString(),
            binding.secondEtLastFour.text.toString(),
            binding.thirdEtLastFour.text.toString(),
            binding.fourthEtLastFour.text.toString())

    /**
     * Nothing happens unless the value has exactly four characters. With a reAuth block on
     * activationDto, a ReAuthOperation carrying its operationId goes to dismissEvent; without one,
     * the digits are validated at once.
     */
    fun onEvent(event: PrepaidCustomTextWatcher.CustomTextWatcherEvent) {
        if (lastFourDigits.length == 4) {
            viewModel?.let {
                // The digits are read once here, so validation uses the value that passed the
                // length check.
                val fourDigits = lastFourDigits
                it.activationDto?.reAuth?.let { reAuth ->
                    it.dismissEvent.j(ReAuthOperation(reAuth.operationId))
                } ?: it.validateFourDigits(fourDigits)
            }
        }
    }

    /**
     * The keyboard is hidden using the focused view's window token, and the exit animation mirrors
     * the one set in onCreate.
     */
    override fun finish() {
        super.finish()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        overridePendingTransition(R.anim.prepaid_slide_in_from_left, R.anim.prepaid_slide_out_to_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the re-auth request code is handled here; any other result gets just the base class
        // handling.
        if (requestCode == 1058) {
            if (resultCode == RESULT_OK) {
                viewModel?.apply {
                    // A TrackSuccess state is created only when the activation data carries a
                    // success track value; otherwise an OK result changes nothing.
                    activationDto?.reAuth?.track?.success?.let { errorMessage.j(TrackSuccess(it)) }
                }
            } else {
                viewModel?.apply {
                    // Any result code other than RESULT_OK, cancellation included, counts as a
                    // failed re-authentication.
                    activationDto?.reAuth?.track?.error?.let { navigationEvent.j(TrackError(it)) }
                }
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Sets up a standard action bar that has a single BACK action.
        val actionBarBuilder = NormalActionBarBuilder()
            .withAction(ActionBarType.of("BACK"))
        BehaviourUtils.addActionBarBehaviour(actionBarBuilder, actionBarBuilder, behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // deepLinkParams stays null when the activity starts without a data URI, and that null is
        // then passed to the dependency container lookup.
        val deepLinkUrl = intent.data
        if (deepLinkUrl != null) {
            val params = DeepLinkParser(deepLinkUrl)
            deepLinkParams = params
            u.A(this, "/PREPAID/ACTIVATION/LAST_DIGITS/", mapOf(76 to params.from))
            u.y(this, "/prepaid/activation/last_digits", mapOf("from" to params.from), 14)
        }

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // INVISIBLE hides the loading frame but keeps its space in the layout.
        binding.frameFour.frameLoading.visibility = View.INVISIBLE

        // Loads the prepaid card image into the four-digit frame, with this activity handed to the
        // callback.
        OdrImageLoader.loadImage("melicards_prepaid", OdrCallback(this), binding.frameFourDigits.ivPrepaidLastDigit)

        //Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbarFourDigits)
        supportActionBar?.h()
        // The layout's toolbar becomes the support action bar, and its navigation icon triggers
        // back navigation.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            v(false)
            s(true)
            u(true)
        }
        toolbar?.setNavigationOnClickListener { onBackPressed() }

        overridePendingTransition(R.anim.prepaid_slide_in_from_right, R.anim.prepaid_slide_out_to_left)

        // The cast throws if the container returns something other than a CongratsApi.
        val api = DependencyContainerHolder.instance.get(
            CongratsApi::class.java, deepLinkParams) as CongratsApi
        // Each onCreate builds a new view model, repository and data source.
        viewModel = FourDigitActivationViewModel(
            FourDigitActivationRepositoryImpl(ActivationRemoteDataSource(api)))
        w.s(this, this)
        // The request must come after the view model is assigned; with a null view model this call
        // would silently do nothing.
        viewModel?.performNetworkRequest()
    }
}
