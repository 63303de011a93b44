/*
 * A ConstraintLayout row that inflates its own layout, binds its text, container, thumbnail and
 * image children, and offers setters that restyle those children. The property setters write
 * straight to the bound text view and container, so they depend on the init block having bound
 * them first. The margin and alignment methods edit constraints through a ConstraintSet and the
 * layout found by simpleRowBackgroundColor. The image helpers load drawables by name and resize an
 * ImageView to a square.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.databinding.SimpleRowBinding
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

/**
 * Every constructor overload runs the same init block, so a row built from XML and one built in
 * code get the same children.
 */
class SimpleRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The thumbnail fields are exposed read-only through the thumbnail and thumbnailRight getters
     * further down.
     */
    internal lateinit var thumbnailView: AndesThumbnail
    internal lateinit var thumbnailRightView: AndesThumbnail
    internal lateinit var contentLayout: ConstraintLayout
    internal lateinit var textLinkView: TextLinkView
    internal var binding: SimpleRowBinding
    lateinit var imageView: ImageView
    lateinit var imageViewRight: ImageView
    /**
     * These four paddings are resolved to pixels once, at construction, from the 20dp and 12dp
     * dimension resources, and only setWithPadding applies them.
     */
    private val paddingLeft: Int =
        context.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_20dp)
    private val paddingTop: Int =
        context.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_12dp)
    private val paddingRight: Int =
        context.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_20dp)
    private val paddingBottom: Int =
        context.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_12dp)

    /**
     * Any assignment makes the text view visible, including an empty string.
     */
    var text: String = ""
        set(value) {
            field = value
            textLinkView.visibility = View.VISIBLE
            textLinkView.text = value
        }

    /**
     * The same color string goes to both the container group and the text view, so the two stay in
     * step.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(contentLayout!!, value)
            textLinkView!!.setBackgroundColor(value)
        }

    /**
     * The value is parsed through SeparatorSize, converted with dpToPx, and applied as left
     * padding only, with top, right and bottom set to zero.
     */
    var separatorTextSize: String? = ""
        set(value) {
            field = value
            textLinkView!!.setPadding(
                dpToPx(SeparatorSize.parse(value).value),
                0,
                0,
                0
            )
        }

    val thumbnail: AndesThumbnail
        get() = thumbnailView

    val thumbnailRight: AndesThumbnail
        get() = thumbnailRightView

    init {
        // Inflating with this as the root attaches the layout's views as children, which
        // SimpleRowBinding.bind(this) then looks up.
        LayoutInflater.from(context).inflate(ComponentLayouts.credits_ui_components_simple_row, this)
        binding = SimpleRowBinding.bind(this)
        // The row fills its parent's width and wraps its content's height.
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        try {
            textLinkView = binding.text
            contentLayout = binding.simpleRowContainer
            thumbnailView = binding.thumbnail
            imageView = binding.image
            imageViewRight = binding.imageRight
            thumbnailRightView = binding.thumbnailRight
        } catch (e: java.lang.Exception) {
            // Failures while binding the child views are ignored
        }
    }

    fun setFontStyle(andesStyle: AndesTextViewStyle) {
        textLinkView!!.setFontStyle(andesStyle)
    }

    fun setLinkEvents(linkEvents: List<Pair<String, () -> Unit>>) {
        textLinkView!!.setLinkEvents(linkEvents)
    }

    fun setEvent(event: () -> Unit) {
        textLinkView.setEvent(event)
    }

    /**
     * True applies the preset paddings, and false clears all four sides to zero.
     */
    fun setWithPadding(withPadding: Boolean) {
        if (withPadding)
            contentLayout.setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        else
            contentLayout.setPadding(0, 0, 0, 0)
    }

    /**
     * With vertical set, the text's END side is connected to the asset's START and the text
     * padding is cleared; otherwise the text's START is connected to the asset's END. The parsed
     * SeparatorSize value is passed as the margin without a dpToPx step.
     */
    fun setTextToAssetMargin(margin: String?, asset: View, vertical: Boolean = false) {
        val set = ConstraintSet()
        val layout: ConstraintLayout = this.findViewById<ConstraintLayout>(ComponentIds.simpleRowBackgroundColor)

        set.i(layout)

        if (vertical) {
            set.h(textLinkView.id, ConstraintSet.END)

            set.connect(
                textLinkView.id,
                ConstraintSet.END,
                asset.id,
                ConstraintSet.START,
                SeparatorSize.parse(margin).value
            )

            textLinkView.setPadding(0, 0, 0, 0)
        } else {
            set.h(textLinkView.id, ConstraintSet.START)

            set.connect(
                textLinkView.id,
                ConstraintSet.START,
                asset.id,
                ConstraintSet.END,
                SeparatorSize.parse(margin).value
            )
        }

        set.b(layout)
    }

    fun setAssetToContainerMargin(
        margin: String?,
        asset: View,
        vertical: Boolean = false
    ) {
        // The cast requires the asset's layout params to be MarginLayoutParams and throws
        // ClassCastException otherwise. Reassigning them afterwards makes the view pick up the new
        // margin.
        val params = asset.layoutParams as MarginLayoutParams

        if (vertical)
            params.rightMargin = SeparatorSize.parse(margin).value
        else
            params.leftMargin = SeparatorSize.parse(margin).value

        asset.layoutParams = params
    }

    /**
     * Only "TOP" or "BOTTOM", in any letter case, changes the set between the two layout calls;
     * null or any other value leaves it unchanged there.
     */
    fun setAlignment(vertical: String?, asset: View) {
        val set = ConstraintSet()
        val layout: ConstraintLayout = this.findViewById<ConstraintLayout>(ComponentIds.simpleRowBackgroundColor)
        set.i(layout)

        // Aligning to one edge drops the constraint on the opposite edge
        if (vertical?.uppercase() == "TOP") {
            set.h(asset.id, ConstraintSet.BOTTOM)
        } else if (vertical?.uppercase() == "BOTTOM") {
            set.h(asset.id, ConstraintSet.TOP)
        }

        set.b(layout)
    }

    /**
     * A null or empty name does nothing; right selects imageViewRight instead of imageView.
     */
    fun setImageResource(imageName: String?, right: Boolean = false, ) {
        if(!imageName.isNullOrEmpty()) {
            if(right)
                ViewUtils.loadDrawableByName(imageViewRight, imageName)
            else
                ViewUtils.loadDrawableByName(imageView, imageName)
        }
    }

    /**
     * A null size leaves the asset untouched. Otherwise toInt truncates the size, so 40.7 becomes
     * a 40 by 40 square. The new params replace the old ones entirely, dropping the asset's
     * earlier margins and constraints.
     */
    fun setImageSize(imageSize: String?, asset: ImageView) {
        imageSize?.let {
            val assetSize = ImageSize.parse(it).getImageSize(context).toInt()

            asset.layoutParams = ConstraintLayout.LayoutParams(assetSize, assetSize)
        }
    }

    companion object
}
