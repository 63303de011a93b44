package com.quanerex.android.andesui.modal.card.dialogfragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import kotlinx.coroutines.launch

/**
 * The base of the design system's modals: a dialog fragment that its buttons can close, shown
 * over an activity with [show]. It tells [onModalShowCallback] when it appears,
 * [onDismissCallback] when it goes away, and [onActionDismissCallback] when the close button or a
 * touch outside closes it. [isDismissible] lets Back and touches outside close it.
 */
abstract class AndesDialogFragment : DialogFragment(), AndesModal2 {

    var isDismissible: Boolean = true
    var isDismissibleOnOutsideTouch: Boolean = true
    var isCloseButtonVisible: Boolean = true
    var buttonGroupCreator: AndesButtonGroupCreator? = null
    var onModalShowCallback: (() -> Any?)? = null
    var onDismissCallback: (() -> Any?)? = null
    var onActionDismissCallback: (() -> Any?)? = null
    var isHeaderFixed: Boolean = false
    var isButtonGroupFixed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = isDismissible
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isDismissible && isDismissibleOnOutsideTouch)
        onModalShowCallback?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onActionDismissCallback?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /** Shows the modal over [fragmentActivity]. */
    @JvmOverloads
    fun show(fragmentActivity: FragmentActivity, tag: String? = TAG) {
        show(fragmentActivity.supportFragmentManager, tag)
    }

    /** Shows the modal with [fragmentManager]. */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun dismiss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }

    /** The close button row, the scrolling content and the buttons, as a card or full screen. */
    protected fun frame(content: View, rounded: Boolean): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (isCloseButtonVisible) {
            val close = TextView(context).apply {
                text = "\u2715"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setPadding(dp(16), dp(16), dp(16), dp(8))
                contentDescription = context.getString(R.string.andes_bottomsheet_back_chevron_text_back)
                setOnClickListener {
                    onActionDismissCallback?.invoke()
                    dismiss()
                }
            }
            column.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        }
        val scroll = ScrollView(context)
        scroll.addView(content)
        column.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        buttonGroupCreator?.createButtonGroup(this)?.let { group ->
            val buttons = group.buttonGroup
            (buttons.parent as? ViewGroup)?.removeView(buttons)
            column.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(dp(24), dp(16), dp(24), dp(24))
            })
            val focus = group.suggestedIndex ?: 0
            buttons.getButtonAt(focus)?.let { button -> button.post { button.requestFocus() } }
        }
        column.background = GradientDrawable().apply {
            if (rounded) cornerRadius = dp(6).toFloat()
            setColor(ContextCompat.getColor(context, R.color.andes_bg_color_white))
        }
        return column
    }

    /** Title, body and picture of [content], laid out one under the other. */
    protected fun contentView(content: AndesModalContent, showPicture: Boolean): View {
        val context = requireContext()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(24), dp(8), dp(24), 0)
        }
        if (showPicture) {
            val image = ImageView(context)
            image.contentDescription = content.assetContentDescription
            image.adjustViewBounds = true
            image.setImageDrawable(content.assetDrawable)
            column.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = dp(16) })
            val loader = content.suspendedDrawable
            if (content.assetDrawable == null && loader != null) {
                lifecycleScope.launch { loader()?.let { drawable: Drawable -> image.setImageDrawable(drawable) } }
            }
            image.visibility = if (content.assetDrawable != null || loader != null) View.VISIBLE else View.GONE
        }
        content.title?.let {
            column.addView(AndesTextView(context, AndesTextViewStyle.TitleM).apply {
                text = it
                setHeading(true)
            })
        }
        content.subtitle?.let {
            column.addView(AndesTextView(context, AndesTextViewStyle.BodyM).apply { text = it },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
        }
        return column
    }

    protected fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** Holds [view] as the dialog's content, sized [width] by wrap-content. */
    protected fun wrap(view: View, width: Int): View = FrameLayout(requireContext()).apply {
        addView(view, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    companion object {
        const val TAG = "AndesModal"
    }
}
