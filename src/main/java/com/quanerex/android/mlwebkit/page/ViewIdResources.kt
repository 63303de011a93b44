/*
 * Re-exposes the module's generated view ids under one object. @JvmField turns each into a public
 * static field, so Java code reads ViewIdResources.webkit_view directly, with no getter and no
 * INSTANCE. Each field holds the R.id constant of the same name, so removing or renaming an id in
 * the layouts breaks the build here until the field is changed to match.
 */
package com.quanerex.android.mlwebkit.page

/**
 * The view ids of the webkit page screens (page container, toolbar, error and query-param error
 * screens) that the page code and its hosts look up.
 */
object ViewIdResources {
    /**
     * These values are ids fixed at build time, so reading them needs no view or context.
     * findViewById with one of them still returns null when the inflated layout lacks that id.
     */
    @JvmField val landing_swipe_refresh_layout = R.id.landing_swipe_refresh_layout
    @JvmField val webkit_alt_close_button = R.id.webkit_alt_close_button
    @JvmField val webkit_bellow_toolbar_container = R.id.webkit_bellow_toolbar_container
    @JvmField val webkit_error_container = R.id.webkit_error_container
    @JvmField val webkit_error_info_container = R.id.webkit_error_info_container
    @JvmField val webkit_feedback_screen_note = R.id.webkit_feedback_screen_note
    @JvmField val webkit_frame_layout_empty_state = R.id.webkit_frame_layout_empty_state
    @JvmField val webkit_frame_layout_screen_error = R.id.webkit_frame_layout_screen_error
    @JvmField val webkit_page_container = R.id.webkit_page_container
    @JvmField val webkit_qp_error_list = R.id.webkit_qp_error_list
    @JvmField val webkit_qp_error_screen_note = R.id.webkit_qp_error_screen_note
    @JvmField val webkit_qp_error_subtitle = R.id.webkit_qp_error_subtitle
    @JvmField val webkit_qp_error_title = R.id.webkit_qp_error_title
    @JvmField val webkit_qp_error_toolbar = R.id.webkit_qp_error_toolbar
    @JvmField val webkit_qp_info_description = R.id.webkit_qp_info_description
    @JvmField val webkit_qp_info_title = R.id.webkit_qp_info_title
    @JvmField val webkit_toolbar = R.id.webkit_toolbar
    @JvmField val webkit_view = R.id.webkit_view
    @JvmField val webkit_view_spinner = R.id.webkit_view_spinner
    @JvmField val webkit_view_toolbar_cover = R.id.webkit_view_toolbar_cover
}
