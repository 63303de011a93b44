/*
 * Shows a grey placeholder action row on a white background, whose subtitle and thumbnail
 * placeholders can be shown or removed. The layout is inflated into the view once, when the
 * binding is first read, which init forces during construction.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.ActionRowSkeletonBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseComponentView

class ActionRowSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseComponentView(context, attrs, defStyleAttr) {

    private val binding: ActionRowSkeletonBinding by lazy {
        // The layout is inflated straight into this view and bound on it
        LayoutInflater.from(context).inflate(R.layout.credits_ui_components_action_row_skeleton_layout, this)
        ActionRowSkeletonBinding.bind(this)
    }

    private val subtitleView: View by lazy {
        binding.actionRowSkeletonSubtitle
    }

    private val thumbnailView: View by lazy {
        binding.actionRowSkeletonThumbnail
    }

    init {
        // Reading binding runs its lazy initializer, so the layout is inflated while the view is
        // built rather than on the first setter call.
        ActionRowSkeletonBinding.bind(binding.root)
        setBackgroundColor(resources.getColor(R.color.andes_bg_color_white))
    }

    fun setSubtitleVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden subtitle gives up its space in the row.
        subtitleView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setThumbnailVisible(isVisible: Boolean) {
        thumbnailView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
