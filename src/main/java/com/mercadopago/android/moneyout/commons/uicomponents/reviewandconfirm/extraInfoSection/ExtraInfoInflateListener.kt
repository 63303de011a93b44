/*
 * Fills a ViewStub's view once it is inflated, choosing what to bind by type. Types 0 and 1 both
 * treat data as an ExtraInfo and set its icon and markdown text on the extra-info section. Any
 * other type treats data as a LevelBoosterViewHolder and stores the new binding in its
 * pendingBinding.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.extraInfoSection

import android.view.View
import android.view.ViewStub
import com.quanerex.android.home_mp_components.databinding.LoyaltyLevelBoosterViewBinding
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LevelBoosterViewHolder
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.moneyout.databinding.ExtraInfoSectionBinding

class ExtraInfoInflateListener(
    @JvmField val data: Any,
    @JvmField val type: Int
) : ViewStub.OnInflateListener {

    /**
     * data must match type, or the cast throws ClassCastException.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        when (this.type) {
            TYPE_SHA -> {
                ExtraInfoSectionBinding.bind(inflated).apply {
                    extraInfoIcon.loadImageUrl((this@ExtraInfoInflateListener.data as ExtraInfo).icon)
                    // The cast on the line above smart-casts the stable val data to ExtraInfo, so
                    // no second cast is needed here.
                    extraInfoText.text = (this@ExtraInfoInflateListener.data).markdownTexts
                }
            }
            TYPE_LSH -> {
                ExtraInfoSectionBinding.bind(inflated).apply {
                    extraInfoIcon.loadImageUrl((this@ExtraInfoInflateListener.data as ExtraInfo).icon)
                    extraInfoText.text = (this@ExtraInfoInflateListener.data).markdownTexts
                }
            }
            else -> {
                (this.data as LevelBoosterViewHolder).apply {
                    pendingBinding = LoyaltyLevelBoosterViewBinding.bind(inflated)
                }
            }
        }
    }

    companion object {
        private const val TYPE_SHA = 0
        private const val TYPE_LSH = 1
    }

}
