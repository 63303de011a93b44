package com.quanerex.android.andesui.bottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode

/**
 * The design system's bottom sheet: a view laid over its parent that, when expanded, dims the
 * screen and shows a white sheet at the bottom with a drag indicator, an optional title and close
 * button, and the content set with [setContent]. Collapsed, it shows nothing and lets touches
 * through. The listener set with [setBottomSheetListener] is told of each change.
 */
open class AndesBottomSheet : FrameLayout {

    private val dimmer = View(context)
    private val sheet = LinearLayout(context)
    private val dragIndicator = View(context)
    private val header = LinearLayout(context)
    private val titleView = TextView(context)
    private val backView = TextView(context)
    private val closeView = TextView(context)
    private val contentFrame = FrameLayout(context)
    private var stateValue: AndesBottomSheetState = AndesBottomSheetState.COLLAPSED
    private var pendingState: AndesBottomSheetState? = null
    private var contentView: View? = null
    private var contentMarginValue: AndesBottomSheetContentMargin = AndesBottomSheetContentMargin.DEFAULT
    private var titleAlignmentValue: AndesBottomSheetTitleAlignment = AndesBottomSheetTitleAlignment.CENTERED
    private var fitContentValue = false
    private var collapsableOnBack = true
    private var dismissibleValue = true
    private var fullScreen = false
    private var peekHeightValue = 0
    private var touchOutsideListener: OnClickListener? = null

    /** Told when the sheet expands, collapses, hides or is dismissed. */
    @JvmField
    var bottomSheetCallback: AndesBottomSheetCallback? = null

    /** Asked before a click dismisses the sheet; none means it may. */
    @JvmField
    var dismissCheck: AndesBottomSheetDismissCheck? = null

    /** Told of the sheet's slide while it opens and closes. */
    @JvmField
    var slideListener: AndesBottomSheetSlideListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        build()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesBottomSheet, defStyleAttr, 0)
            try {
                a.getString(R.styleable.AndesBottomSheet_andesBottomSheetTitleText)?.let { setTitleText(it) }
                pendingState = AndesBottomSheetState.values().getOrNull(a.getInt(R.styleable.AndesBottomSheet_andesBottomSheetState, -1))
                peekHeightValue = a.getDimensionPixelSize(R.styleable.AndesBottomSheet_andesBottomSheetPeekHeight, 0)
            } finally {
                a.recycle()
            }
        }
        post { applyPendingState(this) }
    }

    constructor(context: Context, state: AndesBottomSheetState) : super(context) {
        build()
        pendingState = state
        post { applyPendingState(this) }
    }

    private fun build() {
        isFocusableInTouchMode = true
        dimmer.setBackgroundColor(ContextCompat.getColor(context, R.color.andes_bottom_sheet_dimmer))
        dimmer.setOnClickListener {
            touchOutsideListener?.onClick(it)
            if (dismissibleValue && dismissCheck?.isDismissable() != false) dismiss()
        }
        addView(dimmer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        sheet.orientation = LinearLayout.VERTICAL
        sheet.isClickable = true
        setContentBackgroundColor(R.color.andes_bg_color_white)
        val indicatorParams = LinearLayout.LayoutParams(dp(32), dp(4)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = dp(8)
            bottomMargin = dp(8)
        }
        dragIndicator.background = GradientDrawable().apply {
            cornerRadius = dp(2).toFloat()
            setColor(ContextCompat.getColor(context, R.color.andes_bottom_sheet_drag_indicator))
        }
        dragIndicator.id = R.id.andes_bottom_sheet_drag_indicator
        sheet.addView(dragIndicator, indicatorParams)
        header.orientation = LinearLayout.HORIZONTAL
        header.gravity = Gravity.CENTER_VERTICAL
        header.setPadding(dp(24), dp(8), dp(16), dp(8))
        backView.text = "\u2039"
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        backView.setPadding(dp(8), 0, dp(8), 0)
        backView.contentDescription = context.getString(R.string.andes_bottomsheet_back_chevron_text_back)
        backView.visibility = View.GONE
        header.addView(backView)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_primary))
        header.addView(titleView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        closeView.text = "\u2715"
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        closeView.setPadding(dp(8), dp(8), dp(8), dp(8))
        closeView.contentDescription = context.getString(R.string.andes_bottomsheet_back_chevron_text_back)
        closeView.visibility = View.GONE
        closeView.setOnClickListener { dismiss() }
        header.addView(closeView)
        header.visibility = View.GONE
        sheet.addView(header, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        contentFrame.id = R.id.andes_bottom_sheet_frame_view
        sheet.addView(contentFrame, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(sheet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setOnKeyListener { _, keyCode, event ->
            // Back on a shown sheet dismisses it (when Back may collapse it); a collapsed sheet
            // lets Back pass on.
            if (keyCode != KeyEvent.KEYCODE_BACK || stateValue == AndesBottomSheetState.COLLAPSED) {
                false
            } else {
                if (event.action == KeyEvent.ACTION_UP && collapsableOnBack) dismiss()
                true
            }
        }
        applyContentMargin()
        applyState(AndesBottomSheetState.COLLAPSED, notify = false)
    }

    /** The state the sheet is in. */
    fun getState(): AndesBottomSheetState = stateValue

    fun setState(state: AndesBottomSheetState) {
        when (state) {
            AndesBottomSheetState.COLLAPSED -> collapse()
            else -> applyState(state, notify = true)
        }
    }

    fun expand() = applyState(AndesBottomSheetState.EXPANDED, notify = true)

    fun collapse() = applyState(AndesBottomSheetState.COLLAPSED, notify = true)

    /** Collapses the sheet and tells the listener it was hidden. */
    fun dismiss() {
        applyState(AndesBottomSheetState.COLLAPSED, notify = true)
        bottomSheetCallback?.onHide()
    }

    fun setBottomSheetListener(listener: AndesBottomSheetCallback?) {
        bottomSheetCallback = listener
    }

    var content: View?
        get() = contentView
        @JvmName("setContentValue")
        set(value) {
            if (value == null) removeContent() else setContent(value)
        }

    /** Puts [view] in the sheet in place of the content it had. */
    fun setContent(view: View) {
        contentFrame.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        contentView = view
        contentFrame.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [fragment] in the sheet, added with [fragmentManager]. */
    fun setContent(fragmentManager: FragmentManager, fragment: Fragment) {
        contentFrame.removeAllViews()
        contentView = null
        if (contentFrame.id == View.NO_ID) contentFrame.id = View.generateViewId()
        fragmentManager.beginTransaction().replace(contentFrame.id, fragment).commitAllowingStateLoss()
    }

    fun removeContent() {
        contentFrame.removeAllViews()
        contentView = null
    }

    /** Takes the content out; called before new content is set. */
    fun resetContent() = removeContent()

    var contentMargin: AndesBottomSheetContentMargin
        get() = contentMarginValue
        @JvmName("setContentMarginValue")
        set(value) = setContentMargin(value)

    fun setContentMargin(margin: AndesBottomSheetContentMargin) {
        contentMarginValue = margin
        applyContentMargin()
    }

    var titleText: String?
        get() = titleView.text?.toString()?.takeIf { header.visibility == View.VISIBLE }
        @JvmName("setTitleTextValue")
        set(value) = setTitleText(value)

    fun setTitleText(title: String?) {
        titleView.text = title
        header.visibility = if (title.isNullOrEmpty() && closeView.visibility != View.VISIBLE && backView.visibility != View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** The header as [data] says: title, buttons and their clicks, drag indicator, padding. */
    var headerData: AndesBottomSheetHeaderData? = null
        @JvmName("setHeaderDataValue")
        set(value) {
            field = value
            if (value != null) applyHeader(value)
        }

    fun setHeaderData(data: AndesBottomSheetHeaderData?) {
        headerData = data
    }

    private fun applyHeader(data: AndesBottomSheetHeaderData) {
        setTitleAlignment(data.titleAlignment)
        val oneLine = data.titleMode == AndesBottomSheetTitleMode.ONE_LINE
        titleView.maxLines = if (oneLine) 1 else Int.MAX_VALUE
        titleView.ellipsize = if (oneLine) TextUtils.TruncateAt.END else null
        setShowDragIndicator(data.dragIndicatorIsVisible)
        data.closeButtonColor?.let { closeView.setTextColor(ContextCompat.getColor(context, it)) }
        closeView.setOnClickListener { view -> data.onCloseButtonClick?.onClick(view) ?: dismiss() }
        closeView.visibility = if (data.closeButtonIsVisible) View.VISIBLE else View.GONE
        backView.setOnClickListener { view -> data.onBackChevronClick?.onClick(view) ?: dismiss() }
        backView.visibility = if (data.backButtonIsVisible) View.VISIBLE else View.GONE
        header.setPadding(
            data.paddingStart?.let { dp(it) } ?: header.paddingStart,
            header.paddingTop,
            data.paddingEnd?.let { dp(it) } ?: header.paddingEnd,
            header.paddingBottom,
        )
        setTitleText(data.title?.toString())
    }

    var titleAlignment: AndesBottomSheetTitleAlignment
        get() = titleAlignmentValue
        @JvmName("setTitleAlignmentValue")
        set(value) = setTitleAlignment(value)

    fun setTitleAlignment(alignment: AndesBottomSheetTitleAlignment) {
        titleAlignmentValue = alignment
        titleView.gravity = if (alignment == AndesBottomSheetTitleAlignment.CENTERED) Gravity.CENTER_HORIZONTAL else Gravity.START
    }

    /** True: the sheet is as tall as its content; false: it may take the whole screen. */
    var fitContent: Boolean
        get() = fitContentValue
        @JvmName("setFitContentValue")
        set(value) = setFitContent(value)

    fun setFitContent(fit: Boolean) {
        fitContentValue = fit
        applyHeight()
    }

    /** Whether Back collapses the sheet. */
    fun setCollapsableOnBack(collapsable: Boolean) {
        collapsableOnBack = collapsable
    }

    /** Whether a touch outside the sheet dismisses it. */
    fun setDismissible(isDismissible: Boolean) {
        dismissibleValue = isDismissible
    }

    var dismissible: Boolean
        get() = dismissibleValue
        @JvmName("setDismissibleValue")
        set(value) = setDismissible(value)

    /** Makes the sheet take the whole screen. */
    @JvmOverloads
    fun setBottomSheetFullScreen(fullScreen: Boolean = true) {
        this.fullScreen = fullScreen
        applyHeight()
    }

    /** Makes the dim behind the sheet see-through. */
    @JvmOverloads
    fun setDimmerColorTransparent(transparent: Boolean = true) {
        dimmer.setBackgroundColor(if (transparent) Color.TRANSPARENT else ContextCompat.getColor(context, R.color.andes_bottom_sheet_dimmer))
    }

    /** Least height of the sheet while it is shown, in px. */
    fun setPeekHeight(height: Int) {
        peekHeightValue = height
        sheet.minimumHeight = height
    }

    fun setOnTouchOutsideListener(listener: OnClickListener?) {
        touchOutsideListener = listener
    }

    /** Background colour of the sheet, as a colour resource. */
    fun setContentBackgroundColor(colorRes: Int) {
        sheet.background = GradientDrawable().apply {
            val r = dp(6).toFloat()
            cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            setColor(ContextCompat.getColor(context, colorRes))
        }
    }

    fun setShowDragIndicator(show: Boolean) {
        dragIndicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Shows a close button beside the title. */
    fun setShowInsideCloseButton(show: Boolean) {
        closeView.visibility = if (show) View.VISIBLE else View.GONE
        setTitleText(titleView.text?.toString())
    }

    /** collapse(), under its short name. */
    fun A() = collapse()

    /** dismiss(), under its short name. */
    fun B() = dismiss()

    /** expand(), under its short name. */
    fun D() = expand()

    /** removeContent(), under its short name. */
    fun F() = removeContent()

    /** removeContent(), under its other short name. */
    fun G() = removeContent()

    private fun applyState(state: AndesBottomSheetState, notify: Boolean) {
        val changed = state != stateValue
        stateValue = state
        val shown = state != AndesBottomSheetState.COLLAPSED
        dimmer.visibility = if (shown) View.VISIBLE else View.GONE
        sheet.visibility = if (shown) View.VISIBLE else View.GONE
        isClickable = shown
        applyHeight()
        if (shown) requestFocus()
        slideListener?.onSlide(if (shown) 1f else 0f)
        if (notify && changed) {
            when (state) {
                AndesBottomSheetState.COLLAPSED -> bottomSheetCallback?.onCollapse()
                else -> bottomSheetCallback?.onExpand()
            }
        }
    }

    private fun applyHeight() {
        val params = sheet.layoutParams as? LayoutParams ?: return
        val screen = resources.displayMetrics.heightPixels
        params.height = when {
            fullScreen -> LayoutParams.MATCH_PARENT
            stateValue == AndesBottomSheetState.HALF_EXPANDED -> screen / 2
            else -> LayoutParams.WRAP_CONTENT
        }
        sheet.layoutParams = params
    }

    private fun applyContentMargin() {
        val horizontal = if (contentMarginValue == AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS) 0 else dp(24)
        contentFrame.setPadding(horizontal, 0, horizontal, dp(24))
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        /** Moves [sheet] to the state it was given when built, once it is laid out. */
        @JvmStatic
        fun applyPendingState(sheet: AndesBottomSheet) {
            val state = sheet.pendingState ?: return
            sheet.pendingState = null
            sheet.setState(state)
        }
    }
}
