/*
 * A ConstraintLayout that shows a PixHomeTransferSessionUI as a linkable title, an icon-with-text
 * subtitle and an optional right icon, and reports clicks on itself to itemListener.
 * setupComponent is the only public entry. It makes sure the view has an id, then runs the four
 * private steps in order against the same config and the lazily inflated binding. The right icon
 * arrives asynchronously and is applied only if a drawable comes back.
 */
package com.quanerex.android.da_management.homediagonal.components.session

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.da_management.homediagonal.commons.adapter.ItemActionListener
import com.quanerex.android.da_management.homediagonal.components.icontext.PixHomeTransferIconTextConfigurationModel
import com.quanerex.android.da_management.homediagonal.components.linkabletext.PixHomeTransferLinkableTitleConfigurationModel
import com.quanerex.android.da_management.homediagonal.components.utils.getDrawableFromRemote
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferIconTextBinding

internal class PixHomeTransferSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation and attaching to this happen on first access, normally the first setupComponent
     * call; until then the view has no children.
     */
    private val binding: PixHomeTransferIconTextBinding by lazy {
        PixHomeTransferIconTextBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Read at click time, so it can be set before or after setupComponent.
     */
    internal var itemListener: ItemActionListener? = null

    private fun setupLinkableTitle(config: PixHomeTransferSessionUI) {
        binding.linkableTitleView.setupComponent(
            PixHomeTransferLinkableTitleConfigurationModel(
                text = config.title,
                rightIcon = null
            )
        )
    }

    private fun setupIconText(config: PixHomeTransferSessionUI) {
        binding.iconTextView.setupComponent(
            PixHomeTransferIconTextConfigurationModel(
                iconUrl = config.iconFeedback,
                text = config.subtitle
            )
        )
    }

    private fun setupActionComponent(config: PixHomeTransferSessionUI) = with(binding) {
        // The binding has no setOnClickListener, so this call resolves to the session view itself,
        // making the whole view clickable.
        setOnClickListener {
            // A null action makes the click do nothing.
            itemListener?.onItemClick(config.action ?: return@setOnClickListener)
        }
    }

    private fun setupRightIcon(
        config: PixHomeTransferSessionUI
    ) = with(binding) {
        // If action, type or icon is null, no load happens and any earlier icon stays.
        config.action?.type?.icon?.let { iconName ->
            context.getDrawableFromRemote(
                iconName
            ) { drawable ->
                if (drawable != null) {
                    linkableTitleView.rightIcon.setImageDrawable(drawable)
                }
            }
        }
    }

    fun setupComponent(config: PixHomeTransferSessionUI) {
        // An id is generated only when none is set, so ids from XML are kept and repeated calls
        // keep the same id.
        if (id == NO_ID) {
            id = View.generateViewId()
        }

        setupLinkableTitle(config)
        setupIconText(config)
        setupActionComponent(config)
        setupRightIcon(config)
    }
}
