/*
 * Content state carries either five or three nullable text slots, so consumers tell a full layout
 * from a short one by subtype.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

sealed class ContentState {

    class FullContentState(
        val firstText: String?,
        val secondText: String?,
        val thirdText: String?,
        val fourthText: String?,
        val fifthText: String?
    ) : ContentState()

    class ShortContentState(
        val firstText: String?,
        val secondText: String?,
        val thirdText: String?
    ) : ContentState()
}
