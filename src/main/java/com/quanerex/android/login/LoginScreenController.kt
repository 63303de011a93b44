/*
 * Manages the visual state of a login screen: content versus loading, the text field error state,
 * the keyboard, and a one-time fade of the action bar. The brand and background colours are
 * resolved once at construction. Platforms listed in colorResolver.platforms get theme brand
 * tokens, and the rest get fixed login colours. Scroll, layout and focus listeners receive this
 * controller so they can call back into it. The actionBarFaded flag stops repeated fadeActionBar
 * calls from replaying the animation.
 */
package com.quanerex.android.login

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.utils.generics.ViewUtils
import com.quanerex.android.login.activities.AbstractLoginActivity
import com.quanerex.android.login.tracker.MeliLoginTracker

class LoginScreenController(
    val components: LoginViewComponents,
    val activity: AbstractLoginActivity,
    private val platform: Platform
) {

    private var animationStep = DEFAULT_VALUE
    private var actionBarFaded = false
    internal var inputLocked = false

    private val tracker = MeliLoginTracker()
    private val colorResolver = PlatformColorResolver(activity)
    /**
     * Uses the theme's brand fill attribute for platforms known to the resolver and a fixed yellow
     * otherwise; this is the end colour of the action bar fade.
     */
    private val brandColor =
        if (colorResolver.platforms.contains(platform)) {
            ColorTokenResolver.getThemeAttributeData(colorResolver.context, AttrResources.andesColorFillBrand)
        }
        else {
            ContextCompat.getColor(colorResolver.context, ColorResources.login_meli_yellow)
        }
    /**
     * The start colour of the action bar fade, matching the screen background.
     */
    private val backgroundColor = ContextCompat.getColor(
        activity.applicationContext,
        ColorResources.login_background
    )

    init {
        // Letting the scroll view take focus before its children allows it to hold focus away from
        // the text field once touched.
        components.scrollView.isFocusableInTouchMode = true
        components.scrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        components.scrollView.setOnTouchListener(ScrollViewTouchListener(this))
    }

    /**
     * Each call adds another layout change listener, because Android keeps every added one, while
     * the focus listener replaces any previous one.
     */
    fun showContent(animated: Boolean) {
        components.container.visibility = View.VISIBLE
        components.textfield.isEnabled = true
        if (animated) {
            showLoader(false)
        }
        components.scrollView.addOnLayoutChangeListener(ScrollViewLayoutChangeListener(this))
        components.textfield.setOnFocusChangeListener(TextfieldFocusChangeListener(this))
    }

    /**
     * Disables every view in the container and dims it to 30% opacity; the 500 ms duration applies
     * only when animated, otherwise the animator's default is used.
     */
    fun showLoader(animated: Boolean) {
        ViewUtils.setEnabledRecursive(components.container, false)
        components.container.animate().alpha(.3f).apply {
            if (animated) duration = 500
        }.start()
        components.progressIndicator.visibility = View.VISIBLE
        components.progressIndicator.start()
    }

    /**
     * Runs at most once; the flag is set after the try block, so a missing resource still marks
     * the bar as faded and shows the shadow.
     */
    fun fadeActionBar() {
        if (!actionBarFaded) {
            animateActionBarColor(backgroundColor, brandColor)
            setToolbarAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            try {
                val color = colorResolver.resolveColor(
                    platform,
                    true,
                    activity
                )

                activity.actionBarToolbar.navigationIcon?.setTint(color)

                // The title follows the same platform split as brandColor: the brand text token or
                // a fixed dark gray.
                val titleColor = if (platform in colorResolver.platforms) {
                    ColorTokenResolver.getThemeAttributeData(colorResolver.context, AttrResources.andesColorTextBrand)
                } else {
                    colorResolver.context.getColor(ColorResources.login_gray_dark)
                }
                activity.actionBarToolbar.setTitleTextColor(titleColor)

            } catch (e: Resources.NotFoundException) {
                val log = LogEntry(
                    LogSeverityLevel.WARN,
                    "Login: resource not found for fade action bar."
                )
                AppMonitoring.logs.log(log)
            }
            actionBarFaded = true
            activity.binding.contentLayout.actionBarShadow.visibility = View.VISIBLE
        }
    }

    /**
     * The buttons are optional and are re-enabled only when present; hiding the keyboard exposes
     * the helper text that carries the message.
     */
    fun showError(errorMessage: String) {
        components.primaryButton?.isEnabled = true
        components.secondaryButton?.isEnabled = true
        components.textfield.state = AndesTextfieldState.ERROR
        components.textfield.helper = errorMessage
        components.container.announceForAccessibility(errorMessage)
        hideKeyboard()
    }

    fun setToolbarAccessibility(value: Int) {
        val toolbar = activity.actionBarToolbar
        // Iterates only the toolbar's direct children, and only text views among them change their
        // accessibility importance.
        for (view in toolbar) {
            (view as? AppCompatTextView)?.setImportantForAccessibility(value)
        }
    }

    private fun animateActionBarColor(startColor: Int, endColor: Int) {
        // ArgbEvaluator interpolates each colour channel separately over 250 ms, and every frame
        // pushes the blended colour to the activity's action bar.
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimation.duration = 250
        colorAnimation.addUpdateListener { animator ->
            activity.setActionBarColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
    }

    fun getInputText() = components.textfield.text

    fun hideKeyboard() {
        // If the input method service is unavailable, the cast yields null and nothing happens;
        // flag 0 requests a plain hide.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(components.textfield.windowToken, 0)
    }

    private companion object {
        /**
         * The starting value of animationStep.
         */
        const val DEFAULT_VALUE = 0
    }
}
