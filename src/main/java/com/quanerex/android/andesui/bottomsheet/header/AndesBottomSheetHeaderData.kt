package com.quanerex.android.andesui.bottomsheet.header

import android.view.View
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode

/**
 * What the header of an [com.quanerex.android.andesui.bottomsheet.AndesBottomSheet] shows: the
 * [title] with its alignment and line mode, the close button (in [closeButtonColor], a colour
 * resource) and the back chevron with their click listeners, the drag indicator, and the header's
 * start and end padding in dp. Made with [Builder].
 */
class AndesBottomSheetHeaderData private constructor(builder: Builder) {

    val title: CharSequence? = builder.title
    val titleAlignment: AndesBottomSheetTitleAlignment = builder.titleAlignment
    val titleMode: AndesBottomSheetTitleMode = builder.titleMode
    val closeButtonIsVisible: Boolean = builder.closeButtonIsVisible
    val backButtonIsVisible: Boolean = builder.backButtonIsVisible
    val dragIndicatorIsVisible: Boolean = builder.dragIndicatorIsVisible
    val closeButtonColor: Int? = builder.closeButtonColor
    val onCloseButtonClick: View.OnClickListener? = builder.onCloseButtonClick
    val onBackChevronClick: View.OnClickListener? = builder.onBackChevronClick
    val paddingStart: Int? = builder.paddingStart
    val paddingEnd: Int? = builder.paddingEnd

    /** Collects the header's settings; unset ones keep the sheet's usual header. */
    class Builder {
        var title: CharSequence? = null
        var titleAlignment: AndesBottomSheetTitleAlignment = AndesBottomSheetTitleAlignment.CENTERED
        var titleMode: AndesBottomSheetTitleMode = AndesBottomSheetTitleMode.ONE_LINE
        var closeButtonIsVisible: Boolean = false
        var backButtonIsVisible: Boolean = false
        var dragIndicatorIsVisible: Boolean = true
        var closeButtonColor: Int? = null
        var onCloseButtonClick: View.OnClickListener? = null
        var onBackChevronClick: View.OnClickListener? = null
        var paddingStart: Int? = null
        var paddingEnd: Int? = null

        /** [closeButtonIsVisible], under its shorter name. */
        var closeButtonVisible: Boolean
            get() = closeButtonIsVisible
            set(value) { closeButtonIsVisible = value }

        /** [backButtonIsVisible], under its shorter name. */
        var backButtonVisible: Boolean
            get() = backButtonIsVisible
            set(value) { backButtonIsVisible = value }

        /** [dragIndicatorIsVisible], under its shorter name. */
        var dragIndicatorVisible: Boolean
            get() = dragIndicatorIsVisible
            set(value) { dragIndicatorIsVisible = value }

        fun build(): AndesBottomSheetHeaderData = AndesBottomSheetHeaderData(this)
    }
}
