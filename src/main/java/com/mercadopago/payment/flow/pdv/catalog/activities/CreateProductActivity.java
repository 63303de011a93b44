/*
 * Runs the create-product flow as a sequence of fragments in one container, with a presenter
 * choosing each step. An optional category passed as "EXTRA_PRODUCT_CATEGORY" goes to the
 * presenter at creation; when it is absent the presenter gets null. The name, price and
 * price-with-category fragments report input through setName, setPrice and setCategory. The
 * presenter answers with the show...Fragment methods, openEditProduct or closeScreen. The name
 * step is pushed, while both price steps replace the current fragment under one shared tag.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductNameFragment;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductPriceFragment;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductPriceWithCategoryFragment;
import com.mercadopago.payment.flow.pdv.catalog.presenters.CreateProductPresenter;
import com.mercadopago.payment.flow.pdv.catalog.views.CreateProductView;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.sdk.tracking.Tracker2;

public class CreateProductActivity extends BaseActivity2
    implements ProductNameFragment.ProductNameListener, ProductPriceWithCategoryFragment.Listener,
    ProductPriceFragment.Listener, CreateProductView {

  @Override
  protected MvpBasePresenter providePresenter() {
    return createPresenter();
  }

  @Override
  public MvpBaseView provideView() {
    return getView();
  }

  /**
   * FLAG_ACTIVITY_FORWARD_RESULT passes the calling activity's reply target on to this one, so
   * whatever this screen sets as its result goes to whoever started the caller. The context must
   * therefore be an activity that was itself started for a result.
   */
  public static void startForwardingResult(Context context) {
    Intent intent = new Intent(context, CreateProductActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    context.startActivity(intent);
  }

  /**
   * Like startWithCategoryFromFragment, but the result returns to the activity's onActivityResult.
   */
  public static void startWithCategory(Activity activity, ProductCategory category, int requestCode) {
    Intent intent = new Intent(activity, CreateProductActivity.class);
    intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startWithCategoryFromFragment(Fragment fragment, ProductCategory category, int requestCode) {
    Intent intent = new Intent(fragment.getContext(), CreateProductActivity.class);
    intent.putExtra("EXTRA_PRODUCT_CATEGORY", category);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Without a category extra, createPresenter hands null to the presenter.
   */
  public static void startFromFragment(Fragment fragment, int requestCode) {
    Intent intent = new Intent(fragment.getContext(), CreateProductActivity.class);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  public boolean isCatalogueEnabled() {
    return CollaboratorScopes.hasMissingScope(new String[]{"catalogue"});
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UiUtils.setup(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_create_product;
  }

  @Override
  protected NavigationComponent.Style getNavigationStyle() {
    return NavigationComponent.Style.BACK;
  }

  @Override
  public void setName(String name) {
    ((CreateProductPresenter) getPresenter()).setName(name);
  }

  @Override
  public void setPrice(double price) {
    ((CreateProductPresenter) getPresenter()).setPrice(price);
  }

  @Override
  public void setCategory(ProductCategory category) {
    ((CreateProductPresenter) getPresenter()).setCategory(category);
  }

  /**
   * getParcelableExtra yields null when the activity was started through startForwardingResult or
   * startFromFragment.
   */
  protected CreateProductPresenter createPresenter() {
    final ProductCategory category = (ProductCategory) getIntent().getParcelableExtra("EXTRA_PRODUCT_CATEGORY");
    return new CreateProductPresenter(category);
  }

  @Override
  public void openEditProduct(Product product) {
    // Finishes after launching the edit screen, so going back from there skips this flow.
    EditProductActivity.start(this, product, true);
    finish();
  }

  @Override
  public void showNameFragment() {
    Tracker2.trackScreen("CATALOG_ABM/PRODUCT_NAME");

    // Pushed rather than replaced, unlike the price steps.
    pushFragment(ProductNameFragment
        .newInstance(R.string.edit_product_name_title, R.string.continue_label), R.id.create_product_fragment_container,
        "PRODUCT_NAME_FRAGMENT_TAG");
    // ADJUST_RESIZE shrinks the window to make room for the soft keyboard while the name is typed.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @Override
  public void showPriceFragment() {
    Tracker2.trackScreen("CATALOG_ABM/PRODUCT_PRICE");
    // Uses the same tag as showPriceWithCategoryFragment, so a lookup by
    // PRODUCT_PRICE_FRAGMENT_TAG finds whichever price step is showing.
    replaceFragment(ProductPriceFragment.newInstance(),R.id.create_product_fragment_container,
        "PRODUCT_PRICE_FRAGMENT_TAG");
  }

  @Override
  public void showProgress() {
    displayProgress();
  }

  @Override
  public void hideProgress() {
    dismissProgress();
  }

  @Override
  public void closeScreen() {
    finishScreen();
  }

  @Override
  public void showPriceWithCategoryFragment() {
    // Unlike the other two steps, this one records no screen view with Tracker2.
    replaceFragment(ProductPriceWithCategoryFragment.newInstance(),R.id.create_product_fragment_container,
        "PRODUCT_PRICE_FRAGMENT_TAG");
  }

  @Override
  public String getScreenName() {
    return "CATALOG_ABM/CREATE_PRODUCT";
  }

  public CreateProductView getView() {
    return this;
  }

}
