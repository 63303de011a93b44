/*
 * Feeds a RecyclerView of loan carousel cards from a list of item responses that may contain
 * nulls. The adapter collects its settings through chainable setters. It hands the tracker to each
 * view holder when that holder is created, and it passes the section and tracking ids into the
 * bind extension on every bind. The extension fills the pill label, the description and the banner
 * image, wires click listeners for the pill link and the card link, and tags the container with
 * section, component and event data. Because the tracker is captured at holder creation,
 * setTracker has to run before the list is laid out for every holder to receive it.
 */
package com.quanerex.android.multiwidget.widgets.carousel.adapter

import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facetec.sdk.E
import com.quanerex.android.wallet.home.api.utils.localDrawable
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.flox.andes_components.andes_amount_field.AndesComponentsBinder
import com.quanerex.android.multiwidget.widgets.R
import com.quanerex.android.multiwidget.widgets.carousel.model.LoanCarouselItemResponse
import com.quanerex.android.multiwidget.widgets.databinding.LoanCarouselItemBinding
import com.quanerex.android.multiwidget.widgets.image.model.ImageSizeResponse
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

/**
 * A null entry in items is skipped by bind, so a recycled holder bound to it keeps whatever its
 * previous item set.
 */
internal class CarouselAdapter(
    private var items: List<LoanCarouselItemResponse?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so replacing it later does not reach holders that already
     * exist.
     */
    private var tracker: DeepLinkHandler? = null

    private var sectionId: String? = null

    private var extraData: Map<String, Any>? = null

    private var trackingId: String? = null

    /**
     * Acts only as a gate: while it is null, onBindViewHolder binds nothing, and its value is not
     * otherwise read here.
     */
    private var imageSize: ImageSizeResponse? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            LoanCarouselItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.multiwidget_widgets_loan_carousel_item, parent, false)
            )

        return CarouselViewHolder(binding,tracker)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CarouselViewHolder instances.
        val carouselViewHolder = holder as CarouselViewHolder

        val item = items[position]

        imageSize?.let {
            item.bind(carouselViewHolder, sectionId, trackingId)
        }
    }

    /**
     * Each setter returns the adapter for chaining, as in
     * adapter.setTracker(handler).setSectionId(id).setImageSize(size).
     */
    fun setTracker(tracker: DeepLinkHandler): CarouselAdapter {
        this.tracker = tracker
        return this
    }

    fun setSectionId(sectionId: String?) : CarouselAdapter{
        this.sectionId = sectionId
        return this
    }

    fun setExtraData(extraData: Map<String, Any>?): CarouselAdapter {
        this.extraData = extraData
        return this
    }

    fun setTrackingId(trackingId: String?) : CarouselAdapter{
        this.trackingId = trackingId;
        return this
    }

    fun setImageSize(imageSize: ImageSizeResponse?): CarouselAdapter {
        this.imageSize = imageSize
        return this
    }

    /**
     * Only the reference is replaced and no notify call is made, so the list shows the new items
     * only after the caller notifies the adapter or it rebinds.
     */
    fun setItems(items: List<LoanCarouselItemResponse?>) {
        this.items = items
    }

}

/**
 * Called on a nullable receiver; a null item returns without touching any view.
 */
internal fun LoanCarouselItemResponse?.bind(
    carouselViewHolder: CarouselViewHolder,
    sectionId: String?,
    trackingId: String?
) {
        this?.run {
            val pill = pill
            val labelText = pill?.label
            val pillLink = pill?.link
            val pillEventData = pill?.eventData

            with(carouselViewHolder.binding) {

                // Pill styling runs only when the pill has a label object, and the label's text
                // may still be null, which reaches setText as null.
                pill?.takeIf { labelText != null }?.let{
                    pillLimitText.apply {
                        setText(labelText?.text?.manageHtml())
                        setTextColor(it.label?.color)
                        setStyle(it.label?.size)
                        setFontWeight(it.label?.weight)
                    }
                }

                // RenderEffect exists only from API 31, so older devices leave the blur view
                // without an effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pillBlurBackground.setRenderEffect(
                        E.d(
                            Shader.TileMode.CLAMP
                        )
                    )
                }

                pillGroup.apply {
                    // The pill listener passes 1 as its last argument, where the card listener
                    // passes 0.
                    pillLink?.let {
                        setOnClickListener(
                            CarouselLinkClickListener(
                                carouselViewHolder,
                                pillLink,
                                sectionId,
                                trackingId,
                                pillEventData,
                                1
                            )
                        )
                    }
                }

                description?.label?.let { descriptionLabel ->
                    loanText.apply {
                        setText(descriptionLabel.text?.manageHtml())
                        setTextColor(descriptionLabel.color)
                        setStyle(descriptionLabel.size)
                        setFontWeight(descriptionLabel.weight)
                    }
                }

                val imageResponse = image
                // Only the gradient's start colour is taken, and it is forwarded to the loader
                // binder below.
                val backgroundGradientColor = backgroundGradientColor?.startColor;

                imageResponse?.let {
                    val imageView = carouselViewHolder.imageView
                    imageView.visibility = View.VISIBLE
                    val prefix = imageView.context.getString(R.string.multiwidget_widgets_prefix)
                    val drawable: Drawable? = imageView.context?.let { context ->
                        localDrawable(context, b4.e(imageResponse, prefix))
                    }
                    // A bundled drawable found under the prefixed name is used directly, and no
                    // network load is made.
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    } else {
                        // No local drawable for this name, so it is loaded through the image loader.
                        val loader = ImageLoaderProvider.create().resource(imageResponse)
                        c4.c(
                            loader,
                            AndesComponentsBinder(
                                14,
                                carouselViewHolder,
                                this@run,
                                backgroundGradientColor,
                                imageView
                            )
                        )
                        // The binder is registered on the loader before into starts the load for
                        // this view.
                        loader.into(imageView)
                    }
                }

                val mainLink = link
                val componentIdMain = componentId
                val eventDataMain = eventData

                cardView.apply {
                    mainLink?.let {
                        setOnClickListener(
                            CarouselLinkClickListener(
                                carouselViewHolder,
                                mainLink,
                                componentIdMain,
                                sectionId,
                                eventDataMain,
                                0
                            )
                        )
                    }
                    S3.c(cardView, this@run.accessibilityText)
                }

                pillGroup.apply {

                    // Visibility depends only on whether a pill exists, not on whether it has a
                    // label or link.
                    visibility =
                        if (this@run.pill != null) View.VISIBLE
                        else View.GONE
                }

                // Gives the container this item's section id, component id and event data.
                with(this.container) {
                    setSectionId(sectionId)
                    setComponentId(this@run.componentId)
                    setEventData(this@run.eventData)
                }
            }
        }
}

/**
 * Converts HTML markup to a Spanned; from API 24 it goes through AndroidUtils.fromHtml, before
 * that through the single-argument Html.fromHtml.
 */
private fun String.manageHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        AndroidUtils.fromHtml(this)
    } else {
        Html.fromHtml(this)
    }
