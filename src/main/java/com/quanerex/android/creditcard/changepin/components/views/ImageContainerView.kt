/*
 * An image view that loads its drawable by resource name and hides itself when that lookup reports
 * an error. Assigning name, either from code or from the XML name attribute read in init, builds a
 * resource provider for that name. The provider flow is set to local, Andes and remote provider
 * types, in that order, and the view subscribes to the result. A separate boolean attribute
 * decides whether fixed padding is applied.
 */
package com.quanerex.android.creditcard.changepin.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.creditcard.changepin.ChangePinDimens
import com.quanerex.android.creditcard.changepin.ChangePinStyleables
import com.quanerex.android.uicomponents.resourceprovider.ResourceProviderFactory
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class ImageContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {

    var name: String = ""
        set(value) {
            // The field is updated before the lookup starts, so name returns the requested value
            // even while loading or after a failure.
            value.also { field = it }
            ResourceProviderFactory.from(context)
                .apply { this.name = value }
                .build()
                .apply { setProviderFlow(ProviderType.LOCAL, ProviderType.ANDES, ProviderType.REMOTE) }
                .subscribe(
                    onSuccess = {
                        it?.let {
                            setImageDrawable(it)
                            visibility = View.VISIBLE
                        }
                    },
                    onError = {
                        it?.let {
                            visibility = View.GONE
                        }
                    }
                )
        }

    fun applyPadding(withPadding: Boolean) {
        // Passing false does nothing, so any padding set earlier or from XML is kept.
        if (withPadding) {
            setPadding(
                resources.getDimension(ChangePinDimens.credits_ui_components_20dp).toInt(),
                resources.getDimension(ChangePinDimens.credits_ui_components_24dp).toInt(),
                resources.getDimension(ChangePinDimens.credits_ui_components_20dp).toInt(),
                resources.getDimension(ChangePinDimens.credits_ui_components_8dp).toInt()
            )
        }
    }

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val a = context.obtainStyledAttributes(
            attrs,
            ChangePinStyleables.ImageContainerView,
            defStyleAttr,
            0
        )
        // With no name attribute, no lookup runs and the view keeps its initial image and
        // visibility.
        a.getString(ChangePinStyleables.ImageContainerView_ImageContainerView_name)?.let {
            name = it
        }
        applyPadding(
            a.getBoolean(ChangePinStyleables.ImageContainerView_ImageContainerView_isWithPadding, false)
        )
    }
}
