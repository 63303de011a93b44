/*
 * Header view built entirely in its constructor. It inflates the header layout and fills the
 * title, subtitle, avatar, badge and trailing icon from the optional Header. It also attaches the
 * accessibility description and sends container clicks to the given callback. Each field is
 * applied only when present, so a null Header leaves the layout as inflated. The avatar data picks
 * the setup: a SimpleAvatar sets one avatar plus an optional badge, and a DoubleAvatar sets left
 * and right avatars.
 */
package com.quanerex.android.portable_widget.ui_v2.components

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.avatar.DoubleAvatar
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.dtos.v2.sections.header.Header
import com.quanerex.android.portable_widget.extensions.loadAvatar
import com.quanerex.android.portable_widget.utils.WidgetViewUtils
import com.quanerex.android.portable_widget.widget.PortableWidgetDimens
import com.quanerex.android.portable_widget.widget.ResourceLayouts
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetHeaderBinding

class HeaderView2(
    private val context: Context,
    headerModule: Header?,
    accessibilityData: Accessibility?,
    action: () -> Unit
) : ImageLayout(context) {

    internal var binding = PortableWidgetHeaderBinding.bind(
        LayoutInflater.from(context).inflate(
            ResourceLayouts.portable_widget_view_header_v2,
            this,
            true
        )
    )

    /**
     * A null URL leaves the badge as inflated. Otherwise the image loads with ui_4m and ui_1_5m
     * dimensions, and then the badge's visibility is set.
     */
    private fun setBadgeIcon(url: String?) {
        url?.let {
            binding.imageBadge.loadAvatar(
                context,
                null,
                url,
                null,
                false,
                binding.root.context.resources.getDimension(PortableWidgetDimens.ui_4m).toInt(),
                binding.root.context.resources.getDimension(PortableWidgetDimens.ui_1_5m).toInt()
            )
            binding.imageBadge.setVisibility(0)
        }
    }

    private fun setSubTitle(subTitle: String) {
        binding.subtitle.text = subTitle
    }

    private fun setTitle(title: String) {
        binding.title.text = title
    }

    private fun setTrailingIcon(trailingIcon: String) {
        binding.buttonConfig.loadAvatar(
            context,
            null,
            trailingIcon,
            null,
            false,
            binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt(),
            binding.root.context.resources.getDimension(PortableWidgetDimens.ui_3m).toInt()
        )
    }

    /**
     * Any other avatar type is ignored. A DoubleAvatar without a left avatar sets nothing, while a
     * missing right avatar is still passed on as null.
     */
    private fun setupAvatar(photo: Parcelable) {
        when (photo) {
            is SimpleAvatar -> {
                binding.doubleAvatar.setAvatar(photo)
                setBadgeIcon(photo.avatarBadge)
            }

            is DoubleAvatar -> {
                photo.avatarLeft?.let {
                    binding.doubleAvatar.setAvatar(it, photo.avatarRight)
                }
            }
        }
    }

    /**
     * This runs after binding is assigned, because property initialisers and init blocks execute
     * in declaration order.
     */
    init {
        headerModule?.let {
            it.title?.let { it1 -> setTitle(it1) }
            it.subtitle?.let { it1 -> setSubTitle(it1) }
            it.avatar?.let { it1 -> setupAvatar(it1.avatarData) }
            it.trailingIconName?.let { it1 -> setTrailingIcon(it1) }
        }
        accessibilityData?.let {
            WidgetViewUtils.setAccessibilityDescription(
                binding.container,
                it
            )
        }

        with(binding.container) {
            setOnClickListener {
                action()
            }
        }
    }
}
