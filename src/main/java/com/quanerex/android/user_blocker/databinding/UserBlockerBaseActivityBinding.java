/*
 * Binds the base blocker activity layout: a FrameLayout root holding a compose progress indicator,
 * a legacy progress indicator, an error container and a main container. inflate creates the layout
 * with no parent and bind resolves those four children in order. If one is missing, bind throws a
 * NullPointerException that names the first id not found.
 */
package com.quanerex.android.user_blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.user_blocker.ResourceIds;
import com.quanerex.android.user_blocker.UserBlockerLayoutIds;

public final class UserBlockerBaseActivityBinding implements ViewBinding {
  /**
   * rootView and rootContainer both hold the root FrameLayout given to bind, so either one reaches
   * the whole screen.
   */
  public final FrameLayout rootView;

  public final ComposeView composeView;

  public final AndesProgressIndicatorIndeterminate loadingLegacy;

  public final FrameLayout errorContainer;

  public final FrameLayout mainContainer;

  public final FrameLayout rootContainer;

  private UserBlockerBaseActivityBinding(FrameLayout rootView, ComposeView composeView, AndesProgressIndicatorIndeterminate loadingLegacy, FrameLayout errorContainer, FrameLayout mainContainer, FrameLayout rootContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.loadingLegacy = loadingLegacy;
    this.errorContainer = errorContainer;
    this.mainContainer = mainContainer;
    this.rootContainer = rootContainer;
  }

  /**
   * i is moved to the next id before each lookup, so a failed check leaves the missing id in i for
   * the message. For example, if the error view is absent, i is ResourceIds.errorView when control
   * reaches the throw.
   */
  public static UserBlockerBaseActivityBinding bind(View view) {
    int i = ResourceIds.baseLoadingProgressIndicatorCompose;
    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
    if (composeView != null) {
      i = ResourceIds.baseLoadingProgressIndicatorLegacy;
      AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
      if (andesProgressIndicatorIndeterminate != null) {
        i = ResourceIds.errorView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
          i = ResourceIds.mainView;
          FrameLayout mainFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
          // The root is cast to FrameLayout twice, for rootView and for rootContainer. A root of
          // another type throws ClassCastException only after all four children have been found.
          if (mainFrameLayout != null)
            return new UserBlockerBaseActivityBinding((FrameLayout)view, composeView, andesProgressIndicatorIndeterminate, frameLayout, mainFrameLayout, (FrameLayout)view);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static UserBlockerBaseActivityBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(UserBlockerLayoutIds.user_blocker_base_activity, null, false);
    return bind(view);
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
