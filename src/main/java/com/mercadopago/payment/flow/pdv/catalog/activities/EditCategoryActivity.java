/*
 * Edits an existing product category, chosen by the "EXTRA_PRODUCT_CATEGORY" extra, through a
 * presenter that owns the data and a fragment that shows it. The presenter asks for the fragment
 * via showEditFragment. The fragment's edits come back through onNameChanged, onTextChanged and
 * setProducts, and each of these marks hasChanges. Leaving with unsaved edits first shows a
 * discard dialog. Deleting runs from the menu item through requestDelete, showDeleteConfirmation
 * and confirmDelete, ending in onDeleted with result code 111; a saved category returns with
 * RESULT_OK.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.catalog.fragments.EditCategoryPhoneFragment;
import com.mercadopago.payment.flow.pdv.catalog.fragments.EditCategoryTabletFragment;
import com.mercadopago.payment.flow.pdv.catalog.presenters.EditCategoryPresenter;
import com.mercadopago.payment.flow.pdv.catalog.repositories.CategoryRepositoryEdit;
import com.mercadopago.payment.flow.pdv.catalog.views.EditCategoryViewContract;
import com.mercadopago.payment.flow.pdv.catalog.widgets.ConfirmDialog;
import com.mercadopago.payment.flow.pdv.catalog.widgets.EditCategoryView;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

import java.util.List;

public class EditCategoryActivity extends BaseActivity2 implements EditCategoryView, EditCategoryViewContract{

  /**
   * Both dialogs are built in onCreate, so any method that shows or dismisses them needs onCreate
   * to have run first.
   */
  private ConfirmDialog discardDialog;
  private ConfirmDialog deleteDialog;
  /**
   * Set by each edit callback and cleared only in onDiscardConfirmed; it decides whether back is
   * intercepted.
   */
  private boolean hasChanges;

  @Override
  protected MvpBasePresenter providePresenter() {
    return createPresenter();
  }

  @Override
  public MvpBaseView provideView() {
    return getView();
  }

  public static void start(final Activity activity, final int requestCode, final ProductCategory category) {
    final Intent intent = new Intent(activity, EditCategoryActivity.class);
    intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * The category is read from the same extra key that start writes and that returnCategory uses
   * for the result.
   */
  protected EditCategoryPresenter createPresenter() {
    final ProductCategory category = (ProductCategory) getIntent().getParcelableExtra("EXTRA_PRODUCT_CATEGORY");
    final CategoryRepositoryEdit repository = new CategoryRepositoryEdit(getApplicationContext());
    return new EditCategoryPresenter(category, repository);
  }

  @Override
  public void showEditFragment(ProductCategory category) {
    Fragment fragment;
    // Tablet landscape gets its own fragment; both variants receive R.string.point_save as their
    // button label.
    if (getResources().getBoolean(R.bool.isTabletLandscape)) {
      fragment = EditCategoryTabletFragment.newInstance(category, R.string.point_save);
    } else {
      fragment = EditCategoryPhoneFragment.newInstance(category, R.string.point_save);
    }
    // Added rather than replaced, into edit_category_fragment_container.
    addFragment(fragment, R.id.edit_category_fragment_container, "EDIT_CATEGORY_FRAGMENT_TAG");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_category;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UiUtils.setup(this);
    setupDeleteDialog();
    setupDiscardDialog();
  }

  @Override
  protected NavigationComponent.Style getNavigationStyle() {
    return NavigationComponent.Style.BACK;
  }

  private void setupDeleteDialog() {
    // Only the negative button gets a listener here, and it triggers the delete; the message is
    // filled in later by showDeleteConfirmation.
    deleteDialog = new ConfirmDialog(this);
    deleteDialog.setOnNegativeClickListener(this::onDeleteClicked);
  }

  /**
   * Takes a View so it can serve as a click-listener method reference.
   */
  private void onDeleteClicked(final View view) {
    ((EditCategoryPresenter) getPresenter()).confirmDelete();
  }

  private void setupDiscardDialog() {
    discardDialog = new ConfirmDialog(this);
    discardDialog.setTitle(R.string.point_edit_category_discard_changes);
    discardDialog.setPositiveText(R.string.point_resume);
    discardDialog.setNegativeText(R.string.point_discard_changes);
    discardDialog.build();
    discardDialog.setOnPositiveClickListener(this::onDiscardConfirmed);
    discardDialog.setOnNegativeClickListener(this::onDiscardCancelled);
  }

  /**
   * Clearing hasChanges first makes the nested onBackPressed call reach super instead of showing
   * this dialog again.
   */
  private void onDiscardConfirmed(final View view) {
    hasChanges = false;
    discardDialog.dismiss();
    onBackPressed();
  }

  private void onDiscardCancelled(final View view) {
    discardDialog.dismiss();
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.new_item_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // The erase item only asks the presenter; the confirmation text arrives later through
    // showDeleteConfirmation.
    if (item.getItemId() == R.id.new_item_erase) {
      ((EditCategoryPresenter) getPresenter()).requestDelete();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onNameChanged(final String name) {
    hasChanges = true;
    ((EditCategoryPresenter) getPresenter()).setName(name);
  }

  @Override
  public void saveChanges() {
    ((EditCategoryPresenter) getPresenter()).save();
  }

  @Override
  public void onTextChanged(final String name) {
    hasChanges = true;
    ((EditCategoryPresenter) getPresenter()).onTextChanged(name);
  }

  @Override
  public void setProducts(final List<Product> products) {
    hasChanges = true;
    ((EditCategoryPresenter) getPresenter()).setProducts(products);
  }

  @Override
  public void showLoading() {
    displayProgress();
  }

  @Override
  public void hideLoading() {
    dismissProgress();
  }

  @Override
  public void closeScreen() {
    finishScreen();
  }

  /**
   * Returns the saved category under the same "EXTRA_PRODUCT_CATEGORY" key the screen was started
   * with.
   */
  @Override
  public void returnCategory(ProductCategory category) {
    Intent intent = new Intent();
    intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void showLoadingForDelete() {
    displayProgress();
  }

  @Override
  public void hideLoadingForDelete() {
    dismissProgress();
  }

  @Override
  public void cancel() {
    setResult(RESULT_CANCELED);
    finish();
  }

  /**
   * 111 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a delete apart
   * from a save or a cancel.
   */
  @Override
  public void onDeleted() {
    deleteDialog.dismiss();
    // Result code that tells the caller the category was deleted.
    setResult(111);
    finish();
  }

  /**
   * When the category has products, the message is the title, a blank line, then the subtitle,
   * joined via "%s\n\n%s". Both title strings embed the presenter's category name.
   */
  @Override
  public void showDeleteConfirmation(final boolean isEmptyCategory) {
    final String title;
    if (isEmptyCategory) {
      // This category doesn't have any products.
      title = getString(R.string.confirm_delete_empty_category,
          ((EditCategoryPresenter) getPresenter()).getCategoryName());
    } else {
      // The category we're trying to delete has products assigned.
      title = String.format("%s\n\n%s",
          getString(R.string.confirm_delete_category_title,
              ((EditCategoryPresenter) getPresenter()).getCategoryName()),
          getString(R.string.confirm_delete_category_subtitle)
      );
    }
    deleteDialog.setMessage(title);
    deleteDialog.show();
  }

  public EditCategoryViewContract getView() {
    return this;
  }

  /**
   * With pending edits, back only opens the discard dialog. The screen stays until
   * onDiscardConfirmed clears the flag and calls back again.
   */
  @Override
  public void onBackPressed() {
    if (hasChanges) {
      discardDialog.show();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void closeAfterDelete() {
    finishScreen();
  }
}
