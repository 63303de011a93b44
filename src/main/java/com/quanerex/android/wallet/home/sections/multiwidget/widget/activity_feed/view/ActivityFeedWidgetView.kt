/*
 * Renders one activity-feed row from an ActivityFeedResponse: the constructor inflates and binds
 * the row layout, and onBind reads the inherited model and hands each part of it to its own setup
 * method. Each setup method takes a view and a nullable slice of the model. Some of them leave the
 * view as it was when their slice is null, and others hide it. Most text views share
 * setupTextFormat for their text, style, color and font. alignRowImage runs last because it reads
 * the visibilities the other setup methods have just set.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.drawable.t
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.merch_realestates.merchrealestates.utils.DimensionUtils
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeActivitiesRowActivityFeedBinding
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.ActivityFeedResponse
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.Amount
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.Date
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.Description
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.DescriptionStatus
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FindByFontWeightType
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.FormattedText
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.Image
import com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model.Title
import com.quanerex.android.wallet.home.sections.multiwidget.widget.utils.Avatar
import com.quanerex.android.wallet.home.sections.multiwidget.widget.utils.imageloader.ImageLoader
import com.quanerex.android.wallet.home.sections.multiwidget.widget.utils.imageloader.ImageLoaderFactory
import com.quanerex.android.wallet.home.sections.utils.DimensionConverter
import com.quanerex.android.wallet.home.sections.utils.OnDemandImageUtils
import org.apache.commons.lang3.StringUtils

/**
 * Passes R.dimen.wallet_home_zero_margin to WidgetView as the background argument.
 */
class ActivityFeedWidgetView(context: Context) : WidgetView<ActivityFeedResponse>(
    context,
    background = R.dimen.wallet_home_zero_margin
) {

    /**
     * Created on the first setupImage call and reused on every later bind of this view.
     */
    private val imageLoader: ImageLoader by lazy { ImageLoaderFactory().create() }

    /**
     * Assigned in init, so it is ready before onBind can run.
     */
    private lateinit var binding: WalletHomeActivitiesRowActivityFeedBinding

    init {
        // Inflate the layout for the row
        LayoutInflater.from(context).inflate(R.layout.wallet_home_activities_row_activity_feed, this)

        // Bind the layout
        binding = WalletHomeActivitiesRowActivityFeedBinding.bind(this)
    }

    /**
     * Gives the image and the status icon the same value in both branches, so they stay in step.
     * For example, additional info that is GONE because its text was empty makes both receive 0.
     */
    private fun alignRowImage() = with(binding) {
        // The image and the status icon are only offset when status, payment method and additional info are all shown
        if (walletHomeActivityFeedWidgetDescriptionStatus.visibility == VISIBLE &&
            walletHomeActivityFeedWidgetPaymentMethodLayout.visibility == VISIBLE &&
            walletHomeActivityFeedWidgetAdditionalInfo.visibility == VISIBLE
        ) {
            // The dimension is read in pixels, converted with DimensionUtils.toDp, and then
            // truncated by toInt.
            val imageSize = resources.getDimension(R.dimen.ui_075m)
            val convertedSize = DimensionUtils.toDp(imageSize).toInt()

            j7.n(walletHomeActivityFeedWidgetImage, convertedSize, 0, 0, 13)
            j7.n(walletHomeActivityFeedWidgetDescriptionStatusIcon, convertedSize, 0, 0, 13)
        } else {
            j7.n(walletHomeActivityFeedWidgetImage, 0, 0, 0, 13)
            j7.n(walletHomeActivityFeedWidgetDescriptionStatusIcon, 0, 0, 0, 13)
        }
    }

    /**
     * A null model leaves the text and visibility from the previous bind. Null text becomes "" in
     * setupTextFormat, so it ends GONE.
     */
    private fun setupAdditionalInfo(view: AndesTextView, model: Description?) = model?.let {
        setupTextFormat(view, it)
        view.visibility = if (view.text.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * The strike-through flag is ORed into the existing paint flags. A null amount hides the view
     * entirely.
     */
    private fun setupAmount(view: AndesTextView, model: Amount?) = model?.let {
        setupTextFormat(view, it)
        if (it.strikeThrough == true) view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        view.visibility = VISIBLE
    } ?: run {
        view.visibility = GONE
    }

    /**
     * The explicit type arguments make the lambda return Unit. A blank date such as "  " becomes
     * INVISIBLE rather than GONE, so it still reserves its space in the row.
     */
    private fun setupDate(view: AndesTextView, model: Date?) = model?.let<Date, Unit> {
        setupTextFormat(view, it)
        view.visibility = if (StringUtils.isNotBlank(it.text)) VISIBLE else INVISIBLE
    }

    /**
     * Needs both the status and its description. The text is parsed as HTML through textHtml, so
     * only the font size comes from the model here, not the color or weight. If the text is null,
     * textHtml keeps the old text, but isNotBlank(null) is false, so the view is hidden.
     */
    private fun setupDescriptionStatus(view: AndesTextView, model: DescriptionStatus?) =
        model?.description?.let {
            textHtml(view, it.text)
            view.setStyle(it.fontSize())
            view.visibility = if (StringUtils.isNotBlank(it.text)) VISIBLE else GONE
        }

    /**
     * The image request is built only for a non-null icon, but visibility is set afterwards in
     * every case. An empty icon string still starts a request and leaves the view GONE.
     */
    private fun setupDescriptionStatusIcon(view: ImageView, model: DescriptionStatus?) {
        model?.icon?.let {
            val request = OnDemandResources.createImageRequest()
            request.loadMainUrl(it)
            OnDemandImageUtils.prepare()
            request.into(view)
        }

        view.visibility = if (model?.icon.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Resets the view to the same drawable the Avatar uses as its placeholder before the new load
     * starts.
     */
    private fun setupImage(view: SimpleDraweeView, model: Image?) {
        view.setImageResource(R.drawable.andes_indeterminate)

        // The border is always visible and the border line width is null; the border thickness
        // goes through DimensionConverter and becomes a Float.
        val avatar = Avatar(
            id = model?.url,
            initials = model?.initials,
            type = null,
            odr = model?.odrId,
            borderVisible = true,
            borderLineWidth = null,
            placeholderColor = model?.avatarBackgroundColor,
            textColor = model?.avatarTextColor,
            placeholderDrawable = R.drawable.andes_indeterminate,
            borderColor = model?.borderColor,
            borderSize = model?.borderThickness?.let { DimensionConverter.convert(it).toFloat() }
        )

        // Because the loader is shared across binds, clearing callback first means no callback set
        // earlier is carried into this load.
        imageLoader
            .apply { callback = null }
            .load(avatar, view, view.context)
    }

    /**
     * Worked cases: text "Visa" gives VISIBLE. Empty text while the status text is missing or
     * empty gives INVISIBLE, which keeps the space. Empty text while the status has text gives
     * GONE.
     */
    private fun setupPaymentMethod(view: AndesTextView, model: Description?, status: DescriptionStatus?) =
        model?.let {
            setupTextFormat(view, it)
            view.visibility = when {
                view.text.isNotEmpty() -> VISIBLE
                view.text.isEmpty() -> when (status?.description?.text.orEmpty().isEmpty()) {
                    true -> INVISIBLE
                    else -> GONE
                }
                else -> GONE
            }
        }

    /**
     * The URI and scale type are set only for a non-null model. The hierarchy is cast to
     * GenericDraweeHierarchy to reach setActualImageScaleType.
     */
    private fun setupPaymentMethodIcon(view: SimpleDraweeView, model: String?) {
        model?.let {
            view.setImageURI(model)
            (view.hierarchy as GenericDraweeHierarchy).setActualImageScaleType(t.c)

            // Posted to the view's message queue, so the circular outline is applied after the
            // current work finishes. It is a transparent oval with a 2 px stroke in
            // andes_gray_100_solid.
            view.post {
                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.TRANSPARENT)
                    setStroke(2, ContextCompat.getColor(view.context, R.color.andes_gray_100_solid))
                }

                view.background = drawable
            }
        }

        // Visibility depends only on the string: null or "" gives GONE.
        view.visibility = if (model.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Shared by title, additional info, amount, date and payment method.
     */
    private fun setupTextFormat(
        view: AndesTextView,
        formattedText: FormattedText
    ) {
        view.text = formattedText.text.orEmpty()
        view.setStyle(formattedText.fontSize())
        view.setTextColor(formattedText.color())

        // The weight is matched case-insensitively against FindByFontWeightType entries. With no
        // match, the typeface is left as it was.
        val fontWeight = formattedText.fontWeight
        val type = FindByFontWeightType.values().find { it.weight.equals(fontWeight, true) }
        type?.font(view)
    }

    private fun setupTitle(view: AndesTextView, model: Title?) = model?.let {
        setupTextFormat(view, it)
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and above and the one-argument form below that. Null
     * text leaves the view unchanged.
     */
    private fun textHtml(textView: TextView, text: String?) {
        text?.let {
            textView.text = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                else -> {
                    Html.fromHtml(text)
                }
            }
        }
    }

    /**
     * The order matters. setupPaymentMethod needs the status, and alignRowImage needs every
     * visibility to be set already.
     */
    override fun onBind() {
        model?.let {
            setupTitle(binding.walletHomeActivityFeedWidgetTitle, it.title)
            setupDescriptionStatus(binding.walletHomeActivityFeedWidgetDescriptionStatus, it.descriptionStatus)
            setupDescriptionStatusIcon(binding.walletHomeActivityFeedWidgetDescriptionStatusIcon, it.descriptionStatus)
            val paymentMethod = it.paymentMethod
            setupPaymentMethod(binding.walletHomeActivityFeedWidgetPaymentMethod, paymentMethod?.description, it.descriptionStatus)
            // The layout is shown whenever the description object exists, even if its text is
            // empty.
            setupPaymentMethodLayoutVisibility(binding.walletHomeActivityFeedWidgetPaymentMethodLayout, paymentMethod?.description)
            setupPaymentMethodIcon(binding.walletHomeActivityFeedWidgetPaymentMethodIcon, paymentMethod?.icon)
            setupAdditionalInfo(binding.walletHomeActivityFeedWidgetAdditionalInfo, it.additionalInfo)
            setupAmount(binding.walletHomeActivityFeedWidgetAmount, it.amount)
            setupDate(binding.walletHomeActivityFeedWidgetDate, it.date)
            setupImage(binding.walletHomeActivityFeedWidgetImage, it.image)
            setupAccessibilityText(binding.walletHomeActivityFeedWidgetContainer, it.accessibilityText, it.defaultAccessibilityText)
            // A new listener replaces the old one on each bind and captures this model. A null
            // link, or a null deepLinkListener, makes the click do nothing.
            binding.walletHomeActivityFeedWidgetContainer.setOnClickListener { _ ->
                it.link?.let { link ->
                    deepLinkListener?.handleDeepLink(link, COMPONENT_ID, it.eventData)
                }
            }

            alignRowImage()
        }
    }

    private fun setupAccessibilityText(
        container: LinearLayout,
        accessibilityText: String?,
        defaultAccessibilityText: String?
    ) {
        // An empty accessibilityText is not null, so it still wins over the default.
        container.contentDescription = accessibilityText ?: defaultAccessibilityText
    }

    private fun setupPaymentMethodLayoutVisibility(paymentMethodLayout: LinearLayout, description: Description?) {
        paymentMethodLayout.visibility =
            if (description != null) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Sent along with the link and event data on every deep-link click.
         */
        private const val COMPONENT_ID = "user_activities"
    }
}
