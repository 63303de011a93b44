/*
 * Holds typed references to the views of the commons_cards_animation layout, so callers can reach
 * the progress bar and the two text views without repeated lookups. inflate creates the layout
 * with no parent and hands it to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding only exists when all three children
 * were found.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class CardsAnimationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ProgressBar progressAnimation;

  public final AndesTextView subtitleAnimation;

  public final AndesTextView titleAnimation;

  private CardsAnimationBinding(ConstraintLayout rootView,
      ConstraintLayout container, ProgressBar progressAnimation,
      AndesTextView subtitleAnimation, AndesTextView titleAnimation) {
    this.rootView = rootView;
    this.container = container;
    this.progressAnimation = progressAnimation;
    this.subtitleAnimation = subtitleAnimation;
    this.titleAnimation = titleAnimation;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardsAnimationBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.quanerex.android.acquisition.commons.CommonsLayout.commons_cards_animation, null, false));
  }

  public static CardsAnimationBinding bind(View rootView) {
    // The root itself serves as container, so rootView and container always point to one view; a
    // root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched; for example, if the subtitle is absent, id equals
    // subtitleAnimation and the title lookup never runs.
    missingId: {
      id = com.quanerex.android.acquisition.commons.CommonsId.progressAnimation;
      ProgressBar progressAnimation = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.subtitleAnimation;
      AndesTextView subtitleAnimation = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleAnimation == null) {
        break missingId;
      }

      id = com.quanerex.android.acquisition.commons.CommonsId.titleAnimation;
      AndesTextView titleAnimation = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAnimation == null) {
        break missingId;
      }

      return new CardsAnimationBinding((ConstraintLayout) rootView, container, progressAnimation,
          subtitleAnimation, titleAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
