/*
 * Inflates the like-button layout into this LinearLayout and reports each tap to a listener as the
 * requested new state. Taps never change liked here; it keeps whatever value outside code sets.
 * The image setters only store their strings.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.LikeButtonBinding

class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    internal var likeButtonImage: String = ""
    private var unlikeButtonImage: String = ""
    internal var liked: Boolean = false

    private var onStateChangedListener: ((Boolean) -> Unit)? = null

    internal val binding: LikeButtonBinding
    init {
        // The view is inflated with attachToRoot false and then added, so the binding can bind to
        // the inflated root.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_like_button_layout, this, false)
        addView(view)
        binding = LikeButtonBinding.bind(view)

        setOnClickListener {
            // Sends the opposite of the current state, so liked false sends true. With no listener
            // set, a tap does nothing.
            onStateChangedListener?.invoke(!liked)
        }
    }

    fun setLikeButtonImage(odr: String) {
        likeButtonImage = odr
    }

    fun setOnStateChangedListener(onStateChanged: (Boolean) -> Unit) {
        onStateChangedListener = onStateChanged
    }

    fun setUnLikeButtonImage(odr: String) {
        unlikeButtonImage = odr
    }
}
