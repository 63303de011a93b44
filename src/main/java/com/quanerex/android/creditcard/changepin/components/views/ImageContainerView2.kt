/*
 * Image view that loads a named image through ResourceProvider and can add fixed padding. Setting
 * name starts a load whose result replaces the shown drawable. Construction reads the name and
 * padding flag from XML attributes, so both can come from layout files.
 */
package com.quanerex.android.creditcard.changepin.components.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.creditcard.changepin.ChangePinStyleables
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class ImageContainerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var name: String = ""
        set(value) {
            field = value
            // Each assignment builds a new provider and starts a new load, including the one made
            // during construction from the name attribute.
            ResourceProvider.create(context)
                .apply { resourceName = value }
                .build()
                .apply {
                    setProviderTypes(ProviderType.LOCAL, ProviderType.ANDES, ProviderType.REMOTE)
                    // Only a BitmapDrawable result is shown, and any other drawable type leaves
                    // the current image in place; the failure callback clears the image.
                    load(
                        { if (it is BitmapDrawable) setImageDrawable(it) },
                        { setImageDrawable(null) }
                    )
                }
        }

    init {
        // Fills the width of a LinearLayout parent and takes only the height the image needs.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        context.obtainStyledAttributes(attrs, ComponentStyleables.ImageContainerView, defStyleAttr, DEFAULT_INDEX)
            .apply {
                getString(ChangePinStyleables.ImageContainerView_ImageContainerView_name)?.let { name = it }
                applyPadding(
                    getBoolean(
                        ComponentStyleables.ImageContainerView_ImageContainerView_isWithPadding,
                        false
                    )
                )
            }
    }

    fun applyPadding(withPadding: Boolean) {
        // Passing false leaves any existing padding unchanged instead of resetting it to zero.
        if (withPadding) {
            val defaultPaddingHorizontal = resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt()
            val defaultPaddingVertical = resources.getDimension(ComponentDimenIds.credits_ui_components_24dp).toInt()
            val defaultPaddingBottom = resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt()
            // Left and right share the horizontal value, top gets the vertical one and bottom the
            // smaller one; toInt drops any pixel fraction.
            setPadding(
                defaultPaddingHorizontal,
                defaultPaddingVertical,
                defaultPaddingHorizontal,
                defaultPaddingBottom
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
