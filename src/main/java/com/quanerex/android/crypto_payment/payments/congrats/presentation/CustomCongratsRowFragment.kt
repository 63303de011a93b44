/*
 * Builds a vertical list of congratulation rows from a serializable row list passed in the
 * fragment arguments, and opens deep links that the view model emits. The view model is created
 * from the "ROW_LIST" argument. Each emission of its rows inflates one stack or compound row view
 * per entry and appends it to the fragment's container layout. Styled text is bound through the
 * two lazily created mappers, and any tapped body link is handed back to the view model. The view
 * model's launchDeeplink value is then routed through DeepLinkRouter.
 */
package com.quanerex.android.crypto_payment.payments.congrats.presentation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.crypto_payment.payments.ColorRes
import com.quanerex.android.crypto_payment.payments.DrawableResources
import com.quanerex.android.crypto_payment.payments.LayoutIds
import com.quanerex.android.crypto_payment.payments.commons.intents.DeepLinkRouter
import com.quanerex.android.crypto_payment.payments.commons.model.StyleableText
import com.quanerex.android.crypto_payment.payments.commons.model.Thumbnail
import com.quanerex.android.crypto_payment.payments.commons.style.TextColorStyles
import com.quanerex.android.crypto_payment.payments.commons.style.TextStyles
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.BaseViewModelFragment
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.ViewModelFactory
import com.quanerex.android.crypto_payment.payments.congrats.model.CustomCongratsRow
import com.quanerex.android.crypto_payment.payments.databinding.CongratsCompundRowBinding
import com.quanerex.android.crypto_payment.payments.databinding.CongratsStackRowBinding
import com.quanerex.android.crypto_payment.payments.databinding.CongratsThumbnailBinding
import com.quanerex.android.crypto_payment.payments.databinding.FragmentCustomCongratsRowBinding
import com.quanerex.android.tfs_commons.imageutils.ImageProvider

internal class CustomCongratsRowFragment : BaseViewModelFragment<CustomCongratsRowViewModel>() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists; onViewCreated
     * relies on that order.
     */
    private lateinit var binding: FragmentCustomCongratsRowBinding
    /**
     * Both mappers are built only on the first bindStyledText call, so a row list without styled
     * text never creates them.
     */
    private val textColorMapper =
        lazy { TextColorStyles() }
    private val textStyleMapper =
        lazy { TextStyles() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomCongratsRowBinding.bind(
            inflater.inflate(
                LayoutIds.crypto_payment_payments_fragment_custom_congrats_row,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission appends views without clearing binding.layout, so a second emission adds
        // its rows after the earlier ones. A null list adds nothing.
        viewModel.congratsRows.observe(viewLifecycleOwner) { congratsRows ->
            congratsRows?.let { rows ->
                rows.forEach { row ->
                    when (row.type) {
                        "stack" -> {
                            // A "stack" row binds only a title and a description. Any type other
                            // than "stack" or "compound" falls through the when and produces no
                            // view.
                            CongratsStackRowBinding.inflate(layoutInflater).also {
                                it.stackContent.apply {
                                    row.title?.let { title.bindStyledText(it) }
                                    row.description?.let { description.bindStyledText(it) }
                                }
                            }.let { binding.layout.addView(it.root) }
                        }
                        "compound" -> {
                            // A "compound" row also binds a header and optional dividers and
                            // thumbnail. A null part is left exactly as the layout inflated it.
                            CongratsCompundRowBinding.inflate(layoutInflater).also { rowView ->
                                rowView.compoundContent.apply {
                                    row.header?.let { rowView.header.bindStyledText(it) }
                                    row.title?.let { textContent.title.bindStyledText(it) }
                                    row.description?.let { textContent.description.bindStyledText(it) }
                                    // Dividers are only ever switched to visible here, so a null
                                    // or false flag keeps the layout's own visibility.
                                    if (row.showTopDivider == true) rowView.topDivider.visibility =
                                        View.VISIBLE
                                    if (row.showBottomDivider == true) rowView.bottomDivider.visibility =
                                        View.VISIBLE
                                    row.thumbnail?.let { showLazyThumbnail(this.thumbnail, it) }
                                }
                            }.let { binding.layout.addView(it.root) }
                        }
                    }
                }
            }
        }
        // Each non-null deep link is opened with the fragment's context, which requires the
        // fragment to still be attached.
        viewModel.launchDeeplink.observe(viewLifecycleOwner) { deeplink ->
            deeplink?.let {
                DeepLinkRouter.open(requireContext(), it)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): CustomCongratsRowViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory {
                // If the argument is absent or is not a list, the safe cast gives null and the
                // view model receives null rows. ViewModelProvider calls this factory only when no
                // instance of the view model exists yet for this fragment.
                val rows = arguments?.getSerializable("ROW_LIST") as? List<CustomCongratsRow>
                CustomCongratsRowViewModel(rows)
            }
        ).get(CustomCongratsRowViewModel::class.java)
    }

    private fun AndesTextView.bindStyledText(text: StyleableText) {
        setText(text.text)
        // Two fallbacks differ here. A style key missing from the mapper gives d, while no style
        // key at all gives c. For example, a text whose style is "foo" with no mapping becomes d.
        style = text.style?.let {
            textStyleMapper.value.styles[it] ?: AndesTextViewStyle.d
        } ?: AndesTextViewStyle.c
        // The colour resolves to h both when the key is unknown and when no colour is given.
        textColor = text.color?.let {
            textColorMapper.value.colors[it] ?: AndesTextViewColor.h
        } ?: AndesTextViewColor.h
        // Each link range is built from its start and end index. The click callback receives a
        // position in that same list, so links[index].action is the action of the tapped range.
        bodyLinks = text.bodyLinks?.let { links ->
            AndesBodyLinks(
                links.map {
                    com.quanerex.android.andesui.message.bodylinks.a(
                        it.startIndex,
                        it.endIndex
                    )
                },
                { index ->
                    viewModel.onActionPressed(links[index].action)
                }
            )
        }
        // Bold ranges are converted the same way. A null list leaves bodyBolds null.
        bodyBolds = text.bodyBolds?.map {
            com.quanerex.android.andesui.textview.bodybolds.a(
                it.startIndex,
                it.endIndex
            )
        }?.let { com.quanerex.android.andesui.textview.bodybolds.b(it) }
        // The view is made visible only after all text properties are set, so a part with no
        // StyleableText keeps its layout visibility.
        visibility = View.VISIBLE
    }

    /**
     * Loads the thumbnail image asynchronously. Its container is shown only once a drawable
     * arrives and is hidden when loading fails.
     */
    private fun showLazyThumbnail(
        thumbnailView: CongratsThumbnailBinding,
        thumbnail: Thumbnail
    ) {
        thumbnailView.also { container ->
            ImageProvider.load(
                requireContext(),
                thumbnail.source,
                { image ->
                    (image.drawable as? Drawable)?.let { drawable ->
                        container.icon.setImageDrawable(drawable)
                        // When an accent colour is present, a circle filled with that colour
                        // becomes the background. With no accent colour, the neutral background
                        // drawable is used instead.
                        thumbnail.accentColor?.let { accentColor ->
                            val backgroundCircle = ReflectionHelper.createGradientDrawable(1)
                            var color = ContextCompat.getColor(
                                container.root.context,
                                ColorRes.andes_transparent
                            )
                            // A blank accent colour, or one that Color.parseColor rejects, leaves
                            // the circle transparent rather than failing the bind.
                            try {
                                if (accentColor.isNotBlank()) {
                                    color = Color.parseColor(accentColor)
                                }
                            } catch (e: IllegalArgumentException) {
                                // An unparseable color keeps the transparent fallback
                            }
                            backgroundCircle.setColor(color)
                            container.rowImageBackground.setImageDrawable(backgroundCircle)
                        } ?: ContextCompat.getDrawable(
                            requireContext(),
                            DrawableResources.crypto_payment_payments_thumbnail_neutral_background
                        )?.let { container.rowImageBackground.setImageDrawable(it) }
                        // This is reached only when the loaded image carries a Drawable. Any other
                        // result changes nothing in the container.
                        container.root.visibility = View.VISIBLE
                    }
                },
                { container.root.visibility = View.GONE }
            )
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
