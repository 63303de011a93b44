/*
 * Builds and adjusts Android views from resource ids: a preset LinearLayout, margins and padding
 * given as dimension resources, soft-keyboard hiding and toggling, visibility, and a conditional
 * accessibility delegate. Dimension ids are turned into pixels through the view's own resources,
 * and the activity helpers pick a view to act on before calling the matching view helper.
 */
package com.quanerex.android.ccapcommons.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.ccapcommons.CcapCommonsDimens

/**
 * The defaults give a full-width, content-height vertical layout, and each call assigns a freshly
 * generated id.
 */
internal fun Context.createLinearLayout(
    width: Int = LinearLayout.LayoutParams.MATCH_PARENT,
    height: Int = LinearLayout.LayoutParams.WRAP_CONTENT,
    orientation: Int = LinearLayout.VERTICAL
) = LinearLayout(this).apply {
    layoutParams = ViewGroup.LayoutParams(width, height)
    this.orientation = orientation
    id = View.generateViewId()
}

/**
 * Evaluates to null when the input method service is unavailable; otherwise it hides the keyboard
 * for this view's window token.
 */
internal fun View.hideKeyboard() =
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)

/**
 * When nothing has focus, the root content view supplies the window token instead.
 */
internal fun Activity.hideActivityKeyboard() {
    (currentFocus ?: findViewById<View>(android.R.id.content)).hideKeyboard()
}

/**
 * Margins are written only when layoutParams is MarginLayoutParams, and a null argument leaves
 * that side unchanged; any other params type is left untouched.
 */
internal fun View.setMargins(
    @DimenRes left: Int?,
    @DimenRes top: Int?,
    @DimenRes right: Int?,
    @DimenRes bottom: Int?
) {
    val resources = this.resources
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        left?.let { params.leftMargin = resources.getDimensionPixelSize(it) }
        top?.let { params.topMargin = resources.getDimensionPixelSize(it) }
        right?.let { params.rightMargin = resources.getDimensionPixelSize(it) }
        bottom?.let { params.bottomMargin = resources.getDimensionPixelSize(it) }
    }
}

internal fun View.setHorizontalMargins(
    @DimenRes margin: Int?
) = setMargins(margin, null, margin, null)

internal fun View.setMarginsOptional(
    @DimenRes left: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes right: Int? = null,
    @DimenRes bottom: Int? = null
): Unit = setMargins(left, top, right, bottom)

/**
 * Unlike setMargins, this overwrites every side, and an unspecified side takes the
 * ccap_commons_no_dp dimension.
 */
internal fun ViewGroup.setPaddingRes(
    @DimenRes left: Int = CcapCommonsDimens.ccap_commons_no_dp,
    @DimenRes top: Int = CcapCommonsDimens.ccap_commons_no_dp,
    @DimenRes right: Int = CcapCommonsDimens.ccap_commons_no_dp,
    @DimenRes bottom: Int = CcapCommonsDimens.ccap_commons_no_dp
) {
    val resources = resources
    setPadding(
        resources.getDimensionPixelSize(left),
        resources.getDimensionPixelSize(top),
        resources.getDimensionPixelSize(right),
        resources.getDimensionPixelSize(bottom)
    )
}

/**
 * Sets an accessibility label delegation to show a text.
 * The delegate is only set when [value] equals [state] and accessibility is enabled.
 */
internal fun View.setAccessibilityLabel(value: Int, state: Int, contentDescription: String) {
    // Every other outcome clears the delegate, so a delegate set for an earlier matching state
    // does not linger.
    if (value == state) {
        if (context.isAccessibilityEnabled()) {
            accessibilityDelegate = AccessibilityTextDelegate(contentDescription)
        } else {
            accessibilityDelegate = null
        }
    } else {
        accessibilityDelegate = null
    }
}

internal fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Lint's constant check is suppressed because a plain int is passed as the hide flags.
 */
@SuppressLint("WrongConstant")
internal fun View.toggleKeyboard() =
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)

/**
 * Uses the same focus fallback as hideActivityKeyboard.
 */
internal fun FragmentActivity.toggleActivityKeyboard() {
    (currentFocus ?: findViewById<View>(android.R.id.content)).toggleKeyboard()
}
