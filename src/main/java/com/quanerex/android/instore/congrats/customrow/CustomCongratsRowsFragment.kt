/*
 * Renders a list of congrats rows into a vertical container. It inflates one layout per row,
 * chosen by type ("card", "feedback", "result", or a default), and fills in its text, images and
 * buttons. Rows arrive from the view model's congratsRows LiveData once the view exists. Every tap
 * goes back to the view model, which publishes a deep-link URL on launchDeeplink; the fragment
 * then starts an activity for it. containerView is set only in onViewCreated, so inflateRow and
 * the bind helpers work only after that point.
 */
package com.quanerex.android.instore.congrats.customrow

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.r4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.instore.InStoreDrawables
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.commons.BaseViewModelFactory
import com.quanerex.android.instore.commons.view.ui.BaseViewModelFragment
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontHelper

internal class CustomCongratsRowsFragment : BaseViewModelFragment<CustomCongratsRowsViewModel>() {

    /**
     * Set in onViewCreated, so reading this lateinit earlier throws. inflateRow needs it both for
     * its context and as the parent for layout params.
     */
    lateinit var containerView: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(ResourceLayouts.instore_custom_congrats_rows_fragment, parent, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        containerView = view.findViewById(ResourceIds.container)

        // Both observers below are bound to the view's lifecycle, so they stop delivering when the
        // view is destroyed rather than living as long as the fragment.
        val viewLifecycleOwner = viewLifecycleOwner
        with(this.getViewModel()) {
            // Rows are inflated and appended to containerView in list order. The when on row.type
            // picks the layout, and any other type value falls back to the default row.
            congratsRows.observe(viewLifecycleOwner, { rows ->
                rows.forEachIndexed { index, row ->
                    val inflatedRow = when (row.type) {
                        "card" -> {
                            val cardLayout = inflateRow(ResourceLayouts.instore_congrats_card_row)
                            val content = inflateRow(ResourceLayouts.instore_congrats_card_content)
                            val card = cardLayout.findViewById<AndesCard>(ResourceIds.card)

                            bindRowContent(content, row)

                            // A remote imageUrl takes precedence over a local icon name. With
                            // neither, the image views keep their layout state.
                            if (row.imageUrl != null) {
                                bindImage(content, row.imageUrl, isIcon = false)
                            } else if (row.icon != null) {
                                bindImage(content, row.icon, isIcon = true)
                            }

                            // A "button" action becomes a link action on the card with small
                            // padding. Any other action type makes the whole card tappable and
                            // pads the content itself instead.
                            row.action?.let { action ->
                                if ("button" == action.type) {
                                    card.setPadding(AndesCardPadding.SMALL)
                                    card.setLinkAction(action.label) {
                                        getViewModel().onActionPressed(action)
                                    }
                                } else {
                                    // Converts 16dp to pixels with rounding: at density 2.75 this
                                    // is 44 + 0.5 = 44.5, truncated to 44 px.
                                    val padding = resources.displayMetrics.density.times(16).plus(0.5f).toInt()
                                    content.setPadding(padding, padding, padding, padding)
                                    card.setCardAction {
                                        getViewModel().onActionPressed(action)
                                    }
                                }
                            }

                            card.setCardView(content)

                            cardLayout
                        }
                        "feedback" -> {
                            val feedbackLayout = inflateRow(ResourceLayouts.instore_custom_congrats_feedback_row)

                            // The chevron is loaded only while the fragment has a context.
                            // Otherwise the row is still added, without it.
                            context?.let { context ->
                                val chevron = feedbackLayout.findViewById<ImageView>(ResourceIds.img_chevron_blue)
                                CanvasManager.getInstance()
                                    .loadImage(
                                        context,
                                        InStoreDrawables.instore_chevron_blue_yellowblue_light,
                                        chevron
                                    )
                            }
                            row.title?.let { title -> bindText(title, feedbackLayout, ResourceIds.title, Font.SEMI_BOLD) }
                            row.subtitle?.let { subtitle -> bindText(subtitle, feedbackLayout, ResourceIds.subtitle, Font.REGULAR) }
                            // The whole row is clickable, but a row without an action ignores the
                            // tap.
                            feedbackLayout.setOnClickListener {
                                row.action?.let { action -> getViewModel().onActionPressed(action) }
                            }
                            feedbackLayout
                        }
                        "result" -> {
                            val resultRow = inflateRow(ResourceLayouts.instore_custom_congrats_row_result)
                            row.title?.let { title -> bindText(title, resultRow, ResourceIds.title, Font.SEMI_BOLD) }
                            row.subtitle?.let { subtitle -> bindText(subtitle, resultRow, ResourceIds.subtitle, Font.REGULAR) }
                            // The link view is shown only when the row carries a link. Its tap
                            // goes through onLinkClicked, which uses the link's target rather than
                            // an action link.
                            row.link?.let { link ->
                                val linkView = resultRow.findViewById<AndesTextView>(ResourceIds.link)
                                linkView.visibility = View.VISIBLE
                                linkView.text = link.label
                                linkView.setOnClickListener { getViewModel().onLinkClicked(link) }
                            }
                            resultRow
                        }
                        else -> {
                            val defaultRow = inflateRow(ResourceLayouts.instore_custom_congrats_row_default)

                            if (row.imageUrl != null) {
                                bindImage(defaultRow, row.imageUrl, isIcon = false)
                            } else if (row.icon != null) {
                                bindImage(defaultRow, row.icon, isIcon = true)
                            }

                            bindRowContent(defaultRow, row)

                            defaultRow
                        }
                    }

                    // Every row after the first one gets a top spacing
                    r4.d(
                        inflatedRow,
                        if (index > DEFAULT_INDEX) resources.getDimension(UiDimensions.ui_2m).toInt() else null
                    )
                    containerView.addView(inflatedRow)
                }
            })
            // Each emitted URL is parsed, wrapped in SafeIntent and resolved against the hosting
            // activity before starting. requireContext and requireActivity throw if the fragment
            // is detached.
            launchDeeplink.observe(viewLifecycleOwner, { url ->
                val intent = SafeIntent(requireContext(), Uri.parse(url))
                startActivity(IntentUtils.resolveIntent(intent, requireActivity()))
            })
        }
    }

    override fun createViewModel(): CustomCongratsRowsViewModel {
        // The provider is scoped to this fragment, so one view model per fragment instance
        // survives configuration changes. The class has no no-argument constructor, so the factory
        // built from ComponentProvider constructs it.
        return ViewModelProvider(this, BaseViewModelFactory(ComponentProvider(this)))
            .get(CustomCongratsRowsViewModel::class.java)
    }

    fun inflateRow(layout: Int): View {
        // Inflates with attachToRoot false, so the row gets the container's layout params but is
        // added by the caller.
        return LayoutInflater.from(containerView.context).inflate(layout, containerView, false)
    }

    /**
     * Fills whichever text fields the row provides, each with a fixed font, and leaves views for
     * null fields untouched. An action shows the row button: LOUD for a "button" type, TRANSPARENT
     * otherwise, both calling onActionPressed.
     */
    fun bindRowContent(root: View, row: CustomCongratsRow) {
        row.title?.let { title -> bindText(title, root, ResourceIds.title, Font.SEMI_BOLD) }
        row.subtitle?.let { subtitle -> bindText(subtitle, root, ResourceIds.subtitle, Font.REGULAR) }
        row.secondSubtitle?.let { subtitle -> bindText(subtitle, root, ResourceIds.secondSubtitle, Font.REGULAR) }
        row.description?.let { description -> bindText(description, root, ResourceIds.description, Font.REGULAR) }
        row.action?.let { action ->
            val button = root.findViewById<AndesButton>(ResourceIds.rowButton)
            button.visibility = View.VISIBLE

            if ("button" == action.type) {
                button.hierarchy = AndesButtonHierarchy.LOUD
            } else {
                button.hierarchy = AndesButtonHierarchy.TRANSPARENT
            }

            button.text = action.label
            button.setOnClickListener { getViewModel().onActionPressed(action) }
        }
    }

    fun bindImage(root: View, path: String, isIcon: Boolean) {
        val imageView = root.findViewById<CanvasImageView>(ResourceIds.rowImageView)
        val imagePath: Any = if (isIcon) {
            val id = ImageUtils.getInstoreDrawableId(resources, path, requireContext().packageName)
            // A drawable id of 0 means the icon name matched no bundled drawable, so the raw name
            // is passed on instead. imagePath is therefore either an Int or a String.
            if (id != 0) id else path
        } else {
            path
        }
        InstoreImageLoader.loadImage(requireContext(), imagePath, imageView, isIcon)
        imageView.visibility = View.VISIBLE
        root.findViewById<View>(ResourceIds.imageContainer).visibility = View.VISIBLE
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        @JvmStatic
        fun bindText(text: String, root: View, id: Int, font: Font?) {
            val textView = root.findViewById<AndesTextView>(id)
            textView.visibility = View.VISIBLE
            textView.text = text
            if (font != null) FontHelper.setFont(textView, font)
        }
    }
}
