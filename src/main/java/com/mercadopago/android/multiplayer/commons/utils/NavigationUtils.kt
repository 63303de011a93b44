/*
 * Navigation helpers for reading deep link query parameters and marking intents as internal. They
 * also open the interaction screen with a transition chosen by its type, and send image bytes to
 * the PDF screen to be turned into a shared PDF.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.AutomaticAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.extensions.toJsonString
import com.mercadopago.android.multiplayer.commons.StringResources

object NavigationUtils {

    /**
     * Returns null when the intent has no data or its URI is opaque, for example mailto:.
     * Uri.getQueryParameter would throw on an opaque URI.
     */
    @JvmStatic
    fun Intent.getIntentQueryParam(key: String): String? =
        takeIf { data?.isHierarchical == true }
            ?.data
            ?.getQueryParameter(key)

    /**
     * Limits the intent to this app's package and adds INTERNAL=true. It returns the same Intent,
     * so calls can be chained.
     */
    @JvmStatic
    fun Intent.setInternalPackage(context: Context) = setPackage(context.packageName).putExtra("INTERNAL", true)

    /**
     * The screen is sent as JSON inside the bundle. A null screen sends null JSON and uses the
     * STATIC transition.
     */
    fun openInteractionScreen(
        activity: BaseBindingActivity,
        interactionScreen: InteractionScreen?,
        launcher: ActivityResultLauncher<*>? = null,
        flagCheckout: Boolean = false
    ) {
        activity.openUrlWithLauncher(
            "mercadopago://mplayer/interaction_screen",
            bundleOf(
                "interaction_screen_json" to interactionScreen?.toJsonString(),
                "FLAG_CHECKOUT" to flagCheckout
            ),
            when (interactionScreen?.type) {
                "fullscreen" -> BaseBindingActivity.TransitionType.RIGHT_TO_LEFT
                "modal" -> BaseBindingActivity.TransitionType.SLIDE_UP
                else -> BaseBindingActivity.TransitionType.STATIC
            },
            launcher
        )
    }

    @JvmStatic
    fun sharePdf(activity: BaseBindingActivity, fileBytes: ByteArray, unifiedUserName: String?) {
        // Asks the PDF screen to turn the image bytes into a PDF and share it straight away. The
        // given user name is put into a string resource to make the name passed along.
        activity.startActivity(
            PdfActivity.createIntent(
                activity,
                PdfConfigurationDTO(
                    fileBytes = fileBytes,
                    originFormat = PdfFormat.IMAGE,
                    targetFormat = PdfFormat.PDF,
                    automaticAction = AutomaticAction.SHARE,
                    unifiedUserName = activity.getString(StringResources.multiplayer_commons_unified_name_pdf, unifiedUserName)
                )
            )
        )
    }
}
