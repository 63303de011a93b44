/*
 * Shows a challenge's input list form as a list of rows, where each row is a list of InputModel
 * values turned into text lines for a RecyclerView adapter, and lets the user add, edit or remove
 * rows and then post them all. onViewCreated converts the form's itemList into inputRows and
 * builds the index-parallel filteredRows through buildRowTexts, then binds up to three action
 * buttons. Each button's enabled and visible state can depend on a ConditionEvaluator that checks
 * whether inputRows is empty, so updateButtons must run after the row count changes. Clicks either
 * open a dialog or pop-up, post the rows through mainViewModel, or hand the action to the shared
 * view model.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.adapters.BeneficiaryAdapter
import com.quanerex.android.remedy.databinding.RemedyFragmentInputListFormBinding
import com.quanerex.android.remedy.decorators.DividerDecoration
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
import com.quanerex.android.remedy.dtos.types.Behaviours
import com.quanerex.android.remedy.dtos.types.Conditions
import com.quanerex.android.remedy.models.ConditionEvaluator
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper
import com.quanerex.android.remedy.widgets.InputListActions

@StabilityInferred(parameters = 0)
class InputListFormFragment :
    ChallengeBaseFragment<RemedyFragmentInputListFormBinding>(RemedyFragmentInputListFormBinding::inflate),
    InputListActions {

    var inputListForm: InputListForm? = null
    var itemRow: ItemRow? = null
    /**
     * Assigned in onActivityCreated, which the fragment lifecycle runs after onViewCreated, so it
     * is read only from click callbacks.
     */
    lateinit var mSharedChallengeViewModel: SharedChallengeViewModel
    lateinit var mAdapter: BeneficiaryAdapter
    lateinit var conditionalMapper: ConditionEvaluator

    /**
     * One entry per row; index i matches filteredRows[i] and the adapter position, so both lists
     * must be changed together.
     */
    val inputRows = ArrayList<List<InputModel>>()
    val filteredRows = ArrayList<FilteredItemRow>()
    /**
     * Read by handleRowAction as the counter for the edit dialog, keyed by row position;
     * showInputDialog falls back to 1 when no entry exists.
     */
    val rowCounters: HashMap<Int, Int> = HashMap()

    override fun shouldShowActionBar() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSharedChallengeViewModel = ViewModelProvider(requireActivity()).get(SharedChallengeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindHeader(binding.remedyFragmentInputFormHeader, null)

        // With no response or no form, inputRows and filteredRows stay empty and the list shows
        // nothing.
        inputListForm = mainViewModel.challengeResponse.value?.challenge?.inputListForm
        itemRow = inputListForm?.itemRow

        inputListForm?.itemList?.forEach { itemList ->
            val inputModel: ArrayList<InputModel> = arrayListOf()
            inputModel.addAll(InputModel.convertInputList(itemList))
            inputRows.add(inputModel)
        }

        val textList: List<TextItem> = itemRow?.textList ?: listOf()

        inputRows.takeIf { it.isNotEmpty() }?.forEach {
            val filledTextRows = buildRowTexts(textList, it)
            // Every row shares the same inputAction from itemRow; only the texts differ per row.
            filteredRows.add(FilteredItemRow(itemRow?.inputAction, filledTextRows))
        }

        mAdapter = BeneficiaryAdapter(filteredRows, this)

        binding.listRecycler.apply {
            isNestedScrollingEnabled = true
            addItemDecoration(
                DividerDecoration(context, true)
            )
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.addItemAction.text = inputListForm?.action?.label

        // The conditions are lambdas, so they read inputRows when evaluated, which lets
        // updateButtons reflect rows added or removed later.
        conditionalMapper = ConditionEvaluator(
            hashMapOf(
                Conditions.HAS_ITEMS to { inputRows.isNotEmpty() },
                Conditions.EMPTY_ITEMS to { inputRows.isEmpty() }
            )
        )

        // Actions at indexes 0, 1 and 2 map to the primary, secondary and tertiary buttons; a
        // missing action leaves that button as the layout defines it.
        bindActionButton(
            R.id.item_list_form_primary_button,
            mainViewModel.challengeResponse.value?.challenge?.actions?.getOrNull(0)
        )

        bindActionButton(
            R.id.item_list_form_secondary_button,
            mainViewModel.challengeResponse.value?.challenge?.actions?.getOrNull(1)
        )

        val terciaryAction = mainViewModel.challengeResponse.value?.challenge?.actions?.getOrNull(2)
        bindActionButton(R.id.item_list_form_terciary_button, terciaryAction)

        binding.addItemAction.setOnClickListener { handleFormAction() }

        binding.addItemIcon.setOnClickListener { handleFormAction() }
    }

    /**
     * The button's current state is passed as the fallback for evaluate; a false result for
     * VISIBLE maps to GONE, not INVISIBLE, so the button takes no space.
     */
    fun applyButtonConditions(button: AndesButton, conditions: HashMap<Behaviours, Conditions>?) {
        button.isEnabled = conditionalMapper.evaluate(
            Behaviours.ENABLED,
            conditions,
            button.isEnabled
        )
        button.visibility = if (
            conditionalMapper.evaluate(
                Behaviours.VISIBLE,
                conditions,
                button.visibility == View.VISIBLE
            )
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Re-applies each action's conditions to all three buttons, for example switching from
     * EMPTY_ITEMS to HAS_ITEMS behaviour once the last row is removed.
     */
    fun updateButtons() {
        applyButtonConditions(
            view?.findViewById<View>(R.id.item_list_form_primary_button) as AndesButton,
            mainViewModel.challengeResponse.value?.challenge?.actions?.getOrNull(0)?.conditionalBehaviour
        )

        applyButtonConditions(
            view?.findViewById<View>(R.id.item_list_form_secondary_button) as AndesButton,
            mainViewModel.challengeResponse.value?.challenge?.actions?.getOrNull(1)?.conditionalBehaviour
        )

        applyButtonConditions(
            view?.findViewById<View>(R.id.item_list_form_terciary_button) as AndesButton,
            mainViewModel.challengeResponse.value?.challenge?.actions?.getOrNull(2)?.conditionalBehaviour
        )
    }

    fun handleFormAction() {
        // The nullable String equals extension yields false for a null type, so a form action
        // without a type goes to the shared view model.
        val openModal = inputListForm?.action?.type.equals("open-modal", ignoreCase = true)
        val inputListPopup = inputListForm?.action?.popUp
        when {
            // A configured pop-up is shown first; without one the add dialog opens directly, with
            // position -1 and no counter, since no existing row is edited.
            openModal -> {
                inputListPopup?.let {
                    showPopUp(it, requireActivity())
                } ?: run {
                    showInputDialog(false, -1, null)
                }
            }

            else -> mSharedChallengeViewModel.action = inputListForm?.action
        }
    }

    /**
     * Null actions are ignored; a "post" type, in any case, submits the rows, and any other type
     * is handed to the shared view model.
     */
    fun handleAction(action: Action?) {
        when {
            action == null -> {
                return
            }

            "post".equals(action.type, ignoreCase = true) -> submitInputs()
            else -> mSharedChallengeViewModel.action = action
        }
    }

    /**
     * Unlike the other checks, these type strings match case-sensitively. Removal uses the same
     * position on both lists to keep them aligned, then notifies the adapter and re-evaluates the
     * buttons, because the row count drives their conditions.
     */
    override fun handleRowAction(position: Int, action: Action) {
        when (action.type) {
            "open-modal" -> showInputDialog(true, position, rowCounters[position])
            "remove-item" -> {
                filteredRows.removeAt(position)
                inputRows.removeAt(position)
                mAdapter.notifyDataSetChanged()
                updateButtons()
            }
        }
    }

    fun showInputDialog(isForEditing: Boolean, position: Int, counter: Int?) {
        val dialog = InputFormDialog()
        dialog.inputListFragment = this

        val args = Bundle().apply {
            putBoolean("isForEditing", isForEditing)
            putParcelable("modal", inputListForm?.modal)
            if (isForEditing) {
                putInt("position", position)
                putInt("counter", counter ?: 1)
                val textArrayList = arrayListOf<InputModel>()
                // Copied into an ArrayList because putParcelableArrayList requires one.
                textArrayList.addAll(inputRows[position])
                putParcelableArrayList("rowInputs", textArrayList)
            }
        }

        dialog.arguments = args
        // Without an attached activity the dialog is not shown.
        activity?.supportFragmentManager?.let {
            dialog.show(it, "dialog_form")
        }
    }

    fun showPopUp(popUp: PopUp?, activity: FragmentActivity) {
        popUp?.let {
            // Pop-up buttons route through handleAction, and the second callback re-enters
            // handleFormAction.
            PopUpPresenter().showPopUp(it, activity, ::handleAction, { handleFormAction() })
        }
    }

    /**
     * Builds one ChallengeBodyList per row, in row order, and posts them in a single call.
     */
    fun submitInputs() {
        val bodyList = arrayListOf<ChallengeBodyList>()

        inputRows.forEach { row ->
            val challengeBodyList = ChallengeBodyList()
            // Declared per row but outside the inner loop, so once a dynamic input sets it, later
            // dynamic inputs in the same row keep that value unless their own type ends in a
            // digit.
            var itemsQuantity: Int? = null
            row.forEach {
                if (it.isDynamicInput == true) {
                    // Only the last character is read, so type "_qty_3" gives quantity 3, and the
                    // trimming below sends "qty_3" as the key; "_name_" becomes "name".
                    if (it.type.last().isDigit()) itemsQuantity = it.type.last().digitToInt()
                    challengeBodyList.add(
                        RelationChallengeBody(
                            it.type.removeSuffix("_").removePrefix("_"),
                            it.value,
                            null,
                            itemsQuantity
                        )
                    )
                } else {
                    // Non-dynamic inputs send their type unchanged, plus the selected prefix
                    // item's type, and no quantity.
                    challengeBodyList.add(
                        RelationChallengeBody(
                            it.type,
                            it.value,
                            it.prefix?.itemSelected?.type,
                            null
                        )
                    )
                }
            }
            bodyList.add(challengeBodyList)
        }

        mainViewModel.postListOfValueList(bodyList)
    }

    /**
     * A null action leaves the button untouched; otherwise it is made visible and labelled, and
     * applyButtonConditions may then disable or hide it again.
     */
    fun bindActionButton(buttonId: Int, action: Action?) {
        action?.let {
            val button: AndesButton = requireView().findViewById(buttonId)
            button.apply {
                visibility = View.VISIBLE
                text = action.label
                hierarchy = ButtonHierarchyMapper.toHierarchy(action.viewType)
                setOnClickListener { handleAction(action) }
                applyButtonConditions(this, action.conditionalBehaviour)
            }
        }
    }

    companion object {

        /**
         * Each input whose type occurs in textValue has that type replaced by its value, in
         * rowInputs order. For example, "Alias: nick" with an input of type "nick" and value "abc"
         * becomes "Alias: abc". Dropdowns use the label of the item whose value matches; with no
         * such item, or a null value, the type text stays in place.
         */
        fun resolveText(textValue: String, stringType: String, rowInputs: List<InputModel>): FilteredRowText {
            val inputModels = rowInputs.filter { inputModel ->
                textValue.contains(inputModel.type)
            }
            var textResolved = textValue
            inputModels.forEach { inputModel ->
                // In case of dropdowns we want the label not the item value
                val resolvedValue = if (inputModel.viewType == "dropdown")
                    inputModel.items?.firstOrNull { it.value == inputModel.value }?.label
                else
                    inputModel.value

                resolvedValue?.let { value ->
                    val regex = Regex(inputModel.type)
                    textResolved = regex.replace(textResolved, value)
                }
            }
            return FilteredRowText(textResolved, stringType)
        }

        /**
         * For a TextItem tied to an inputType, each input of that type, compared
         * case-insensitively, adds one text per textValue entry whose inputValue equals the
         * input's value. If no entry matches, the defaultText is added instead, if present. For
         * example, input "kind" with value "doc" and entries "doc" and "card" adds only the "doc"
         * text. If no input has that type, the TextItem adds nothing.
         */
        fun buildRowTexts(textList: List<TextItem>, inputModels: List<InputModel>): ArrayList<FilteredRowText> {
            val rowTextList = arrayListOf<FilteredRowText>()
            textList.forEach { text ->
                if (text.inputType != null) {
                    inputModels.forEach { inputModel ->
                        if (text.inputType.equals(inputModel.type, true)) {
                            var defaultWasUsed = true
                            text.textValue.forEach {
                                val itemText = it.text
                                if (it.inputValue.equals(inputModel.value, true)) {
                                    rowTextList.add(resolveText(itemText, text.type, inputModels))
                                    defaultWasUsed = false
                                }
                            }
                            text.defaultText?.let {
                                if (defaultWasUsed) {
                                    rowTextList.add(resolveText(it, text.type, inputModels))
                                }
                            }
                        }
                    }
                } else {
                    // A TextItem with no inputType must have defaultText, or the non-null
                    // assertion throws a NullPointerException.
                    rowTextList.add(resolveText(text.defaultText!!, text.type, inputModels))
                }
            }
            return rowTextList
        }

    }
}
