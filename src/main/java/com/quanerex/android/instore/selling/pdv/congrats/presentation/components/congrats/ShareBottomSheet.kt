/*
 * Creates a share sheet with an SMS row and an email row and attaches it to parentView during
 * construction. The sheet is built first, sized to its parent, collapsed and titled. The init
 * block then inflates the row layout, fills each row with an image, a title and a click listener,
 * and finally switches the sheet to full screen and sets the rows as its content.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.instore.selling.pdv.congrats.StringResources
import com.quanerex.android.instore.selling.pdv.congrats.databinding.ShareBottomSheetBinding
import com.quanerex.android.on.demand.resources.core.b

internal class ShareBottomSheet(
    context: Context,
    parentView: ViewGroup,
    val onSmsClick: () -> Unit,
    val onEmailClick: () -> Unit
) {

    /**
     * Built and added to parentView through also before init runs, so the sheet is already in the
     * hierarchy while it still has no content.
     */
    val sheet = AndesBottomSheet(context).apply {
        layoutParams = ConstraintLayout.a(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            l = 0
            i = 0
            t = 0
            v = 0
        }
        // Starts collapsed even though init later requests full screen.
        state = AndesBottomSheetState.COLLAPSED
        titleText = this.context.getString(StringResources.isp_sf_pdv_congrats_smart_share_title)
    }.also(parentView::addView)

    init {
        // Inflated with no parent; its root becomes the sheet content at the end of this block.
        ShareBottomSheetBinding.inflate(LayoutInflater.from(sheet.context))
            .run {
                itemSms.run {
                    val smsImageLoader = b.c()
                    smsImageLoader.g("isp_sf_share_sms")
                    smsImageLoader.c(itemImage)

                    itemTitle.text = context.getString(StringResources.isp_sf_pdv_congrats_share_sms_title)

                    // The SMS row's listener gets this instance with index 0; the email row below
                    // uses index 1.
                    root.setOnClickListener(SheetClickListener(this@ShareBottomSheet, 0))
                }

                itemEmail.run {
                    val emailImageLoader = b.c()
                    emailImageLoader.g("isp_sf_share_email")
                    emailImageLoader.c(itemImage)

                    itemTitle.text = context.getString(StringResources.isp_sf_pdv_congrats_share_mail_title)

                    root.setOnClickListener(SheetClickListener(this@ShareBottomSheet, 1))
                }

                // Full screen is requested before the content is set, and the content is set last,
                // after both rows are fully configured.
                sheet.setBottomSheetFullScreen()
                sheet.content = root
            }
    }

    companion object
}
