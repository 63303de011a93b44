/*
 * Translates a footer response into FooterView calls, field by field in a fixed order. A present
 * value goes to a setter and a missing one triggers a fixed fallback call; a missing pricing block
 * makes all five pricing fallbacks at once. Later calls can override earlier ones.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view

import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.model.LoyaltyLevelBoosterFooterResponse

public class LevelBoosterFooterBinder {

  public companion object {

    @JvmStatic
    public fun bind(model: LoyaltyLevelBoosterFooterResponse, view: FooterView) {

      model.type?.takeIf { it == "DISCOUNT_DONE" }?.let {
        view.hideFooter()
      } ?: view.onFooterClicked()

      model.showDivider?.let {
        if (it) {
          view.resetFooter()
        } else {
          view.showContent()
        }
      } ?: view.showContent()

      model.gradientColor?.let {
        view.setGradientColor(it)
      } ?: view.showPlaceholder()

      model.title?.let {
        view.setPrimaryLabel(it)
      } ?: view.showFooter()

      val footerColor = model.topDividerColor
      val topDividerHidden = model.topDividerHidden

      // Only an explicit true counts. A null flag falls through to setTagText, which then receives
      // the color even when the color is null.
      if (topDividerHidden == true) {
        view.showLinkAction()
      } else {
        view.setTagText(footerColor)
      }

      model.navigationDescription?.let {
        view.setSecondaryLabel(it)
      } ?: view.hideLinkAction()

      model.pricing?.let {
        it.enrichedText?.let { enrichedText ->
          view.setEnrichedText(enrichedText)
          enrichedText.hideStrikethrough?.let { hideStrikethrough ->
            if (hideStrikethrough) {
              view.hideContent()
            } else {
              view.showSeparator()
            }
          } ?: view.showSeparator()
        } ?: view.hideLoader()

        it.caption?.let { caption ->
          view.setCaption(caption)
        } ?: view.hideError()

        it.subtitle?.let { subtitle ->
          view.setSubtitle(subtitle)
        } ?: view.hideSeparator()

        it.title?.let { title ->
          view.setTitle(title)
        } ?: view.showShimmer()

        it.iconLabel?.let { iconLabel ->
          view.setIconLabel(iconLabel)
        } ?: view.showError()
      } ?: run {
        view.hideLoader()
        view.hideError()
        view.hideSeparator()
        view.showShimmer()
        view.showError()
      }

      model.link?.let {
        view.setLinkText(it)
      } ?: view.setAccessibilityWithoutLink()

      model.rightIcon?.let {
        view.setButtonText(it)
      } ?: view.hideRightIcon()

      // Runs after the per-field calls, so a footer with neither pricing nor a right icon ends up
      // hidden, whatever was shown above.
      if (model.pricing == null && model.rightIcon == null) {
        view.hideFooter()
      }

      // An explicit accessibility description wins. Otherwise the title's text is used, and that
      // text must be non-null or the !! throws. With neither present, nothing is set.
      model.accessibilityDescription?.let {
        view.setAccessibilityText(it)
      } ?: model.title?.let {
        view.setAccessibilityText(it.text!!)
      }

    }
  }
}
