/*
 * Turns a fixed list of detail sections into RecyclerView rows, one row per DetailAttrs entry.
 * Each row inflates the same container layout. Binding walks that entry's children in order,
 * builds one component view per child and appends it to the container, so the on-screen order
 * follows the list order. Clicks are routed outward: address taps go to onAddressClicked, button
 * taps to onActionClicked, and footer links to onFooterClicked through FooterContentLambda. The QR
 * and numeric fallback labels get toggle actions that receive the optional tracker.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.cash_rails.commons.presentation.extension.setDebouncedOnClickListener
import com.quanerex.android.cash_rails.commons.presentation.extension.setQrCode
import com.quanerex.android.cash_rails.commons.presentation.extension.stableButtonId
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ActiveReference
import com.quanerex.android.cash_rails.map.databinding.InsituContainerBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.adapter.viewholder.BindingViewHolder
import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressComponent
import com.quanerex.android.cash_rails.map.presentation.insitu.component.barcode.BarcodeReferenceComponent
import com.quanerex.android.cash_rails.map.presentation.insitu.component.buttonsgroup.ButtonsGroupComponent
import com.quanerex.android.cash_rails.map.presentation.insitu.component.card.CardComponent2
import com.quanerex.android.cash_rails.map.presentation.insitu.component.footer.FooterComponent
import com.quanerex.android.cash_rails.map.presentation.insitu.component.footer.FooterContentLambda
import com.quanerex.android.cash_rails.map.presentation.insitu.component.message.MessageComponent2
import com.quanerex.android.cash_rails.map.presentation.insitu.component.numericcode.NumericCodeComponent
import com.quanerex.android.cash_rails.map.presentation.insitu.component.qrcode.QrCodeReferenceView
import com.quanerex.android.cash_rails.map.presentation.insitu.component.qrcode.QrCodeToggleAction
import com.quanerex.android.cash_rails.map.presentation.insitu.component.stepscontainer.StepsContainerView
import com.quanerex.android.cash_rails.map.presentation.insitu.component.title.TitleView
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.AddressChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.ButtonsChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.CardChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.FooterChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.MessageChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.ReferenceChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.StepsChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs.TitleChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.DetailAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LocationAttrs
import java.util.Locale

/**
 * The callbacks are plain function values that the child views capture at bind time. tracker may
 * be null and is only handed to QrCodeToggleAction.
 */
internal class DetailsAdapter(
    private val details: List<DetailAttrs>,
    private val onAddressClicked: (LocationAttrs, TrackAttrs) -> Unit,
    private val onActionClicked: (url: String, trackAttrs: TrackAttrs) -> Unit,
    private val onFooterClicked: (url: String, trackAttrs: TrackAttrs) -> Unit,
    private val tracker: TrackSender?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count equals the section count, so an empty details list gives an empty
     * RecyclerView.
     */
    override fun getItemCount() = details.size

    /**
     * viewType is ignored because every row uses the same container layout; what differs between
     * sections comes only from the children added in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InsituContainerBinding.bind(
            parent.inflateView(R.layout.cash_rails_map_insitu_container)
        )
        // The parent's context is kept in the holder so that onBindViewHolder can build child
        // components with it.
        return BindingViewHolder(parent.context, binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates BindingViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).apply {
            // Children are handled in list order and each branch calls addView. For example,
            // children [title, card, buttons] appear top to bottom in that order. A child matching
            // no branch adds nothing.
            details[position].children.forEach { child ->
                when (child) {
                    is TitleChildAttrs -> binding.container.addView(TitleView(context).apply { render(child) })
                    is CardChildAttrs -> binding.container.addView(
                        CardComponent2(context).apply { bindCardChildAttrs(child) }
                    )
                    is AddressChildAttrs -> binding.container.addView(
                        AddressComponent(context).apply { bindAddress(child, onAddressClicked) }
                    )
                    is MessageChildAttrs -> binding.container.addView(
                        MessageComponent2(context).apply { setMessage(child) }
                    )
                    is StepsChildAttrs -> binding.container.addView(
                        StepsContainerView(context).apply { render(child) }
                    )
                    is FooterChildAttrs -> binding.container.addView(
                        FooterComponent(context).apply {
                            // With no footer data the FooterComponent is still added, just left
                            // unfilled.
                            child.footer?.let { footer ->
                                binding.flagged.apply {
                                    text = footer.text
                                    // Each link becomes an AndesBodyLink spanning startIndex to
                                    // endIndex within footer.text. FooterContentLambda receives
                                    // the same links list together with onFooterClicked.
                                    setBodyLinks(
                                        AndesBodyLinks(
                                            footer.links.map {
                                                AndesBodyLink(
                                                    it.startIndex,
                                                    it.endIndex
                                                )
                                            },
                                            FooterContentLambda(onFooterClicked, footer.links)
                                        )
                                    )
                                    // Locale.ROOT keeps the lowercasing independent of the device
                                    // locale, so "CENTER" or "Center" both centre the text. Any
                                    // other value falls back to START.
                                    gravity = if (footer.alignment.lowercase(Locale.ROOT) == "center") {
                                        Gravity.CENTER
                                    } else {
                                        Gravity.START
                                    }
                                }
                            }
                        }
                    )
                    is ReferenceChildAttrs -> {
                        // Only one component is added, chosen by active. The QR branch is the only
                        // one that also reads the numeric data.
                        when (child.reference.active) {
                            ActiveReference.QR -> binding.container.addView(
                                QrCodeReferenceView(context).apply referenceView@{
                                    // If qr is null, the QR image and its fallback label keep
                                    // their inflated state and llQrCodeContainer is not made
                                    // visible.
                                    child.reference.qr?.let {
                                        binding.imgQrCodeReference.apply {
                                            setQrCode(it.pattern)
                                            contentDescription = it.accessibilityText
                                        }
                                        val fallbackText = it.fallbackText?.text
                                        binding.qrCodeFallbackLabel.apply {
                                            text = fallbackText
                                            // this@referenceView passes the enclosing
                                            // QrCodeReferenceView, not the label that this refers
                                            // to inside apply. The QR fallback passes 1 and the
                                            // numeric fallback below passes 0, so the two labels
                                            // give the toggle action different values.
                                            setDebouncedOnClickListener(QrCodeToggleAction(this@referenceView, tracker, it.fallbackText, 1))
                                        }
                                        // The container is shown only after the image, description
                                        // and fallback label have been filled.
                                        binding.llQrCodeContainer.visibility = View.VISIBLE
                                    }

                                    // Numeric data is filled in even when QR is active, so this
                                    // one view holds both codes. A null numeric leaves those
                                    // labels untouched.
                                    child.reference.numeric?.let {
                                        binding.numericCodeReferenceLabel.text = it.code
                                        val fallbackText = it.fallbackText?.text
                                        binding.numericCodeFallbackLabel.apply {
                                            text = fallbackText
                                            setDebouncedOnClickListener(QrCodeToggleAction(this@referenceView, tracker, it.fallbackText, 0))
                                        }
                                    }
                                }
                            )
                            // The other reference types go straight to their own components, which
                            // receive the possibly null numeric or barcode object as it is.
                            ActiveReference.NUMERIC -> binding.container.addView(
                                NumericCodeComponent(context).apply { showReference(child.reference.numeric) }
                            )
                            ActiveReference.BAR_CODE -> binding.container.addView(
                                BarcodeReferenceComponent(context).apply { setBarcodeReference(child.reference.barcode) }
                            )
                        }
                    }
                    is ButtonsChildAttrs -> binding.container.addView(
                        ButtonsGroupComponent(context).apply groupComponent@{
                            // setButtons receives a freshly built AndesButton for each entry,
                            // created with the group component's context through the
                            // groupComponent label.
                            binding.flagged.apply {
                                setButtons(
                                    child.buttons.map { button ->
                                        AndesButton(this@groupComponent.context).apply {
                                            // The id comes from stableButtonId, which is given the
                                            // button text and the button itself.
                                            id = stableButtonId(button.text, this)
                                            text = button.text
                                            size = AndesButtonSize.a(button.size)
                                            hierarchy = AndesButtonHierarchy.a(button.hierarchy)
                                            // Unlike the fallback labels, this click is not
                                            // debounced; each tap calls onActionClicked with that
                                            // button's url and trackAttrs.
                                            setOnClickListener { onActionClicked(button.url, button.trackAttrs) }
                                        }
                                    }
                                )
                                // Buttons are stacked vertically, however many there are.
                                setDistribution(AndesButtonGroupDistribution.VERTICAL)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot set to false so that RecyclerView can attach the
     * row itself. The receiver is passed as root only when it is a ViewGroup, which supplies
     * layout params for the inflated view.
     */
    private fun View.inflateView(@LayoutRes id: Int): View {
        return LayoutInflater.from(context).inflate(id, this as? ViewGroup, false)
    }
}
