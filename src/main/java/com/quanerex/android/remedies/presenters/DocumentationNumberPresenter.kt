/*
 * Drives a documentation-number form made of up to two dropdowns built from ComboModel data and
 * one main text field. setupActions fills the titles, then binds each combo that is present or
 * hides its dropdown. It then sets up the text field, disables the primary button and hands the
 * field and button to a RemedyLabelTextWatcher. bindCombo and findSelectedKey share the key
 * strings "IV_FIRST_DROP_DOWN" and "IV_SECOND_DROP_DOWN", and any other key is treated as the
 * second dropdown. findSelectedKey prefers the selection stored on the activity and falls back to
 * the combo's default entry.
 */
package com.quanerex.android.remedies.presenters

import android.text.InputType
import android.view.View
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.remedies.activities.DocumentationDropDownListener
import com.quanerex.android.remedies.activities.DocumentationNumberActivity
import com.quanerex.android.remedies.models.dto.ComboModel
import com.quanerex.android.remedies.models.dto.DocumentationNumberModel
import com.quanerex.android.remedies.watchers.RemedyLabelTextWatcher

class DocumentationNumberPresenter : AbstractRemediesPresenter() {

    /**
     * Builds one item per combo value, labelled with the pair's second element, and preselects the
     * index of the last value equal to defaultValue. With no match or null values, index 0 is
     * selected. For values {a=X, b=Y} with default Y, the items are X and Y and index 1 is
     * selected.
     */
    fun bindCombo(key: String, combo: ComboModel) {
        (view as DocumentationNumberActivity?)?.let { activity ->
            val dropDown = if ("IV_FIRST_DROP_DOWN" == key) activity.binding.firstCombo else activity.binding.docTypeField
            val aItems = ArrayList<d>()
            // The same pair list is given to the listener, so its positions line up with aItems.
            val pairs = combo.values?.toList()
            var index = 0
            var defaultIndex = 0

            // The item whose value matches the default value starts selected
            pairs?.toList()?.forEachIndexed { _, value ->
                if (value.second == combo.defaultValue) {
                    defaultIndex = index
                }
                aItems.add(d().apply { a(value.second) })
                index++
            }

            dropDown.setItems(aItems.toList(), defaultIndex)
            dropDown.label = combo.label
            dropDown.isFocusable = false
            dropDown.setDelegate(DocumentationDropDownListener(activity, pairs, key, aItems))
        }
    }

    /**
     * Returns the key of the selection stored on the activity for this slot if there is one.
     * Otherwise it returns the key of the first entry whose value string equals the default, and
     * otherwise an empty string. A null combo also gives an empty string. Values are compared via
     * toString here but by plain equality in bindCombo.
     */
    fun findSelectedKey(key: String, combo: ComboModel?): String {
        if (combo != null) {
            val selected = (view as DocumentationNumberActivity?)?.let { activity ->
                if ("IV_FIRST_DROP_DOWN" == key) activity.firstDropDown else activity.secondDropDown
            }
            if (selected != null) {
                return (view as DocumentationNumberActivity?)?.let { activity ->
                    if ("IV_FIRST_DROP_DOWN" == key) activity.firstDropDown else activity.secondDropDown
                }?.key!!
            }

            combo.values!!.entries.forEach {
                if (it.value.toString() == combo.defaultValue) {
                    return it.key.toString()
                }
            }
        }

        return ""
    }

    override fun setupActions() {
        (view as DocumentationNumberActivity?)?.let { activity ->
            activity.binding.toolbarTitle.text = (model as DocumentationNumberModel).tooltipTitle
        }

        (view as DocumentationNumberActivity?)?.let { activity ->
            activity.binding.bodyTitle.text = (model as DocumentationNumberModel).title
        }

        (model as DocumentationNumberModel).firstCombo?.let {
            // When the model has no first combo, the run branch below hides the first dropdown
            // instead; the second combo works the same way with docTypeField.
            bindCombo("IV_FIRST_DROP_DOWN", it)
        } ?: run {
            (view as DocumentationNumberActivity?)?.let { activity ->
                activity.binding.firstCombo.visibility = View.GONE
            }
        }

        (model as DocumentationNumberModel).secondCombo?.let {
            bindCombo("IV_SECOND_DROP_DOWN", it)
        } ?: run {
            (view as DocumentationNumberActivity?)?.let { activity ->
                activity.binding.docTypeField.visibility = View.GONE
            }
        }

        (view as DocumentationNumberActivity?)?.let { activity ->
            activity.binding.mainTextField.label = " "
            // With the label blanked to a single space just above, the input title is shown as the
            // placeholder and the helper text below it.
            activity.binding.mainTextField.placeholder = (model as DocumentationNumberModel).mainInputTitle
            activity.binding.mainTextField.helper = (model as DocumentationNumberModel).mainInputHelper
            // Only a true flag changes the input type; otherwise the field keeps the type it
            // already has.
            if ((model as DocumentationNumberModel).mainInputNumberOnly) {
                activity.binding.mainTextField.inputType = InputType.TYPE_CLASS_NUMBER
            }
            // The primary button starts disabled. The watcher set next receives this same button
            // together with the field, title and helper.
            activity.primaryButton?.isEnabled = false
        }

        (view as DocumentationNumberActivity?)?.let { activity ->
            activity.binding.mainTextField.textWatcher = RemedyLabelTextWatcher(activity.binding.mainTextField, activity.primaryButton, (model as DocumentationNumberModel).mainInputTitle, (model as DocumentationNumberModel).mainInputHelper)
        }

        super.setupActions()
    }
}
