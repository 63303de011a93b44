/*
 * Describes a confirmation modal by the string resources for its title, subtitle and two buttons,
 * plus whether it may be dismissed; Standard is the only variant, and it is dismissible.
 */
package com.quanerex.android.security.security_ui.logout.presentation.state

import androidx.annotation.StringRes
import com.quanerex.android.security.security_ui.StringResourceIds

internal sealed class ModalType(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @StringRes val confirmButtonResId: Int,
    @StringRes val cancelButtonResId: Int,
    val dismissible: Boolean
) {

    data object Standard : ModalType(
        titleResId = StringResourceIds.security_ui_logout_title,
        subtitleResId = StringResourceIds.security_ui_logout_subtitle,
        confirmButtonResId = StringResourceIds.security_ui_logout_ok,
        cancelButtonResId = StringResourceIds.security_ui_cancel,
        dismissible = true
    )
}
