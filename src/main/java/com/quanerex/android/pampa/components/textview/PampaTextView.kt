/*
 * Shows a server-described label: optional rich text, then an optional bulleted list.
 * setupComponent reads PampaLabelAttributes and sets the text through LabelUtils. It then sets
 * color, size and alignment, with the color value "link" taking the accent color. When bullet
 * labels exist, it parses each as HTML and replaces every URLSpan with a LinkSpan. It then wraps
 * the labels in a check, numeric or plain list bullet type. The view takes no input, so validation
 * and status reporting just post success and a null value for the component id.
 */
package com.quanerex.android.pampa.components.textview

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andesui.textview.type.CheckBulletedTextType
import com.quanerex.android.andesui.textview.type.ListBulletedTextType
import com.quanerex.android.andesui.textview.type.NumericBulletedTextType
import com.quanerex.android.pampa.PampaColors
import com.quanerex.android.pampa.PampaDimens
import com.quanerex.android.pampa.PampaLayouts
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.components.base.BaseComponent
import com.quanerex.android.pampa.components.label.LinkSpan
import com.quanerex.android.pampa.core.mvvm.viewmodel.ComponentViewModel
import com.quanerex.android.pampa.databinding.PampaLayoutTextViewBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.label.PampaLabelAttributes
import com.quanerex.android.pampa.models.UserInputHandler
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.BulletMapper
import com.quanerex.android.pampa.utils.LabelUtils
import com.quanerex.android.pampa.utils.TextStyleMapper

@SuppressLint("ViewConstructor")
class PampaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseComponent(context, attrs) {
    /**
     * Inflated and bound on first access, so later uses share one binding.
     */
    private val binding by lazy {
        LayoutInflater.from(context).inflate(PampaLayouts.pampa_layout_textview, this)
        PampaLayoutTextViewBinding.bind(this)
    }

    override fun setupComponent(
        componentReceived: Component,
        viewModelReceived: MainViewModel,
        lifecycleOwnerReceived: LifecycleOwner,
        componentViewModel: ComponentViewModel?
    ) {
        super.setupComponent(componentReceived, viewModelReceived, lifecycleOwnerReceived, componentViewModel)
        // Props of any other type make this cast throw ClassCastException.
        val attributes = component.componentProps as PampaLabelAttributes

        binding.apply {

            // A null text leaves whatever text the layout holds, and the bullets below are
            // appended after it.
            attributes.text?.let {
                LabelUtils.applyText(pampaTextView, it)
            }

            // Only the exact value "link" selects the accent color; every other value, null
            // included, goes through TextStyleMapper.mapColor.
            if (attributes.color == "link") {
                pampaTextView.setTextColor(ContextCompat.getColor(pampaTextView.context, PampaColors.andes_accent_color))
            } else {
                pampaTextView.setTextColor(TextStyleMapper.mapColor(attributes.color))
            }

            pampaTextView.setStyle(TextStyleMapper.mapSize(attributes.size))
            pampaTextView.textAlignment = TextStyleMapper.mapAlignment(attributes.alignment)

            // The bullet block runs only when bullets exist and have at least one label, so a null
            // or empty label list adds nothing.
            attributes.bullets?.let { bullets ->
                if (!bullets.labels.isNullOrEmpty()) {
                    // Without preceding text no separator is added, so the list starts on the
                    // first line.
                    if (!attributes.text.isNullOrEmpty()) {
                        // Separate the bullets from the text already shown
                        pampaTextView.append(pampaTextView.resolveTextConfig().lineSeparator)
                    }

                    val bulletAdapters = bullets.labels.map {
                        // Legacy mode parses each label as HTML, so an anchor tag becomes a
                        // URLSpan over its link text.
                        val formattedString = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        val spannableString = SpannableString(formattedString)

                        // For a label with a link over the word here, the URLSpan over here is
                        // swapped for a LinkSpan over the same range. Start and end are read
                        // before removal because they are lost once the span is removed.
                        spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
                            val linkUrl = urlSpan.url
                            val linkSpan = LinkSpan(linkUrl, context)
                            spannableString.setSpan(
                                linkSpan,
                                spannableString.getSpanStart(urlSpan),
                                spannableString.getSpanEnd(urlSpan),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.removeSpan(urlSpan)
                        }

                        spannableString
                    }

                    // The type "check" gives check marks and "numeric" gives numbers. Any other
                    // value, null included, gives plain list bullets, each colored through
                    // BulletMapper.
                    val mappedComposer = when (bullets.type) {
                        "check" -> CheckBulletedTextType(
                            bulletAdapters,
                            BulletMapper.resolveColor(pampaTextView.context, bullets.color)
                        )
                        "numeric" -> NumericBulletedTextType(
                            bulletAdapters,
                            BulletMapper.resolveColor(pampaTextView.context, bullets.color)
                        )
                        else -> ListBulletedTextType(
                            bulletAdapters,
                            BulletMapper.resolveColor(pampaTextView.context, bullets.color)
                        )
                    }

                    // The bullets are applied after the text and separator above, so they appear
                    // below the text.
                    pampaTextView.applyBulletType(mappedComposer)
                }
            }
        }

        // Horizontal padding is ui_2_5m and vertical padding is ui_1m.
        setPadding(
            context.resources.getDimensionPixelSize(PampaDimens.ui_2_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_2_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m)
        )
    }

    /**
     * Updates are ignored, so text, style and bullets stay as set up.
     */
    override fun onComponentChanged(newComponent: Component) {
        return
    }

    override fun onValidationSuccess() {
        ValidationHandler().postSuccessValidation(component.id)
    }

    override fun reportInputStatus() {
        UserInputHandler().reportStatus(component.id, null)
    }

    override fun setComponentViewModel(componentViewModelReceived: ComponentViewModel) {
        // To don't use the base functionality.
    }
}
