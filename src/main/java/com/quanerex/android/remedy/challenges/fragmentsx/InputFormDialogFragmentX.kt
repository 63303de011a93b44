/*
 * Shows a full-screen dialog whose Compose content renders one of three InputListForm variants:
 * form, loading or error, chosen by pageIndex. Inputs come from the Modal, or from the passed row
 * inputs when editing. onCreate gets the activity-scoped MainViewModel and a fragment-scoped
 * ValidationViewModel, then observes validation results, errors and the challenge body. Those
 * observers move pageIndex, drive the bound InputListFormFragmentX's loading state, and finally
 * either navigate on or show errors. A submit merges values into MainViewModel.dynamicInputs when
 * editing, or calls validate otherwise. Action clicks go through applyActions, which rewrites
 * input flags or starts an external request, and stateMap records the action keys that request
 * covered.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.Modal
import com.quanerex.android.remedy.dtos.OnItemSelect
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory2
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.ValidationViewModel

/**
 * Arguments are read in onCreateView, not onCreate, so they must be set before the view is
 * created.
 */
class InputFormDialogFragmentX : DialogFragment() {

    /**
     * Counts validation responses and picks the branch in the validationResponse observer: from
     * the start of 1, the first response makes it 2, the second 3, and any later one 4 or more.
     * onCreateView overwrites it from the arguments.
     */
    private var counter: Int = FIRST_COUNT
    /**
     * Index into the modal action's onItemSelectActions, read by the challengeBody observer to
     * choose which action's keys to mark.
     */
    private var position: Int = UNDEFINED_POSITION
    /**
     * Decides the input source in onCreateView and, on submit, whether values are merged into
     * MainViewModel.dynamicInputs instead of validated.
     */
    private var forEditing: Boolean = false
    /**
     * Set through onFragmentBinded and used only to show or hide its loading state. It is cleared
     * on close and after most submits, after which observer calls through it do nothing.
     */
    private var inputListFragment: InputListFormFragmentX? = null

    companion object {
        private const val ARG_MODAL = "modal"
        private const val ARG_ROW_INPUTS = "rowInputs"
        private const val ARG_POSITION = "position"
        private const val ARG_COUNTER = "counter"
        private const val ARG_IS_FOR_EDITING = "isForEditing"

        private const val FIRST_COUNT = 1
        private const val UNDEFINED_POSITION = -1
        /**
         * Values for pageIndex; any value other than the first two renders the error variant.
         */
        const val PAGE_FORM = 0
        const val PAGE_FORM_LOADING = 1
        const val PAGE_FORM_WITH_ERROR = 2
    }

    private lateinit var mMainViewModel: MainViewModel
    private lateinit var validationViewModel: ValidationViewModel

    /**
     * Compose state read inside setContent, so replacing the list through setInputs recomposes the
     * form.
     */
    private val inputs = mutableStateOf<List<InputModel>>(emptyList())
    /**
     * Merged into MainViewModel.dynamicInputs on an editing submit, keyed by paramName.
     */
    private val dynamicInputs = mutableStateOf<List<InputModel>>(emptyList())
    private val title = mutableStateOf("")
    private val action = mutableStateOf<Action?>(null)
    /**
     * Only ever set to true in this class; the onActionClick handlers read the value of the first
     * of an action's keys found here.
     */
    private val stateMap = mutableStateMapOf<String, Boolean>()
    /**
     * Selects the rendered InputListForm variant; the observers in onCreate change it.
     */
    private val pageIndex = mutableStateOf(PAGE_FORM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a DialogFragment style must be in place before its dialog is created.
        setStyle(STYLE_NORMAL, R.style.RemedyFullScreenModal)
        // Scoped to the activity, so challengeResponse and dynamicInputs are shared with
        // everything else using that activity's MainViewModel.
        mMainViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactory2.FactoryHolder.instance,
        )[MainViewModel::class.java]
        // Scoped to this fragment, so its state lives and is cleared with the dialog.
        validationViewModel = ViewModelProvider(
            this,
            ViewModelFactory2.FactoryHolder.instance
        )[ValidationViewModel::class.java]

        // The fragment is the lifecycle owner, so these observers stay active from onCreate until
        // the fragment is destroyed, not only while the view exists.
        validationViewModel.validationResponse.observe(this, Observer {
            // Incremented before the checks. With a start of 1, the first response enters the
            // loading branch and the second the form branch. Every later response goes to the
            // final branch.
            counter++
            if (counter == FIRST_COUNT + 1) {
                // Changing pageIndex recomposes the content with the disabled loading variant.
                pageIndex.value = PAGE_FORM_LOADING
                inputListFragment?.showLoading()
                // Reuses the challenge body already stored; nothing is requested while it is null.
                validationViewModel.challengeBody.value?.let {
                    validationViewModel.getChallengeOutput(it)
                }
            } else if (counter == FIRST_COUNT + 2) {
                pageIndex.value = PAGE_FORM
                inputListFragment?.hideLoading()
                // Forwards this response's form processors once the loading stage ends.
                validationViewModel.sendAdditionalInfo(it.formProcessors)
            } else {
                // A null challengeResponse counts as success. Navigation moves to nextStep, the
                // dialog closes, and the return skips the error handling.
                if (it.challengeResponse == null) {
                    mMainViewModel.navigateNext(it.nextStep)
                    dismiss()
                    return@Observer
                } else {
                    // Error branch: shows the error variant and puts the generic error message on
                    // every direct RemedyInput child of the root view.
                    pageIndex.value = PAGE_FORM_WITH_ERROR
                    (view as? ViewGroup)?.children?.forEach { child ->
                        (child as? RemedyInput)?.showError(getString(R.string.remedy_input_error_message))
                    }
                    inputListFragment?.hideLoading()
                }
            }
        })

        // Any error reply shows the error variant and clears loading; counter is left unchanged.
        validationViewModel.errorResponse.observe(this, Observer {
            pageIndex.value = PAGE_FORM_WITH_ERROR
            inputListFragment?.hideLoading()
            (view as? ViewGroup)?.children?.forEach { child ->
                (child as? RemedyInput)?.showError(getString(R.string.remedy_input_error_message))
            }
        })

        // For a non-null body, marks every actionMap key of the action at position as true in
        // stateMap, then requests the challenge output.
        validationViewModel.challengeBody.observe(this, Observer {
            if (it != null) {
                action.value?.body?.onItemSelectActions?.get(position)?.actionMap?.forEach { (key, _) ->
                    stateMap[key] = true
                }
                validationViewModel.getChallengeOutput(it)
            }
        })
    }

    /**
     * Runs on every view creation, so counter, position and forEditing are reset from the
     * arguments whenever the view is rebuilt.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val modal = arguments?.getParcelable<Modal>(ARG_MODAL)
        val rowInputs = arguments?.getParcelableArrayList<InputModel>(ARG_ROW_INPUTS)
        // Bundle.getInt yields 0 for a missing key, so these elvis fallbacks apply only when
        // arguments itself is null.
        position = arguments?.getInt(ARG_POSITION) ?: UNDEFINED_POSITION
        counter = arguments?.getInt(ARG_COUNTER) ?: FIRST_COUNT
        forEditing = arguments?.getBoolean(ARG_IS_FOR_EDITING) ?: false
        title.value = modal?.title ?: ""
        action.value = modal?.action
        // Editing starts from the row inputs already filled in; otherwise the modal's input
        // definitions are converted. Either falls back to an empty list.
        setInputs(if (forEditing) rowInputs ?: emptyList() else InputModel.convertInputList(modal?.inputs ?: emptyList()))
        // Converted only when present and non-empty; otherwise the later associateBy merge works
        // on an empty list.
        dynamicInputs.value = if (modal?.dynamicInputs != null && modal.dynamicInputs!!.isNotEmpty()) {
            InputModel.convertInputList(modal.dynamicInputs!!)
        } else {
            emptyList()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // remember keeps the same MutableState object across recompositions, so reading
                // pageState subscribes the content to pageIndex changes.
                val pageState by remember { pageIndex }

                when (pageState) {
                    PAGE_FORM -> {
                        InputListForm(
                            title = title.value,
                            inputs = inputs.value,
                            forEditing = forEditing,
                            onSubmit = { form, formProcessors ->
                                dismissAllowingStateLoss()
                                if (forEditing) {
                                    // Map plus lets later maps win on equal keys: nextStep body
                                    // fields override form values, which override dynamic inputs.
                                    // Example: dynamic amount, form amount 10 and field amount 5
                                    // give amount = Value(null, 5, null). A null paramName makes
                                    // the merge throw.
                                    mMainViewModel.challengeResponse.value?.let { challengeResponse ->
                                        mMainViewModel.dynamicInputs.value =
                                            dynamicInputs.value.associateBy { it.paramName!! } +
                                                    form.mapValues { InputModel.Value(it.value.secured, it.value.value, it.value.validation) } +
                                                    (challengeResponse.nextStep.body?.fields?.mapValues { value ->
                                                        InputModel.Value(
                                                            null,
                                                            value.value,
                                                            null,
                                                        )
                                                    } ?: emptyMap())
                                        dismissAllowingStateLoss()
                                    }
                                } else {
                                    // Non-editing submits go to validation. return@InputListForm
                                    // leaves only this onSubmit lambda when nextStep is missing,
                                    // which also skips clearing inputListFragment.
                                    validationViewModel.validate(
                                        input = form,
                                        processors = formProcessors,
                                        params = mMainViewModel.challengeResponse.value?.nextStep?.body?.fields,
                                        nextStep = mMainViewModel.challengeResponse.value?.nextStep ?: return@InputListForm,
                                    )
                                }
                                inputListFragment = null
                            },
                            onClose = {
                                dismissAllowingStateLoss()
                                inputListFragment = null
                            },
                            onActionClick = {

                                applyActions(it?.valueAssistive, it?.valueDescription, it?.onItemSelectActions?.toList() ?: emptyList())

                                val isModified = it?.onItemSelectActions?.any {
                                    // For each item-select action, takes the stateMap value of the
                                    // first of its keys found there, defaulting to true when none
                                    // matches. The action counts as modified only when that value
                                    // is false. Example: with stateMap {a=true}, an action keyed
                                    // a, or keyed only b, is not modified.
                                    val actionDisabled = stateMap.filterKeys { key ->
                                        it?.actionMap?.containsKey(key) ?: false
                                    }.values.firstOrNull() ?: true

                                    // The handler then returns true only when no action is
                                    // modified and the id equals Const.STEP_BACKEND.
                                    // String?.equals gives false for a null id.
                                    !actionDisabled
                                } ?: false

                                !isModified && (it?.id.equals(Const.STEP_BACKEND))

                            },
                            onDisclaimerClick = { mMainViewModel.trackDisclaimerClick() },
                            onFragmentBinded = { inputListFragment = it },
                        )
                    }
                    // Loading variant, built with enabled = false. Its submit drops form
                    // validation from the merged values, returns when nextStep body fields are
                    // missing, and leaves inputListFragment set.
                    PAGE_FORM_LOADING -> {
                        InputListForm(
                            title = title.value,
                            inputs = inputs.value,
                            forEditing = forEditing,
                            enabled = false,
                            onSubmit = { form, formProcessors ->

                                dismissAllowingStateLoss()
                                if (forEditing) {
                                    mMainViewModel.challengeResponse.value?.let { challengeResponse ->
                                        mMainViewModel.dynamicInputs.value =
                                            dynamicInputs.value.associateBy { it.paramName!! } +
                                                    form.mapValues { InputModel.Value(it.value.secured, it.value.value, null) } +
                                                    (challengeResponse.nextStep.body?.fields?.mapValues { value ->
                                                        InputModel.Value(
                                                            null,
                                                            value.value,
                                                            null,
                                                        )
                                                    } ?: emptyMap())
                                        dismissAllowingStateLoss()
                                    }
                                } else {
                                    validationViewModel.validate(
                                        input = form,
                                        processors = formProcessors,
                                        params = mMainViewModel.challengeResponse.value?.nextStep?.body?.fields ?: return@InputListForm,
                                        nextStep = mMainViewModel.challengeResponse.value?.nextStep ?: return@InputListForm,
                                    )
                                }
                            },
                            onClose = {
                                dismissAllowingStateLoss()
                                inputListFragment = null
                            },
                            onActionClick = {

                                applyActions(it?.valueAssistive, it?.valueDescription, it?.onItemSelectActions?.toList() ?: emptyList())
                                it?.onItemSelectActions?.any {

                                    // Here the handler's result is the any itself. An action
                                    // matches when its first stateMap value is false, or when no
                                    // key matches (default false). Example: with stateMap
                                    // {a=true}, key a gives false and key b gives true.
                                    val isModified = stateMap.filterKeys { key ->
                                        it?.actionMap?.containsKey(key) ?: false
                                    }.values.firstOrNull() ?: false

                                    !isModified
                                } ?: false
                            },
                            onDisclaimerClick = { mMainViewModel.trackDisclaimerClick() },
                            onFragmentBinded = { inputListFragment = it },
                        )
                    }
                    else -> {
                        // Error variant, used for any other pageIndex, with hasError = true;
                        // submit and action handling follow the form variant.
                        InputListForm(
                            title = title.value,
                            inputs = inputs.value,
                            forEditing = forEditing,
                            hasError = true,
                            onSubmit = { form, formProcessors ->
                                dismissAllowingStateLoss()
                                if (forEditing) {
                                    mMainViewModel.challengeResponse.value?.let { challengeResponse ->
                                        mMainViewModel.dynamicInputs.value =
                                            dynamicInputs.value.associateBy { it.paramName!! } +
                                                    form.mapValues { InputModel.Value(it.value.secured, it.value.value, it.value.validation) } +
                                                    (challengeResponse.nextStep.body?.fields?.mapValues { value ->
                                                        InputModel.Value(
                                                            null,
                                                            value.value,
                                                            null,
                                                        )
                                                    } ?: emptyMap())
                                    }
                                    // Unlike the other variants, this second dismiss runs even
                                    // when challengeResponse is null.
                                    dismissAllowingStateLoss()
                                } else {
                                    validationViewModel.validate(
                                        input = form,
                                        processors = formProcessors,
                                        params = mMainViewModel.challengeResponse.value?.nextStep?.body?.fields,
                                        nextStep = mMainViewModel.challengeResponse.value?.nextStep ?: return@InputListForm,
                                    )
                                }
                                inputListFragment = null
                            },
                            onClose = {
                                dismissAllowingStateLoss()
                                inputListFragment = null // Clear reference
                            },
                            onActionClick = {

                                applyActions(it?.valueAssistive, it?.valueDescription, it?.onItemSelectActions?.toList() ?: emptyList())

                                val isModified = it?.onItemSelectActions?.any {
                                    val actionDisabled = stateMap.filterKeys { key ->
                                        it?.actionMap?.containsKey(key) ?: false
                                    }.values.firstOrNull() ?: true

                                    !actionDisabled
                                } ?: false

                                !isModified && (it?.id.equals(Const.STEP_BACKEND))

                            },
                            onDisclaimerClick = { mMainViewModel.trackDisclaimerClick() },
                            onFragmentBinded = { inputListFragment = it }
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the current list; applyActions builds its edits from it.
     */
    fun getInputs(): List<InputModel> {
        return inputs.value
    }

    /**
     * Handles the actions in order. Each one either starts an external request or edits inputs.
     * Each edit rereads getInputs, so later actions see the inputs written by earlier ones.
     */
    fun applyActions(valueAssistive: String?, valueDescription: String?, onItemSelectActions: List<OnItemSelect>) {
        onItemSelectActions.forEach {
            when {
                // The id match ignores case.
                it.id.lowercase() == "external_request" -> {
                    val challengeId = mMainViewModel.challengeResponse.value?.challenge?.id ?: ""
                    // The keys are marked before the request is sent, so onActionClick handlers
                    // already see them as covered.
                    it.actionMap?.keys?.forEach { key ->
                        stateMap[key] = true
                    }
                    // Carries the challenge id from MainViewModel plus the selected item's
                    // assistive and description values.
                    val response = ChallengeBody(
                        challengeId,
                        valueAssistive,
                        valueDescription,
                    )
                    // Hands the body to the validation view model; a set challengeBody reaches the
                    // observer in onCreate, which requests the challenge output.
                    validationViewModel.setChallengeBody(response)
                }
                else -> {
                    // Each actionMap key names an input type and each value a command: enable,
                    // disable, hide or show, in any case. Any other value leaves the input
                    // unchanged.
                    it.actionMap?.let { map ->
                        var updatedInputs = getInputs().toMutableList()
                        // Only the first input whose type equals the key changes; keys with no
                        // matching input are skipped. Example: {email=disable} on an email input
                        // gives required false, enable false and value null.
                        map.forEach { (key, value) ->
                            val index = updatedInputs.indexOfFirst { it.type == key }
                            if (index != -1) {
                                // Disabling or hiding an input also clears its value
                                updatedInputs[index] = when (value.lowercase()) {
                                    "enable" -> updatedInputs[index].copy(
                                        required = true,
                                        enable = true,
                                    )
                                    "disable" -> updatedInputs[index].copy(
                                        required = false,
                                        enable = false,
                                        value = null,
                                    )
                                    "hide" -> updatedInputs[index].copy(
                                        visible = false,
                                        value = null,
                                    )
                                    "show" -> updatedInputs[index].copy(
                                        visible = true,
                                    )
                                    else -> updatedInputs[index]
                                }
                            }
                        }
                        // One state write after all entries, so the form recomposes once per
                        // action rather than once per key.
                        setInputs(updatedInputs)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list in Compose state; the rendered form picks it up on its next
     * recomposition.
     */
    fun setInputs(list: List<InputModel>) {
        inputs.value = list
    }
}
