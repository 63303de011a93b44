/*
 * Hosts a Compose simple input screen and connects its view model to the activity lifecycle. The
 * view model is set up from the launching intent's data: screen id, the other non-empty query
 * parameters and the URI fragment. onResume and back presses are forwarded to the view model. The
 * composable calls back into the activity to hide the keyboard when a bottom sheet appears and to
 * show error snackbars. Those errors are reported to the view model and then shown through the
 * shared ErrorHandler, whose managed snackbar is dismissed on destroy.
 */
package com.quanerex.android.one_experience.simpleinput.ui

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.one_experience.commons.di.DiFeatureFlags
import com.quanerex.android.one_experience.commons.domain.entity.components.NavbarButton
import com.quanerex.android.one_experience.commons.errorux.ErrorSnackbarBuilder
import com.quanerex.android.one_experience.commons.exceptions.OXDefaultException
import com.quanerex.android.one_experience.commons.ui.BaseActivity
import com.quanerex.android.one_experience.commons.ui.BaseViewModel
import com.quanerex.android.one_experience.commons.ui.BaseViewModelFactory
import com.quanerex.android.one_experience.commons.ui.ComposeViewBinding
import com.quanerex.android.one_experience.commons.ui.events.SnackbarEvent
import com.quanerex.android.one_experience.commons.utils.DynamicQueryParams
import com.quanerex.android.one_experience.simpleinput.di.SimpleInputModule
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledComposeView
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

/**
 * No toolbar is provided, and any navbar button passed to addNavbarButton is discarded.
 */
class SimpleInputRestyledActivity : BaseActivity<ComposeViewBinding, SimpleInputViewModel>() {

    companion object

    override lateinit var binding: ComposeViewBinding

    override val toolbar: MeliToolbar?
        get() = null

    override fun createBinding(): ViewBinding = ComposeViewBinding.inflate(layoutInflater)

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The restyling behaviour is added after the base class has registered its own behaviours.
        behaviourCollection.addBehaviour(RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Version2.RestyledSetup()))
    }

    override fun addNavbarButton(navbarButton: NavbarButton) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before initialize runs, so the composable is already bound to the same
        // viewModel instance it will observe.
        binding.composeView.setContent {
            SimpleInputRestyledComposeView(
                screenModel = viewModel,
                onBottomSheetVisible = this::hideKeyboard,
                onShowSnackbar = this::handleSnackbar
            )
        }
        viewModel.run {
            // If the intent has no data or no screen_id parameter, the screen id is null. A data
            // URI like ...?screen_id=abc&foo=1#step gives "abc", the map {foo=1} and the fragment
            // "step".
            initialize(
                intent?.data?.getQueryParameter("screen_id"),
                extractQueryParameters(),
                intent?.data?.fragment
            )
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            resumeScreen()
        }
    }

    override fun createViewModel(): BaseViewModel {
        // The feature flag chooses the DI module. Otherwise an activity-scoped ViewModelProvider
        // builds SimpleInputViewModel through a factory and reuses it across configuration
        // changes.
        return if (DiFeatureFlags.isCrabDiEnabled()) {
            SimpleInputModule.viewModel.get(this)
        } else {
            ViewModelProvider(this, BaseViewModelFactory { SimpleInputViewModel() }).get(SimpleInputViewModel::class.java)
        }
    }

    override fun onBackPressed() {
        // The view model is told about the back press before super handles it, which may finish
        // the activity.
        viewModel.backPressed()
        super.onBackPressed()
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(InputMethodManager::class.java)
        // The soft keyboard is hidden using the compose view's window token, with flag 0.
        inputMethodManager.hideSoftInputFromWindow(binding.composeView.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the managed snackbar from outliving this screen.
        ErrorHandler.dismissManagedSnackBar()
    }

    private fun handleSnackbar(data: SnackbarEvent) {
        // Any SnackbarEvent other than ShowSnackbar is ignored.
        if (data is SnackbarEvent.ShowSnackbar) {
            val errorState = data.errorState
            // The view model records the error and its resolved message before the snackbar is
            // built.
            viewModel.onSnackbarErrorShown(errorState, errorState.resolveMessage(this))
            val root = binding.composeView
            val builder = ErrorSnackbarBuilder(root, root.context)
            builder.snackbarMessage = errorState
            val context = builder.context
            // Without a cause, the error is described in a default exception for the error handler.
            val throwable = errorState.throwable ?: OXDefaultException(
                buildList {
                    val message = builder.snackbarMessage
                    add("owner=${message.errorCode.owner}")
                    // A null error code is written as 99. statusCode and requestId are added only
                    // when present, and all pairs are joined with ", ".
                    add("code=${message.errorCode.code ?: 99}")
                    add("label=${message.label}")
                    add("screen=${context.javaClass.simpleName}")
                    add("message=${message.resolveMessage(context)}")
                    add("hasRetry=${message.onRetry != null}")
                    message.statusCode?.let { add("statusCode=${it.toInt()}") }
                    message.requestId?.let { add("requestId=$it") }
                }.joinToString(", ")
            )
            // The retry action is the error's onRetry, which may be null.
            ErrorHandler.showManagedSnackBar(
                context,
                throwable,
                builder.buildErrorContext(),
                SnackBarAction(action = builder.snackbarMessage.onRetry)
            )
        }
    }

    /**
     * screen_id is dropped because initialize receives it separately. Only parameters with
     * non-empty values are kept.
     */
    private fun extractQueryParameters(): Map<String, String> =
        DynamicQueryParams(intent.data)
            .filterQueryParameters { value -> value.isNotEmpty() }
            .filterKeys { it != "screen_id" }
}
