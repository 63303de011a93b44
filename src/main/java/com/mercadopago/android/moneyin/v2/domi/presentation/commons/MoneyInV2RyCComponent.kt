/*
 * A custom ConstraintLayout row that shows an icon, a title, a subtitle and an edit button, filled
 * either from XML attributes at inflation or from string values at runtime. In the XML path, init
 * reads the styled attributes, recycles the TypedArray, passes only title and subtitle to
 * setContent, and then sets drawable resources on the icon and the button. In the runtime path,
 * setContent runs each update in a fixed order. Icon, edit icon and container description keep
 * their old values when given null, while title, subtitle and the edit button's description are
 * overwritten even by null. onEditListener only receives clicks after setContent has been given a
 * non-null editIcon, because that is where the click listener is attached.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.commons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.mlkit_vision_common.q6
import com.quanerex.android.dami_ui_components.utils.ViewVisibilityUtils
import com.quanerex.android.on.demand.resources.core.ktx.OnDemandResourceExtensions
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.MoneyInV2RyCBinding

class MoneyInV2RyCComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with attachToRoot set to true, so the layout's views become children
     * of this view. It is declared above init, so it already exists when init uses it.
     */
    private val binding = MoneyInV2RyCBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is read at click time, so it can be set or replaced after setContent without attaching
     * the click listener again.
     */
    var onEditListener: ((ImageView) -> Unit)? = null

    init {
        // Without attrs, as when the view is built from code, nothing is filled until setContent
        // is called.
        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MoneyInV2RyCComponent)

            // A value of 0 means the attribute is absent, and the icon is then marked not visible.
            val iconRes = typedArray.getResourceId(R.styleable.MoneyInV2RyCComponent_android_icon, 0)
            val title = typedArray.getString(R.styleable.MoneyInV2RyCComponent_android_title)
            val subtitle = typedArray.getString(R.styleable.MoneyInV2RyCComponent_android_subtitle)
            val buttonIcon = typedArray.getResourceId(R.styleable.MoneyInV2RyCComponent_android_button, 0)

            // All values are read before recycling, because a recycled TypedArray must not be read
            // again.
            typedArray.recycle()

            // Because the other arguments default to null, this call also clears the edit button's
            // content description.
            setContent(
                title = title,
                subtitle = subtitle
            )

            setupIconPreview(iconRes)
            setupEditButtonPreview(buttonIcon)
        }
    }

    /**
     * The visibility flag is buttonRes != 0, so a missing button attribute leaves the button
     * marked not visible.
     */
    private fun setupEditButtonPreview(@DrawableRes buttonRes: Int) {
        binding.editButton.apply {
            setImageResource(buttonRes)
            ViewVisibilityUtils.setVisible(this, buttonRes != 0)
        }
    }

    private fun setupIconPreview(@DrawableRes iconRes: Int) {
        binding.iconImage.apply {
            setImageResource(iconRes)
            ViewVisibilityUtils.setVisible(this, iconRes != 0)
        }
    }

    /**
     * Every parameter defaults to null, so a caller can update only some parts.
     */
    fun setContent(
        icon: String? = null,
        title: String? = null,
        subtitle: String? = null,
        contentDescription: String? = null,
        editIcon: String? = null,
        editIconContentDescription: String? = null
    ) {
        updateContentDescription(contentDescription)
        updateIcon(icon)
        updateTitle(title)
        updateSubtitle(subtitle)
        updateEditIcon(editIcon)
        updateEditIconContentDescription(editIconContentDescription)
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.editButton.isEnabled = enabled
    }

    private fun updateContentDescription(contentDescription: String?) {
        // A null value keeps the previous container description.
        contentDescription?.let {
            binding.contentContainer.contentDescription = it
        }
    }

    private fun updateIcon(icon: String?) {
        icon?.let {
            binding.iconImage.apply {
                OnDemandResourceExtensions.loadResource(this, it)
                ViewVisibilityUtils.setVisible(this, q6.g(it))
            }
        }
    }

    private fun updateTitle(title: String?) {
        // The text is always assigned, so a null title replaces any earlier text.
        binding.titleText.apply {
            text = title
            ViewVisibilityUtils.setVisible(this, q6.g(title))
        }
    }

    private fun updateSubtitle(subtitle: String?) {
        binding.subtitleText.apply {
            text = subtitle
            ViewVisibilityUtils.setVisible(this, q6.g(subtitle))
        }
    }

    private fun updateEditIcon(editIcon: String?) {
        // A null editIcon leaves the button's image, visibility and click listener unchanged. Each
        // non-null call replaces the click listener.
        editIcon?.let {
            binding.editButton.apply {
                OnDemandResourceExtensions.loadResource(this, it)
                ViewVisibilityUtils.setVisible(this, q6.g(it))
                // Forwards clicks on the edit button to the registered listener
                setOnClickListener { _ ->
                    onEditListener?.invoke(this)
                }
            }
        }
    }

    private fun updateEditIconContentDescription(editIconContentDescription: String?) {
        // This is always assigned, so omitting the argument clears the previous description.
        binding.editButton.contentDescription = editIconContentDescription
    }

    companion object {
        /**
         * Passed as defStyleAttr, 0 means no default style attribute is looked up.
         */
        const val DEFAULT_STYLE = 0
    }
}
