/*
 * Builds a text widget whose spannable starts as the widget's text and can later be swapped for a
 * single image span. If the props carry a tag with url, width and height, the image is requested
 * through the Fresco pipeline, and loadDrawable is handed to a BitmapSubscriber. Otherwise an
 * on-demand resource request by id is sent with an OnDemandIconListener. setDrawable replaces the
 * spannable with the image and calls refresh.
 */
package com.quanerex.android.search.input.dynamicBackendWidgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.widget.text.span.BetterImageSpan
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.quanerex.android.search.input.model.dynamicBackendWidgets.Widget
import com.facebook.drawee.backends.pipeline.Fresco

class ImageMountedWidget(
    context: Context,
    refresh: () -> Unit,
    props: Widget,
    private val verticalAlignment: (() -> Int)? = null
) : BaseWidget(context, refresh, props) {

    /**
     * Starts as the plain text, or empty when props.text is null.
     */
    private var spannable: SpannableString = SpannableString(props.text ?: "")

    init {
        val id = props.id
        // Without an id nothing is fetched, and the widget keeps showing its text.
        if (id != null) {
            // Set only when url, width and height are all non-null; otherwise the on-demand
            // request below runs instead.
            var iconSet = false

            props.tags?.let { tag ->
                tag.url?.let { uri ->
                    tag.width?.toInt()?.let { width ->
                        tag.height?.toInt()?.let { height ->
                            iconSet = true
                            val loadDrawable: (Bitmap) -> Unit = { bitmap: Bitmap ->
                                val drawable = BitmapDrawable(context.resources, bitmap).apply {
                                    // Bounds are the tag's width and height converted from dp to
                                    // pixels, so the span takes that size.
                                    setBounds(
                                        0,
                                        0,
                                        dpToPx(width, context),
                                        dpToPx(height, context)
                                    )
                                    f7.p(
                                        this,
                                        props.colorValue
                                    )
                                }
                                setDrawable(drawable)
                            }
                            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                                .setRequestPriority(Priority.HIGH)
                                .build()
                            Fresco.getImagePipeline().b(imageRequest, context)
                                .h(BitmapSubscriber(loadDrawable, null), com.facebook.common.executors.a.J)
                        }
                    }
                }
            }
            // Fallback path: the icon is fetched by the widget id, and the listener gets this
            // widget and the context.
            if (!iconSet) {
                val request = com.quanerex.android.on.demand.resources.core.OnDemandResources.newRequest()
                request.withId(id)
                request.withListener(OnDemandIconListener(this, context))
                request.fetch()
            }
        }
    }

    fun setDrawable(drawable: BitmapDrawable) {
        // The alignment is read from the supplier on each call, or is 2 when no supplier was
        // given.
        val span = BetterImageSpan(drawable, verticalAlignment?.invoke() ?: 2)
        // A single non-breaking space carries the image span
        val string = SpannableString("\u00a0")
        // The span covers index 0 to 1, exactly the one character, so the earlier text is replaced
        // and not kept beside the icon.
        string.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable = string
        // Lets the owner redraw now that getSpannable returns the image.
        refresh()
    }

    override fun getSpannable(widget: BaseWidget): SpannableString {
        return this.spannable
    }
}
