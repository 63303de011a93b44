/*
 * Handles the two outcomes of the assets request for a BankingAssetsSection. Type 0 takes a
 * received AssetsResponse and removes the section's own subsection from the presenter's banking
 * response, then re-renders. It then either animates the assets button to completion with the
 * response's icon and color, or asks the host fragment to refresh. Any other type puts the button
 * back to its text-only layout, stops its progress and shows a long neutral snackbar. Both paths
 * start by clearing the window flags that BankingAssetsSection.startProgress set, so touch input
 * comes back whether the call succeeded or failed.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.wallet.home.api.utils.localDrawable
import android.graphics.Color
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.wallet.home.sections.WalletHomeStrings
import com.quanerex.android.wallet.home.sections.bankingv2.assets.AssetsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ButtonOdrListener
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ButtonProgress
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button.ButtonTransitionListener
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingResponse
import com.quanerex.android.wallet.home.sections.bankingv2.model.BankingSubsection
import com.quanerex.android.wallet.home.ui.home.BaseFragment

/**
 * Observer of the assets call: type 0 handles a received response, any other type handles an error code.
 */
class AssetsLambda(val section: BankingAssetsSection, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast is to a nullable type, so a null value is accepted. It leaves color and
                // image null, which skips the icon animation and goes to the refresh branch below.
                val response = value as AssetsResponse?
                val color = response?.icon?.color
                val image = response?.icon?.image
                section.visibility = View.VISIBLE
                section.clearWindowFlags()
                val viewHolder = section.viewHolder
                if (viewHolder != null) {
                    // Drops this subsection from the banking response and renders the rest
                    val subsectionId = section.getSectionId().replace("banking_v2-", "")
                    val presenter = viewHolder.presenter
                    val remaining = ArrayList<BankingSubsection?>()
                    val items = presenter.bankingResponse?.items
                    if (items != null) {
                        for (subsection in items) {
                            // subsectionId is never null, so null entries in items differ from it
                            // and are kept in the remaining list.
                            if (subsection?.id != subsectionId) {
                                remaining.add(subsection)
                            }
                        }
                    }
                    val current = presenter.bankingResponse
                    // data and experiments are carried over from the current response, and hidden
                    // falls back to false when there is no current response.
                    val updated = BankingResponse(
                        remaining.toTypedArray(),
                        current?.data,
                        current?.experiments,
                        current?.hidden ?: false
                    )
                    // The filtered response is stored on the presenter before it is shown, so
                    // later reads of bankingResponse also lack this subsection.
                    presenter.bankingResponse = updated
                    viewHolder.showBankingResponse(updated)
                }
                // Both icon fields are needed; if either is missing, the button is not animated
                // and a refresh is requested instead.
                if (color != null && image != null) {
                    val assetsButton = section.binding.assetsButton
                    assetsButton.resultColor = Color.parseColor(color)
                    val drawable = localDrawable(assetsButton.context, image)
                    val listener = ButtonOdrListener()
                    // A bundled drawable is tried first. A name with no local match and no URI
                    // scheme is loaded through OdrIconLoader. Otherwise the local lookup result is
                    // set directly, even when that result is null.
                    if (drawable == null && Uri.parse(image).scheme == null) {
                        val imageView = assetsButton.loadingIcon
                        OdrIconLoader.loadIcon(image, listener, imageView)
                    } else {
                        assetsButton.loadingIcon.setImageDrawable(drawable)
                    }
                    val progress = assetsButton.progressBar.progress
                    // The previous animator is cancelled so it and the new one do not both drive
                    // the progress value.
                    assetsButton.progressAnimator?.cancel()
                    // The bar runs from where the linear progress stopped up to duration, which
                    // startProgress also set as the bar's max. Example: with a duration of 3000
                    // and progress at 1200, the remaining 1800 units fill in 1000 ms with ease-in
                    // and ease-out.
                    val animator = ObjectAnimator.ofInt(assetsButton.progressBar, "progress", progress, assetsButton.duration)
                    assetsButton.progressAnimator = animator
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.duration = 1000L
                    // ButtonTransitionListener receives the response, so the finish of this
                    // animation can use it.
                    animator.addListener(ButtonTransitionListener(assetsButton, response))
                    animator.start()
                } else {
                    val updateListener = section.updateListener
                    if (updateListener != null) {
                        (updateListener as BaseFragment).presenter?.onSwipeToRefresh()
                    }
                }
            }
            else -> {
                // Error path: the window flags are cleared before the button is reset.
                section.clearWindowFlags()
                val assetsButton = section.binding.assetsButton
                assetsButton.loadingText.visibility = View.VISIBLE
                assetsButton.loadingIcon.visibility = View.GONE
                val layoutParams = assetsButton.progressBar.layoutParams
                // The bar goes back to a 48dp by full-width shape behind the label, and the icon
                // is hidden while the loading text shows.
                layoutParams.height = ButtonProgress.dpToPx(48)
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                assetsButton.progressBar.layoutParams = layoutParams
                section.binding.assetsButton.progressAnimator!!.start()
                section.binding.assetsButton.progressAnimator!!.cancel()
                val context = section.context
                val message = section.context.getString(WalletHomeStrings.wallet_home_sections_assets_api_call_error)
                // The snackbar is anchored on the section view itself.
                AndesSnackbar(context, section, AndesSnackbarType.NEUTRAL, message, AndesSnackbarDuration.LONG).show()
            }
        }
    }
}
