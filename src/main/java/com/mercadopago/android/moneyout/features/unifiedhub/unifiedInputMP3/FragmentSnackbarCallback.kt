/*
 * A function object whose behaviour is chosen by index. Index 0 takes a list of WorkInfo and shows
 * an error snackbar on the fragment for each failed entry. Any other index fills a
 * CustomErrorSnackbarBuilder. Case 0 reads and replaces the fragment's secondarySnackbar field.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import androidx.work.WorkInfo
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.CustomErrorSnackbarBuilder

/** Snackbar related callbacks of the fragment; [index] selects which one this instance performs. */
class FragmentSnackbarCallback(
    val text: String,
    val fragment: UnifiedDashboardMP3Fragment,
    val index: Int
) : (Any?) -> Any? {

    /**
     * Defaults index to 0, the WorkInfo-list handler.
     */
    constructor(fragment: UnifiedDashboardMP3Fragment, text: String) : this(text, fragment, 0)

    override fun invoke(value: Any?): Any? = when(index) {
        0 -> {
            // The cast is unchecked: a non-List value throws ClassCastException, and an empty list
            // shows nothing.
            for (info in value as List<WorkInfo>) {
                if (info.state == WorkInfo.State.FAILED) {
                    fragment.secondarySnackbar?.l()
                    // text fills the placeholders of the localized error message.
                    val errorMessage = fragment.messages["removed_suggested_recent_message_error"]
                        .replacePlaceholders(text)
                    val snackbar = buildSnackbar(
                        fragment.binding.root,
                        errorMessage,
                        AndesSnackbarType.ERROR,
                        AndesSnackbarDuration.NORMAL,
                        null
                    )
                    // With two failed entries, the first snackbar is passed to l() when the second
                    // is built.
                    fragment.secondarySnackbar = snackbar
                    snackbar.n()
                }
            }
            Unit
        }
        // Every non-zero index, negatives included, sets the same two builder fields in place and
        // returns Unit.
        1 -> with(value as CustomErrorSnackbarBuilder) {
            message = text
            description = fragment.toString()
        }
        else -> with(value as CustomErrorSnackbarBuilder) {
            message = text
            description = fragment.toString()
        }
    }
}
