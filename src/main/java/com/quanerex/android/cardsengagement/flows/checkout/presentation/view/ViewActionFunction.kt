/*
 * A function object whose fixed integer action type selects one operation on rootView, so that
 * separate instances can serve as different callbacks over the same view. Each call to invoke
 * either hides a shimmer, reads a child, changes layout params, or wraps the view. Most branches
 * return Unit or rootView itself. Action 8 and the fallback return disposable wrappers.
 */
package com.quanerex.android.cardsengagement.flows.checkout.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.quanerex.android.cardsengagement.flows.ViewIds
import com.quanerex.android.mlwebkit.pagenativeactions.actions.webview.height.ScreenDimension
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PreviewViewDisposable
import com.quanerex.android.personvalidation.shared.presentation.compose.components.KeepScreenOnDisposable
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

// Runs one of several view actions on rootView, chosen by actionType.
class ViewActionFunction(
    val rootView: View,
    val actionType: Int
) : (Any?) -> Any? {

    // Height update action; the first argument is not used.
    internal constructor(screenDimension: ScreenDimension, rootView: View) : this(rootView, 6)

    /**
     * Only actions 3 and 6 read the argument, and both cast it to Int, so a null or non-Int
     * argument fails the cast there. Every other action ignores it.
     */
    override fun invoke(any: Any?): Any? {
        when (actionType) {
            0 -> {
                (rootView.findViewById<ShimmerFrameLayout>(ViewIds.shimmerIconBanner)).apply {
                    setAutoStart(false)
                    isVisible = false
                }
                return Unit
            }
            1 -> {
                (rootView.findViewById<ShimmerFrameLayout>(ViewIds.shimmerIconTitleDescription)).apply {
                    setAutoStart(false)
                    isVisible = false
                }
                return Unit
            }
            2 -> {
                (rootView.findViewById<ShimmerFrameLayout>(
                    com.quanerex.android.cardsengagement.floxwrapper.ViewIds.shimmerRowBannerIcon
                )).apply {
                    isVisible = false
                }
                return Unit
            }
            3 -> {
                // Requires rootView to be a ViewGroup, and the argument is the child index: 0
                // gives the first child. An index outside the child range gives null.
                return (rootView as ViewGroup).getChildAt(any as Int)
            }
            4 -> {
                // Replaces any existing params outright, so margins or other settings on the old
                // params are lost.
                rootView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                return rootView
            }
            5 -> {
                return rootView
            }
            6 -> {
                val newHeight = any as Int
                // updateLayoutParams fails when rootView has no layout params yet; action 7
                // instead falls back to new params.
                rootView.updateLayoutParams {
                    this.height = newHeight
                }
                return Unit
            }
            7 -> {
                // Existing params keep their width and other fields, and only the height changes.
                // New params, used when none exist, get match-parent width.
                rootView.layoutParams = rootView.layoutParams?.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                } ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                return rootView
            }
            8 -> {
                return PreviewViewDisposable(rootView)
            }
            9 -> {
                return rootView
            }
            else -> {
                // Any actionType outside 0 to 9, negative values included, lands here and turns
                // keep-screen-on on immediately.
                rootView.keepScreenOn = true
                return KeepScreenOnDisposable(rootView)
            }
        }
    }
}
