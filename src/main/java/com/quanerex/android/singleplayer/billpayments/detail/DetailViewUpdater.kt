/*
 * Applies one kind of detail-screen update per operation code fixed at construction, and as a
 * Function1 it fits any (Any?) -> Unit callback. Each invoke casts the value to the type its code
 * expects and writes it into DetailActivity: a badge icon and message, a modal kept on the
 * activity, a deep link, a badge pill or dual-text rows.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.InfoDialogTextDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindPill
import com.quanerex.android.singleplayer.billpayments.common.extensions.setDotType
import com.quanerex.android.singleplayer.billpayments.common.ui.DualTextRowAdder
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal
import com.mercadopago.android.px.core.presentation.extensions.h

class DetailViewUpdater(private val activity: DetailActivity,
                        private val operation: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (operation) {
            0 -> {
                val dto = value as InfoDialogTextDTO
                with(activity) {
                    val andesBadgeIcon = findViewById<AndesBadgeIconPill>(R.id.billpayments_detail_badge_icon)
                    val badgeMessage = findViewById<TextView>(R.id.billpayment_detail_badge_message)

                    // The icon and the message are shown independently, each only when its field
                    // is non-null, so a null field leaves that view's visibility unchanged.
                    dto.badgeDotDTO?.let {
                        andesBadgeIcon.setDotType(it)
                        andesBadgeIcon.visibility = View.VISIBLE
                    }

                    dto.title?.let {
                        badgeMessage.text = it
                        badgeMessage.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                val modal = value as DetailModal
                // The button group is built from the activity, the modal and code 13, then set on
                // the builder before builder.a() is called.
                val buttonGroupCreator = ModalButtonGroupFactory(activity, modal, 13)

                val content = AndesModalContent(modal.title, modal.description)

                val builder = com.quanerex.android.andesui.modal.a.b(content)
                builder.b = buttonGroupCreator

                // This branch only stores the result on modalFragment, and nothing here displays
                // it; DetailButtonClickListener's default branch later passes the activity to its
                // t1.
                activity.modalFragment = builder.a()
            }

            2 -> {
                with(activity) {
                    // Unlike code 0 in DetailUpdateObserver, a null URL is not filtered out here.
                    DeeplinkNavigator.openUrlOrFinish(this, value as String?)
                }
            }

            3 -> {
                val dto = value as BadgePillDTO
                with(activity) {
                    val pill = findViewById<AndesBadgePill>(R.id.billpayments_generic_details_badge_pill)
                    // h.m runs on the pill before bindPill fills it from the DTO.
                    h.m(pill)
                    pill.bindPill(dto)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val rows = value as List<Nothing>
                with(activity) {
                    val view = findViewById<LinearLayout>(R.id.billpayments_generic_detail_column_dual_text)
                    DualTextRowAdder(this, view).addRows(rows)
                }
            }
        }
    }
}
