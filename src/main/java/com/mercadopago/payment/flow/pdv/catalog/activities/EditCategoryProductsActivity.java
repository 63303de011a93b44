/*
 * Lets the user pick which products belong to a category and hands the choice back to the caller.
 * The caller supplies the category and the extra key under which it wants the selected products
 * returned. The list starts empty. On each onStart the activity shows progress and asks the
 * presenter to load products, which arrive through setProducts and fill the adapter. The adapter
 * reports edits through markChanged. On back, the selection is returned with RESULT_OK only if
 * something changed.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.catalog.adapters.ProductsAdapter2;
import com.mercadopago.payment.flow.pdv.catalog.presenters.EditCategoryProductsPresenter;
import com.mercadopago.payment.flow.pdv.catalog.repositories.ProductsRepository;
import com.mercadopago.payment.flow.pdv.catalog.views.EditCategoryProductsView;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditCategoryProductsActivity extends BaseActivity2
    implements ProductsAdapter2.ProductsListener, EditCategoryProductsView {

  private ProductsAdapter2 productsAdapter;
  /**
   * False until markChanged is called; on back it chooses between RESULT_OK with products and
   * RESULT_CANCELED.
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

  /**
   * selectedProductsKey travels in the intent so onBackPressed can use it as the name of the
   * result extra.
   */
  public static void start(
      final Fragment fragment,
      final int requestCode,
      final ProductCategory category,
      final String selectedProductsKey) {
    final Intent intent = new Intent(fragment.getContext(), EditCategoryProductsActivity.class);
    intent.putExtra("EXTRA_CATEGORY", category);
    intent.putExtra("EXTRA_SELECTED_PRODUCTS_KEY", selectedProductsKey);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UiUtils.setup(this);
    setupRecycler();
  }

  @Override
  protected NavigationComponent.Style getNavigationStyle() {
    return NavigationComponent.Style.CLOSE;
  }

  /**
   * Runs on every start, not just creation, so products reload each time the screen becomes
   * visible; progress is dismissed in setProducts or finishEditing.
   */
  @Override
  protected void onStart() {
    super.onStart();
    displayProgress();
    ((EditCategoryProductsPresenter) getPresenter()).loadProducts();
  }

  private void setupRecycler() {
    final RecyclerView recycler = (RecyclerView) findViewById(R.id.edit_category_products_recycler);
    final ProductCategory category = (ProductCategory) getIntent().getParcelableExtra("EXTRA_CATEGORY");
    // An empty list keeps the adapter usable until setProducts delivers data.
    productsAdapter = new ProductsAdapter2(category, Collections.<Product>emptyList(), this);
    final LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    recycler.setLayoutManager(manager);
    recycler.setHasFixedSize(true);
    recycler.setAdapter(productsAdapter);
  }

  @Override
  public void markChanged() {
    hasChanges = true;
  }

  @Override
  public void setProducts(List<Product> products) {
    productsAdapter.setProducts(products);
    dismissProgress();
  }

  @Override
  public void finishEditing() {
    dismissProgress();
    finishScreen();
  }

  protected EditCategoryProductsPresenter createPresenter() {
    final ProductsRepository repository = new ProductsRepository(getApplicationContext());
    return new EditCategoryProductsPresenter(repository);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit_category_products;
  }

  @Override
  public void onBackPressed() {
    if (hasChanges) {
      final Intent intent = new Intent();
      // Copied into an ArrayList because putParcelableArrayListExtra only accepts that type.
      final ArrayList<Parcelable> products = new ArrayList<>(productsAdapter.getSelectedProducts());
      // The extra name comes from the caller, so the caller reads the list back with its own key.
      intent.putParcelableArrayListExtra(getIntent().getStringExtra("EXTRA_SELECTED_PRODUCTS_KEY"), products);
      setResult(RESULT_OK, intent);
    } else {
      setResult(RESULT_CANCELED);
    }

    // setResult runs before super.onBackPressed finishes the activity, so the chosen result is the
    // one delivered.
    super.onBackPressed();
    overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast);
  }

  @Override
  public String getScreenName() {
    return "EDIT_CATEGORY_PRODUCTS";
  }

  public EditCategoryProductsView getView() {
    return this;
  }

}
