/*
 * Shows a screen where the user types one value and sends it through one of several dynamically
 * built action buttons. init copies the ManualInput extra into the view model's storage, or shows
 * the error view when it is absent, then observes inputLiveData to configure the toolbar, buttons
 * and input field. Text changes reach the view model only when emptiness differs from
 * submitEnabled, and that LiveData's observer toggles the submit button. Submitting shows the
 * loading view and posts a JSON body built from the action plus the typed value.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.manualinput

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.shipping_places_ui.places.PlacesDrawable
import com.quanerex.android.shipping_places_ui.places.PlacesStrings
import com.quanerex.android.shipping_places_ui.places.databinding.ManualInputBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.ActionSubmit
import com.quanerex.android.shipping_places_ui.places.domain.model.ManualInput
import com.quanerex.android.shipping_places_ui.places.presentation.architecture.base.BaseActivity
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.launch

class ManualInputActivity : BaseActivity<ManualInputBinding>() {

    /**
     * Built through SavedStateViewModelFactory so the view model gets a SavedStateHandle, and
     * created lazily on first access.
     */
    private val viewModel: ManualInputViewModel by viewModels {
        SavedStateViewModelFactory(application, this)
    }

    /**
     * Inflated once and handed to BaseActivity through inflateViewBinding.
     */
    private val viewBinding by lazy {
        ManualInputBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last ActionSubmit button built, so it stays null until a model with a submit
     * action arrives, and the submitEnabled observer does nothing before then.
     */
    private var submitButton: AndesButton? = null

    private var flowName = ""

    companion object {
        /**
         * Used both as the fallback constraint target for the first button and as the empty-length
         * threshold in the text watcher; 0 equals ConstraintSet.PARENT_ID.
         */
        private const val defaultIndex = 0
    }

    override fun init() {
        // When the extra is missing, the error view is shown, but init still goes on to register
        // the observers.
        intent.getParcelableExtra<ManualInput>("manual_input_init_data")?.let {
            viewModel.storage.save(it, "manual_input_data")
        } ?: onError()

        flowName = intent.getStringExtra("manual_input_init_flow") ?: ""

        viewModel.inputLiveData.observe(this) { manualInput ->
            //Handle the manual input UI.
            viewBindingContext {
                toolbar.apply {
                    setTitle(manualInput.title)
                    setNavigationAction(
                        this@ManualInputActivity,
                        ToolbarConfiguration.Action.BACK,
                    )
                }
            }
            // Each emission appends buttons after the existing children of clActions, because
            // nothing removes earlier ones.
            viewBindingContext {
                manualInput.actions.forEach { action ->
                    val button = AndesButton(this@ManualInputActivity, buttonText = action.text).apply {
                        hierarchy = action.hierarchy ?: AndesButtonHierarchy.TRANSPARENT
                        if (action is ActionSubmit) {
                            // Starts disabled and is enabled only through the submitEnabled
                            // observer.
                            isEnabled = false
                            submitButton = this
                        }
                        setOnClickListener {
                            // Only submit actions are sent locally, and every other action goes to
                            // dynamicUI.
                            when (action) {
                                is ActionSubmit -> submitHandler(action, this@viewBindingContext)
                                else -> dynamicUI.onActionClick(it, action)
                            }
                        }
                    }
                    // Each button goes below the last one already added, or at the top of the container.
                    val lastChild = (0 until clActions.childCount).map { clActions.getChildAt(it) }.lastOrNull()
                    // The button needs an id before ConstraintSet can refer to it.
                    button.id = View.generateViewId()
                    // A width of 0 means match constraints, so the start and end connections
                    // stretch the button across the container.
                    clActions.addView(
                        button,
                        ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT),
                    )
                    // Cloned after addView so the set includes the new button. The first button
                    // gets top-to-parent-top, and a second one gets its top tied to the first
                    // button's bottom.
                    ConstraintSet().apply {
                        clone(clActions)
                        connect(
                            button.id,
                            ConstraintSet.TOP,
                            lastChild?.id ?: defaultIndex,
                            if (lastChild != null) ConstraintSet.BOTTOM else ConstraintSet.TOP,
                        )
                        connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        connect(button.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        applyTo(clActions)
                    }
                }
            }

            viewBindingContext {
                tfInput.apply {
                    setInputType(
                        when (manualInput.inputType) {
                            ManualInput.InputType.TEXT -> InputType.TYPE_CLASS_TEXT
                            else -> InputType.TYPE_CLASS_NUMBER
                        },
                    )
                    // For example, typing "1" into an empty field while submitEnabled is false
                    // calls enterCode("1"), while then typing "12" does not, so the view model
                    // sees only empty/non-empty changes.
                    this.setTextWatcher { input ->
                        val value = input.length > defaultIndex
                        if (viewModel.submitEnabled.value != value) {
                            viewModel.enterCode(input)
                        }
                    }
                    requestFocus()
                }
                // The showSoftInput call is only a hint, so the field's focus from requestFocus is
                // what the keyboard attaches to.
                try {
                    val inputMethodManager =
                        tfInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(tfInput, InputMethodManager.SHOW_IMPLICIT)
                } catch (e: RuntimeException) {
                    // Showing the keyboard is optional; failures are ignored.
                }
            }
        }
        viewModel.submitEnabled.observe(this) {
            submitButton?.isEnabled = it
        }
    }

    override fun inflateViewBinding(): ViewBinding? {
        return viewBinding
    }

    /**
     * The loading view is shown before the coroutine starts, and this method never hides it.
     */
    private fun submitHandler(action: ActionSubmit, binding: ManualInputBinding) {
        binding.loadingView.visible()
        viewModel.viewModelScope.launch {
            // The action's body string becomes the JSON object, and the typed value is added under
            // the key named by action.input, replacing any existing entry with that key.
            val postBody = stringToJSONObject(action.body).apply {
                // A null key throws IllegalStateException inside the launched coroutine before
                // anything is put or posted.
                action.input ?: error(NULL_INPUT_KEY_ERROR_MESSAGE)
                put(action.input, binding.tfInput.getInputValue())
            }
            viewModel.postRequest(action, postBody)
        }
    }

    /**
     * Hides the loading view and fills the error view with the generic server error.
     */
    private fun onError() {
        viewBindingContext {
            evError.visible()
            loadingView.gone()
            showGenericError()
        }
    }

    private fun showGenericError() {
        viewBindingContext {
            evError.apply {
                setImage(PlacesDrawable.ui_components_errorhandler_view_server)
                setTitle(PlacesStrings.ui_components_errorhandler_server_title)
                setSubtitle(PlacesStrings.ui_components_errorhandler_server_subtitle)
                // The retry button finishes the hosting activity rather than reloading the screen.
                setButton(PlacesStrings.ui_components_errorhandler_retry_button) {
                    (this@viewBindingContext.root.context as? Activity)?.finish()
                }
                visible()
            }
        }
    }
}
