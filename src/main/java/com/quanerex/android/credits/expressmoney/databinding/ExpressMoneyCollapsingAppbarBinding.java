/*
 * Binds the views of a collapsing app bar layout whose root is itself an AppBarLayout. The inflate
 * overloads build the tree and pass its root to bind. bind checks for the collapsing toolbar, its
 * title and the toolbar, in that order, then constructs the binding. The first one missing stops
 * binding with an exception that names its id.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyCollapsingAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, exposed under the app bar name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView collapsingToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ExpressMoneyCollapsingAppbarBinding(@NonNull AppBarLayout rootView,
                                              @NonNull AppBarLayout appBar,
                                              @NonNull CollapsingToolbarLayout collapsingToolbar,
                                              @NonNull TextView collapsingToolbarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarTitle = collapsingToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressMoneyCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressMoneyCollapsingAppbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below, so the layout's own root is returned and bound rather
    // than the parent.
    View root = inflater.inflate(R.layout.express_money_collapsing_appbar, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressMoneyCollapsingAppbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as the app bar, so it needs no id lookup; a root of another type fails
      // this cast before any child is checked.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, and must match the layout's id
      // exactly.
      id = R.id.collapsingToolbarTitle;
      TextView collapsingToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ExpressMoneyCollapsingAppbarBinding((AppBarLayout) rootView, appBar,
          collapsingToolbar, collapsingToolbarTitle, toolbar);
    }
    // id still holds the lookup that failed, so the message names that view, for example the
    // toolbar if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
