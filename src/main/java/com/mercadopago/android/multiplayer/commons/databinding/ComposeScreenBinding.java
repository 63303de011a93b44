/*
 * Binds the compose screen layout: inflate builds it with no parent, and bind requires one child,
 * compose_view, returning a binding that holds it and the root ConstraintLayout, or throwing a
 * NullPointerException that names the resource when it is missing.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class ComposeScreenBinding implements ViewBinding {
   public final ComposeView composeView;
   public final ConstraintLayout root;

   private ComposeScreenBinding(ConstraintLayout root, ComposeView composeView) {
      this.root = root;
      this.composeView = composeView;
   }

   public static ComposeScreenBinding bind(View rootView) {
      int id = IdResources.compose_view;
      ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
         // getResourceName gives the package:type/name form of compose_view for the message.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // The cast needs rootView to be a ConstraintLayout; any other type throws
         // ClassCastException.
         return new ComposeScreenBinding((ConstraintLayout)rootView, composeView);
      }
   }

   /**
    * Null parent and attachToRoot false: the caller must attach getRoot() itself.
    */
   public static ComposeScreenBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(LayoutResources.multiplayer_commons_activities_interaction_screen_compose, (ViewGroup)null, false);
      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
