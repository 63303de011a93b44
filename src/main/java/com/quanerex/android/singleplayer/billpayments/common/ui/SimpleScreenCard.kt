package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.quanerex.android.remedy.challenges.fragments.ActionClickListener2
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.extensions.setTextColor
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.FragmentCardBinding
import com.mercadopago.android.px.core.presentation.extensions.show
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
/**
 * SimpleScreenCard provides a UI component for displaying a simple screen card within a CardView.
 * This class extends CardView and is designed to display simple screen information.
 *
 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class SimpleScreenCard(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {
    private val binding =
        FragmentCardBinding.bind(
            LayoutInflater.from(context).inflate(LayoutIds.billpayments_fragment_card, this, false).also { addView(it) }
        )

    private val headerLabel = binding.headerLabel
    private val titleLabel = binding.titleLabel
    private val rightLabel = binding.rightLabel
    private val rightButton = binding.rightButton

    /**
     * A null description leaves titleLabel at its layout default visibility. The colour is applied
     * only when one is given, otherwise the label keeps its default colour.
     */
    private fun setDescription(screen: SimpleScreen) {
        if (screen.description != null) {
            titleLabel.show()
            ViewTextUtils.setHtmlText(titleLabel, screen.description)
            screen.descriptionColor?.let { titleLabel.setTextColor(it) }
        }
    }

    /**
     * A null title leaves headerLabel at its layout default visibility.
     */
    private fun setHeader(screen: SimpleScreen) {
        if (screen.title != null) {
            headerLabel.show()
            ViewTextUtils.setHtmlText(headerLabel, screen.title)
        }
    }

    /**
     * Each part is shown only when its field is non-null, and nothing here hides a view shown by
     * an earlier bind. The primary button drives the right label and the secondary button drives
     * the right image button.
     */
    fun bind(
        simpleScreen: SimpleScreen,
        onLabelClickListener: ProgressIndicatorAction,
        onRightButtonClickListener: ViewActionDispatcher
    ) {
        setHeader(simpleScreen)
        setDescription(simpleScreen)
        simpleScreen.buttonPrimary?.run {
            // Only the label text of the primary button is used; its click goes to
            // onLabelClickListener.
            rightLabel.text = label
            rightLabel.show()
            rightLabel.setOnClickListener(ActionClickListener2(onLabelClickListener, 25))
        }
        simpleScreen.buttonSecondary?.run {
            // The image button is made visible before its image is set and its listener attached.
            rightButton.visibility = View.VISIBLE
            loadImageInto(image, rightButton)
            rightButton.setOnClickListener(ActionClickListener2(onRightButtonClickListener, 26))
        }
    }
}
