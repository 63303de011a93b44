/*
 * Holds the child views of one paired-device row, whose root is a CardView, as typed final fields.
 * inflate creates a detached row from the paired-device layout and passes it to bind. bind looks
 * up each required child by ID in a fixed order and returns a binding only when all ten are found;
 * otherwise it throws, naming the first missing ID. The device_space ConstraintLayout must be
 * present for bind to succeed even though no field exposes it.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class PairedDeviceItemBinding implements ViewBinding {
  public final ImageButton deleteButton;

  public final ImageView deviceImage;

  public final AndesTextView deviceName;

  public final AndesTextView deviceType;

  public final AndesTextView goToPayment;

  public final Group goToPaymentGroup;

  public final View mposSeparator;

  public final View separator;

  public final AndesButton updateButton;

  /**
   * The row's top-level card, returned by getRoot; it is the view passed to bind, not a looked-up
   * child.
   */
  public final CardView rootView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PairedDeviceItemBinding(CardView cardView, ImageButton imageButton, ImageView imageView, AndesTextView andesTextView, ConstraintLayout constraintLayout, AndesTextView andesTextView2, AndesTextView andesTextView3, Group group, View view1, View view2, AndesButton andesButton) {
    this.rootView = cardView;
    this.deleteButton = imageButton;
    this.deviceImage = imageView;
    this.deviceName = andesTextView;
    this.deviceType = andesTextView2;
    this.goToPayment = andesTextView3;
    this.goToPaymentGroup = group;
    this.mposSeparator = view1;
    this.separator = view2;
    this.updateButton = andesButton;
  }

  public static PairedDeviceItemBinding bind(View paramView) {
    // i always holds the ID currently being looked up, so when a lookup returns null the code
    // after the nested checks still knows which view was missing.
    int i = FcuIdRes.delete_button;
    // A view of the wrong class under this ID fails the cast with ClassCastException and never
    // reaches the missing-view message.
    ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(paramView, i);
    if (imageButton != null) {
      i = FcuIdRes.device_image;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(paramView, i);
      if (imageView != null) {
        i = FcuIdRes.device_name;
        AndesTextView andesTextView1 = (AndesTextView)ViewBindings.findChildViewById(paramView, i);
        if (andesTextView1 != null) {
          i = FcuIdRes.device_space;
          ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(paramView, i);
          if (constraintLayout != null) {
            i = FcuIdRes.device_type;
            AndesTextView andesTextView2 = (AndesTextView)ViewBindings.findChildViewById(paramView, i);
            if (andesTextView2 != null) {
              i = FcuIdRes.go_to_payment;
              AndesTextView andesTextView3 = (AndesTextView)ViewBindings.findChildViewById(paramView, i);
              if (andesTextView3 != null) {
                i = FcuIdRes.go_to_payment_group;
                Group group = (Group)ViewBindings.findChildViewById(paramView, i);
                if (group != null) {
                  i = FcuIdRes.mpos_fcu_separator;
                  View view1 = ViewBindings.findChildViewById(paramView, i);
                  if (view1 != null) {
                    i = FcuIdRes.separator;
                    View view2 = ViewBindings.findChildViewById(paramView, i);
                    if (view2 != null) {
                      i = FcuIdRes.update_button;
                      AndesButton andesButton = (AndesButton)ViewBindings.findChildViewById(paramView, i);
                      // Only reached when all ten lookups succeeded; paramView itself must be a
                      // CardView or this cast throws.
                      if (andesButton != null)
                        return new PairedDeviceItemBinding((CardView)paramView, imageButton, imageView, andesTextView1, constraintLayout, andesTextView2, andesTextView3, group, view1, view2, andesButton); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Control falls through to here on the first null lookup; for example, if go_to_payment is
    // absent, i still holds FcuIdRes.go_to_payment and the message carries that resource's name.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  public static PairedDeviceItemBinding inflate(LayoutInflater paramLayoutInflater) {
    return bind(paramLayoutInflater.inflate(FcuLayoutRes.mpos_fcu_item_paired_device, null, false));
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
