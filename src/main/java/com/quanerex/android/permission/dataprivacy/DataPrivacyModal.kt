/*
 * Builds the card modal shown before a location-permission request: an HTML-formatted title and
 * message, the two-button group from DataPrivacyButtonGroupCreator, and optional show and dismiss
 * callbacks. Everything is assembled in init, and callers reach the result through modalFragment.
 */
package com.quanerex.android.permission.dataprivacy

import android.os.Build
import android.text.Html
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.permission.PermissionCallback

internal class DataPrivacyModal @JvmOverloads constructor(
    context: FragmentActivity,
    title: String?,
    message: String?,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    primaryAction: PermissionCallback?,
    secondaryAction: PermissionCallback? = null,
    onModalShow: PermissionCallback? = null,
    onDismiss: PermissionCallback? = null
) {
    var primaryButton: AndesButton? = null
    var secondaryButton: AndesButton? = null
    internal val modalFragment: AndesModalCardDefaultFragment

    init {
        // Above Nougat the text goes through AndroidUtils.fromHtml; on Nougat and below the
        // single-argument Html.fromHtml is used.
        val modalContent = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            AndesModalContent(
                title = AndroidUtils.fromHtml(title),
                description = AndroidUtils.fromHtml(message)
            )
        } else {
            AndesModalContent(
                title = Html.fromHtml(title),
                description = Html.fromHtml(message)
            )
        }

        // Both button texts are asserted with !!, so passing null for either throws
        // NullPointerException during construction.
        val buttonGroupCreator = DataPrivacyButtonGroupCreator(
            this, context, primaryButtonText!!, primaryAction, secondaryButtonText!!, secondaryAction
        )

        modalFragment = com.quanerex.android.andesui.modal.a
            .b(modalContent)
            .apply {
                h = true
                a = true
                // The callbacks are wrapped in lambdas, so a null onDismiss or onModalShow makes
                // the lambda do nothing when invoked.
                c = { onDismiss?.onComplete() }
                d = { onModalShow?.onComplete() }
                b = buttonGroupCreator
            }
            .a()
    }
}
