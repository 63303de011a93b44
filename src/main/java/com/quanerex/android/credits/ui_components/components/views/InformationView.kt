/*
 * A vertical, horizontally centered information block built from a title, an HTML body, a
 * thumbnail, an image, a button and a text link, all taken from an inflated binding. Each public
 * property keeps its value in a backing field and pushes it straight to the matching subview in
 * its setter, so the initial defaults do not touch the views until they are assigned. The binding
 * inflates and attaches itself on first access, which the init block triggers. Callers wire clicks
 * through setButtonEvent and setTextLinkEvent, and should call adjustLayoutWithoutButton only
 * after buttonText has hidden the button.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.InformationBinding
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

@StabilityInferred(parameters = 0)
class InformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearLayout(
    context,
    attrs,
    defStyle
) {
    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * Maps a FontModel onto a text view. The style string picks the Andes style, and the size
         * string names a dimension resource whose pixel value is set with COMPLEX_UNIT_PX.
         * Alignment RIGHT becomes TEXT_END, LEFT becomes TEXT_START, and any other value centers
         * the text.
         */
        fun AndesTextView.applyFontModel(fontModel: FontModel) {
            apply {
                setStyle(TextFontStyle.fromString(fontModel.fontStyle).andesStyle)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        FontSize.parse(fontModel.fontSize).format.value
                    )
                )
                setTextAlignment(
                    when (TextAlignment.fromString(fontModel.alignment)) {
                        TextAlignment.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
                        TextAlignment.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                        else -> View.TEXT_ALIGNMENT_CENTER
                    }
                )
            }
        }
    }

    /**
     * Setting this reapplies padding at once: true gives 24dp on every side, false gives 0dp.
     */
    var withPadding: Boolean = true
        set(value) {
            field = value
            applyPadding(value)
        }

    var body: String = ""
        set(value) {
            field = value
            bodyView.text = getTextFromHtml(value, context)
        }

    var buttonText: String = ""
        set(value) {
            field = value
            buttonView.text = value
            // An empty string hides the button with GONE so it takes no space, and any other text
            // shows it.
            when (value) {
                "" -> buttonView.visibility = GONE
                else -> buttonView.visibility = VISIBLE
            }
        }

    var titleFontProperties: FontModel? = null
        set(value) {
            field = value
            // A null model is stored but leaves the title's current font settings in place.
            value?.let {
                titleView.applyFontModel(value)
            }
        }

    var bodyFontProperties: FontModel? = null
        set(value) {
            field = value
            value?.let {
                bodyView.applyFontModel(value)
            }
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView.isEnabled = value
        }

    var title: String = ""
        set(value) {
            field = value
            ViewUtils.setText(value, titleView)
        }

    var accessibilityButton: String = ""
        set(value) {
            field = value
            // Each assignment installs a new ButtonAccessibilityDelegate built with this text,
            // replacing any delegate set before.
            buttonView.accessibilityDelegate = ButtonAccessibilityDelegate(value)
        }

    var accessibilityDescription: String = ""
        set(value) {
            field = value
            informationContainer.contentDescription = value
        }
    /**
     * All subviews are initialized lazily.
     */

    private val binding: InformationBinding by lazy {
        // Inflating with attachToRoot true adds the layout's views to this view the first time
        // binding is read.
        InformationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val titleView: AndesTextView by lazy {
        binding.informationTitle
    }

    val bodyView: AndesTextView by lazy {
        binding.informationBody
    }

    val iconView: AndesThumbnail by lazy {
        binding.informationIcon
    }

    val imageView: ImageView by lazy {
        binding.informationImage
    }

    val buttonView: AndesButton by lazy {
        binding.informationButton
    }

    val informationContainer: LinearLayout by lazy {
        binding.informationContainer
    }

    private val informationTextLinkView: TextView by lazy {
        binding.informationTextLink
    }

    /**
     * Properties
     */
    val image: ImageView
        get() = imageView

    val thumbnail: AndesThumbnail
        get() = iconView

    val textLinkView: TextView
        get() = informationTextLinkView

    init {
        // Reading binding here forces inflation during construction, so the lazy subviews below
        // resolve against attached views.
        InformationBinding.bind(binding.root)
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            orientation = VERTICAL
            setHorizontalGravity(Gravity.CENTER)
            // withPadding still holds its default true here because its setter has not run, so the
            // view starts with 24dp padding.
            applyPadding(withPadding)
            layoutParams = it
        }
    }

    fun setAssetVisibility(isThumbnailVisible: Boolean, isImageVisible: Boolean) {
        thumbnail.visibility = if (isThumbnailVisible) VISIBLE else GONE
        image.visibility = if (isImageVisible) VISIBLE else GONE
    }

    fun setImageViewResource(resource: String?, imageview: ImageView) {
        // A null resource is passed on as an empty string, so ViewUtils never receives null.
        val finalResource: String = resource ?: ""
        ViewUtils.setImageViewResource(imageview, finalResource)
    }

    fun applyPadding(padded: Boolean) {
        if (padded) {
            val dp24 = resources.getDimensionPixelSize(R.dimen.credits_ui_components_24dp)
            setPadding(
                dp24,
                resources.getDimensionPixelSize(R.dimen.credits_ui_components_24dp),
                dp24,
                resources.getDimensionPixelSize(R.dimen.credits_ui_components_24dp)
            )
        } else {
            val dp0 = resources.getDimensionPixelSize(R.dimen.credits_ui_components_0dp)
            setPadding(dp0, dp0, dp0, dp0)
        }
    }

    /**
     * Height comes from ImageSize in pixels, truncated to an Int, while width wraps the content.
     * The image is centered with a 16dp bottom margin.
     */
    fun setupImageViewSize(size: ImageSize, imageView: ImageView) {
        (
            LinearLayoutCompat.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                size.getImageSize(context).toInt()
            )
            ).also {
            it.gravity = Gravity.CENTER
            it.bottomMargin = resources.getDimensionPixelSize(R.dimen.credits_ui_components_16dp)
            imageView.layoutParams = it
        }
    }

    fun adjustLayoutWithoutButton() {
        // This only acts when the button is GONE, which the buttonText setter does for an empty
        // string. It then shows the text link in the accent fill color and lets the body span the
        // full width with no side margins.
        if (buttonView.visibility == GONE) {
            informationTextLinkView.visibility = VISIBLE
            informationTextLinkView.textView.setTextColor(
                AndesColorUtils.getColorFromAttr(
                    context,
                    com.quanerex.android.andesui.R.attr.andesColorFillAccent
                )
            )
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = 0
                rightMargin = 0
            }
            bodyView.layoutParams = params
        }
    }

    fun setButtonEvent(event: () -> Unit) {
        // Each call replaces the previous listener, so only the last event runs on a click.
        buttonView.setOnClickListener {
            event()
        }
    }

    fun setTextLinkEvent(event: () -> Unit) {
        informationTextLinkView.setOnClickListener {
            event()
        }
    }
}
