/*
 * Deprecated compound button that inflates its social sign-in layout into itself and exposes the
 * generated binding to callers; the deprecation message names the module that holds the
 * replacement class.
 */
package com.quanerex.android.login_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.login_components.databinding.LoginGoogleSocialSignInBinding

@Deprecated(message = "Use the class from auth-android-socialaccount")
class SocialSignInButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: LoginGoogleSocialSignInBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.login_components_social_sign_in_button, this
        )
        // Bound against this container, because inflating with this as root returns the root view.
        binding = LoginGoogleSocialSignInBinding.bind(view)
    }

}
