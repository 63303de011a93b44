/*
 * Shows the loyalty level booster section in a home list item. Binding swaps a skeleton
 * placeholder for the booster content, then fills the header, body and footer sub-sections from
 * the response. Each usable part gets the section id, this holder as its delegate and outer
 * insets, and then a factory binds the part's data; any other part is hidden. Missing insets fall
 * back to zero for top and bottom, and to a dimension resource for left and right. Content is
 * applied only once pendingBinding is non-null, and resetContent brings the skeleton back.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view

import android.view.View
import com.quanerex.android.home_mp_components.R
import com.quanerex.android.home_mp_components.databinding.LoyaltyLevelBoosterContainerBinding
import com.quanerex.android.home_mp_components.databinding.LoyaltyLevelBoosterViewBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterMarker
import com.quanerex.android.loyalty_ui_components.components.levelBooster.factories.LevelBoosterBodyFactory
import com.quanerex.android.loyalty_ui_components.components.levelBooster.factories.LevelBoosterFooterFactory
import com.quanerex.android.loyalty_ui_components.components.levelBooster.factories.LevelBoosterHeaderFactory
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.LoyaltyLevelBoosterFooterResponse
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.model.LoyaltyLevelBoosterResponse
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.extraInfoSection.ExtraInfoInflateListener

class LevelBoosterViewHolder(
    val bindingContainer: LoyaltyLevelBoosterContainerBinding
) : SectionViewHolder<LoyaltyLevelBoosterResponse>(bindingContainer.root), LevelBoosterMarker {

    /**
     * Assigned only in bindContent, from pendingBinding. resolveInset reads it, so calling
     * resolveInset before a non-null pendingBinding has been bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoyaltyLevelBoosterViewBinding
    /**
     * Nothing in this file assigns it. bindContent gets past the stub swap only once it is
     * non-null.
     */
    var pendingBinding: LoyaltyLevelBoosterViewBinding? = null

    override fun bindContent(model: LoyaltyLevelBoosterResponse) {
        val levelBoosterInfoModel = model

        // The inflate listener is registered before the stub is made visible, so it is already in
        // place if that visibility change triggers inflation.
        bindingContainer.boosterStub.setOnInflateListener(ExtraInfoInflateListener(this, 2))
        bindingContainer.boosterStub.visibility = View.VISIBLE
        bindingContainer.skeletonStub.visibility = View.GONE

        // With no pending binding the method stops here: the booster stub is visible, but no
        // header, body or footer data is applied.
        if (pendingBinding == null) {
            return
        }

        binding = pendingBinding as LoyaltyLevelBoosterViewBinding

        // getDimension returns pixels as a Float. It is the fallback only for the left and right
        // insets, while top and bottom fall back to 0.
        val defaultPadding =
            binding.root.resources.getDimension(R.dimen.wallet_api_section_layout_offset_left_right)

        // Map dtos with factories
        val headerFactory = LevelBoosterHeaderFactory()
        // The !! below relies on supports returning true only for a non-null header. An
        // unsupported header hides headerSection.
        if (headerFactory.supports(levelBoosterInfoModel.header)) {
            val dto = levelBoosterInfoModel.header!!
            val paddings = dto.additionalEdgeInsets
            // With additionalEdgeInsets null, every side falls back: top and bottom become 0, and
            // left and right become defaultPadding.
            val topPadding = resolveInset(paddings?.top, 0f)
            val leftPadding = resolveInset(paddings?.left, defaultPadding)
            val rightPadding = resolveInset(paddings?.right, defaultPadding)
            val bottomPadding = resolveInset(paddings?.bottom, 0f)

            val sectionView = binding.headerSection
            sectionView.setSectionId(sectionId)
            sectionView.delegate = this
            // toInt truncates the Float pixel values, so 10.75 px becomes 10.
            sectionView.setExternalInsets(leftPadding.toInt(), topPadding.toInt(), rightPadding.toInt(), bottomPadding.toInt())

            headerFactory.bindView(
                dto,
                sectionView.binding
            )
        } else {
            binding.headerSection.visibility = View.GONE
        }

        val bodyFactory = LevelBoosterBodyFactory()
        // Same steps as the header, applied to the body and bodySection; here too the !! depends
        // on supports rejecting null.
        if (bodyFactory.supports(levelBoosterInfoModel.body)) {
            val dto = levelBoosterInfoModel.body!!
            val paddings = dto.additionalEdgeInsets
            val topPadding = resolveInset(paddings?.top, 0f)
            val leftPadding = resolveInset(paddings?.left, defaultPadding)
            val rightPadding = resolveInset(paddings?.right, defaultPadding)
            val bottomPadding = resolveInset(paddings?.bottom, 0f)

            val sectionView = binding.bodySection
            sectionView.setSectionId(sectionId)
            sectionView.delegate = this
            sectionView.setExternalInsets(leftPadding.toInt(), topPadding.toInt(), rightPadding.toInt(), bottomPadding.toInt())
            bodyFactory.bindView(
                dto,
                sectionView.binding
            )
        } else {
            binding.bodySection.visibility = View.GONE
        }

        val footerFactory =
            LevelBoosterFooterFactory()
        // Unlike header and body, the footer is checked by type instead of through its factory. A
        // null footer fails the is check, so footerSection is hidden.
        if (levelBoosterInfoModel.footer is LoyaltyLevelBoosterFooterResponse) {
            val dto = levelBoosterInfoModel.footer!!
            val paddings = dto.additionalEdgeInsets
            val topPadding = resolveInset(paddings?.top, 0f)
            val leftPadding = resolveInset(paddings?.left, defaultPadding)
            val rightPadding = resolveInset(paddings?.right, defaultPadding)
            val bottomPadding = resolveInset(paddings?.bottom, 0f)

            val sectionView = binding.footerSection
            sectionView.setSectionId(sectionId)
            sectionView.delegate = this
            sectionView.setExternalInsets(leftPadding.toInt(), topPadding.toInt(), rightPadding.toInt(), bottomPadding.toInt())
            footerFactory.bindView(
                dto as LoyaltyLevelBoosterFooterResponse,
                binding.footerSection.binding
            )
        } else {
            binding.footerSection.visibility = View.GONE
        }
    }

    /**
     * Shows the skeleton again. binding and pendingBinding are left as they are, so a later
     * bindContent can reuse them.
     */
    override fun resetContent() {
        bindingContainer.boosterStub.visibility = View.GONE
        bindingContainer.skeletonStub.visibility = View.VISIBLE
    }

    // Converts the inset from dp to px, falling back to the given padding when absent
    fun resolveInset(topNullable: Int?, padding: Float): Float {
        // A given value is treated as dp and converted with the root view's context. Only null
        // falls back to padding, so an explicit 0 is converted instead of using the default.
        if (topNullable != null) {
            return DisplayUtils.dpToPxWithContext(topNullable, binding.root.context)
        }
        return padding
    }

    companion object {
        const val CONTAINER_TYPE = 0
    }
}
