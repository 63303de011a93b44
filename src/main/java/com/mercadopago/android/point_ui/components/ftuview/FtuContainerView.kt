/*
 * Fills a prebuilt layout holding a header image, a title, a column of description lines and two
 * buttons. Each constructor reads the attributes through the factory and packs the title and
 * button texts into a configuration. It then looks up the child views under the container and
 * writes those texts into them. After construction, callers swap the image, append description
 * lines, replace texts and attach click handlers. Whether the secondary button shows depends on
 * the secondary text read from the attributes.
 */
package com.mercadopago.android.point_ui.components.ftuview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.s
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.StyleIds
import com.mercadopago.android.point_ui.components.ftuview.factory.FtuContainerViewAttr
import com.mercadopago.android.point_ui.components.ftuview.factory.FtuContainerViewAttrFactory
import com.mercadopago.android.point_ui.components.ftuview.factory.FtuViewConfiguration

class FtuContainerView : ConstraintLayout {
    /**
     * Lazy, so the lookup first runs when setupComponents reads container during construction.
     * Every later child lookup searches inside this view.
     */
    internal val container by lazy { findViewById<View>(PointUiResourceIds.container_ftu) }
    internal val titleFtu: AndesTextView by lazy { container.findViewById(PointUiResourceIds.text_view_title_ftu) }
    /**
     * Assigned in setupAttributes before anything reads it. updateSecondaryButtonVisibility reads
     * it on every call.
     */
    internal lateinit var ftuContainerViewAttr: FtuContainerViewAttr
    internal lateinit var ftuViewConfiguration: FtuViewConfiguration
    /**
     * This and the next three are assigned only in setupComponents. Every setter therefore relies
     * on construction having completed, which each constructor ensures by calling setupAttributes.
     */
    internal lateinit var imageFTu: ImageView
    internal lateinit var buttonFTu: AndesButton
    internal lateinit var btnSecondary: AndesButton
    internal lateinit var layoutContainerDescriptionFTU: LinearLayout

    /**
     * Passes null so the factory builds the attributes without any XML input.
     */
    constructor(context: Context) : super(context) {
        setupAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        ftuContainerViewAttr = FtuContainerViewAttrFactory.create(context, attrs)
        ftuContainerViewAttr.run {
            // Inside run, title and the button texts resolve to properties of the attribute object
            // just created.
            setupComponents(FtuViewConfiguration(title, primaryButtonText, secondaryButtonText))
        }
    }

    /**
     * The lookups run during construction, so a view with PointUiResourceIds.container_ftu must already
     * be in this hierarchy by then, or the first use of container fails.
     */
    private fun setupComponents(ftuConfig: FtuViewConfiguration) {
        ftuViewConfiguration = ftuConfig

        imageFTu = container.findViewById(PointUiResourceIds.imageview_ftu_header)
        buttonFTu = container.findViewById(PointUiResourceIds.button_main_ftu)
        btnSecondary = container.findViewById(PointUiResourceIds.button_secondary_ftu)
        layoutContainerDescriptionFTU = container.findViewById(PointUiResourceIds.layout_ftu_description)

        titleFtu.text = ftuViewConfiguration.title
        buttonFTu.text = ftuViewConfiguration.primaryButtonText
        // Reads the attributes directly, which gives the same value as the configuration, since
        // the configuration was built from them.
        btnSecondary.text = ftuContainerViewAttr.secondaryButtonText

        updateSecondaryButtonVisibility()
    }

    fun setImage(icon: Drawable) {
        imageFTu.setImageDrawable(icon)
    }

    /**
     * Each call appends a new centered text view, so description lines stack in call order.
     * Nothing here removes earlier lines.
     */
    fun setItem(text: String) {

        val originParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val layoutParams =
            originParams.apply {
                // Only the bottom margin is set. The dimension is truncated to whole pixels, so
                // 12.7 px becomes 12.
                setMargins(0,
                    0,
                    0,
                    resources.getDimension(DimenRes.pointui_ftu_description_margin_top).toInt())
            }

        val andesTextView = AndesTextView(context).apply {
            layoutParams.let {
                this.layoutParams = it
            }

            setText(text)
            gravity = Gravity.CENTER

            setStyle(s.b.b)
            setTextAppearance(StyleIds.pointui_ftu_description)
        }
        layoutContainerDescriptionFTU.addView(andesTextView)
    }

    /**
     * Wraps the no-argument lambda so callers need no View parameter. A later call replaces the
     * earlier handler.
     */
    fun setOnClickButtonContinue(listener: () -> Unit) {
        buttonFTu.setOnClickListener { listener() }
    }

    fun setOnClickButtonSecondary(listener: () -> Unit) {
        btnSecondary.setOnClickListener { listener() }
    }

    /**
     * Overrides the primary text taken from the attributes at construction.
     */
    fun setTextButtonPrimary(text: String) {
        buttonFTu.text = text
    }

    fun setTextButtonSecondary(text: String) {
        btnSecondary.text = text
        updateSecondaryButtonVisibility()
    }

    fun setTitleCustom(title: String) {
        titleFtu.text = title
    }

    // Shows the secondary button only when the attributes define a text for it.
    fun updateSecondaryButtonVisibility() {
        val text = ftuContainerViewAttr.secondaryButtonText
        // Null and "" both hide the button. A text of only spaces, such as " ", still shows it.
        if (text.isNullOrEmpty()) {
            btnSecondary.visibility = View.GONE
        } else {
            btnSecondary.visibility = View.VISIBLE
        }
    }
}
