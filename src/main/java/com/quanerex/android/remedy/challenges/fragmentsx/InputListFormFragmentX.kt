/*
 * Shows a list of repeatable form items from the current challenge, lets the user add or edit an
 * item through a dialog, and submits every row as relation bodies. onCreate reads the view model's
 * challenge response, turns each listed item into a row of InputModel kept in rows, and renders
 * display text for it into filteredRows through buildFilteredRows. The Compose content draws
 * filteredRows plus footer actions, whose HAS_ITEMS and EMPTY_ITEMS conditions read filteredRows
 * when evaluated. rows and filteredRows are parallel by index, so removal must touch both, and
 * conditionalMapper must be assigned in onCreate before composition reaches the footer.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.quanerex.android.andes.components.snackbar.AndesSnackBar
import com.quanerex.android.andes.components.snackbar.AndesSnackBarStyle
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform.InputFormActionsFooter
import com.quanerex.android.remedy.challenges.fragmentsx.composables.inputlistform.InputListFormContent
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ConfirmationDialogX
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.FilteredItemRow
import com.quanerex.android.remedy.dtos.FilteredRowText
import com.quanerex.android.remedy.dtos.InputListForm
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.ItemRow
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.dtos.TextItem
import com.quanerex.android.remedy.dtos.bodies.ChallengeBodyList
import com.quanerex.android.remedy.dtos.bodies.RelationChallengeBody
import com.quanerex.android.remedy.dtos.types.Conditions
import com.quanerex.android.remedy.models.ConditionEvaluator
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InputListFormFragmentX : ChallengeBaseFragmentX() {

    var listForm: InputListForm? = null
    var itemRow: ItemRow? = null
    /**
     * One list of inputs per item, kept at the same index as its entry in filteredRows; editing
     * reads rows[position] to prefill the dialog.
     */
    private val rows = arrayListOf<List<InputModel>>()
    /**
     * Held in Compose state so that replacing the list in removeRow or onCreate recomposes the
     * list content.
     */
    private val filteredRows = mutableStateOf<List<FilteredItemRow>>(emptyList())
    private val actions = mutableStateOf<List<Action>>(emptyList())

    private val positionCounters = hashMapOf<Int, Int>()

    private val snackbarMessage = mutableStateOf("")
    private val showDialog = mutableStateOf(false)
    private val popUp = mutableStateOf<PopUp?>(null)
    private lateinit var conditionalMapper: ConditionEvaluator

    /**
     * Captured during composition so showSnackbar can be called from outside Compose; until the
     * first composition both are null and showSnackbar does nothing.
     */
    private var snackBarHost: AndesSnackBarHostState? = null

    private var coroutineScope: CoroutineScope? = null

    private val sharedViewModel: SharedChallengeViewModel by activityViewModels()
    /**
     * Both are only cleared or consumed in the code shown: confirm dispatches pendingAction, and a
     * "remove-item" action consumes pendingRemovePosition.
     */
    private var pendingAction: Action? = null
    private var pendingRemovePosition: Int? = null

    override fun shouldShowActionBar(): Boolean = true

    @Composable
    override fun CreateChallengeContent() {

        val lazyListState = rememberLazyListState()

        // remember keeps one host across recompositions, while the field below is simply
        // reassigned on each pass.
        val snackBar = remember { AndesSnackBarHostState() }

        snackBarHost = snackBar

        coroutineScope = rememberCoroutineScope()

        GlobalTheme {

            Box(modifier = Modifier.fillMaxSize()) {

                // Contenido principal
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    InputListFormContent(

                        filteredRows = filteredRows.value,
                        title = listForm?.action?.label ?: "",
                        onAddItem = {
                            showInputFormDialog(false, 0, null)
                        },
                        onEditItem = { position, counter ->
                            showInputFormDialog(true, position, counter)
                        },
                        modifier = Modifier.weight(1f),
                        lazyListState = lazyListState
                    )

                    // conditionalMapper is lateinit, so this footer relies on onCreate having
                    // built it.
                    if (actions.value.isNotEmpty()) {
                        InputFormActionsFooter(
                            actions = actions.value,
                            conditionalMapper = conditionalMapper,
                        ) { action ->
                            handleAction(action)
                        }
                    }
                }

                AndesSnackBar(
                    hostState = snackBar,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 28.dp),
                    style = AndesSnackBarStyle.Default,
                ) {
                    AndesText(text = snackbarMessage.value)
                }

                // The dialog needs both the flag and a PopUp; the null check on this line is what
                // lets popUp be unwrapped below.
                if (showDialog.value && popUp.value != null) {
                    ConfirmationDialogX(
                        popUp = popUp.value!!,
                        onConfirm = {
                            pendingAction?.let { action ->
                                sharedViewModel.setAction(action)
                            }
                            pendingAction = null
                        },
                        onCancel = {
                            pendingAction = null
                            pendingRemovePosition = null
                        },
                        onClose = {
                            pendingAction = null
                            pendingRemovePosition = null
                        }
                    )
                }
            }
        }
    }

    fun showSnackbar() {
        coroutineScope?.launch {
            snackBarHost?.showSnackbar()
        }
    }

    /**
     * A null action is ignored. Types are matched case-insensitively: "post" submits rows,
     * "remove-item" removes a row only when a position is pending, and any other type goes to the
     * shared view model.
     */
    private fun handleAction(action: Action?) {
        action?.let {
            when {
                "post".equals(action.type, ignoreCase = true) -> {
                    submitValues();
                }

                "remove-item".equals(action.type, ignoreCase = true) -> {
                    pendingRemovePosition?.let { position ->
                        removeRow(position)
                        pendingRemovePosition = null
                    }
                }

                else -> {
                    sharedViewModel.setAction(it)
                }
            }
        }
    }

    /**
     * Puts the two condition lambdas back into the evaluator's map; they read filteredRows at
     * evaluation time, not at registration.
     */
    private fun registerConditions() {

        conditionalMapper.conditions[Conditions.HAS_ITEMS] =
            { getFilteredRows().isNotEmpty() }

        conditionalMapper.conditions[Conditions.EMPTY_ITEMS] =
            { getFilteredRows().isEmpty() }
    }

    fun getFilteredRows(): List<FilteredItemRow> {
        return filteredRows.value
    }

    /**
     * Opens the add or edit dialog with a back reference to this fragment. When editing, position
     * must be a valid index into rows, a missing counter becomes 1, and the row's inputs are
     * copied into an ArrayList for the bundle.
     */
    fun showInputFormDialog(isForEditing: Boolean, position: Int, counter: Int?) {
        val dialogFragment = InputFormDialogFragmentX()
        dialogFragment.inputListFragment = this

        val args = Bundle()
        args.putBoolean("isForEditing", isForEditing)

        args.putParcelable("modal", listForm?.modal)

        if (isForEditing) {
            args.putInt("position", position)
            args.putInt("counter", counter ?: 1)
            args.putParcelableArrayList("rowInputs", rows[position].toCollection(ArrayList()))
        }

        dialogFragment.arguments = args

        dialogFragment.show(parentFragmentManager, "InputFormDialogFragmentX")
    }

    /**
     * Builds one ChallengeBodyList per row, in row order, and posts all of them together through
     * the view model.
     */
    private fun submitValues() {

        val valueLists = mutableListOf<List<RelationChallengeBody>>()

        for (inputRow in rows) {

            val valueList = ChallengeBodyList()

            // Declared per row, so once a dynamic input sets it, later dynamic inputs in the same
            // row whose type has no trailing digit reuse that value.
            var counter: Int? = null

            inputRow.forEach { individualValue ->

                if (individualValue.isDynamicInput == true) {

                    // Only the final character is read, so "amount_2" gives counter 2, and
                    // "amount_12" also gives 2.
                    if (individualValue.type.last().isDigit()) {

                        counter = individualValue.type.last().digitToInt()
                    }


                    // Every underscore is removed, so "amount_2" becomes the tag "amount2".
                    val cleanTag = individualValue.type.replace("_", "").removeSuffix("_")

                    val relation = RelationChallengeBody(
                        cleanTag,
                        individualValue.value,
                        itemSelected = null,
                        counter = counter,

                    )
                    valueList.add(relation)


                } else {

                    // Non-dynamic inputs keep their type unchanged and carry the type of the
                    // prefix's selected item, with no counter.
                    val relation = RelationChallengeBody(
                        individualValue.type,
                        individualValue.value,
                        itemSelected = individualValue.prefix?.itemSelected?.type,
                        counter = null
                    )
                    valueList.add(relation)

                }
            }

            valueLists.add(valueList)

        }


        getViewModel().postListOfValueList(valueLists)

    }

    /**
     * index must be valid in both filteredRows and rows, which are shrunk together to stay
     * aligned.
     */
    fun removeRow(index: Int) {


        val updatedList = filteredRows.value.toMutableList()
        updatedList.removeAt(index)

        filteredRows.value = updatedList


        rows.removeAt(index)

        positionCounters.remove(index)

        registerConditions()
    }

    /**
     * Each entry of itemList becomes one row. The same itemRow text template and inputAction are
     * applied to every row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val challengeResponse = getViewModel().getChallengeResponse().value
        listForm = challengeResponse?.challenge?.inputListForm
        itemRow = listForm?.itemRow
        val items = listForm?.itemList ?: emptyList()

        val filtered = arrayListOf<FilteredItemRow>()

        items.forEach {

            val inputRows = InputModel.convertInputList(it).toMutableList()

            rows.add(inputRows)

            val texts = itemRow?.textList ?: emptyList()

            val filteredRow = buildFilteredRows(texts, inputRows)

            filtered.add(
                FilteredItemRow(
                    inputAction = itemRow?.inputAction,
                    listRows = filteredRow
                )
            )
        }

        filteredRows.value = filtered

        actions.value = challengeResponse?.challenge?.actions ?: emptyList()

        conditionalMapper = ConditionEvaluator(
            hashMapOf(
                Conditions.HAS_ITEMS to { getFilteredRows().isNotEmpty() },
                Conditions.EMPTY_ITEMS to { getFilteredRows().isEmpty() }
            )
        )
    }

    companion object {
        /**
         * Texts without inputType contribute their defaultText, or an empty string, with
         * placeholders filled. A text with inputType is matched case-insensitively against each
         * input of that type, and every textValue group whose inputValue equals the input's value
         * adds an entry. If none matches, defaultText is added when present. Example: inputType
         * "status", an input status="ok" and a group {inputValue "OK", text "Done"} yield "Done".
         */
        fun buildFilteredRows(
            texts: List<TextItem>,
            inputs: List<InputModel>
        ): ArrayList<FilteredRowText> {

            val filteredTexts = arrayListOf<FilteredRowText>()

            texts.forEach { text ->
                if (text.inputType == null) {
                    val defaultText = text.defaultText ?: ""
                    val processedText = applyInputsToText(defaultText, text.type, inputs)
                    filteredTexts.add(processedText)

                } else {
                    inputs.forEach { input ->
                        if (text.inputType.equals(input.type, ignoreCase = true)) {
                            var hasMatchingValue = false
                            text.textValue.forEach { textGroup ->
                                val rawText = textGroup.text
                                val matchingInputValue = textGroup.inputValue
                                if (matchingInputValue.equals(input.value, ignoreCase = true)) {
                                    val processedText = applyInputsToText(rawText, text.type, inputs)
                                    filteredTexts.add(processedText)
                                    hasMatchingValue = true
                                }
                            }
                            if (!hasMatchingValue && text.defaultText != null) {
                                val processedText = applyInputsToText(text.defaultText, text.type, inputs)
                                filteredTexts.add(processedText)
                            }
                        }
                    }
                }
            }
            return filteredTexts
        }

        private fun applyInputsToText(
            text: String,
            type: String,
            inputs: List<InputModel>
        ): FilteredRowText {
            // Inputs are picked by whether their type occurs anywhere in the original text, even
            // as part of a longer word.
            val matchingInputs = inputs.filter { text.contains(it.type) }
            var processedText = text

            matchingInputs.forEach { input ->
                val replacement = if (input.viewType == "dropdown") {
                    input.items?.find { item -> item.value == input.value }?.label
                } else {
                    input.value
                }
                replacement?.let {
                    // The input type is used as a regex pattern, so every occurrence is replaced.
                    // Example: "Total amount" with amount="50" becomes "Total 50".
                    processedText = processedText.replace(Regex(input.type), it)
                }
            }
            return FilteredRowText(processedText, type)
        }
    }
}
