/*
 * Connects the calculator layout to typed fields. inflate builds the layout with no parent and
 * passes its root to bind, which looks up each required child by id in a fixed order and
 * constructs the binding only when all twenty-two lookups succeed. The first lookup that returns
 * null ends the chain, and a NullPointerException naming that view's resource is thrown, so a
 * caller gets either a binding whose fields are all non-null or an exception. getRoot hands back
 * the root ConstraintLayout so the caller can place it on screen.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;
import com.mercadopago.android.multiplayer.commons.widgets.AmountUsersList;
import com.mercadopago.android.multiplayer.commons.widgets.avatarsshowcase.AvatarsShowcase;

public final class AbstractCalculatorBinding implements ViewBinding {
   /**
    * Bound from id abstract_calculator_amount_edit_text; the field name differs from the id.
    */
   public final AndesAmountFieldSimple amountField;
   public final AvatarsShowcase ambiguousAvatar;
   public final ConstraintLayout ambiguousAvatarContainer;
   public final AndesTextView ambiguousAvatarMessage;
   public final ImageView ambiguousUserHelpButton;
   public final LinearLayout avatarsShowcaseContainer;
   public final AndesButton continueButton;
   /**
    * Bound from id calculator_reason.
    */
   public final AndesTextfield reasonField;
   /**
    * Bound from id calculator_reason_container; a separate view with id reasonContainer is also
    * required by bind.
    */
   public final ConstraintLayout reasonContainer;
   public final AndesTextView reasonLabel;
   /**
    * Bound from id calculator_user_avatars, not ambiguous_avatar, which feeds the other
    * AvatarsShowcase field.
    */
   public final AvatarsShowcase userAvatars;
   public final LinearLayout containerCaps;
   /**
    * Bound from id img_cap_error_message.
    */
   public final ImageView capErrorImage;
   public final AndesTextView previewEmoji;
   /**
    * Bound from id selected_contacts_list.
    */
   public final AmountUsersList selectedContacts;
   public final AndesTextView singleAvatarName;
   /**
    * Bound from id txt_cap_error_message.
    */
   public final AndesTextView capErrorMessage;
   /**
    * Bound from id txt_info_message.
    */
   public final AndesTextView infoMessage;
   /**
    * Bound from id wrapper_emojis.
    */
   public final RecyclerView emojiWrapper;
   /**
    * The view given to bind, cast to ConstraintLayout; also what getRoot returns.
    */
   public final ConstraintLayout root;

   /**
    * Only bind calls this, and its parameter order matches the argument order in bind's return
    * statement; several parameters share a type, so a swapped argument would still compile, and
    * adding a view means editing both places in step.
    */
   private AbstractCalculatorBinding(ConstraintLayout root, AndesAmountFieldSimple amountField, AvatarsShowcase ambiguousAvatar, ConstraintLayout ambiguousAvatarContainer, AndesTextView ambiguousAvatarMessage, ImageView ambiguousUserHelpButton, LinearLayout avatarsShowcaseContainer, AndesButton continueButton, AndesTextfield reasonField, ConstraintLayout reasonContainer, AndesTextView reasonLabel, AvatarsShowcase userAvatars, LinearLayout containerCaps, Guideline guideline, ImageView capErrorImage, RelativeLayout mainUserContainer, AndesTextView previewEmoji, ConstraintLayout reasonContainerView, AmountUsersList selectedContacts, AndesTextView singleAvatarName, AndesTextView capErrorMessage, AndesTextView infoMessage, RecyclerView emojiWrapper) {
      this.root = root;
      this.amountField = amountField;
      this.ambiguousAvatar = ambiguousAvatar;
      this.ambiguousAvatarContainer = ambiguousAvatarContainer;
      this.ambiguousAvatarMessage = ambiguousAvatarMessage;
      this.ambiguousUserHelpButton = ambiguousUserHelpButton;
      this.avatarsShowcaseContainer = avatarsShowcaseContainer;
      this.continueButton = continueButton;
      this.reasonField = reasonField;
      this.reasonContainer = reasonContainer;
      this.reasonLabel = reasonLabel;
      this.userAvatars = userAvatars;
      this.containerCaps = containerCaps;
      this.capErrorImage = capErrorImage;
      this.previewEmoji = previewEmoji;
      this.selectedContacts = selectedContacts;
      this.singleAvatarName = singleAvatarName;
      this.capErrorMessage = capErrorMessage;
      this.infoMessage = infoMessage;
      this.emojiWrapper = emojiWrapper;
   }

   /**
    * Each step stores the id before searching, so when a search returns null the nesting unwinds
    * with id still naming the missing view and control falls through to the throw below. A later
    * view is searched only after every earlier one was found.
    */
   public static AbstractCalculatorBinding bind(View rootView) {
      // Example: if the amount field and ambiguous_avatar are found but ambiguous_avatar_container
      // is not, id ends as ambiguous_avatar_container and the exception message names that
      // resource.
      int id = IdResources.abstract_calculator_amount_edit_text;
      // Each result is cast to its expected class, so a view with the right id but another type
      // throws ClassCastException instead of the missing-view NullPointerException.
      AndesAmountFieldSimple amountEditText = (AndesAmountFieldSimple) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // The checks run in the order the ids appear here, not in field order; the first missing
      // view decides the error.
      if (amountEditText != null) {
         id = IdResources.ambiguous_avatar;
         AvatarsShowcase ambiguousAvatar = (AvatarsShowcase) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (ambiguousAvatar != null) {
            id = IdResources.ambiguous_avatar_container;
            ConstraintLayout ambiguousAvatarContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ambiguousAvatarContainer != null) {
               id = IdResources.ambiguous_avatar_message;
               AndesTextView ambiguousAvatarMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (ambiguousAvatarMessage != null) {
                  id = IdResources.ambiguous_user_help_button;
                  ImageView ambiguousUserHelpButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (ambiguousUserHelpButton != null) {
                     id = IdResources.avatars_showcase_container;
                     LinearLayout avatarsShowcaseContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                     if (avatarsShowcaseContainer != null) {
                        id = IdResources.calculator_continue_button;
                        AndesButton continueButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (continueButton != null) {
                           id = IdResources.calculator_reason;
                           AndesTextfield reasonEditText = (AndesTextfield) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                           if (reasonEditText != null) {
                              id = IdResources.calculator_reason_container;
                              ConstraintLayout reasonContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                              if (reasonContainer != null) {
                                 id = IdResources.calculator_reason_label;
                                 AndesTextView reasonLabel = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                 if (reasonLabel != null) {
                                    id = IdResources.calculator_user_avatars;
                                    AvatarsShowcase userAvatars = (AvatarsShowcase) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (userAvatars != null) {
                                       id = IdResources.container_caps;
                                       LinearLayout containerCaps = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                       if (containerCaps != null) {
                                          // The guideline is required like every other view: if it
                                          // is missing, bind throws.
                                          id = IdResources.guideline;
                                          Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                          if (guideline != null) {
                                             id = IdResources.img_cap_error_message;
                                             ImageView imgCapErrorMessage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                             if (imgCapErrorMessage != null) {
                                                id = IdResources.main_user_container;
                                                // mainUserContainer must also be present for bind to
                                                // succeed.
                                                RelativeLayout mainUserContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (mainUserContainer != null) {
                                                   id = IdResources.previewEmoji;
                                                   AndesTextView previewEmoji = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                   if (previewEmoji != null) {
                                                      id = IdResources.reasonContainer;
                                                      // Id reasonContainer is distinct from
                                                      // calculator_reason_container looked up earlier;
                                                      // both must be present.
                                                      ConstraintLayout reasonContainerView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                      if (reasonContainerView != null) {
                                                         id = IdResources.selected_contacts_list;
                                                         AmountUsersList selectedAmountUsersList = (AmountUsersList) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                         if (selectedAmountUsersList != null) {
                                                            id = IdResources.single_avatar_name;
                                                            AndesTextView singleAvatarName = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (singleAvatarName != null) {
                                                               id = IdResources.txt_cap_error_message;
                                                               AndesTextView txtCapErrorMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                               if (txtCapErrorMessage != null) {
                                                                  id = IdResources.txt_info_message;
                                                                  AndesTextView txtInfoMessage = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                  if (txtInfoMessage != null) {
                                                                     id = IdResources.wrapper_emojis;
                                                                     RecyclerView wrapperEmojis = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                     if (wrapperEmojis != null) {
                                                                        // Reached only when all lookups succeeded; the cast
                                                                        // requires rootView itself to be a ConstraintLayout,
                                                                        // the layout's root element.
                                                                        return new AbstractCalculatorBinding((ConstraintLayout)rootView, amountEditText, ambiguousAvatar, ambiguousAvatarContainer, ambiguousAvatarMessage, ambiguousUserHelpButton, avatarsShowcaseContainer, continueButton, reasonEditText, reasonContainer, reasonLabel, userAvatars, containerCaps, guideline, imgCapErrorMessage, mainUserContainer, previewEmoji, reasonContainerView, selectedAmountUsersList, singleAvatarName, txtCapErrorMessage, txtInfoMessage, wrapperEmojis);
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Runs only after some lookup returned null. getResourceName turns the numeric id into its
      // package:type/name form, and throws Resources.NotFoundException if the id is not a known
      // resource.
      String missingId = rootView.getResources().getResourceName(id);
      // So every field of a returned binding is non-null; callers see this exception instead of a
      // partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * A null parent with attachToRoot false returns an unattached view, and the root element's
    * layout_ attributes are not applied against any container; the caller must add getRoot() to a
    * window or parent itself.
    */
   public static AbstractCalculatorBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(LayoutResources.multiplayer_commons_activity_abstract_calculator, (ViewGroup)null, false);
      return bind(view);
   }

   /**
    * Returns the same object bind received, which for inflate is the freshly inflated view.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}
