/*
 * Binds the commons_activity_reasons layout, which holds a card, a nested scroll view, a recycler
 * view, a title, a linear container and a progress indicator. bind checks all six ids in turn and
 * throws naming the first missing one. Callers reach the recycler, the title, the container and
 * the progress indicator through the public fields set by the private constructor.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class ReasonsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout linearContainer;

  public final AndesProgressIndicatorIndeterminate progressReasonsScreen;

  public final RecyclerView rvReasons;

  public final AndesTextView tvTitle;

  private ReasonsBinding(ConstraintLayout rootView, CardView cvReasonsContainer,
      LinearLayout linearContainer, NestedScrollView nestedScrollView,
      AndesProgressIndicatorIndeterminate progressReasonsScreen,
      RecyclerView rvReasons, AndesTextView tvTitle) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.progressReasonsScreen = progressReasonsScreen;
    this.rvReasons = rvReasons;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ReasonsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_activity_reasons, null, false));
  }

  public static ReasonsBinding bind(View rootView) {
    int id;
    missingId: {
      // The card is required: if it is missing, the block exits with id set to cvReasonsContainer
      // and none of the later lookups run.
      id = com.quanerex.android.acquisition.commons.CommonsId.cvReasonsContainer;
      CardView cvReasonsContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvReasonsContainer == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.linearContainer;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.progressReasonsScreen;
      AndesProgressIndicatorIndeterminate progressReasonsScreen = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
      if (progressReasonsScreen == null) {
        break missingId;
      }

      // The cast to RecyclerView means that a different widget under the rvReasons id fails with
      // ClassCastException rather than with the missing-view message.
      id = com.quanerex.android.acquisition.commons.CommonsId.rvReasons;
      RecyclerView rvReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // tvTitle and linearContainer use the same id constants as FeedbackBinding, so each binding
      // resolves them only within the root it is given.
      id = com.quanerex.android.acquisition.commons.CommonsId.tvTitle;
      AndesTextView tvTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReasonsBinding((ConstraintLayout) rootView, cvReasonsContainer, linearContainer,
          nestedScrollView, progressReasonsScreen, rvReasons, tvTitle);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
