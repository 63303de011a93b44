/*
 * Screen offering two catalog entries, a products row and a categories row. Each row gets a
 * BifurcatorClickListener that differs only in the index passed. The presenter is built from the
 * CatalogModel returned by D4.a and a new ErrorTracker. When a screen started from here returns,
 * RESULT_OK hides the categories row's "new" label and restores the regular layout, while result
 * code 11 closes this screen as well. A shield is shown unless the operator holds some
 * collaborator permission for "catalogue".
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.mlkit_vision_face.D4;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogBifurcatorPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogPickerView;
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions;
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker;
import com.mercadopago.payment.flow.fcu.widget.RowItem;

public class CatalogBifurcatorActivity extends PointMvpAbstractActivity<CatalogPickerView, CatalogBifurcatorPresenter>
    implements
    com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogPickerView {

  public static final int DEFAULT_POSITION = 0;
  /**
   * Kept as a field because onActivityResult updates it after onCreate has assigned it.
   */
  public RowItem categoriesRow;

  @Override
  public final MvpPresenter createPresenter() {
    return new CatalogBifurcatorPresenter((CatalogModel) D4.a(this, CatalogModel.class), new ErrorTracker());
  }

  @Override
  public final int getLayoutResourceId() {
    return R.layout.activity_catalog_bifurcator;
  }

  @Override
  public final String getScreenName() {
    return "CATALOG_ABM/BIFURCATOR";
  }

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The two checks are independent, but RESULT_OK is -1, so a given result code triggers at most
    // one branch.
    if (resultCode == RESULT_OK) {
      categoriesRow.setNewLabelVisible(false);
      showRegularLayout();
    }
    if (resultCode == 11) {
      finish();
    }
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    RowItem productsRow = (RowItem) findViewById(R.id.point_catalog_bifurcator_products_row);
    categoriesRow = (RowItem) findViewById(R.id.point_catalog_bifurcator_categories_row);

    // Index 0 goes with the products row and 1 with the categories row; swapping them would swap
    // what each row opens.
    productsRow.setOnClickListener(new BifurcatorClickListener(this, 0));
    categoriesRow.setOnClickListener(new BifurcatorClickListener(this, 1));
  }

  @Override
  public final boolean showShield() {
    // True means the operator has none of the collaborator permissions tied to "catalogue", so the
    // shield is shown.
    return !OperatorPermissions.hasAnyCollaboratorPermission("catalogue");
  }

  @Override
  public final MvpView getMvpView() {
    return this;
  }
}
