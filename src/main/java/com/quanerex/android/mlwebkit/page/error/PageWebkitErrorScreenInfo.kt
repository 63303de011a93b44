/*
 * Carries what a webkit page error screen shows: the error context, a throwable that defaults to a
 * new WebkitGenericException, an optional button callback, and optional title, subtitle and custom
 * error.
 */
package com.quanerex.android.mlwebkit.page.error

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.mlwebkit.component.errors.throwables.WebkitGenericException
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.pagenativeactions.actions.error.model.ErrorCustom

internal class PageWebkitErrorScreenInfo(
    val errorContext: ErrorContext?,
    val throwable: Throwable = WebkitGenericException(),
    val buttonAction: (() -> Unit)? = null,
    val screenTitle: String? = null,
    val screenSubtitle: String? = null,
    extraInfo: String? = null,
    val errorCustom: ErrorCustom? = null,
    actionName: String? = null,
) {
    /**
     * Both resource ids are fixed and the same for every instance, whatever screenTitle or
     * screenSubtitle holds.
     */
    val titleResId = R.string.webkit_error_title
    val subtitleResId = R.string.webkit_error_subtitle

    companion object
}
