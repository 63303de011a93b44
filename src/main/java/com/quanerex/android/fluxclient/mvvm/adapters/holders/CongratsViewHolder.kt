/*
 * Binds the three kinds of onboarding content to rows of the congrats list: an image header, text
 * blocks with an optional action button, and a footer with up to two buttons. Each subclass
 * inflates its own layout in from and looks up its views once, on creation. In bind, each subclass
 * casts the content to the one state type it expects, so a mismatched state throws
 * ClassCastException. Button taps go back through the callback passed into bind.
 */
package com.quanerex.android.fluxclient.mvvm.adapters.holders

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.expressmoney.views.adapters.holders.IrrelevantActionClickListener
import com.quanerex.android.fluxclient.DimenRes
import com.quanerex.android.fluxclient.LayoutIds
import com.quanerex.android.fluxclient.ResourceIds
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.mvvm.state.OnboardingContentState
import com.quanerex.android.fluxclient.utils.setButtonTextOrHide
import com.quanerex.android.fluxclient.utils.setHtmlTextOrHide

/**
 * Sealed, so the three holders below are the only kinds, and bind is the single entry point the
 * adapter calls for all of them.
 */
sealed class CongratsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * backgroundColor is read only by HeaderViewHolder and lastTextBlockIndex only by
     * ContentViewHolder; each subclass ignores the arguments it does not need.
     */
    abstract fun bind(
        content: OnboardingContentState,
        backgroundColor: Int,
        lastTextBlockIndex: Int,
        callback: (Action) -> Unit
    )

    class HeaderViewHolder private constructor(itemView: View) : CongratsViewHolder(itemView) {

        private val headerImage: ImageView = itemView.findViewById(ResourceIds.header_image)
        private val titleView: AndesTextView = itemView.findViewById(ResourceIds.header_title)
        private val captionView: AndesTextView = itemView.findViewById(ResourceIds.header_caption)

        override fun bind(
            content: OnboardingContentState,
            backgroundColor: Int,
            lastTextBlockIndex: Int,
            callback: (Action) -> Unit
        ) {
            with((content as OnboardingContentState.ImageHeaderState)) {
                Q3.d(headerImage, imageId)
                // backgroundColor is a color resource id, resolved against the item's context
                // before the row is painted.
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        backgroundColor
                    )
                )
                titleView.setHtmlTextOrHide(headerTitle)
                // getDimension returns pixels, so the size is set in px to avoid scaling it a
                // second time.
                captionView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(DimenRes.andes_body_font_size_m)
                )
                captionView.setHtmlTextOrHide(description)
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup) =
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.flux_client_congrats_header_item_layout,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * Text block row with an optional image, HTML text, an optional action button and a divider.
     */
    class ContentViewHolder private constructor(itemView: View) : CongratsViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(ResourceIds.info_content_image)
        private val titleView: TextView = itemView.findViewById(ResourceIds.info_content_primary_text)
        private val actionButton: AndesButton = itemView.findViewById(ResourceIds.info_content_main_action)
        private val dividerView: ImageView = itemView.findViewById(ResourceIds.congrats_divider_item)

        override fun bind(
            content: OnboardingContentState,
            backgroundColor: Int,
            lastTextBlockIndex: Int,
            callback: (Action) -> Unit
        ) {
            with((content as OnboardingContentState.TextAndActionState)) {
                Q3.d(imageView, title)
                titleView.setHtmlTextOrHide(primaryText)
                // With no action, the button is left as inflated and gets no click listener;
                // otherwise its text goes through setButtonTextOrHide and a tap hands callback and
                // action to IrrelevantActionClickListener.
                action?.let { action ->
                    action.text.setButtonTextOrHide(actionButton)
                    actionButton.setOnClickListener(IrrelevantActionClickListener(callback, action))
                }
                // The divider is hidden only for the row at lastTextBlockIndex, which
                // CongratsAdapter passes as the second-to-last position.
                if (adapterPosition == lastTextBlockIndex) dividerView.visibility = View.GONE
            }
        }

        companion object {
            fun from(parent: ViewGroup) =
                ContentViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.flux_client_congrats_content_item_layout,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * Footer row with a primary and a secondary button, each bound from its own optional entry of
     * DualButtonState.
     */
    class FooterViewHolder private constructor(itemView: View) : CongratsViewHolder(itemView) {

        private val primaryButton: AndesButton = itemView.findViewById(ResourceIds.congrats_primary_action)
        private val secondaryButton: AndesButton =
            itemView.findViewById(ResourceIds.congrats_irrelevant_action)

        override fun bind(
            content: OnboardingContentState,
            backgroundColor: Int,
            lastTextBlockIndex: Int,
            callback: (Action) -> Unit
        ) {
            with((content as OnboardingContentState.DualButtonState)) {
                // The safe call passes null text when firstButton is absent, and a listener is set
                // only when it exists.
                firstButton?.text.setButtonTextOrHide(primaryButton)
                firstButton?.let {
                    // The third argument tells the two listeners apart: 0 for the primary button
                    // here, 1 for the secondary below.
                    primaryButton.setOnClickListener(
                        ItemClickListener(
                            callback,
                            it,
                            0
                        )
                    )
                }

                secondButton?.text.setButtonTextOrHide(secondaryButton)
                secondButton?.let {
                    secondaryButton.setOnClickListener(
                        ItemClickListener(
                            callback,
                            it,
                            1
                        )
                    )
                }
            }
        }


        companion object {
            fun from(parent: ViewGroup) =
                FooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.flux_client_congrats_footer_item_layout,
                        parent,
                        false
                    )
                )
        }
    }
}
