/*
 * A FrameLayout avatar that inflates its own layout and shows an image loaded from a URL, or
 * initials, plus an optional verified badge. setIconUrl hands loading to CanvasManager, and
 * AvatarImageCallback puts the result into the thumbnail once it arrives.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AccountAvatarBinding

class AccountAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AccountAvatarBinding
    init {
        // Inflated without attaching so the returned view is the layout root, which addView
        // attaches and the binding binds to.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_account_avatar, this, false)
        addView(view)
        binding = AccountAvatarBinding.bind(view)
    }

    fun setIconUrl(iconUrl: String) {
        CanvasManager.instance.preloadImage(
            binding.thumbnail.context,
            iconUrl,
            null,
            AvatarImageCallback(binding),
        )
        // Initials are hidden at once, before the image has loaded, not when it succeeds.
        binding.initialsText.visibility = View.GONE
    }

    /**
     * Shows the initials again, so calling this after setIconUrl makes the initials visible
     * alongside the loaded thumbnail.
     */
    fun setInitials(initials: String) {
        binding.initialsText.visibility = View.VISIBLE
        binding.initialsText.text = initials
    }

    fun setVerified(verified: Boolean) {
        binding.verifiedAccountBadge.visibility = if (verified) View.VISIBLE else View.GONE
    }
}
