/*
 * Shows one row of a movements list: a title shown in either a top or a centred position, an
 * amount, an optional date and status, a status badge, a thumbnail, a chevron and a badge pill,
 * all inflated from one layout into this LinearLayout. Each public property stores its value and
 * pushes it straight into the matching child view, which is looked up lazily on first use. The
 * init block inflates the layout first and then applies any XML attributes through the same
 * setters. The centerTitle setter reads date, so date should be set before centerTitle.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.IdRes
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.StyleableRes
import com.quanerex.android.credits.ui_components.components.builders.BadgeIconPillBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextPropertiesBuilder
import com.quanerex.android.credits.ui_components.components.builders.ThumbnailBuilder
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

class MovementsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var title: String = ""
        set(value) {
            field = value
            // Both title views get the same text, so switching centerTitle later shows the right
            // title without setting it again.
            titleView.textView.text = value.getTextFromHtml(context)
            centerTitleView.textView.text = value.getTextFromHtml(context)
        }

    var amount: String = ""
        set(value) {
            field = value
            amountView.textView.text = value.getTextFromHtml(context)
        }

    var date: String = ""
        set(value) {
            field = value
            // A blank value leaves the date view's visibility and text as they already were; only
            // a non-blank value makes it visible.
            if (value.isNotBlank()) {
                dateView.visibility = View.VISIBLE
                dateView.textView.text = value.getTextFromHtml(context)
            }
        }

    var statusText: String = ""
        set(value) {
            field = value
            // As with date, a blank value changes nothing on screen.
            if (value.isNotBlank()) {
                statusTextView.visibility = View.VISIBLE
                statusTextView.textView.text = value.getTextFromHtml(context)
            }
        }

    var statusIcon: AndesBadgeIconPillModel = AndesBadgeIconPillModel()
        set(value) {
            field = value
            // The view is made visible even when the model still holds its default values.
            statusIconView.visibility = View.VISIBLE
            BadgeIconPillBuilder().apply {
                size = value.size
                type = value.type
                hierarchy = value.hierarchy
            }.applyTo(statusIconView)
        }

    var badgeIconPill: AndesBadgeIconPillModel = AndesBadgeIconPillModel()
        set(value) {
            field = value
            BadgeIconPillBuilder().apply {
                hierarchy = value.hierarchy
                size = value.size
                type = value.type
            }.applyTo(badgeIconPillView)
            badgeIconPillView.visibility = View.VISIBLE
        }

    var thumbnail: AndesThumbnailModel = AndesThumbnailModel()
        set(value) {
            field = value
            // Both null and "" count as no image and hide the whole icon container, not just the
            // thumbnail.
            if (value.image.isNullOrEmpty()) {
                movementRowIconContainerView.visibility = View.GONE
            } else {
                ThumbnailBuilder().apply {
                    image = value.image
                    accentColor = AndesColorMapper.fromString(value.accentColor)
                    // Each optional model field is converted only when it is non-null; a null
                    // field passes null to the builder.
                    hierarchy = value.hierarchy?.let { com.quanerex.android.andesui.thumbnail.hierarchy.d.a(it) }
                    size = value.size?.let { com.quanerex.android.andesui.thumbnail.size.i.a(it) }
                    state = value.state?.let { com.quanerex.android.andesui.thumbnail.state.f.a(it) }
                    type = value.type?.let { com.quanerex.android.andesui.thumbnail.type.d.a(it) }
                }.applyTo(thumbnailView)
            }
        }

    /**
     * Every view lookup is lazy, so it runs on first access, which is after inflate in init. These
     * delegates are declared above init, so they already exist when the setters called from init
     * use them.
     */
    private val titleView: TextView by lazy {
        findViewById<TextView>(IdRes.movement_row_title)
    }
    private val centerTitleView: TextView by lazy {
        findViewById<TextView>(IdRes.movement_row_title_center)
    }
    private val amountView: TextView by lazy {
        findViewById<TextView>(IdRes.movement_row_amount)
    }
    private val dateView: TextView by lazy {
        findViewById<TextView>(IdRes.movement_row_date)
    }
    private val statusTextView: TextView by lazy {
        findViewById<TextView>(IdRes.movement_row_status_text)
    }
    private val statusIconView: AndesBadgeIconPill by lazy {
        findViewById<AndesBadgeIconPill>(IdRes.movement_row_status_icon)
    }
    private val thumbnailView: AndesThumbnail by lazy {
        findViewById<AndesThumbnail>(IdRes.movement_row_icon)
    }

    /**
     * The stored string is kept as given; only a non-blank value is resolved to a colour and
     * applied as a filter on the chevron, so a blank value keeps any earlier filter.
     */
    var chevronColor: String = ""
        set(value) {
            field = value
            value
                .takeIf { it.isNotBlank() }
                ?.let { chevronImageView.setColorFilter(context.resolveColor(it)) }
        }
    private val chevronImageView: ImageView by lazy {
        findViewById<ImageView>(IdRes.movement_row_chevron)
    }
    private val movementRowIconContainerView: FrameLayout by lazy {
        findViewById<FrameLayout>(IdRes.movement_row_icon_container)
    }
    private val badgeIconPillView: AndesBadgeIconPill by lazy {
        findViewById<AndesBadgeIconPill>(IdRes.badge_icon_pill)
    }
    private val movementRowContainer: View by lazy {
        findViewById<View>(IdRes.movement_row_container)
    }

    init {
        inflate(context, LayoutResources.credits_ui_components_movements_row_layout, this)
        // Replaces any layout params the caller passed, so the row always fills its parent's width
        // and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // defStyleRes is 0, so only the attrs and the theme style named by defStyleAttr are
        // searched.
        @SuppressLint("Recycle")
        val styledAttrs =
            context.obtainStyledAttributes(attrs, StyleableRes.MovementsRowView, defStyleAttr, 0)

        // Each attribute goes through its setter only when present. An absent attribute keeps the
        // "" initial value without running the setter, so the date and status views keep the
        // visibility set in the layout.
        styledAttrs.getString(StyleableRes.MovementsRowView_MovementsRowView_title)?.let { title = it }
        styledAttrs.getString(StyleableRes.MovementsRowView_MovementsRowView_amount)?.let { amount = it }
        styledAttrs.getString(StyleableRes.MovementsRowView_MovementsRowView_date)?.let { date = it }
        styledAttrs.getString(StyleableRes.MovementsRowView_MovementsRowView_statusText)?.let { statusText = it }

        // Recycled only after every read, since the attributes can't be read once recycled.
        styledAttrs.recycle()
    }

    /**
     * The initializer writes the backing field without calling setSeparation, so the XSMALL
     * default only reaches the views if the setter or setSeparation is called.
     */
    var statusSeparationSize: Int = SeparatorSize.XSMALL.value
        set(value) {
            field = value
            setSeparation(value)
        }

    var centerTitle: Boolean = false
        set(value) {
            field = value
            // Centred mode hides the top title and both status views, then reanchors the date,
            // chevron and amount to the centred title.
            if (value) {
                centerTitleView.visibility = View.VISIBLE
                statusIconView.visibility = View.GONE
                statusTextView.visibility = View.GONE
                titleView.visibility = View.GONE

                (dateView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = resources.getDimensionPixelSize(
                        DimenResources.credits_ui_components_16dp
                    )
                    // The date is pinned to the top of the centred title, 16dp down, rather than
                    // below the top title.
                    topToTop = IdRes.movement_row_title_center
                    dateView.layoutParams = this
                }

                (chevronImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Constraining both top and bottom to the centred title centres the chevron
                    // vertically on it.
                    bottomToBottom = IdRes.movement_row_title_center
                    topToTop = IdRes.movement_row_title_center
                    chevronImageView.layoutParams = this
                }

                (amountView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = IdRes.movement_row_title_center
                    bottomMargin =
                        resources.getDimensionPixelSize(DimenResources.credits_ui_components_5dp)
                    // This reads the stored date. With no date, the amount is constrained top and
                    // bottom to the centred title and its 5dp bottom margin is reset to 0, so it
                    // sits centred instead of raised.
                    if (date.isBlank()) {
                        topToTop = IdRes.movement_row_title_center
                        bottomMargin =
                            resources.getDimensionPixelSize(DimenResources.credits_ui_components_0dp)
                    }
                    amountView.layoutParams = this
                }
            } else {
                // Only the centred title is hidden and the date reanchored under the top title;
                // the views hidden in centred mode are not made visible here.
                centerTitleView.visibility = View.GONE
                (dateView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = IdRes.movement_row_title
                    dateView.layoutParams = this
                }
            }
        }

    /**
     * Has no backing field; both get and set go straight to the chevron view.
     */
    var chevronVisibility: Int
        get() = chevronImageView.visibility
        set(value) {
            chevronImageView.visibility = value
        }

    var backgroundColor: String = ""
        set(value) {
            // The raw string is stored before it is handed on, so the getter returns exactly what
            // was set.
            field = value
            i6.u(movementRowContainer, value)
        }

    fun hideThumbnailIcon() {
        movementRowIconContainerView.visibility = View.GONE
    }

    /**
     * The builder is given the stored amount string as its text, so call this after setting
     * amount.
     */
    fun setAmountTextProperties(textProperties: FontModel) {
        TextPropertiesBuilder().apply {
            text = amount
            alignment = textProperties.alignment
            fontSize = textProperties.fontSize
            fontStyle = textProperties.fontStyle
            lineSpacing = textProperties.lineSpacing
            letterSpacing = textProperties.letterSpacing
        }.applyTo(amountView)
    }

    /**
     * One builder is applied to both title views so they stay styled the same whichever one is
     * visible.
     */
    fun setTitleTextProperties(textProperties: FontModel) {
        TextPropertiesBuilder().apply {
            text = title
            alignment = textProperties.alignment
            fontSize = textProperties.fontSize
            fontStyle = textProperties.fontStyle
            lineSpacing = textProperties.lineSpacing
            letterSpacing = textProperties.letterSpacing
        }.also {
            it.applyTo(titleView)
            it.applyTo(centerTitleView)
        }
    }

    /**
     * Uses the stored date, so call this after setting date.
     */
    fun setDateTextProperties(textProperties: FontModel) {
        TextPropertiesBuilder().apply {
            text = date
            alignment = textProperties.alignment
            fontSize = textProperties.fontSize
            fontStyle = textProperties.fontStyle
            lineSpacing = textProperties.lineSpacing
            letterSpacing = textProperties.letterSpacing
        }.applyTo(dateView)
    }


    /**
     * Uses the stored statusText, so call this after setting it.
     */
    fun setStatusTextProperties(textProperties: FontModel) {
        TextPropertiesBuilder().apply {
            text = statusText
            alignment = textProperties.alignment
            fontSize = textProperties.fontSize
            fontStyle = textProperties.fontStyle
            lineSpacing = textProperties.lineSpacing
            letterSpacing = textProperties.letterSpacing
        }.applyTo(statusTextView)
    }

    /**
     * The value is in dp and is converted with the display density, then truncated: 8 at density
     * 2.0 gives 16 px, and 3 at 1.5 gives 4.5, stored as 4.
     */
    fun setSeparation(separation: Int) {
        val height = resources.displayMetrics
        val pixelSize = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, separation.toFloat(), height)
            .toInt()
        // The same pixel value goes to the status text, the date and the status icon.
        i6.q(pixelSize, statusTextView)
        i6.q(pixelSize, dateView)
        i6.q(pixelSize, statusIconView)
    }

    fun setWithPadding(withPadding: Boolean) {
        // getDimension returns pixels as a float; toInt truncates it before the same padding is
        // set on all four sides of the inner container, not on this row.
        val padding = resources.getDimension(
            if (withPadding) {
                DimenResources.credits_ui_components_16dp
            } else {
                DimenResources.credits_ui_components_0dp
            }
        ).toInt()
        movementRowContainer.setPadding(padding, padding, padding, padding)
    }

    /**
     * Passes the lambda and this whole row, not the inner container, to i6.o.
     */
    fun setEvent(function: () -> Unit) {
        i6.o(function, this)
    }

}
