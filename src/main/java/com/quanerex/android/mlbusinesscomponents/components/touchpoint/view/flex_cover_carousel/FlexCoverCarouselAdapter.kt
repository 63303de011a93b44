/*
 * Binds a list of FlexCoverCard models into reusable FlexCoverCardView holders for a RecyclerView
 * carousel. Each bind runs in a fixed order. It first removes the logo containers the previous
 * bind added, then sets the cover and the background overlay and gradient. Next come the title,
 * subtitle, main description and pill, then newly built logo containers, and finally accessibility
 * text, tracking and the click callback. The card view's dynamicViews list is the state shared
 * between binds: every container added to the card layout here is recorded there so the next bind
 * can remove it.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.mlbusinesscomponents.ColorIds
import com.quanerex.android.mlbusinesscomponents.DimenIds
import com.quanerex.android.mlbusinesscomponents.DrawableIds
import com.quanerex.android.mlbusinesscomponents.StyleIds
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.callback.TouchpointCallback
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.flex_cover_carousel.FlexCoverCard
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTracker
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel.flex_cover_card.FlexCoverCardView
import com.quanerex.android.mlbusinesscomponents.components.utils.ColorParser
import com.quanerex.android.mlbusinesscomponents.components.utils.hasText

// Usa RowPillView para renderizar la pill
public class FlexCoverCarouselAdapter(
  var cards: List<FlexCoverCard> = mutableListOf(),
  public val callback: TouchpointCallback?,
  public val tracker: TouchpointTracker,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The count follows whatever list cards holds; after cards is replaced, RecyclerView sees the
   * new size only once the adapter is notified.
   */
  override fun getItemCount(): Int = cards.size

  /**
   * A holder can be reused for another card, so each branch below sets both the shown and the
   * hidden state. Any property not reset here keeps whatever an earlier bind gave the view.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only creates FlexCoverCardViewHolder instances.
    val flexCoverCardViewHolder = holder as FlexCoverCardViewHolder
    val card = cards[position] ?: return

    // Primero limpiar las vistas dinámicas existentes
    flexCoverCardViewHolder.cardView.let { cardLayout ->
      cardLayout.dynamicViews.forEach { cardLayout.layout.removeView(it) }
      // Clearing after removal leaves the list holding only the containers this bind adds, which
      // the next bind removes the same way.
      cardLayout.dynamicViews.clear()
    }

    // A multimedia cover takes precedence, and imageHeader is used only when multimediaCover is
    // null.
    card.multimediaCover?.let { multimedia ->
      flexCoverCardViewHolder.cardView.setCoverMultimedia(multimedia)
    } ?: run {
      // Sino, usar la imagen normal
      flexCoverCardViewHolder.cardView.setCoverImage(card.imageHeader)
    }

    // A click target is set only when the card has a link.
    card.link?.let {
      flexCoverCardViewHolder.cardView.setOnClick(it)
    }

    // Any non-empty background color shows the overlay and gradient and anchors the cover's bottom
    // to the overlay's top. Without a color, both are GONE and the cover reaches the bottom of the
    // card layout instead.
    if (!card.backgroundColor.isNullOrEmpty()) {
      flexCoverCardViewHolder.cardView.overlayView.visibility = View.VISIBLE
      flexCoverCardViewHolder.cardView.gradientView.visibility = View.VISIBLE

      // Cloning the layout's current constraints first means applyTo changes only the cover's
      // bottom anchor. ConstraintSet margins are in pixels, so this leaves a 2 px gap.
      ConstraintSet().apply {
        clone(flexCoverCardViewHolder.cardView.layout)

        connect(
          flexCoverCardViewHolder.cardView.coverView.id,
          ConstraintSet.BOTTOM,
          flexCoverCardViewHolder.cardView.overlayView.id,
          ConstraintSet.TOP,
          2
        )

        applyTo(flexCoverCardViewHolder.cardView.layout)
      }

      if (card.backgroundColor.hasText()) {
        // This resource color is the default handed to ColorParser together with the card's color
        // string.
        val defaultBackgroundColor = flexCoverCardViewHolder.cardView.resources.getColor(ColorIds.touchpoint_flex_cover_carousel_background)
        val parsedColor = ColorParser.parseColorOrDefault(defaultBackgroundColor, card.backgroundColor)

        flexCoverCardViewHolder.cardView.overlayView.setBackgroundColor(parsedColor)

        // degradado de transparente hacia el color de fondo
        val gradientColorsArray = intArrayOf(
          ColorUtils.setAlphaComponent(parsedColor, 0),
          ColorUtils.setAlphaComponent(parsedColor, 60),
          ColorUtils.setAlphaComponent(parsedColor, 120),
          ColorUtils.setAlphaComponent(parsedColor, 200),
          ColorUtils.setAlphaComponent(parsedColor, 250),
          parsedColor
        )

        // Six evenly spaced stops run top to bottom with alpha 0, 60, 120, 200, 250 and then the
        // full color. For example, a parsed #FF336699 starts as #00336699, so the cover fades into
        // the solid overlay below it.
        flexCoverCardViewHolder.cardView.gradientView.background = GradientDrawable(
          GradientDrawable.Orientation.TOP_BOTTOM,
          gradientColorsArray
        )

        // The card layout gets the same color as the overlay and the gradient's last stop.
        flexCoverCardViewHolder.cardView.layout.setBackgroundColor(parsedColor)


      }
    } else {
      flexCoverCardViewHolder.cardView.overlayView.visibility = View.GONE
      flexCoverCardViewHolder.cardView.gradientView.visibility = View.GONE

      ConstraintSet().apply {
        clone(flexCoverCardViewHolder.cardView.layout)
        // With no overlay, the cover's bottom is pinned to the card layout's bottom with no
        // margin.
        connect(
          flexCoverCardViewHolder.cardView.coverView.id,
          ConstraintSet.BOTTOM,
          flexCoverCardViewHolder.cardView.layout.id,
          ConstraintSet.BOTTOM,
          0
        )

        applyTo(flexCoverCardViewHolder.cardView.layout)
      }
    }

    val titleTextView = flexCoverCardViewHolder.cardView.titleView
    // The title shows only with non-empty text. Color.parseColor throws IllegalArgumentException
    // on a string it cannot parse, and when no color is given the view keeps the text color it
    // already has.
    if (card.title != null && card.title.text != null && !card.title.text.isEmpty()) {
      titleTextView.text = card.title.text
      titleTextView.visibility = View.VISIBLE
      card.title.textColor?.let { textColor ->
        if (textColor.hasText()) {
          titleTextView.setTextColor(Color.parseColor(textColor))
        }
      }
    } else {
      // Oculto pero ocupando espacio
      titleTextView.visibility = View.INVISIBLE
    }


    val subtitleTextView = flexCoverCardViewHolder.cardView.subtitleView
    // Unlike the title and main description, a missing subtitle is GONE, so the space it would use
    // collapses.
    if (card.subtitle != null && card.subtitle.text != null && !card.subtitle.text.isEmpty()) {
      subtitleTextView.text = card.subtitle.text
      subtitleTextView.visibility = View.VISIBLE
      card.subtitle.textColor?.let { textColor ->
        if (textColor.hasText()) {
          subtitleTextView.setTextColor(Color.parseColor(textColor))
        }
      }
    } else {
      subtitleTextView.visibility = View.GONE
    }


    val mainDescriptionTextView = flexCoverCardViewHolder.cardView.mainDescriptionView
    if (card.mainDescription != null && card.mainDescription.text != null && !card.mainDescription.text.isEmpty()) {
      mainDescriptionTextView.text = card.mainDescription.text
      mainDescriptionTextView.visibility = View.VISIBLE
      card.mainDescription.textColor?.let { textColor ->
        if (textColor.hasText()) {
          mainDescriptionTextView.setTextColor(Color.parseColor(textColor))
        }
      }
    } else {
      // Oculto pero ocupando espacio
      mainDescriptionTextView.visibility = View.INVISIBLE
    }

    // Usar RowPillView para la pill
    val pillView = flexCoverCardViewHolder.cardView.pillView
    // A null pill, or a pill with null text, leaves the pill INVISIBLE. The background is applied
    // only when the pill supplies a color.
    if (card.pill != null && card.pill.text != null) {
      if (card.pill.text != null && !card.pill.text.isEmpty()) {
        pillView.setText(card.pill.text, card.pill.textColor)
        card.pill.backgroundColor?.let { bgColor ->
          // RowPillView soporta fondo a color
          pillView.setBackground(bgColor)
        }
      } else {
        pillView.visibility = View.GONE
      }
      pillView.setTextSize(flexCoverCardViewHolder.cardView.resources.getDimension(DimenIds.ui_font_pill_text))
      pillView.visibility = View.VISIBLE
    } else {
      // Oculto pero ocupando espacio
      pillView.visibility = View.INVISIBLE
    }

    // The start margin grows with each logo added. With logo_margin_start at 16 px and
    // logo_margin_with_another at 24 px, three logos sit at 16, 40 and 64.
    if (card.logos != null && !card.logos.isEmpty()) {
      var logoMarginStart = flexCoverCardViewHolder.cardView.resources.getDimension(
        DimenIds.touchpoint_flex_cover_carousel_logo_margin_start
      ).toInt()

      for (logo in card.logos) {
        var logoView: ConstraintLayout?

        val flexCoverLogoHolder = FlexCoverLogoHolder(logo, flexCoverCardViewHolder.cardView.context)

        // Only the types "image" and "text" produce a container. Any other type leaves logoView
        // null, so it is skipped and does not advance the margin.
        if (flexCoverLogoHolder.logo.type == "image") {
          if (flexCoverLogoHolder.logo.image != null && !flexCoverLogoHolder.logo.image.isEmpty()) {
            val imageUrl = flexCoverLogoHolder.logo.image
            // The image loads with a flat placeholder color, and the logo's style then sets
            // background, border and size. An image logo without a URL still gets a default-sized
            // container holding an empty image view.
            flexCoverLogoHolder.logoImage.canvasLoadImage(imageUrl) { component ->
              component.placeholder = ColorDrawable(Color.parseColor("#DADADA"))
            }

            flexCoverLogoHolder.applyBackgroundColor(flexCoverLogoHolder.logo.style)
            flexCoverLogoHolder.applyBorder(flexCoverLogoHolder.logo.style)
            flexCoverLogoHolder.applySize(flexCoverLogoHolder.logo.style)
          } else {
            flexCoverLogoHolder.applyDefaultSize()
          }
          logoView = flexCoverLogoHolder.container
          logoView?.addView(flexCoverLogoHolder.logoImage)
        } else if (flexCoverLogoHolder.logo.type == "text") {
          // A text logo needs a non-empty label. Its style drives background, border and size, and
          // without a style the default background and size are used.
          if (flexCoverLogoHolder.logo.label.text != null && !flexCoverLogoHolder.logo.label.text.isEmpty()) {
            if (flexCoverLogoHolder.logo.style != null) {
              flexCoverLogoHolder.applyBackgroundColor(flexCoverLogoHolder.logo.style)
              flexCoverLogoHolder.applyBorder(flexCoverLogoHolder.logo.style)
              flexCoverLogoHolder.applySize(flexCoverLogoHolder.logo.style)
            } else {
              flexCoverLogoHolder.logoImage.background =
                flexCoverLogoHolder.context.resources.getColor(ColorIds.logo_flex_background_color).let {
                  ColorDrawable(it)
                }
              flexCoverLogoHolder.logoImage.background =
                ContextCompat.getDrawable(flexCoverLogoHolder.context, DrawableIds.mlbussiness_circle_row_logo_background)
              flexCoverLogoHolder.applyDefaultSize()
            }
            if (flexCoverLogoHolder.logo.label != null) {
              flexCoverLogoHolder.label.text = flexCoverLogoHolder.logo.label.text

              flexCoverLogoHolder.label.setTextAppearance(StyleIds.touchpoint_flex_cover_carousel_card_view_title)
              flexCoverLogoHolder.label.gravity = Gravity.CENTER

              // Color.parseColor throws on a null or unparseable textColor, so a text logo needs a
              // valid label color.
              flexCoverLogoHolder.label.setTextColor(Color.parseColor(flexCoverLogoHolder.logo.label.textColor))
            }
            val logoLayoutConstraintSet = ConstraintSet()
            logoView = flexCoverLogoHolder.container
            logoView?.addView(flexCoverLogoHolder.logoImage)
            logoView?.addView(flexCoverLogoHolder.label)
            // ConstraintSet.clone throws if any child of the layout has no id. Both children
            // therefore get generated ids after being added and before clone, and only then can
            // the label be centered in its container.
            flexCoverLogoHolder.logoImage.id = View.generateViewId()
            flexCoverLogoHolder.label.id = View.generateViewId()

            logoLayoutConstraintSet.clone(logoView)
            logoLayoutConstraintSet.centerHorizontally(flexCoverLogoHolder.label.id, ConstraintSet.PARENT_ID)
            logoLayoutConstraintSet.centerVertically(flexCoverLogoHolder.label.id, ConstraintSet.PARENT_ID)
            logoLayoutConstraintSet.applyTo(logoView)
          } else {
            // A text logo with an empty label still yields an empty container, which takes a logo
            // slot.
            logoView = flexCoverLogoHolder.container
          }
        } else {
          logoView = null
        }

        // Each container gets a fresh id and is added to the card layout. addLogo places it at the
        // running margin, and it is recorded in dynamicViews for removal on the next bind.
        logoView?.let { logoView ->
          logoView.id = View.generateViewId()
          flexCoverCardViewHolder.cardView.layout.addView(logoView)
          flexCoverCardViewHolder.cardView.addLogo(logoView, logoMarginStart)
          logoMarginStart += flexCoverCardViewHolder.cardView.resources.getDimension(
            DimenIds.touchpoint_flex_cover_carousel_logo_margin_with_another
          ).toInt()
          flexCoverCardViewHolder.cardView.dynamicViews.add(logoView)
        }
      }
    } else {
      // With no logos, a single empty container takes the first slot. Its minimum height and width
      // come from the logo dimensions.
      var logoRunningLeftMargin = flexCoverCardViewHolder.cardView.resources.getDimension(
        DimenIds.touchpoint_flex_cover_carousel_logo_margin_start
      ).toInt()

      val layout = ConstraintLayout(flexCoverCardViewHolder.cardView.context)
      layout.minHeight =
        flexCoverCardViewHolder.cardView.context.resources.getDimension(DimenIds.touchpoint_flex_cover_carousel_logo_height)
          .toInt()
      layout.minWidth =
        flexCoverCardViewHolder.cardView.context.resources.getDimension(DimenIds.touchpoint_flex_cover_carousel_logo_width)
          .toInt()

      layout.id = View.generateViewId()

      flexCoverCardViewHolder.cardView.layout.addView(layout)
      flexCoverCardViewHolder.cardView.addLogo(layout, logoRunningLeftMargin)
      flexCoverCardViewHolder.cardView.dynamicViews.add(layout)
    }

    flexCoverCardViewHolder.cardView.setTracking(card.tracking)

    // An explicit accessibilityDescription wins. Otherwise the non-null pill, title, subtitle and
    // main description texts are joined with ", ". For example, pill "Nuevo" and title "2x1" with
    // the other texts null give "Nuevo, 2x1". Empty strings are not filtered out.
    if (card.accessibilityDescription != null) {
      flexCoverCardViewHolder.cardView.setAccessibilityDescription(card.accessibilityDescription)
    } else {
      val description = arrayOf(
        card.pill?.text,
        card.title?.text,
        card.subtitle?.text,
        card.mainDescription?.text
      ).filterNotNull().joinToString(", ")

      flexCoverCardViewHolder.cardView.setAccessibilityDescription(description)
    }

    // The tracker is set on every bind, while the click callback is set only when the adapter was
    // given one.
    flexCoverCardViewHolder.cardView.setTracker(tracker)
    callback?.let { flexCoverCardViewHolder.cardView.setOnClickCallback(it) }
  }

  /**
   * Each holder wraps a new FlexCoverCardView. Full-width, wrap-content layout params are applied
   * only when the view has none.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val viewHolder = FlexCoverCardView(parent.context)

    viewHolder.let {
      it.layoutParams = it.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

    return FlexCoverCardViewHolder(viewHolder)
  }

  /**
   * Because the view type is the position itself, every position is its own type, so RecyclerView
   * reuses a holder only for the same position.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }
}
