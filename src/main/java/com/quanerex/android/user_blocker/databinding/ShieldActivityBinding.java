/*
 * Binds the shield screen layout to typed references for its compose host, scroll view, icons,
 * description label, link list, two buttons and title. inflate builds the layout with no parent
 * and passes it to bind. bind checks ten children in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first child missing. Because
 * the constructor is private and bind only calls it after all checks pass, no field of a built
 * binding is null.
 */
package com.quanerex.android.user_blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.user_blocker.ResourceIds;
import com.quanerex.android.user_blocker.UserBlockerLayoutIds;
import com.quanerex.android.user_blocker.widgets.LinkableLabel;

public final class ShieldActivityBinding implements ViewBinding {
  /**
   * The root given to the constructor is the view passed to bind, cast to ConstraintLayout, so
   * getRoot returns that same view.
   */
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public final ScrollView scrollView;

  public final ImageView closeIcon;

  public final LinkableLabel descriptionLabel;

  public final RecyclerView linkList;

  public final ImageView mainIcon;

  public final AndesButton primaryAction;

  public final AndesButton secondaryAction;

  public final AndesTextView titleView;

  private ShieldActivityBinding(ConstraintLayout rootView, ComposeView composeView, ScrollView scrollView, ConstraintLayout buttonContainer, ImageView closeIcon, LinkableLabel descriptionLabel, RecyclerView linkList, ImageView mainIcon, AndesButton primaryAction, AndesButton secondaryAction, AndesTextView titleView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.scrollView = scrollView;
    this.closeIcon = closeIcon;
    this.descriptionLabel = descriptionLabel;
    this.linkList = linkList;
    this.mainIcon = mainIcon;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.titleView = titleView;
  }

  /**
   * Lookups run in this order: compose view, scroll view, button container, close icon,
   * description, link list, main icon, primary action, secondary action, title. i is set just
   * before each lookup, so on a miss it holds the failing id. For example, if only the link list
   * is absent, the first five checks pass, i equals ResourceIds.shieldLinkList, and the exception
   * names that resource.
   */
  public static ShieldActivityBinding bind(View view) {
    int i = ResourceIds.composeView;
    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
    if (composeView != null) {
      i = ResourceIds.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
      if (scrollView != null) {
        i = ResourceIds.shieldButtonContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
          i = ResourceIds.shieldCloseIcon;
          ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, i);
          if (imageView1 != null) {
            i = ResourceIds.shieldDescription;
            LinkableLabel linkableLabel = (LinkableLabel) ViewBindings.findChildViewById(view, i);
            if (linkableLabel != null) {
              i = ResourceIds.shieldLinkList;
              RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
              if (recyclerView != null) {
                i = ResourceIds.shieldMainIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                  i = ResourceIds.shieldPrimaryAction;
                  AndesButton andesButton1 = (AndesButton) ViewBindings.findChildViewById(view, i);
                  if (andesButton1 != null) {
                    i = ResourceIds.shieldSecondaryAction;
                    AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
                    if (andesButton2 != null) {
                      i = ResourceIds.shieldTitle;
                      AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                      // The root is cast only after every child is found, so a root that is not a
                      // ConstraintLayout fails here with ClassCastException rather than the
                      // missing-view error.
                      if (andesTextView != null)
                        return new ShieldActivityBinding((ConstraintLayout)view, composeView, scrollView, constraintLayout, imageView1, linkableLabel, recyclerView, imageView2, andesButton1, andesButton2, andesTextView);
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if no resource has that id.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflating with a null parent and attachToRoot false returns the layout's own root, attached to
   * nothing and without layout params from a parent.
   */
  public static ShieldActivityBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(UserBlockerLayoutIds.user_blocker_shield_activity, null, false);
    return bind(view);
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
