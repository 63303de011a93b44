/*
 * Reuses CategoryNameActivity for renaming an existing category, supplying the edit title, field
 * title and confirm label.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mercadopago.payment.flow.R;

/**
 * Used when we need to modify a category name.
 */
public class EditCategoryNameActivity extends CategoryNameActivity {

  /**
   * Only the current name travels in the intent, as "EXTRA_NAME"; the result goes to the
   * fragment's onActivityResult.
   */
  public static void start(Fragment fragment, int requestCode, String categoryId, String name) {
    final Intent intent = new Intent(fragment.getContext(), EditCategoryNameActivity.class);
    intent.putExtra("EXTRA_NAME", name);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // setTitle runs after super.onCreate, so it replaces any title set there.
    super.onCreate(savedInstanceState);
    setTitle(R.string.categories_edit_category);
  }

  @Override
  int getTitleRes() {
    return R.string.catalog_category_name_title;
  }

  @Override
  int getButtonLabelRes() {
    return R.string.point_confirm;
  }

  @Override
  public String getScreenName() {
    return "CATALOG_ABM/CATEGORY_NAME";
  }
}
