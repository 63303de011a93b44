/*
 * Binds ModalConfiguration.Label items to label rows in a RecyclerView. It uses a ListAdapter, so
 * a list submitted later is diffed instead of redrawn whole. Each bind applies these steps in
 * order: spacing from the config, an accessibility description, markdown text, an optional image
 * or icon with its size, the row alignment, and last the text styling from the config.
 */
package com.mercadopago.android.digital_accounts_components.dialog.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.BodyContentLabelItemBinding
import com.mercadopago.android.digital_accounts_components.dialog.extensions.applyTextConfig
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadIcon
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.extensions.setSize
import com.mercadopago.android.digital_accounts_components.extensions.setTopBottomPadding
import com.mercadopago.android.digital_accounts_components.utils.dpToPxInContext
import com.mercadopago.android.digital_accounts_components.utils.loadImage

class LabelAdapter :
    ListAdapter<ModalConfiguration.Label, LabelAdapter.LabelViewHolder>(defaultAdapter) {

    inner class LabelViewHolder(val binding: BodyContentLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding =
            BodyContentLabelItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.da_components_body_content_label_item, parent, false)
            )
        return LabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        getItem(position)?.let { label ->
            with(holder.binding) {
                // Config margins are in dp. They are converted to pixels and set as padding on the
                // root. Top and bottom use separate calls, and each runs only when its value is
                // present.
                label.config?.marginTop?.let {
                    root.setTopBottomPadding(top = it.toInt().dpToPxInContext(root.context))
                }
                label.config?.marginBottom?.let {
                    root.setTopBottomPadding(bottom = it.toInt().dpToPxInContext(root.context))
                }

                val assetAccessibilityText = label.asset?.accessibilityText
                val labelAccessibilityText = label.accessibilityText
                // A description is set only when at least one text exists. For example, asset text
                // "Card" and label text "Paid" give "Card Paid".
                if (assetAccessibilityText != null || labelAccessibilityText != null) {
                    // Asset and label descriptions joined by a space
                    labelContainer.contentDescription = buildString {
                        assetAccessibilityText?.let { append(it) }
                        append(" ")
                        labelAccessibilityText?.let { append(it) }
                    }
                }
                textLabel.text = label.text?.toSpannedFromMarkdown()

                // The asset is shown only when both the asset and its type are present. IMAGE
                // loads the name as an image, and ICON resolves the name as an icon.
                label.asset?.let { asset ->
                    asset.type?.let { type ->
                        when (type) {
                            ModalConfiguration.Label.Asset.Type.IMAGE -> iconLabel.loadImage(asset.name)
                            ModalConfiguration.Label.Asset.Type.ICON -> iconLabel.loadIcon(iconLabel.context, asset.name)
                        }
                        // The asset size is in dp and is scaled by the screen density. For size 24
                        // and density 2.0 it becomes 48 px, which is applied to both the container
                        // and the icon.
                        asset.size?.toFloat()
                            ?.times(root.context.resources.displayMetrics.density)
                            ?.toInt()
                            ?.let {
                                labelIconContainer.setSize(it)
                                iconLabel.setSize(it)
                            }
                        labelIconContainer.isVisible = true
                        // With an asset beside it, the text drops its gravity, the same as in
                        // BodyLabelAdapter.
                        textLabel.gravity = Gravity.NO_GRAVITY
                    }
                }

                label.config?.alignment?.let { alignment ->
                    root.gravity = when (alignment) {
                        ModalConfiguration.Config.Alignment.LEFT -> Gravity.START
                        ModalConfiguration.Config.Alignment.CENTER -> Gravity.CENTER
                        ModalConfiguration.Config.Alignment.RIGHT -> Gravity.END
                    }
                }

                // The text styling is applied last, after the text and gravity have been set.
                label.config?.let { textLabel.applyTextConfig(it) }
            }
        }
    }
}
