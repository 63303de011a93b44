/*
 * Binds a header view tree into typed references: a link layout, a header icon and a link icon,
 * and title, subtitle and text-link text views inside a title container. bind checks eight child
 * ids in order and throws on the first one absent. It builds the binding only when every one is
 * found, so each field is non-null afterwards. The root is taken as a plain View, so any view type
 * can serve as the bound root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.TextView;

/**
 * The type Header view binding.
 */
public final class HeaderViewBinding implements ViewBinding {

  /**
   * The Root.
   */
  public final View root;

  /**
   * The Link layout.
   */
  public final ConstraintLayout linkLayout;

  /**
   * The Header icon.
   */
  public final ImageView headerIcon;

  /**
   * The Header icon link.
   */
  public final ImageView headerIconLink;

  /**
   * The Subtitle.
   */
  public final TextView subtitle;

  /**
   * The Text link.
   */
  public final TextView textLink;

  /**
   * The Title.
   */
  public final TextView title;

  /**
   * The Title container.
   */
  public final ConstraintLayout titleContainer;

  /**
   * Private and called only from bind, after every argument has passed its null check; callers can
   * rely on each stored field being non-null.
   */
  private HeaderViewBinding(View rootView, ConstraintLayout constraintLayout,
      ConstraintLayout linkLayout,
      ImageView headerIcon, ImageView headerIconLink, TextView subtitle,
      TextView textLink, TextView title, ConstraintLayout titleContainer) {
    this.root = rootView;
    this.linkLayout = linkLayout;
    this.headerIcon = headerIcon;
    this.headerIconLink = headerIconLink;
    this.subtitle = subtitle;
    this.textLink = textLink;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Binds the given root view and returns the view binding object.
   *
   * @return the view binding object
   */
  public static HeaderViewBinding bind(View rootView) {
    int id;
    // Each break leaves this block and skips the return; since id is reassigned before each
    // lookup, the throw reports exactly the view that was not found.
    missingId: {
      // The first required lookup: a tree without this layout fails here, before any other child
      // is checked.
      id = ComponentIds.credits_ui_componentsConstraintlayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ComponentIds.credits_ui_componentsConstraintlayoutLink;
      ConstraintLayout linkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = ComponentIds.custom_header_view_icon;
      ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = ComponentIds.custom_header_view_icon_link;
      ImageView headerIconLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIconLink == null) {
        break missingId;
      }

      id = ComponentIds.custom_header_view_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ComponentIds.custom_header_view_text_link;
      TextView textLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = ComponentIds.custom_header_view_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each binding searches only under its own root view, so this id is resolved within this
      // header tree and no other.
      id = ComponentIds.titleContainer;
      ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is passed without a cast, so, unlike bindings that cast their root, this step
      // cannot throw ClassCastException.
      return new HeaderViewBinding(rootView, constraintLayout, linkLayout, headerIcon, headerIconLink,
          subtitle, textLink, title, titleContainer);
    }
    // The int id is turned into its resource name for the message; the NullPointerException
    // propagates to whoever called bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
