/*
 * Binds the account bottom sheet layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind, which looks up each required child by ID, casts
 * it to its widget type and stores it in a public final field. An instance holds nothing but these
 * references, set once in the private constructor. The constructor runs only after every check has
 * passed. The first missing child ends binding with a NullPointerException naming its ID, and a
 * root that is not a CardView fails its cast.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.MoneyOutAvatar;

public final class AccountBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and cardContainer refers to the very same
   * object.
   */
  public final CardView accountBottomSheet;
  public final TextView accountLabel;
  public final TextView accountNumber;
  public final TextView accountType;
  public final LinearLayout bankDataContainer;
  public final MoneyOutAvatar bankImageContainer;
  public final TextView bankName;
  /**
   * Same CardView as accountBottomSheet, because bind passes the root view for both constructor
   * parameters.
   */
  public final CardView cardContainer;
  public final MeliButton confirmAccountButton;
  public final LinearLayout ownerDataContainer;
  public final TextView ownerIdentificationNumber;
  public final TextView ownerIdentificationType;
  public final TextView ownerName;
  public final View topDivider;

  private AccountBottomSheetBinding(CardView accountBottomSheet, TextView accountLabel,
      TextView accountNumber, TextView accountType, ConstraintLayout allDataContainer,
      LinearLayout bankDataContainer, MoneyOutAvatar bankImageContainer, TextView bankName,
      CardView cardContainer, MeliButton confirmAccountButton, LinearLayout ownerDataContainer,
      TextView ownerIdentificationNumber, TextView ownerIdentificationType, TextView ownerName,
      NestedScrollView scrollView, View topDivider) {
    this.accountBottomSheet = accountBottomSheet;
    this.accountLabel = accountLabel;
    this.accountNumber = accountNumber;
    this.accountType = accountType;
    this.bankDataContainer = bankDataContainer;
    this.bankImageContainer = bankImageContainer;
    this.bankName = bankName;
    this.cardContainer = cardContainer;
    this.confirmAccountButton = confirmAccountButton;
    this.ownerDataContainer = ownerDataContainer;
    this.ownerIdentificationNumber = ownerIdentificationNumber;
    this.ownerIdentificationType = ownerIdentificationType;
    this.ownerName = ownerName;
    this.topDivider = topDivider;
  }

  /**
   * Hands back the CardView that bind received as rootView, which the caller places in its own
   * hierarchy.
   */
  @Override
  public final View getRoot() {
    return accountBottomSheet;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
   * resolved against any parent and the caller must attach getRoot() itself. A failure in bind
   * surfaces from this call.
   */
  public static AccountBottomSheetBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(LayoutResources.moneyout_fragment_mla_account_bottom_sheet, null, false));
  }

  /**
   * Each lookup sets id before searching, so when a check breaks out of the missingId block, id
   * still holds the ID that failed and the code after the block can name it. Lookups run in a
   * fixed order and only the first miss is reported. If both account_label and owner_name are
   * absent, the message names account_label.
   */
  public static AccountBottomSheetBinding bind(View rootView) {
    int id;
    // Labelled block: the return at its end is the success path, and any break jumps past it
    // straight to the throw below.
    missingId: {
    id = ViewIds.account_label;
    TextView accountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (accountLabel == null) {
      break missingId;
    }

    id = ViewIds.account_number;
    TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (accountNumber == null) {
      break missingId;
    }

    id = ViewIds.account_type;
    TextView accountType = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (accountType == null) {
      break missingId;
    }

    id = ViewIds.all_data_container;
    ConstraintLayout allDataContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (allDataContainer == null) {
      break missingId;
    }

    id = ViewIds.bank_data_container;
    LinearLayout bankDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (bankDataContainer == null) {
      break missingId;
    }

    id = ViewIds.bank_image_container;
    MoneyOutAvatar bankImageContainer = (MoneyOutAvatar) ViewBindings.findChildViewById(rootView, id);
    if (bankImageContainer == null) {
      break missingId;
    }

    id = ViewIds.bank_name;
    TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (bankName == null) {
      break missingId;
    }

    // The root is cast rather than looked up. The cast throws ClassCastException if the layout's
    // root is not a CardView, but only after the seven lookups above have all succeeded.
    CardView accountBottomSheet = (CardView) rootView;

    id = ViewIds.confirm_account_button;
    MeliButton confirmAccountButton = (MeliButton) ViewBindings.findChildViewById(rootView, id);
    if (confirmAccountButton == null) {
      break missingId;
    }

    id = ViewIds.owner_data_container;
    LinearLayout ownerDataContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (ownerDataContainer == null) {
      break missingId;
    }

    id = ViewIds.owner_identification_number;
    TextView ownerIdentificationNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (ownerIdentificationNumber == null) {
      break missingId;
    }

    id = ViewIds.owner_identification_type;
    TextView ownerIdentificationType = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (ownerIdentificationType == null) {
      break missingId;
    }

    id = ViewIds.owner_name;
    TextView ownerName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (ownerName == null) {
      break missingId;
    }

    id = ViewIds.scroll_view;
    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {
      break missingId;
    }

    id = ViewIds.top_divider;
    // Kept as a plain View with no cast, so any view type carrying this ID passes the check.
    View topDivider = ViewBindings.findChildViewById(rootView, id);
    if (topDivider == null) {
      break missingId;
    }

    return new AccountBottomSheetBinding(accountBottomSheet, accountLabel, accountNumber, accountType, allDataContainer, bankDataContainer, bankImageContainer, bankName, accountBottomSheet, confirmAccountButton, ownerDataContainer, ownerIdentificationNumber, ownerIdentificationType, ownerName, scrollView, topDivider);
    }
    // getResourceName turns the failing ID into its package:type/entry name so the message is
    // readable. An ID with no resource name makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
