/*
 * Shows one accepted card from an inflated layout, choosing between its image resource and its
 * title. Setting card updates the child views at once. A card with an image shows that image,
 * optionally full width with wrap-content height and centered. Any other value hides the image and
 * shows the title. The child views are looked up lazily, after init has inflated the layout.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.acceptedcards.data.AcceptedCard

/**
 * Shows a single accepted card, either as its image or as its title.
 */
class AcceptedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Lazy so findViewById runs only after init has inflated the layout, and only once.
     */
    private val imageViewLazy: Lazy<ImageView> = lazy {
        findViewById(R.id.accepted_card_image)
    }

    private val acceptedCardImage get() = imageViewLazy.value

    private val textViewLazy: Lazy<TextView> = lazy {
        findViewById(R.id.accepted_card_text)
    }

    private val acceptedCardText get() = textViewLazy.value


    var card: AcceptedCard? = null
        set(value) {
            // A null card, or a card without an image, falls to the title branch.
            if(value != null && value.image != null) {
                acceptedCardImage.apply {
                    setImageResource(value.image)
                    setupImageWrapContentLayout(value.isWrapImageContent)
                    visibility = View.VISIBLE
                }
            } else {
                acceptedCardImage.apply {
                    visibility = View.GONE
                }
                acceptedCardText.apply {
                    // A null card or a null title shows an empty string.
                    text = value?.title ?: ""
                    visibility = View.VISIBLE
                }
            }
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pointui_component_accepted_card_item, this)
        // Generates an id only when none was given, for example through android:id in the
        // attributes passed to the super constructor.
        if (id == NO_ID) {
            id = generateViewId()
        }
    }

    private fun setupImageWrapContentLayout(isWrapImageContent: Boolean) {
        // When false, the current layout params are kept, so a wrap-content layout applied for an
        // earlier card stays in place.
        if(isWrapImageContent) {
            acceptedCardImage.apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                scaleType = ImageView.ScaleType.CENTER
                requestLayout()
            }
        }
    }
}
