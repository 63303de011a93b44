/*
 * Shows an optional icon, title and description inside an inflated secondary-message layout hosted
 * by this ConstraintLayout. The init block inflates and binds the layout, then applies any XML
 * attributes. Callers may later call setupAttributes to replace the texts, the content description
 * and a named icon; an empty value hides its view.
 */
package com.quanerex.android.dami_ui_components.custom_components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.StyleableRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.SecondaryMessageBinding
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

@SuppressLint("CustomViewStyleable")
class SecondaryMessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can reach the inner views; assigned once in init.
     */
    val binding: SecondaryMessageBinding

    init {
        val layout = LayoutInflater.from(context).inflate(
            LayoutRes.dami_ui_components_secondary_message,
            this,
            false
        )

        addView(layout)

        binding = SecondaryMessageBinding.bind(layout)

        if (attrs != null) {
            val styles = context.obtainStyledAttributes(
                attrs,
                StyleableRes.DamiUiComponentsSecondaryMessage
            )

            // A missing icon attribute yields 0, which setupIconPreview treats as no icon.
            val icon = styles.getResourceId(StyleableRes.DamiUiComponentsSecondaryMessage_android_icon, 0)
            val title = styles.getString(StyleableRes.DamiUiComponentsSecondaryMessage_android_title)
            val description = styles.getString(StyleableRes.DamiUiComponentsSecondaryMessage_android_description)

            styles.recycle()

            // The icon name is null, so the image-loading branch is skipped and the resource icon
            // applied below is the one shown.
            setupAttributes(null, null, title, description)
            setupIconPreview(icon)
        }
    }

    /**
     * Resource 0 hides the image, for example when the layout sets no android:icon attribute.
     */
    private fun setupIconPreview(icon: Int) {
        with(binding.imgSecondaryMessageIcon) {
            setImageResource(icon)
            visibility = if (icon != 0) View.VISIBLE else View.GONE
        }
    }

    fun setupAttributes(
        contentDescription: String? = null,
        icon: String? = null,
        title: String? = null,
        description: String? = null
    ) {
        with(binding) {
            // Assigned on every call, so passing null clears any earlier content description.
            clSecondaryMessageContainer.contentDescription = contentDescription

            // A null name leaves the current image and its visibility untouched, while an empty
            // name still goes to the loader but hides the image.
            icon?.let {
                imgSecondaryMessageIcon.apply {
                    ImageLoaderProvider.create().withName(it).into(this)
                    visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }

            tvSecondaryMessageTitle.apply {
                text = title
                visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            tvSecondaryMessageDescription.apply {
                text = description
                visibility = if (!description.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
