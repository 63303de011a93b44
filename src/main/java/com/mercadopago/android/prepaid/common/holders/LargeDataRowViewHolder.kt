/*
 * Binds a Component row to a large data row layout. bind walks the row's child components and
 * sends each one, by its type string, to a PrepaidStyleApplier call on the matching view. It also
 * records whether a title, description or badge was seen. After the loop, those flags choose the
 * spacing: a badge row gets fixed margins from setDefaultBadgeStyles, and any other row gets the
 * row's own styles as margins. getView maps the same type strings back to the bound views, so it
 * depends on binding having been set by bind.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.k
import com.quanerex.android.singleplayer.prepaid.R
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderLargeDataRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.styles.ImageSize
import com.mercadopago.android.prepaid.common.dto.styles.Size
import com.mercadopago.android.prepaid.common.dto.styles.Styles
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier
import com.mercadopago.android.prepaid.common.util.StyleUtils2
import com.mercadopago.android.prepaid.common.util.ViewSpacingHelper

class LargeDataRowViewHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2<Component>(
        itemView,
        actionsInterface
    ) {

    /**
     * Re-created from itemView at the start of every bind. getView reads it, so calling getView
     * before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PrepaidHolderLargeDataRowBinding

    /**
     * Each flag is set to true when bind meets a component of the matching type, and is read after
     * the loop to choose margins and padding.
     */
    private var hasTitle = false
    private var hasDescription = false
    private var hasBadge = false

    override fun bind(row: Component, onRemoveRow: k) {
        binding = PrepaidHolderLargeDataRowBinding.bind(itemView)
        val content = row.value
        // A null value, a null components list or an empty list skips all child styling, but the
        // opacity, margin and event steps below still run.
        if (content?.components?.isNotEmpty() == true) {
            content.components.forEach {
                // Types not among the companion constants match no branch and are ignored. If two
                // components share a type, both style the same view and the later one wins.
                when (it.type) {
                    TYPE_DESCRIPTION -> {
                        PrepaidStyleApplier.applyTextStyles(binding.largeDataRowDescriptionTextView, it.styles, it.value?.text, it.value?.accessibilityMessage)
                        hasDescription = true
                    }

                    TYPE_LINK -> PrepaidStyleApplier.applyTextStyles(binding.largeDataRowLinkTextView, it.styles, it.value?.text, it.value?.accessibilityMessage)

                    TYPE_BADGE -> {
                        PrepaidStyleApplier.applyBadgeStyles(binding.largeDataRowBadge, it.styles, it.value?.text, it.value?.accessibilityMessage)
                        hasBadge = true
                    }

                    TYPE_IMAGE -> PrepaidStyleApplier.applyImageStyles(binding.largeDataRowImageView, it.styles, it.value?.image, ImageSize.MEDIUM, ImageSize.MEDIUM)

                    TYPE_TITLE -> {
                        PrepaidStyleApplier.applyTextStyles(binding.largeDataRowTitleTextView, it.styles, it.value?.text, it.value?.accessibilityMessage)
                        hasTitle = true
                    }

                    TYPE_CHEVRON -> PrepaidStyleApplier.applyChevronColor(binding.largeDataRowChevronImageView, it.styles?.color)

                    TYPE_IMAGE_STATUS -> PrepaidStyleApplier.applyImageStyles(binding.largeDataRowIconImageView, it.styles, it.value?.image, ImageSize.XXSMALL, ImageSize.XXSMALL)
                }
            }
        }

        row.styles?.let {
            applyOpacity(binding.largeDataRowContainer, it.opacity)
        }

        val parentStyles = row.styles

        // The badge path reads only margin, marginStart and marginBottom from the row styles,
        // while the else path passes the whole Styles to applyMargins.
        if (hasBadge) {
            setDefaultBadgeStyles(parentStyles?.margin, parentStyles?.marginStart, parentStyles?.marginBottom)
        } else {
            parentStyles?.let {
                applyMargins(binding.largeDataRowContainer, it)
            }
        }

        if (!hasTitle) {
            applyMargins(
                binding.largeDataRowDescriptionTextView,
                Styles(
                    margin = Size.NONE
                )
            )
        }

        // A row whose only text is the link removes all of the link's padding, since no title or
        // description is there to space it from.
        if (!hasDescription && !hasTitle) {
            binding.largeDataRowLinkTextView.apply {
                setPadding(0, 0, 0, 0)
            }
        }

        // Events are bound on the whole itemView together with the row's extraData, and only when
        // the row defines events.
        row.events?.let {
            bindEvents(it, itemView, row.extraData)
        }
    }

    /**
     * With a badge the row's margins are applied manually to the container.
     */
    private fun setDefaultBadgeStyles(margin: Size?, marginStart: Size?, marginBottom: Size?) {
        // Each specific side falls back to the general margin. For example, marginStart null and
        // margin MEDIUM gives a MEDIUM start margin. If both are null, that side is left
        // untouched.
        val marginStartSize = marginStart ?: margin
        val marginBottomSize = marginBottom ?: margin

        marginStartSize?.let {
            ViewSpacingHelper.setMarginStart(
                StyleUtils2.getDimensionPixelSize(it.dpValue, binding.largeDataRowContainer.context),
                binding.largeDataRowContainer
            )
        }
        marginBottomSize?.let {
            ViewSpacingHelper.setMarginBottom(
                StyleUtils2.getDimensionPixelSize(it.dpValue, binding.largeDataRowContainer.context),
                binding.largeDataRowContainer
            )
        }
        // Top and end margins are always set to the prepaid_0m dimension, whatever the row styles
        // contain.
        ViewSpacingHelper.setMarginTop(
            StyleUtils2.getDimensionPixelSize(
                R.dimen.prepaid_0m,
                binding.largeDataRowContainer.context
            ), binding.largeDataRowContainer
        )
        ViewSpacingHelper.setMarginEnd(
            StyleUtils2.getDimensionPixelSize(
                R.dimen.prepaid_0m,
                binding.largeDataRowContainer.context
            ), binding.largeDataRowContainer
        )

        // In badge rows the title, image and chevron each get Size.MEDIUM margins, which does not
        // depend on the row styles.
        applyMargins(
            binding.largeDataRowTitleTextView,
            Styles(
                margin = Size.MEDIUM
            )
        )

        applyMargins(
            binding.largeDataRowImageView,
            Styles(
                margin = Size.MEDIUM
            )
        )

        applyMargins(
            binding.largeDataRowChevronImageView,
            Styles(
                margin = Size.MEDIUM
            )
        )

        applyMargins(
            binding.largeDataRowChevronImageView,
            Styles(
                marginEnd = Size.MEDIUM
            )
        )
    }

    override fun getView(id: String?): View? {
        // Keys match the TYPE_ constants in the companion object. Any other id, including null, is
        // passed to the base class.
        return when (id) {
            "image_status" -> binding.largeDataRowIconImageView
            "title" -> binding.largeDataRowTitleTextView
            "description" -> binding.largeDataRowDescriptionTextView
            "link" -> binding.largeDataRowLinkTextView
            "image" -> binding.largeDataRowImageView
            "badge" -> binding.largeDataRowBadge
            "chevron" -> binding.largeDataRowChevronImageView
            else -> super.getView(id)
        }
    }

    companion object {
        private const val TYPE_IMAGE_STATUS = "image_status"
        private const val TYPE_DESCRIPTION = "description"
        private const val TYPE_LINK = "link"
        private const val TYPE_BADGE = "badge"
        private const val TYPE_IMAGE = "image"
        private const val TYPE_TITLE = "title"
        private const val TYPE_CHEVRON = "chevron"
    }
}
