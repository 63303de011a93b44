/*
 * Turns each value this callback receives into one update of the fragment's views, with
 * observerType deciding which one. Types 0 and 1 show the QR, either as a bitmap or as raw data
 * handed to the newer view. Type 2 reports an error, types 3 to 6 set the texts and the share
 * button, type 7 copies to the clipboard, and any other type opens a share chooser. Several
 * branches call back into MoneyInQrViewModel, so the fragment's viewModel must be that class or
 * the cast throws ClassCastException.
 */
package com.quanerex.android.instore.moneyinqr.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.commons.actions.ShareIntentHelper
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher

// Observer of the fragment; observerType selects which view model value is handled
internal class MoneyInQrFragmentCallback(
    @JvmField val fragment: MoneyInQrFragment,
    @JvmField val observerType: Int
) : (Any?) -> Unit {

    /**
     * Each local function reads the fragment's current views and handlers when it runs. arg is
     * cast to the type its branch expects, and a value of any other type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {

        fun setupQRCodeImageView(bmp: Bitmap?) {
            // A null bitmap means there is no QR, so the listener is told to hide the view rather
            // than show an empty image.
            if (bmp == null) {
                fragment.listener?.onError("hide_view", null)
            } else {
                val oldQRView = fragment.oldQRView
                oldQRView.setImageBitmap(bmp)
                oldQRView.visibility = View.VISIBLE
                // The bottom-sheet view event is tracked only after the bitmap has been set and
                // made visible; the raw-data path below sends no such event.
                fragment.listener?.onError("ready_to_show", null)
                (fragment.viewModel as MoneyInQrViewModel).onBottomSheetViewed()
            }
        }

        fun setupQrCodeOpticsView(data: String?) {
            if (data == null) {
                fragment.listener?.onError("hide_view", null)
            } else {
                val newQRView = fragment.newQRView
                newQRView.setListener(MoneyInQrViewAdapter(fragment))
                newQRView.setData(data)
                newQRView.visibility = View.VISIBLE
                fragment.listener?.onError("ready_to_draw", null)
            }
        }

        fun hideErrorView(exception: Throwable?) {
            fragment.listener?.onError("hide_view", exception)
        }

        fun setTitle(resId: Int?) {
            // A null resource id leaves the current title unchanged. Description and footer
            // instead pass a null text on to w4.f.
            resId?.run {
                fragment.titleTextView.text = fragment.getString(resId)
            }
        }

        fun setText(resId: Int?) {
            val text = resId?.let { fragment.getString(resId) }
            w4.f(text, fragment.descriptionTextView)
        }

        fun setFooter(resId: Int?) {
            val text = resId?.let { fragment.getString(resId) }
            w4.f(text, fragment.footerTextView)
        }

        fun setupShareButton(action: String?) {
            // Any non-null action shows the button. Only the exact string copy_and_share gets the
            // copy label, so share or any other value gets the plain share label.
            if (action != null) {
                val drawable = ResourcesCompat.getDrawable(fragment.resources, R.drawable.andes_ui_share_16, null)
                val shareButton = fragment.shareButton
                shareButton.text = fragment.getString(
                    if ("copy_and_share" == action) {
                        StringResources.instore_money_in_pix_copy_and_share_qr_code
                    } else {
                        StringResources.instore_money_in_pix_share_qr_code
                    }
                )
                // If the drawable cannot be loaded, the button still shows, with text only.
                drawable?.let {
                    shareButton.setIconDrawable(it, AndesButtonIconOrientation.LEFT)
                }
                shareButton.setOnClickListener(ClickDispatcher(fragment, action, 7))
                shareButton.visibility = View.VISIBLE
            } else {
                fragment.shareButton.visibility = View.GONE
            }
        }

        fun handleCopy(data: String) {
            // Copying happens only while the fragment has a dismissHandler. Otherwise the value is
            // dropped without notice.
            if (fragment.dismissHandler != null) {
                val context: Context = fragment.requireActivity()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // The clip label is empty. If the service is not a ClipboardManager, the safe cast
                // yields null and nothing is copied.
                val clip = ClipData.newPlainText("", data)
                clipboard?.setPrimaryClip(clip)
            }
        }

        fun handleSharePlainText(data: String) {
            try {
                (fragment.viewModel as MoneyInQrViewModel).onShareInit()
                if (fragment.actionHandler != null) {
                    val activity: FragmentActivity = fragment.requireActivity()
                    ShareIntentHelper.share(
                        activity,
                        fragment.getString(StringResources.instore_select_how_to_share),
                        data
                    )
                }
            } catch (activityException: ActivityNotFoundException) {
                (fragment.viewModel as MoneyInQrViewModel).onShareInitError()
            }
        }

        when (observerType) {
            0 -> setupQRCodeImageView(arg as Bitmap?)
            1 -> setupQrCodeOpticsView(arg as String?)
            2 -> hideErrorView(arg as Throwable?)
            3 -> setTitle(arg as Int?)
            4 -> setText(arg as Int?)
            5 -> setFooter(arg as Int?)
            6 -> setupShareButton(arg as String?)
            // Copy and share both need non-null text, so a null value in either branch throws
            // NullPointerException.
            7 -> handleCopy((arg as String?)!!)
            else -> handleSharePlainText((arg as String?)!!)
        }
    }
}
