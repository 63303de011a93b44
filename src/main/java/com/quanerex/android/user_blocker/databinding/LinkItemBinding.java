/*
 * Binds the link-item layout to typed view references: inflate creates the layout with no parent
 * and hands it to bind. bind looks up the arrow, title and separator children in that order and
 * returns a binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first one not found.
 */
package com.quanerex.android.user_blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.user_blocker.ResourceIds;
import com.quanerex.android.user_blocker.UserBlockerLayoutIds;

public final class LinkItemBinding implements ViewBinding {
  /**
   * rootView and rootLayout are both set by bind from the same root ConstraintLayout, so they
   * always refer to one view.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final AndesTextView titleView;

  public final View separatorView;

  private LinkItemBinding(ConstraintLayout rootView, ImageView linkArrow, ConstraintLayout rootLayout, AndesTextView titleView, View separatorView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.separatorView = separatorView;
  }

  /**
   * i is reassigned before each lookup and tested right after, so when a check fails i still holds
   * the id that was not found and the message names it. The root is cast to ConstraintLayout only
   * after the arrow is found.
   */
  public static LinkItemBinding bind(View view) {
    int i = ResourceIds.shieldLinkArrow;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout)view;
      i = ResourceIds.shieldLinkTitle;
      AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
      if (andesTextView != null) {
        i = ResourceIds.shieldSeparator;
        View separator = ViewBindings.findChildViewById(view, i);
        if (separator != null)
          return new LinkItemBinding(constraintLayout, imageView, constraintLayout, andesTextView, separator);
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static LinkItemBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(UserBlockerLayoutIds.user_blocker_item_link, null, false);
    return bind(view);
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
