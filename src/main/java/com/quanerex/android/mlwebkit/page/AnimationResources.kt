package com.quanerex.android.mlwebkit.page

/**
 * The animation resources of the webkit pages: fades between screens, the slide of a pushed page
 * (from the right) and of a presented one (from the bottom).
 */
object AnimationResources {
    @JvmField val fade_in = R.anim.fade_in
    @JvmField val fade_out = R.anim.fade_out
    @JvmField val slide_in = R.anim.webkit_page_slide_in
    @JvmField val slide_out = R.anim.webkit_page_slide_out
    @JvmField val present_in = R.anim.webkit_page_present_in
    @JvmField val present_out = R.anim.webkit_page_present_out
}
