/*
 * A composite LinearLayout that inflates its child views through a binding and offers setters for
 * the title, subtitle, top margin, progress bar and avatar. Only the two-argument constructor
 * reads a title size from XML attributes. The title setter uses titleSize as it stands when
 * called, so the size has to be set first. Every avatar setter builds an Avatar and hands it to
 * one lazily created image loader, which draws into the same avatar view. When a URL is empty, the
 * setter swaps in a placeholder resource.
 */
package com.mercadopago.android.multiplayer.commons.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.R as AndesR
import com.mercadopago.android.multiplayer.commons.DetailMemberEventStyleable
import com.mercadopago.android.multiplayer.commons.MultiplayerResources
import com.mercadopago.android.multiplayer.commons.databinding.EventMemberWithTitleBinding
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.model.SeeMore
import com.mercadopago.android.multiplayer.commons.tracking.tracing.TracingTracker
import com.mercadopago.android.multiplayer.commons.utils.ImageUrlFormatter
import com.mercadopago.android.multiplayer.commons.utils.InitialsBuilder
import com.mercadopago.android.multiplayer.commons.utils.ProgressAnimation
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader
import com.mercadopago.android.multiplayer.commons.utils.imageloader.ImageLoaderProvider

public class EventMemberWithTitle : LinearLayout {

    /**
     * Each constructor assigns this before anything else, and every setter reads it, so no setter
     * may run before construction finishes.
     */
    public lateinit var binding: EventMemberWithTitleBinding

    /**
     * This is a size in pixels. The one- and three-argument constructors leave it at 0 until
     * setTitleDetailSize is called.
     */
    internal var titleSize: Int = 0

    internal var tracer = TracingTracker()

    /**
     * The loader is created on the first avatar load, with initialize always running before
     * create. Views that never show an avatar never touch the provider.
     */
    private val imageLoader: AvatarImageLoader by lazy {
        ImageLoaderProvider.initialize()
        ImageLoaderProvider.create()
    }

    constructor(context: Context) : super(context) {
        binding = EventMemberWithTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = EventMemberWithTitleBinding.inflate(LayoutInflater.from(context), this, true)

        // Passing DEFAULT_VALUE (0) as defStyleAttr and defStyleRes means only the XML attrs and
        // the theme supply values.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            DetailMemberEventStyleable.multiplayer_commons_DetailMemberEvent,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )

        try {
            // If the attribute is absent, the fallback is the andes_text_size_22 dimension,
            // converted to whole pixels.
            titleSize = typedArray.getDimensionPixelSize(
                DetailMemberEventStyleable.multiplayer_commons_DetailMemberEvent_multiplayer_commons_title_size,
                resources.getDimensionPixelOffset(AndesR.dimen.andes_text_size_22)
            )
        } finally {
            // Recycling in finally releases the TypedArray even if reading the dimension throws.
            typedArray.recycle()
        }
    }

    /**
     * This constructor ignores attrs for the title size, so titleSize stays 0.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = EventMemberWithTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Always reports no listener and ignores assignments.
    public var onShowDetailListenerInstance: OnShowDetailListener?
        get() = null
        set(value) {}

    public fun setModal(seeMore: SeeMore?) {
        binding.showDetail.setOnClickListener {
            onShowDetailListenerInstance?.onShowDetailEvent(seeMore)
        }
    }

    // The listener is not retained.
    public fun setOnShowDetailListener(listener: OnShowDetailListener?) {
    }

    public fun setVisibilityShowDetail() {
        binding.showDetail.visibility = VISIBLE
    }

    public fun setTitleDetailSize(size: Int) {
        this.titleSize = size
    }

    public fun setSubtitleDetailEvent(subtitle: String?) {
        // A null or empty subtitle leaves the previous text in place instead of clearing it.
        if (!subtitle.isNullOrEmpty()) {
            binding.subtitle.text = subtitle
        }
    }

    public fun setTitleDetailEvent(title: String?) {
        if (!title.isNullOrEmpty()) {
            // The pixel size is read here, so a later setTitleDetailSize call does not change a
            // title that is already shown.
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            binding.title.text = title
        }
    }

    public fun setMarginTopDetailEvent(size: Int) {
        // This replaces detailEvent's existing layout params with match-parent width and
        // wrap-content height. Only the top margin is set, in pixels.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, size, 0, 0)
        binding.detailEvent.layoutParams = params
    }

    public fun setAvatarDetailEvent(
        pictureUrl: String,
        photoName: String?,
        name: String
    ) {
        // With an empty URL, the no-photo placeholder is used and photoName supplies the frame.
        // Otherwise photoName is ignored and the URL is loaded.
        if (pictureUrl.isEmpty()) {
            loadAvatarResource(MultiplayerResources.multiplayer_commons_user_nophoto, photoName, name)
        } else {
            loadAvatar(pictureUrl, name)
        }
    }

    public fun setAvatarOpenRequest(
        pictureUrl: String,
        photoName: String?,
        name: String
    ) {
        // This is the same branch as setAvatarDetailEvent, but the empty case uses the
        // open-request placeholder instead.
        if (pictureUrl.isEmpty()) {
            loadAvatarResource(MultiplayerResources.multiplayer_commons_open_request_empty, photoName, name)
        } else {
            loadAvatar(pictureUrl, name)
        }
    }

    /**
     * Only a resource is given here: no frame URL and no initials.
     */
    public fun setDefaultAvatarOneToOne() {
        imageLoader.load(
            Avatar(imageResource = MultiplayerResources.multiplayer_commons_open_request_empty),
            binding.avatarDetailEvent
        )
    }

    public fun setAmountProgressBar(valueToCompare: Int) {
        val progressBar = binding.amountPorcentageCollected
        // The bar must be determinate for a progress value to be drawn.
        progressBar.isIndeterminate = false
        val percentToInit = ProgressAnimation(progressBar, DEFAULT_VALUE.toFloat(), valueToCompare)
        // Android treats an Animation with duration 0 as finished on its first frame, so the bar
        // jumps straight to its end state.
        percentToInit.duration = 0
        binding.amountPorcentageCollected.startAnimation(percentToInit)
    }

    public fun loadAvatar(url: String, userName: String) {
        // The open-request placeholder is always the resource here, whatever the caller's context.
        // The formatted URL is the frame, and the initials come from userName.
        imageLoader.load(
            Avatar(
                imageResource = MultiplayerResources.multiplayer_commons_open_request_empty,
                frameUrl = ImageUrlFormatter.formatUrl(url),
                initials = InitialsBuilder.build(userName)
            ),
            binding.avatarDetailEvent
        )
    }

    public fun loadAvatarResource(
        imageOpenRequestEmpty: Int,
        photoName: String?,
        userName: String
    ) {
        // photoName may be null and is passed as is to formatPhotoName.
        imageLoader.load(
            Avatar(
                imageResource = imageOpenRequestEmpty,
                frameUrl = ImageUrlFormatter.formatPhotoName(photoName),
                initials = InitialsBuilder.build(userName)
            ),
            binding.avatarDetailEvent
        )
    }

    internal companion object {
        /**
         * This one constant serves as the default style attribute and resource in the constructor
         * and as the float start value of the progress animation.
         */
        internal const val DEFAULT_VALUE = 0
    }
}
