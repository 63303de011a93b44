/*
 * Binds TextFieldUi2 rows to an inflated text field and sends typed text back through the model's
 * callback. A full bind runs for any payload that is not a TextFieldDiff. It gives the holder a
 * fresh IdTextWatcher tied to the bound position, applies every property, then handles a focus
 * action, the counter and a field-state command. Each TextFieldDiff payload instead updates a
 * single property. ViewHolder keeps the watcher and bound position between binds, and it holds the
 * state, counter and visibility helpers that both paths share.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.transfersdiscovery.core.LayoutIds
import com.mercadopago.android.transfersdiscovery.core.common.adapter.AdapterDelegate
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapter
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract
import com.mercadopago.android.transfersdiscovery.core.databinding.TextFieldItemBinding
import com.mercadopago.android.transfersdiscovery.core.domain.models.ActionUi
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldDiff
import com.mercadopago.android.transfersdiscovery.core.domain.models.TextFieldUi2
import com.mercadopago.android.transfersdiscovery.core.presentation.delegate.IdTextWatcher

class TextFieldDelegateAdapter : AdapterDelegate<TextFieldUi2>(TextFieldUi2::class.java) {

    companion object {
        /**
         * Used as the caret fallback when the text is null, and as the zero flags argument to
         * toggleSoftInput.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder = with(parent) {
        val binding = LayoutInflater.from(context).inflate(
            LayoutIds.transfersdiscovery_core_item_text_field,
            parent,
            false
        ).let(TextFieldItemBinding::bind)
        ViewHolder(binding, context)
    }

    override fun bind(
        position: Int,
        model: ItemAdapter,
        viewHolder: RecyclerView.ViewHolder,
        payload: ItemAdapterContract?
    ) {
        val item = model as TextFieldUi2
        val holder = viewHolder as ViewHolder
        when (val diff = payload as? TextFieldDiff) {
            is TextFieldDiff.AccessibilityTextChanged ->
                holder.binding.root.setContentDescription(diff.accessibilityText)
            is TextFieldDiff.LabelChanged ->
                holder.binding.root.setLabel(diff.label)
            is TextFieldDiff.TextValueChanged -> {
                val newText = diff.text
                val tf = holder.binding.root
                // The watcher is detached while the text is replaced, so the programmatic change
                // is not passed to it. The caret then goes to the end: after 4 for "1234", or at 0
                // for null. holder.textWatcher stays null until a full bind has run.
                tf.setTextWatcher(null)
                tf.setText(newText)
                tf.setSelection(newText?.length ?: DEFAULT_INDEX)
                tf.setTextWatcher(holder.textWatcher)
            }
            is TextFieldDiff.PlaceholderChanged ->
                holder.binding.root.setPlaceholder(diff.placeholder)
            is TextFieldDiff.HelperTextChanged ->
                holder.binding.root.setHelper(diff.helperText)
            is TextFieldDiff.StateChanged ->
                holder.updateState(diff.state)
            is TextFieldDiff.CounterChanged ->
                holder.updateCounter(diff.showCounter, diff.counter)
            is TextFieldDiff.FieldStateChanged ->
                holder.handleStateCommand(diff.command)
            else -> {
                holder.boundPosition = position
                // The watcher is built with the position value at this moment, and the lambda
                // forwards each change as (id, text) to the model's onTextChanged, if one is set.
                holder.textWatcher = IdTextWatcher(
                    holder.boundPosition,
                    { id, text -> item.onTextChanged?.invoke(id, text) }
                )
                bindProps(item, holder.binding, holder.textWatcher)
                holder.updateState(item.props.state)
                // Focus the field and force the keyboard open when a focus action is present
                item.actions?.filter { it.type == ActionUi.Type.FOCUS_ACTION }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        holder.binding.root.F0()
                        val manager = holder.binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // SHOW_FORCED opens the keyboard even without a user request; the second
                        // argument passes DEFAULT_INDEX as zero hide flags.
                        manager.toggleSoftInput(
                            InputMethodManager.SHOW_FORCED,
                            DEFAULT_INDEX
                        )
                    }

                holder.updateCounter(item.props.showCounter, item.props.maxLength)
                // This command runs after props.state has been applied, so "disable" or "enable"
                // overrides it; for example, state IDLE with command "disable" ends as DISABLED.
                holder.handleStateCommand(item.props.fieldState)
            }
        }
    }

    class ViewHolder (
        val binding: TextFieldItemBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        var boundPosition: Int = RecyclerView.NO_POSITION
        var textWatcher: IdTextWatcher? = null

        fun updateState(state: AndesTextfieldState) {
            binding.root.setState(state)
        }

        /**
         * A null showCounter counts as false and hides the counter. A null counter while the
         * counter is shown leaves the previous counter value in place.
         */
        fun updateCounter(showCounter: Boolean?, counter: Int?) {
            with(binding.root) {
                if (showCounter == true) {
                    setShowCounter(true)
                    counter?.let { setCounter(it) }
                } else {
                    setShowCounter(false)
                }
            }
        }

        /**
         * Only "hide", "show", "disable" and "enable" are recognised; null or any other string
         * leaves the field unchanged. Disable and enable map to the DISABLED and IDLE states and
         * request a layout pass.
         */
        fun handleStateCommand(command: String?) {
            with(binding) {
                when (command) {
                    "hide" -> setFieldVisible(false)
                    "show" -> setFieldVisible(true)
                    "disable" -> {
                        updateState(AndesTextfieldState.DISABLED)
                        root.requestLayout()
                    }
                    "enable" -> {
                        updateState(AndesTextfieldState.IDLE)
                        root.requestLayout()
                    }
                }
            }
        }

        /**
         * Hiding sets GONE and also zeroes size, margins and padding. Showing restores
         * wrap-content height, match-parent width and the box group margin on top, left and right,
         * with no bottom margin. Size and margins change only when the layout params are
         * MarginLayoutParams.
         */
        fun setFieldVisible(visible: Boolean) {
            val textField = binding.root
            val visibility = if (visible) View.VISIBLE else View.GONE
            textField.visibility = visibility

            if (visible) {
                (textField.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.topMargin =
                        textField.context.resources.getDimensionPixelSize(R.dimen.andes_textfield_box_group_margin)
                    it.bottomMargin = 0
                    it.leftMargin =
                        textField.context.resources.getDimensionPixelSize(R.dimen.andes_textfield_box_group_margin)
                    it.rightMargin =
                        textField.context.resources.getDimensionPixelSize(R.dimen.andes_textfield_box_group_margin)
                }
            } else {
                (textField.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.height = 0
                    it.width = 0
                    it.topMargin = 0
                    it.bottomMargin = 0
                    it.leftMargin = 0
                    it.rightMargin = 0
                }
                textField.setPadding(0, 0, 0, 0)
            }
            textField.requestLayout()
        }
    }

    private fun bindProps(
        item: TextFieldUi2,
        binding: TextFieldItemBinding,
        textWatcher: IdTextWatcher?
    ) {
        binding.root.apply {
            // Clearing the text also drops focus from the field.
            setOnTextClearedListener {
                clearFocus()
            }
            setInputType(item.props.keyboardType)
            setContentDescription(item.props.accessibilityText)
            setLabel(item.props.label)
            // Same detach, set, move caret, reattach order as the TextValueChanged branch, here
            // with the newly built watcher passed in by the caller.
            item.props.text.let {
                setTextWatcher(null)
                setText(it)
                setSelection(it?.length ?: DEFAULT_INDEX)
                setTextWatcher(textWatcher)
            }
            setPlaceholder(item.props.placeholder)
            setHelper(item.props.helperText)
        }
    }
}
