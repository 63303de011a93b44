/*
 * Binds an instruction row in a ConstraintLayout to two AndesTextViews, a bullet and a title.
 * inflate builds the tree detached and calls bind, which finds the bullet first and then the
 * title, producing the binding only when both exist.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class InstructionItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AndesTextView bullet;

  @NonNull
  public final AndesTextView title;

  private InstructionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndesTextView bullet, @NonNull AndesTextView title) {
    this.root = rootView;
    this.bullet = bullet;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static InstructionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bullet is looked up first, so a layout missing both views reports the bullet ID, not
      // the title.
      id = ResourceIds.bullet;
      AndesTextView bullet = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InstructionItemBinding((ConstraintLayout) rootView, bullet, title);
    }
    // missingId here is a String local that reuses the block label's name; Java allows this
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.cash_rails_ui_component_instruction_item, null, false);
    return bind(root);
  }
}
