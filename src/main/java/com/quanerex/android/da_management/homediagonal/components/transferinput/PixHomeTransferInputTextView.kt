/*
 * A ConstraintLayout that shows a linkable title, with its right icon name taken from the action,
 * above a text field with a placeholder. When the field loses focus, it reports the action to
 * itemListener. setupComponent first makes sure the view has an id, then configures the title,
 * then the field.
 */
package com.quanerex.android.da_management.homediagonal.components.transferinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.components.linkabletext.PixHomeTransferLinkableTitleConfigurationModel
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferLinkableInputBinding

internal class PixHomeTransferInputTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Internal so callers in the module can reach the text field; it is inflated and attached on
     * first access.
     */
    internal val binding: PixHomeTransferLinkableInputBinding by lazy {
        PixHomeTransferLinkableInputBinding.inflate(LayoutInflater.from(context), this, true)
    }
    internal var itemListener: ItemActionListener? = null

    private fun setupLinkableTitle(config: PixHomeTransferInputTextUI) = with(binding) {
        title.setupComponent(
            PixHomeTransferLinkableTitleConfigurationModel(
                text = config.title.orEmpty(),
                rightIcon = config.action?.type?.icon
            )
        )
    }

    private fun setupTextFieldComponent(config: PixHomeTransferInputTextUI) = with(binding) {
        textfield.apply {
            placeholder = config.placeholder
            // Each setupComponent call replaces the listener, so only the latest config's action
            // is reported.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    itemListener?.onItemClick(config.action ?: return@setOnFocusChangeListener)
                }
            }
        }
    }

    fun setupComponent(config: PixHomeTransferInputTextUI) {
        if (id == NO_ID) {
            id = View.generateViewId()
        }
        setupLinkableTitle(config)
        setupTextFieldComponent(config)
    }
}
