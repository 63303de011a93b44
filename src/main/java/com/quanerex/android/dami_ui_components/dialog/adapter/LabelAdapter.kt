/*
 * Binds each ModalConfiguration.Label to an inflated label row. The text goes through
 * formatMarkup, an optional typed asset is loaded into the row icon, and the label's config is
 * applied to the text through applyTextConfig. ListAdapter compares submitted lists and calls
 * onBindViewHolder only for rows it needs to draw.
 */
package com.quanerex.android.dami_ui_components.dialog.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.quanerex.android.dami_ui_components.dialog.extensions.applyTextConfig
import com.quanerex.android.dami_ui_components.dialog.extensions.formatMarkup
import com.quanerex.android.dami_ui_components.dialog.extensions.loadImage
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.ui_components.R
import com.quanerex.android.dami_ui_components.ui_components.databinding.BodyContentLabelItemBinding
import com.quanerex.android.dami_ui_components.utils.loadImageUrl

/**
 * Rows are diffed with DialogAdapterHolder.labelDiffCallback, so list updates rebind only the rows that
 * callback reports as changed.
 */
internal class LabelAdapter : ListAdapter<ModalConfiguration.Label, LabelAdapter.LabelViewHolder>(DialogAdapterHolder.labelDiffCallback) {

    inner class LabelViewHolder(val binding: BodyContentLabelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        getItem(position)?.let { label ->
            with(holder.binding) {
                textLabel.text = label.text?.formatMarkup()
                // The icon block runs only when the asset has a non-null type, and it also covers
                // row alignment and showing the icon container. Labels without a typed asset get
                // only their text and config.
                label.asset?.let { asset ->
                    asset.type?.let { type ->
                        when (type) {
                            // URL assets go through ImageView.loadImage, which skips any name
                            // URLUtil does not accept as a valid URL.
                            ModalConfiguration.Label.Asset.Type.URL -> iconLabel.loadImage(asset.name)
                            ModalConfiguration.Label.Asset.Type.ODR -> iconLabel.loadImageUrl(asset.name)
                        }
                        label.config?.let { config ->
                            config.alignment?.let {
                                // This alignment sets the gravity of the whole row through
                                // rootView, while applyTextConfig below aligns only the text.
                                with(rootView) {
                                    when (it) {
                                        ModalConfiguration.Config.Alignment.LEFT -> gravity = Gravity.START
                                        ModalConfiguration.Config.Alignment.CENTER -> gravity = Gravity.CENTER
                                        ModalConfiguration.Config.Alignment.RIGHT -> gravity = Gravity.END
                                    }
                                }
                            }
                        }
                        labelIconContainer.isVisible = true
                        // The text gravity is reset before applyTextConfig runs, so an alignment
                        // in the config still overrides it.
                        textLabel.gravity = Gravity.NO_GRAVITY
                    }
                }
                label.config?.let {
                    textLabel.applyTextConfig(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val bodyContentItemBinding = BodyContentLabelItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.dami_ui_components_body_content_label_item, parent, false))
        return LabelViewHolder(bodyContentItemBinding)
    }
}
