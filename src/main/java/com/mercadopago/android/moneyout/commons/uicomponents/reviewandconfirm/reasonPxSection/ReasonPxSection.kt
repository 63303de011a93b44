/*
 * A LinearLayout that inflates its own layout and shows a Reason's icon and texts. When the reason
 * has options, its edit button opens a bottom sheet that lists them. bindReason must run first,
 * because it captures the options, text map and callback that createOptionsBottomSheet uses on
 * each tap. The sheet builds a ReasonsDto and a ReasonsAdapter from the options. Its apply button
 * passes the option whose id matches the dto's selected id to the callback, then closes the sheet.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.mercadopago.android.digital_accounts_components.bottom_sheet.BottomSheet
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountItem
import com.mercadopago.android.moneyout.commons.utils.MoneyDividerDecoration
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.ReasonPxSectionBinding
import com.mercadopago.android.moneyout.databinding.TransferReasonBottomSheetFragmentBinding
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReasonsDto
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReasonsAdapter

class ReasonPxSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false and then added by hand, so the inflated root becomes this
     * layout's only child; the binding is public so callers can reach its views.
     */
    val binding = ReasonPxSectionBinding.bind(
        LayoutInflater.from(context)
            .inflate(LayoutResources.moneyout_ryc_reason_px_section, this, false)
            .also { addView(it) }
    )

    /**
     * Lazy, so the listener is only created the first time the sheet is opened.
     */
    private val trackHandler: TrackListener by lazy {
        TrackListener()
    }

    fun bindReason(reason: Reason, texts: Map<String, String>, onOptionSelected: (AccountItem.Option) -> Unit) {

        setImageFromUrl(binding.reasonIcon, reason.icon)
        setTextOrHide(binding.reasonTitle, reason.title)
        setTextOrHide(binding.reasonSubtitle, reason.subtitle)
        setTextOrHide(binding.reasonButton, reason.editButton)
        val options = reason.options
        // A click listener is attached only for a non-null, non-empty list, which also guarantees
        // that options.first() in the sheet cannot throw.
        if (!options.isNullOrEmpty()) {
            binding.reasonButton.setOnClickListener {
                createOptionsBottomSheet(options, texts, onOptionSelected)
            }
        }
    }

    private fun createOptionsBottomSheet(
        options: List<AccountItem.Option>,
        texts: Map<String, String>,
        onOptionSelected: (AccountItem.Option) -> Unit
    ) {
        // One screen track is sent on every tap, before the sheet is built.
        trackHandler.handleTrack(
            TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/px/edit_purpose", null)
        )
        val context = binding.root.context
        val bottomSheetFragmentBinding: TransferReasonBottomSheetFragmentBinding =
            TransferReasonBottomSheetFragmentBinding.inflate(LayoutInflater.from(context))
        val bottomSheet =
            BottomSheet(
                root = bottomSheetFragmentBinding.root
            )

        // The reasons list takes 45% of the screen height
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        // For example, a display 2000 px tall gives (2000 * 0.45).toInt() = 900 px for the list
        // container.
        val height = (size.y * 0.45).toInt()

        bottomSheetFragmentBinding.reasonsNestedView.layoutParams.height = height
        // The option with id "defaultValue" is preselected when present, otherwise the first one:
        // ids [a, defaultValue] select defaultValue, while [a, b] select a.
        val selectedResponseId =
            options.find { it.id == "defaultValue" }?.id
                ?: options.first().id
        val reasonsDto = ReasonsDto(
            options.map {
                // Each option is copied into the feature's own Reason type, which keeps only its
                // id and title.
                com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Reason(
                    it.id,
                    it.title
                )
            },
            "Reason Title",
            "Apply Button",
            selectedResponseId
        )

        // The adapter gets the dto together with the id that starts out selected.
        val reasonsAdapter =
            ReasonsAdapter(reasonsDto, reasonsDto.selectedReasonId, context)
        with(bottomSheetFragmentBinding.transferReasonList) {
            setHasFixedSize(true)
            addItemDecoration(
                MoneyDividerDecoration(
                    context,
                    MoneyoutDrawable.moneyout_divider_horizontal_no_margins
                )
            )
            adapter = reasonsAdapter
        }

        val applyButton = bottomSheetFragmentBinding.applyTransferReasonButton
        L3.b {
            applyButton.text = getTranslatedText(
                "transfer_ryc_apply_reason_button",
                texts
            )
        }

        applyButton.setOnClickListener {
            // The selected id is read when the button is tapped, not when the sheet is built. If
            // no option matches, the callback is skipped, but the sheet is still dismissed.
            val selectedOption = options.find { it.id == reasonsDto.selectedReasonId }
            if (selectedOption != null) {
                onOptionSelected(selectedOption)
            }
            bottomSheet.dismiss()
        }

        // This cast requires the view's context to be an AppCompatActivity, because the sheet is
        // shown through that activity's supportFragmentManager.
        bottomSheet.show((binding.root.context as AppCompatActivity).supportFragmentManager, "PixHomeBottomSheet")
    }
}
