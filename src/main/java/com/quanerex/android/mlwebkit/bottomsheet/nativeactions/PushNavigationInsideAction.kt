package com.quanerex.android.mlwebkit.bottomsheet.nativeactions

import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus

/**
 * Pushes the current component view through the navigator, then closes the sheet.
 */
internal class PushNavigationInsideAction(
    private val api: BSNativeActionApi,
) : (WebkitBottomSheetActivityViewStatus) -> Unit {

    /**
     * With no component view nothing is pushed and the sheet is left open; the close only follows
     * a push.
     */
    override fun invoke(activityViewStatus: WebkitBottomSheetActivityViewStatus) {
        val sheet = activityViewStatus.componentView ?: return
        api.navigator.push(sheet, api.contextFactory.create(api), api.trackingData, api.url)
        api.sheetCloser.close()
    }
}
