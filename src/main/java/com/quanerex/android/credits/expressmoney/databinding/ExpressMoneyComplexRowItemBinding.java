/*
 * Binds the three TextViews of a row item whose root is a ConstraintLayout. inflate builds the row
 * from its layout and passes the root to bind. bind looks up each text by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyComplexRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextLarge;

  /**
   * Private, so the only way in is bind, after all three views have been found.
   */
  private ExpressMoneyComplexRowItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView leftText, @NonNull TextView rightText,
                                            @NonNull TextView rightTextLarge) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.rightTextLarge = rightTextLarge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressMoneyComplexRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressMoneyComplexRowItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the row is attached afterwards if asked, so root is
    // always the row's own view.
    View root = inflater.inflate(R.layout.express_money_complex_row_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressMoneyComplexRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If left_text is found but right_text is not, the break leaves id set to R.id.right_text, and
    // that name appears in the exception.
    missingId: {
      id = R.id.left_text;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_large;
      TextView rightTextLarge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTextLarge == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a ConstraintLayout, or this cast throws.
      return new ExpressMoneyComplexRowItemBinding((ConstraintLayout) rootView, leftText, rightText,
          rightTextLarge);
    }
    // Converts the failed numeric id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
