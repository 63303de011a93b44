/*
 * A ConstraintLayout that fills itself with the social sign-in button layout and lets callers set
 * its label text, text color, background and icon from a style's configuration. The children are
 * inflated only when applyStyle first reads the binding, so until then the view has no children.
 */
package com.quanerex.android.authsocialaccount.socialaccount.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountLayouts
import com.quanerex.android.authsocialaccount.socialaccount.databinding.GoogleSignInBinding
import com.quanerex.android.authsocialaccount.socialaccount.domain.model.SocialAccountButtonConfiguration
import com.quanerex.android.authsocialaccount.socialaccount.domain.model.SocialAccountButtonStyle

class SocialSignInButton(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    
    /**
     * The layout is inflated straight into this view, and the binding is bound to this view as its
     * root. The lazy block runs once, so repeated applyStyle calls reuse the same children.
     */
    private val bindingLazy = lazy {
        LayoutInflater.from(context).inflate(SocialAccountLayouts.authsocialaccount_social_sign_in_button, this)
        GoogleSignInBinding.bind(this)
    }
    private val binding: GoogleSignInBinding get() = bindingLazy.value as GoogleSignInBinding

    /**
     * Applies the given title and the style's text color, background and icon to the button.
     */
    fun applyStyle(title: String, style: SocialAccountButtonStyle) {
        val buttonStyle: SocialAccountButtonConfiguration = style.configuration

        binding.apply {
            label.apply {
                setText(title)
                setTextColor(ContextCompat.getColor(context, buttonStyle.textColor))
            }
            // The binding root is this view, so the background covers the whole button.
            root.setBackgroundResource(buttonStyle.background.drawableRes)
            icon.setImageDrawable(ContextCompat.getDrawable(this@SocialSignInButton.context, buttonStyle.icon))
        }
    }
    
    companion object {
        
        const val DEFAULT_STATE = 0
    }
    
}
