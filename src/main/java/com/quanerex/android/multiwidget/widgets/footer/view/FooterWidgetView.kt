/*
 * Renders a footer row from a FooterResponse: a formatted title, an optional leading icon, an
 * optional trailing Andes button or chevron, and an optional tap-through link. onBind is the entry
 * point. It returns early when no model is bound; otherwise it configures each part in turn on the
 * single inflated binding. Title and accessibility text are not set directly. They are set through
 * two callbacks handed to BankingBalanceState.observeVisibility, one of which prefers the hidden
 * variant's values when present. Click handlers and tracking data go on ActionableConstraintLayout
 * containers, and links are routed to deepLinkListener.
 */
package com.quanerex.android.multiwidget.widgets.footer.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardscomponents.utils.AndroidUtils
import com.quanerex.android.home.core.utils.ChevronIconMapper
import com.quanerex.android.multiwidget.widgets.activity_feed.model.ActivityFeedTextStyle
import com.quanerex.android.multiwidget.widgets.activity_feed.model.FindByFontWeightType
import com.quanerex.android.multiwidget.widgets.WidgetDimens
import com.quanerex.android.multiwidget.widgets.databinding.FooterWidgetBinding
import com.quanerex.android.multiwidget.widgets.WidgetIds
import com.quanerex.android.multiwidget.widgets.WidgetLayouts
import com.quanerex.android.multiwidget.widgets.footer.model.FooterResponse
import com.quanerex.android.multiwidget.widgets.footer.model.IconItem
import com.quanerex.android.multiwidget.widgets.utils.ButtonType
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

class FooterWidgetView(context: Context) : WidgetView<FooterResponse>(context, spacing = WidgetDimens.multiwidget_widgets_no_spacing) {

    private val binding: FooterWidgetBinding

    init {
        // Inflating with this as root attaches the layout to this view, so the returned view is
        // this and the binding finds its children inside it.
        val view = LayoutInflater.from(context).inflate(WidgetLayouts.multiwidget_widgets_footer_widget, this)
        binding = FooterWidgetBinding.bind(view)
    }

    private fun addForegroundCircleRipple(view: View) {
        val outValue = TypedValue()
        // Passing true resolves references, so resourceId names the borderless ripple drawable
        // itself, which then becomes the view's foreground.
        view.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true)

        view.foreground = AppCompatResources.getDrawable(view.context, outValue.resourceId)
    }

    /**
     * Runs when the model has no button, so no button or chevron from an earlier bind stays
     * visible.
     */
    private fun hideAllButtons() {
        binding.button.visibility = View.GONE
        binding.buttonTrackingContainer.visibility = View.GONE
        binding.chevron.visibility = View.GONE
    }

    private fun setAccessibility(accessibilityText: String) {
        binding.container.contentDescription = accessibilityText
    }

    private fun setUpFooterLink(eventData: Map<String, Any>?) {
        val link = model?.link
        // Null and an empty string both count as no link.
        val isLinkDisabled = link.isNullOrEmpty()

        binding.container.apply {
            // A linkless footer is neither clickable nor focusable, and it gets no ripple,
            // tracking ids or click listener.
            isClickable = !isLinkDisabled
            isFocusable = !isLinkDisabled
        }

        if (isLinkDisabled) {
            return
        }

        addForegroundCircleRipple(binding.container)
        // Tracking uses the model's eventData, while the click listener gets the eventData
        // argument; onBind passes the same model value to both.
        binding.trackingContainer.setupTrackingId(sectionIdWidget, model?.componentId, model?.eventData)

        binding.container.setOnClickListener(
            onFooterLinkClick(this, link, eventData)
        )
    }

    private fun setupAndesButton(button: ButtonType.AndesButton) {
        binding.button.apply {
            visibility = View.VISIBLE
            text = button.text
            size = button.size
        }

        // Tracking ids go on the container around the button, which is made visible a few lines
        // below.
        binding.buttonTrackingContainer.setupTrackingId(sectionIdWidget, button.componentId, button.eventData)

        S3.c(binding.button, null)

        binding.button.setOnClickListener(
            onAndesButtonClick(button, this)
        )

        binding.buttonTrackingContainer.visibility = View.VISIBLE
        // The Andes button and the chevron are exclusive, so showing one hides the other.
        binding.chevron.visibility = View.GONE
    }

    private fun setupChevronButton(button: ButtonType.ChevronButton) {
        // A null iconSize keeps whatever drawable the chevron already has. Otherwise the size is
        // truncated to an Int and mapped to a drawable resource.
        button.iconSize?.toInt()?.let {
            binding.chevron.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    ChevronIconMapper.getChevronIcon(it),
                    context.theme
                )
            )
        }

        binding.button.visibility = View.GONE
        binding.buttonTrackingContainer.visibility = View.GONE
        binding.chevron.apply {
            visibility = View.VISIBLE

            // The theme's default link text color token goes to colorOrDefault along with button.color, and
            // the result becomes the chevron tint.
            val defaultColorToken = ColorTokenResolver.getThemeAttributeData(
                context,
                AndesColorTokens.andesColorTextLinkDefault
            )

            setColorFilter(
                colorOrDefault(
                    context,
                    defaultColorToken,
                    button.color
                )
            )
        }
    }

    /**
     * Because the when is the function's value, it must cover null and every ButtonType case.
     */
    private fun setupFooterButton(button: ButtonType?) = when (button) {
        is ButtonType.ChevronButton -> setupChevronButton(button)
        is ButtonType.AndesButton -> setupAndesButton(button)
        null -> hideAllButtons()
    }

    private fun setupHidden() {
        // Both callbacks read view.model when they run rather than capturing it now, so they act
        // on whichever model is bound at that moment.
        BankingBalanceState.observeVisibility(
            context,
            runSetupHiddenAction(this),
            runSetupHiddenFallback(this)
        )
    }

    private fun setupIcon(imageView: ImageView, iconItem: IconItem) {
        iconItem.name?.let { iconName ->
            val loader = ImageLoaderProvider.create()
                .resource(iconName)
            c4.c(loader) { error -> onIconLoadError(imageView, error) }
            loader.into(imageView)
        }
    }

    /**
     * A null list does nothing, and icons without a name are skipped. Every "start" icon loads
     * into the same imageIcon, so with several of them the last one wins.
     */
    private fun setupIcons(icons: List<IconItem>?) =
        icons?.forEach { iconItem ->
            iconItem.name?.let {
                if (iconItem.position == START) {
                    with(binding.imageIcon) {
                        setupIcon(this, iconItem)
                        visibility = View.VISIBLE
                    }
                } else {
                    visibility = GONE
                }
            }
        }

    private fun setupSpacing(spacing: Int) {
        // Converts dp to pixels and truncates: 8 dp at density 2.0 gives 16 px, and at density 1.5
        // gives 12 px.
        val density = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacing.toFloat(),
            resources.displayMetrics
        ).toInt()

        ConstraintSet().apply {
            // Cloning first copies the container's current constraints, so applyTo changes only
            // the two end margins and keeps everything else.
            clone(binding.container)

            setMargin(
                WidgetIds.wallet_home_footer_widget_image_icon,
                ConstraintSet.END,
                density
            )

            setMargin(
                WidgetIds.wallet_home_footer_widget_text_title,
                ConstraintSet.END,
                density
            )

            applyTo(binding.container)
        }
    }

    private fun setupTextFormat(textView: AndesTextView, textFormat: ActivityFeedTextStyle?) {
        // A missing style, color or font size leaves the text view untouched, including its text.
        if (textFormat == null) return
        val color = textFormat.color ?: return
        val fontSize = textFormat.fontSize ?: return

        textView.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                AndroidUtils.fromHtml(textFormat.text)
            else Html.fromHtml(
                textFormat.text)

        // color and fontSize are functions in the model, and they are called here to get the
        // actual values.
        textView.setTextColor(color.invoke())

        textView.setStyle(
            fontSize.invoke()
        )

        // A key that matches no weight gives null, which leaves the current font in place.
        FindByFontWeightType.fromWeight(textFormat.key)?.font(textView)
    }

    private fun ActionableConstraintLayout.setupTrackingId(
        sectionId: String?,
        componentId: String?,
        eventData: Map<String, Any>?
    ) {
        this.sectionId = sectionId
        this.componentId = componentId
        this.eventData = eventData
    }

    override fun onBind() {
        // Without a model nothing is reset, so the views keep their state from the previous bind.
        val footerModel = model ?: return

        setupHidden()
        setupFooterButton(footerModel.button)
        setUpFooterLink(footerModel.eventData)
        setupIcons(footerModel.icons)
        applyMargins(binding.container, footerModel.margin)
        applyPaddings(binding.container, footerModel.padding)
        // A missing spacing falls back to 8 dp.
        setupSpacing(footerModel.spacing ?: FOOTER_DEFAULT_SPACING)
    }

    companion object {
        /**
         * In dp; setupSpacing converts it to pixels.
         */
        private const val FOOTER_DEFAULT_SPACING = 8
        /**
         * Compared with IconItem.position using exact, case-sensitive equality.
         */
        private const val START = "start"

        @JvmStatic
        private fun runSetupHiddenAction(view: FooterWidgetView): () -> Unit = fun() {
            val model = view.model ?: return
            model.title?.let {
                view.setupTextFormat(view.binding.titleText, it)
            }
            model.accessibilityText?.let {
                view.setAccessibility(it)
            }
        }

        @JvmStatic
        private fun runSetupHiddenFallback(view: FooterWidgetView): () -> Unit = fun() {
            val model = view.model ?: return
            val hidden = model.hidden
            // Each field falls back separately. A hidden block with a null title but an
            // accessibility text still shows model.title, while its own accessibility text
            // replaces the model's.
            val modelTitle = when (hidden) {
                null -> model.title
                else -> hidden.title ?: model.title
            }

            modelTitle?.let {
                view.setupTextFormat(view.binding.titleText, it)
            }

            val accessibilityText = when (hidden) {
                null -> model.accessibilityText
                else -> hidden.accessibilityText ?: model.accessibilityText
            }

            accessibilityText?.let {
                view.setAccessibility(it)
            }
        }

        @JvmStatic
        private fun onFooterLinkClick(view: FooterWidgetView, link: String?, eventData: Map<String, Any>?) = View.OnClickListener { _ ->
            view.deepLinkListener?.handleDeepLink(link, view.sectionIdWidget, view.componentIdWidget, eventData)
        }

        @JvmStatic
        private fun onAndesButtonClick(button: ButtonType.AndesButton, view: FooterWidgetView) = View.OnClickListener { _ ->
            button.link?.let { view.deepLinkListener?.handleDeepLink(it, view.sectionIdWidget, view.componentIdWidget, button.eventData) }
        }

        @JvmStatic
        private fun onIconLoadError(view: ImageView, error: Throwable) {
            view.visibility = View.GONE
        }
    }
}
