package com.quanerex.android.mlwebkit.page

/**
 * The layouts of the webkit page screens (page activity and fragment, query-param error screen
 * and its info rows, the developer-mode error feedback screen).
 */
object LayoutResources {
    @JvmField val activity_webkit_page = R.layout.activity_webkit_page
    @JvmField val fragment_webkit_page = R.layout.fragment_webkit_page
    @JvmField val fragment_qp_error_webkit_page = R.layout.fragment_qp_error_webkit_page
    @JvmField val view_qp_info_container = R.layout.view_qp_info_container
    @JvmField val view_error_feedback_webkit_page = R.layout.view_error_feedback_webkit_page
}
