/*
 * Binds the interaction screen layout. bind finds the asset image, main container and button group
 * by id, and wraps two included subtrees, fragment_is and section_titleBar, in their own bindings
 * through CheckLinkBinding.bind and InteractionScreenTitleBarBinding.bind. Lookups are nested, so
 * each runs only after the previous one succeeded, and the first null leaves its id in id for the
 * shared throw at the end. inflate builds the layout unattached and passes its root to bind.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class InteractionScreenBinding implements ViewBinding {
   public final ImageView asset;
   /**
    * Binding over the subtree with id fragment_is, not the raw view.
    */
   public final CheckLinkBinding fragment;
   public final ConstraintLayout root;
   public final LinearLayout mainContainer;
   public final AndesButtonGroup ctaShorts;
   /**
    * Binding over the subtree with id section_titleBar, not the raw view.
    */
   public final InteractionScreenTitleBarBinding titleBar;

   private InteractionScreenBinding(ConstraintLayout root, ImageView asset, CheckLinkBinding fragment, LinearLayout mainContainer, AndesButtonGroup ctaShorts, InteractionScreenTitleBarBinding titleBar) {
      this.root = root;
      this.asset = asset;
      this.fragment = fragment;
      this.mainContainer = mainContainer;
      this.ctaShorts = ctaShorts;
      this.titleBar = titleBar;
   }

   public static InteractionScreenBinding bind(View rootView) {
      int id = IdResources.asset;
      ImageView asset = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (asset != null) {
         id = IdResources.fragment_is;
         // Found as a plain View and handed whole to CheckLinkBinding.bind, which resolves the
         // views inside it.
         View fragment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (fragment != null) {
            // This nested bind runs before main_container is searched, so any exception it throws
            // surfaces before later views here are checked.
            CheckLinkBinding fragmentBinding = CheckLinkBinding.bind(fragment);
            id = IdResources.main_container;
            LinearLayout mainContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainContainer != null) {
               id = IdResources.section_cta_shorts;
               AndesButtonGroup ctaShorts = (AndesButtonGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (ctaShorts != null) {
                  id = IdResources.section_titleBar;
                  View sectionTitleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (sectionTitleBar != null) {
                     // Same pattern as fragment_is: the plain view is wrapped by its own binding
                     // before the outer binding is built.
                     InteractionScreenTitleBarBinding titleBarBinding = InteractionScreenTitleBarBinding.bind(sectionTitleBar);
                     return new InteractionScreenBinding((ConstraintLayout)rootView, asset, fragmentBinding, mainContainer, ctaShorts, titleBarBinding);
                  }
               }
            }
         }
      }

      // Example: if asset and fragment_is are found but main_container is not, id is
      // main_container and the message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Null parent and attachToRoot false: the caller attaches getRoot() itself.
    */
   public static InteractionScreenBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(LayoutResources.multiplayer_commons_activities_interaction_screen, (ViewGroup)null, false);
      return bind(view);
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
