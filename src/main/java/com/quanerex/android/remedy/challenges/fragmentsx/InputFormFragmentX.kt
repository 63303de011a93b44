/*
 * Builds a challenge input form from the challenge response held by the inherited view model. It
 * keeps the inputs and UI flags in Compose state and passes them, with callbacks, to
 * InputFormContent. onCreate must run first: it loads and normalizes the inputs, picks the actions
 * and creates the validation view model that handleItemActions relies on. Item actions can show,
 * hide, enable or disable inputs, or send a validation request. Either outcome of that request
 * turns the actions back on through the view model shared with the activity.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.os.Bundle
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormContent
import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.OnItemSelect
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.ValidationViewModel
import com.quanerex.android.remedy.utils.KeyboardUtils
import kotlinx.coroutines.delay

class InputFormFragmentX : ChallengeBaseFragmentX() {

    companion object

    /**
     * Scoped to the activity, so other fragments see the action-enabled flag and challenge body
     * set here.
     */
    private val sharedViewModel: SharedChallengeViewModel by activityViewModels()

    /**
     * Assigned only in onCreate; calling handleItemActions with an "external_request" before then
     * throws because this is still uninitialized.
     */
    private lateinit var validationViewModel: ValidationViewModel

    private val inputModels: MutableState<List<InputModel>> = mutableStateOf(emptyList())
    private val actions: MutableState<List<OnItemSelect>> = mutableStateOf(emptyList())

    /**
     * Index to scroll the list to; null means no scroll is pending, and the LaunchedEffect resets
     * it to null after scrolling.
     */
    private val scrollTarget: MutableState<Int?> = mutableStateOf(null)
    /**
     * Keys set to true by "external_request" actions and removed again through onKeyHandled.
     */
    private val enabledKeys: SnapshotStateMap<String, Boolean> = mutableStateMapOf()
    private val currentStep: MutableState<Int> = mutableStateOf(0)
    private val errorItems: MutableState<List<Any>> = mutableStateOf(emptyList())
    private val columnCount: MutableState<Int> = mutableStateOf(1)

    /**
     * Type of the only visible keyboard input, or null when there are none or more than one.
     */
    private val singleInputType = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once at creation; a null response or challenge leaves the form empty.
        val challengeResponse = viewModel.challengeResponse.value
        val challenge = challengeResponse?.challenge
        val models = challenge?.inputForm ?: emptyList()
        setInputModels(InputModel.convertInputList(models).toMutableList())

        // A null isVisible counts as visible. Views without text entry are valid at once, and
        // hidden inputs are marked valid so they never block the form.
        getInputModels().forEach { model ->
            if (model.isVisible == null || model.isVisible == true) {
                model.isVisible = true
                if (listOf("checkbox", "radiobutton", "subtitle", "action_link", "divider").contains(model.viewType?.lowercase())) {
                    model.valid = true
                }
            } else {
                model.valid = true
                model.isVisible = false
            }
        }

        // A non-null actions list wins; otherwise a single action is wrapped in a list; with
        // neither, the list is empty.
        val actionList = challenge?.actions ?: challenge?.action?.let { listOf(it) } ?: emptyList()
        actions.value = actionList

        // Example: if two visible inputs have valid keyboard input types, the size is 2, so
        // singleInputType stays null.
        val visibleMainInputs = getInputModels().filter {
            it.isVisible == true &&
                    !StringUtils.isNullOrEmpty(it.inputType) &&
                    KeyboardUtils.isValidInputType(it.inputType ?: "")
        }
        val singleInputTypeValue = if (visibleMainInputs.size == 1) {
            visibleMainInputs.first().type
        } else {
            null
        }
        singleInputType.value = singleInputTypeValue

        val factory = ViewModelFactory.getInstance()
        // Built with this fragment as owner, so it lives only as long as the fragment, not the
        // activity.
        validationViewModel = ViewModelProvider(this, factory).get(ValidationViewModel::class.java)

        // A success or an error from validation both re-enable the shared actions.
        validationViewModel.validationResponse.observe(this) {
            sharedViewModel.updateActionsEnabled(true)
        }

        validationViewModel.errorResponse.observe(this) {
            sharedViewModel.updateActionsEnabled(true)
        }

        validationViewModel.challengeBody.observe(this) { body ->
            sharedViewModel.updateChallengeBody(body)
        }
    }

    @Composable
    override fun CreateChallengeContent() {

    // Remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()

    // Scrolls to the requested item once, then clears the request after a short pause
    LaunchedEffect(scrollTarget.value) {
        // When the target is reset to null, the effect relaunches and stops here without
        // scrolling.
        val target = scrollTarget.value ?: return@LaunchedEffect
        listState.animateScrollToItem(target)
        delay(500L)
        // Resetting after the pause lets the same index trigger a scroll again, because the effect
        // only relaunches when its key changes.
        scrollTarget.value = null
    }

    // The text, check and clear callbacks change the InputModel instance in place and then write a
    // copied list back into state.
    InputFormContent(
        inputModels = getInputModels(),
        actions = actions.value,
        listState = listState,
        enabledKeys = enabledKeys,
        multipleInputType = singleInputType.value,
        currentStep = currentStep.value,
        onTextChange = { inputModel, text ->
            inputModel.value = text
            setInputModels(getInputModels().toMutableList())
        },
        onItemSelected = { inputModel, onItemSelects ->
            handleItemActions(inputModel.type.orEmpty(), inputModel.value.orEmpty(), onItemSelects)
        },
        onCheckedChange = { inputModel, checked ->
            inputModel.checked = checked
            setInputModels(getInputModels().toMutableList())
        },
        onScrollToItem = { index ->
            scrollTarget.value = index
        },
        onStepChange = { step ->
            currentStep.value = step
        },
        onTextClear = { inputModel ->
            inputModel.value = null
            setInputModels(getInputModels().toMutableList())
        },
        onInputModelsChange = { models ->
            setInputModels(models)
        },
        onKeyHandled = { key ->
            enabledKeys.remove(key)
        }
    )
    }

    /**
     * Applies the given item actions: "change_status" updates the state of the inputs named in the
     * action map, "external_request" marks its keys as pending and requests a validation.
     */
    fun handleItemActions(key: String, value: String, onItemSelects: List<OnItemSelect>) {
        // Actions run in list order, so a later action on the same input overrides an earlier one.
        for (onItemSelect in onItemSelects) {
            // The id is compared case-insensitively; any other id is ignored.
            val id = onItemSelect.id?.lowercase()
            if (id == "change_status") {
                onItemSelect.actionMap?.let { actionMap ->
                    val inputs = getInputModels().toMutableList()
                    for ((type, action) in actionMap) {
                        // The map key is matched against the first input with that type; unknown
                        // types and unknown action words are skipped.
                        val index = inputs.indexOfFirst { it.type == type }
                        if (index != -1) {
                            when (action.lowercase()) {
                                "enable" -> {
                                    // Leaves visibility and the current value unchanged.
                                    inputs[index].editable = true
                                    inputs[index].required = true
                                }

                                "hide" -> {
                                    inputs[index].isVisible = false
                                    // Marked valid and cleared so a hidden input neither blocks
                                    // validation nor keeps stale data.
                                    inputs[index].valid = true
                                    inputs[index].value = null
                                }

                                "show" -> {
                                    inputs[index].isVisible = true
                                    // Inputs without text entry are valid as soon as they are shown
                                    inputs[index].valid =
                                        if (listOf("checkbox", "radiobutton", "subtitle", "action_link", "divider")
                                                .contains(inputs[index].viewType?.lowercase())
                                        ) true
                                        else null
                                    // Showing makes the input required and restores its default
                                    // value and checked state.
                                    inputs[index].required = true
                                    inputs[index].value = inputs[index].defaultValue
                                    inputs[index].checked = inputs[index].defaultIsChecked
                                }

                                "disable" -> {
                                    inputs[index].editable = false
                                    inputs[index].required = false
                                    // A disabled input is not required and counts as valid, with
                                    // its value dropped.
                                    inputs[index].valid = true
                                    inputs[index].value = null
                                }
                            }
                        }
                    }
                    // Written once, after every entry in the map has been applied.
                    setInputModels(inputs)
                }
            } else if (id == "external_request") {
                // Without a challenge id this action is skipped, but the remaining actions still
                // run.
                val challengeId = viewModel.challengeResponse.value?.challenge?.id ?: continue
                // The keys are marked pending before the request is sent.
                onItemSelect.actionMap?.keys?.forEach { actionKey ->
                    enabledKeys[actionKey] = true
                }
                // key and value are the selected input's type and value, passed in from
                // onItemSelected.
                validationViewModel.setChallengeBody(ChallengeBody(challengeId, key, value))
            }
        }
    }

    /**
     * Returns the list currently held in Compose state.
     */
    fun getInputModels(): List<InputModel> {
        return inputModels.value
    }

    /**
     * Replaces the whole list; callers pass a new list after changing its items.
     */
    fun setInputModels(newModelsList: List<InputModel>) {
            inputModels.value = newModelsList
    }

    override fun shouldShowActionBar(): Boolean = true

}
