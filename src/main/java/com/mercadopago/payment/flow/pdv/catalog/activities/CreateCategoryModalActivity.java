/*
 * Hosts a modal screen where the user names a new product category and picks its colour from a
 * horizontal list, with a presenter making the decisions. Each edit to the name is forwarded to
 * the presenter, and the create button starts disabled until enableCreateButton is called.
 * Pressing the button asks the presenter to create the category. returnCategory then hands the
 * result back to the caller under "EXTRA_CATEGORY" with RESULT_OK, while the back key returns
 * RESULT_CANCELED. Both exits close with the same slide-down animation.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.pdv.catalog.adapters.CategoryColorAdapter;
import com.mercadopago.payment.flow.pdv.catalog.presenters.CreateCategoryPresenter;
import com.mercadopago.payment.flow.pdv.catalog.repositories.CategoryRepository;
import com.mercadopago.payment.flow.pdv.catalog.views.CreateCategoryView;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;
import com.mercadopago.payment.flow.utils.ui.SpacingItemDecoration;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

/**
 * Acts both as the colour adapter's selection listener and as the view the presenter drives.
 */
public class CreateCategoryModalActivity extends BaseActivity2
    implements CategoryColorAdapter.ColorSelectionListener, CreateCategoryView {

  /**
   * Kept as a field because it is toggled after setup and onPause uses it to hide the keyboard.
   */
  private MeliButton createButton;

  @Override
  protected MvpBasePresenter providePresenter() {
    // Every getPresenter() call in this class casts to CreateCategoryPresenter, so createPresenter
    // must keep returning that type.
    return createPresenter();
  }

  @Override
  public MvpBaseView provideView() {
    return getView();
  }

  /**
   * Starting through the fragment routes the result to that fragment's onActivityResult with the
   * given requestCode.
   */
  public static void start(Fragment fragment, int requestCode) {
    final Intent intent = new Intent(fragment.getContext(), CreateCategoryModalActivity.class);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    UiUtils.setup(this);
    setupViews();
  }

  @Override
  protected NavigationComponent.Style getNavigationStyle() {
    return NavigationComponent.Style.CLOSE;
  }

  /**
   * Wires up the name field, colour list and button. It then passes the presenter's setName the
   * string behind the first entry of catalog_category_colors, falling back to R.color.lipstick
   * when that entry has no resource id.
   */
  private void setupViews() {
    final EditText nameInput = (EditText) findViewById(R.id.catalog_category_modal_name_input);
    final RecyclerView colorsRecycler = (RecyclerView) findViewById(
        R.id.catalog_category_modal_colors_recycler);
    createButton = (MeliButton) findViewById(R.id.catalog_category_modal_create_button);

    // The same array feeds the adapter and the default lookup at the end of this method, so its
    // first entry decides the starting value.
    final TypedArray colors = getResources()
        .obtainTypedArray(R.array.catalog_category_colors);
    final CategoryColorAdapter adapter = new CategoryColorAdapter(colors, this);
    final LinearLayoutManager manager = new LinearLayoutManager(this);
    final SpacingItemDecoration itemDecoration = new SpacingItemDecoration(this,
        getItemSpacing());
    // Lays the colour entries out in one horizontal row.
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    colorsRecycler.setHasFixedSize(true);
    colorsRecycler.setLayoutManager(manager);
    colorsRecycler.addItemDecoration(itemDecoration);
    colorsRecycler.setAdapter(adapter);

    // Disable button until a name is introduced.
    createButton.setEnabled(false);
    // The button only delegates to the presenter; it stays disabled from the line above until
    // enableCreateButton is called.
    createButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        ((CreateCategoryPresenter) getPresenter()).createCategory();
      }
    });
    nameInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    nameInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count,
          final int after) {
        // Not needed.
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before,
          final int count) {
        // Not needed.
      }

      // Sends the whole current text on each change, not just the edited part.
      @Override
      public void afterTextChanged(final Editable editable) {
        ((CreateCategoryPresenter) getPresenter()).onNameChanged(editable.toString());
      }
    });

    // The first color is the default one.
    final String defaultColorName = getResources().getString(
        colors.getResourceId(0, R.color.lipstick));
    ((CreateCategoryPresenter) getPresenter()).setName(defaultColorName);
  }

  /**
   * Returns the gap between colour entries in pixels, truncated to int: ui_2m normally, ui_3m when
   * isTabletLandscape is true.
   */
  private int getItemSpacing() {
    int spacingDp = (int) getResources().getDimension(R.dimen.ui_2m);
    if (getResources().getBoolean(R.bool.isTabletLandscape)) {
      spacingDp = (int) getResources().getDimension(R.dimen.ui_3m);
    }
    return spacingDp;
  }

  @Override
  public void goBack() {
    finishScreen();
  }

  /**
   * Overriding the transition right after finish replaces the default exit animation with the
   * slide-down that onBackPressed also uses.
   */
  @Override
  public void returnCategory(ProductCategory category) {
    Intent intent = new Intent();
    intent.putExtra("EXTRA_CATEGORY", category);
    setResult(RESULT_OK, intent);
    finish();
    overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast);
  }

  @Override
  public void enableCreateButton() {
    createButton.setEnabled(true);
  }

  @Override
  public void disableCreateButton() {
    createButton.setEnabled(false);
  }

  /**
   * The repository gets the application context rather than this activity.
   */
  protected CreateCategoryPresenter createPresenter() {
    final CategoryRepository repository = new CategoryRepository(getApplicationContext());
    return new CreateCategoryPresenter(repository);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_create_category_modal;
  }

  @Override
  public void setName(final String name) {
    ((CreateCategoryPresenter) getPresenter()).setName(name);
  }

  /**
   * The keyboard is hidden through the button's window before the base pause logic runs.
   */
  @Override
  protected void onPause() {
    // Hide the keyboard when the screen is paused.
    hideKeyBoard(createButton);
    super.onPause();
  }

  /**
   * The result is set before super.onBackPressed finishes the activity, so the caller receives
   * RESULT_CANCELED.
   */
  @Override
  public void onBackPressed() {
    setResult(RESULT_CANCELED);
    super.onBackPressed();
    overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_down_fast);
  }

  @Override
  public String getScreenName() {
    return "CATALOG_ABM/CREATE_CATEGORY_QUICK";
  }

  public CreateCategoryView getView() {
    return this;
  }
}
