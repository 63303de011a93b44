/*
 * Shows the business brand name, soft descriptor and category, filled in by the presenter through
 * the setter methods, and sends taps on each action to that presenter. Editing screens are flow
 * steps opened with request 100; their result code is stored in pendingResult and applied at once,
 * giving a refresh and success snackbar for RESULT_OK or the details screen for 2. A "RESULT"
 * extra in the launching intent goes through the same path when the views are built. The
 * comesFromError query flag changes back navigation into a redirect.
 */
package com.mercadopago.payment.flow.core.activities.mybusiness;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class MyBusinessActivity extends BaseActivity2 implements MyBusinessView {

    private TextView brandNameView;
    private ViewGroup softDescriptorContainer;
    private TextView softDescriptorView;
    private TextView categoryView;
    private ViewGroup mainContainer;
    private ViewGroup categoryContainer;
    // -10 means there is no result waiting to be applied
    private int pendingResult = -10;

    /**
     * Set from the launching URI in onCreate; false unless the query parameter says otherwise.
     */
    boolean comesFromError;

    @Override
    protected MvpPresenter createPresenter() {
        return createMyBusinessPresenter();
    }

    @Override
    public MvpView createView() {
        return getViewInterface();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the flow, and unless the collaborator lacks settings_info, flow step 83 starts for
        // request 101. Any result of that step closes this screen.
        if (!FlowPreferences.isFlowEnabled(this) && !hasSettingsAccess()) {
            final Intent intent = buildFlowIntent(83);
            intent.putExtra("FROM_DRAWER", isFromDrawer());
            startActivityForResult(intent, 101);
        } else if (getIntent().hasExtra("RESULT")) {
            // getExtras() holds at least "RESULT" here, since hasExtra just returned true.
            pendingResult = getIntent().getExtras().getInt("RESULT");
        }

        setHomeButtonEnabled(true);
        setTitle(AppResources.StringIds.core_my_business);

        // initViews ends by applying any pendingResult, so the result stored above is handled
        // during creation.
        initViews();

        if (getIntent().getData() != null) {
            // A data URI with comesFromError=true sets the flag; a missing or unparsable parameter
            // leaves it false.
            this.comesFromError = getIntent().getData().getBooleanQueryParameter("comesFromError", false);
        }
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    public void onBackPressed() {
        // Coming from an error, back starts flow redirect 3 and finishes this screen instead of
        // returning to the previous one.
        if (this.comesFromError) {
            startActivity(FlowNavigator.getInstance().buildRedirectIntent(getApplicationContext(), 3));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    protected MyBusinessPresenter createMyBusinessPresenter() {
        final MyBusinessRepository repository = new MyBusinessRepository(getApplicationContext());
        return new MyBusinessDefaultPresenter(repository);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.core_activity_mybusiness;
    }

    private void initViews() {
        brandNameView = (TextView) findViewById(AppResources.Id.brand_name);
        softDescriptorContainer = (ViewGroup) findViewById(AppResources.Id.soft_descriptor_container);
        softDescriptorView = (TextView) findViewById(AppResources.Id.soft_descriptor);
        categoryView = (TextView) findViewById(AppResources.Id.category);
        mainContainer = (ViewGroup) findViewById(AppResources.Id.main);
        categoryContainer = (ViewGroup) findViewById(AppResources.Id.category_container);

        TextView brandNameAction = (TextView) findViewById(AppResources.Id.brand_name_action);
        TextView softDescAction = (TextView) findViewById(AppResources.Id.soft_desc_action);
        TextView categoryAction = (TextView) findViewById(AppResources.Id.category_action);
        setActionListeners(brandNameAction, softDescAction, categoryAction);
        applyPendingResult();
    }

    /**
     * Each tap only tells the presenter; the presenter decides whether to call back into
     * openBrandNameScreen, openMccScreen or openCategoryScreen.
     */
    private void setActionListeners(final TextView brandNameAction, final TextView softDescAction, final TextView categoryAction) {
        brandNameAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ((MyBusinessPresenter) getPresenter()).onBrandNameClicked();
            }
        });

        softDescAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ((MyBusinessPresenter) getPresenter()).onSoftDescriptorClicked();
            }
        });

        categoryAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ((MyBusinessPresenter) getPresenter()).onCategoryClicked();
            }
        });
    }

    /**
     * For example, an editing screen that returns RESULT_OK (-1) refreshes the data only if the
     * presenter reports changes, then always shows the snackbar. A result of 2 opens step 42, and
     * any other code, such as RESULT_CANCELED (0), does nothing.
     */
    private void applyPendingResult() {
        if (pendingResult == RESULT_OK) {
            if (((MyBusinessPresenter) getPresenter()).hasChanges()) {
                ((MyBusinessPresenter) getPresenter()).refreshData();
            }
            onDataSaved();
        } else if (pendingResult == 2) {
            openDetailsScreen();
        }
        // Reset to the "no result" marker so the same result is never applied twice.
        pendingResult = -10;
    }

    @Override
    public String getTrackingPath() {
        // Tracking stays empty while the flow is disabled.
        return FlowPreferences.isFlowEnabled(this) ? "COMPANY_INFO/MAIN" : "";
    }

    @Override
    public void setBrandName(final String brandName) {
        brandNameView.setText(brandName);
    }

    @Override
    public void setSoftDescriptor(final String softDescriptor) {
        softDescriptorView.setText(softDescriptor);
    }

    @Override
    public void setCategory(final String category) {
        categoryView.setText(category);
    }

    public void openDetailsScreen() {
        startActivity(buildFlowIntent(42));
    }

    public void onDataSaved() {
        showSuccessSnackbar();
    }

    @Override
    public void onEditRequested() {
        openEditScreen();
    }

    @Override
    public void onPresenterRefresh() {
        ((MyBusinessPresenter) getPresenter()).refreshData();
    }

    @Override
    public void openMccScreen() {
        startEditing(buildFlowIntent(84));
    }

    @Override
    public void openBrandNameScreen() {
        startEditing(buildFlowIntent(85));
    }

    @Override
    public void openCategoryScreen() {
        startEditing(buildFlowIntent(86));
    }

    @Override
    public void hideCategoryContainer() {
        categoryContainer.setVisibility(View.GONE);
    }

    @Override
    public void onPrimaryAction() {
        performPrimaryAction();
    }

    @Override
    public void onSecondaryAction() {
        performSecondaryAction();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
        // Request 100 is sent by startEditing, so any editing step's result lands here.
        case 100: {
            pendingResult = resultCode;
            applyPendingResult();
            break;
        }
        // Request 101 is the step 83 started in onCreate; whatever it returns, this screen closes.
        case 101: {
            finish();
            break;
        }
        default: {
            super.onActivityResult(requestCode, resultCode, data);
        }
        }
    }

    private void startEditing(final Intent intent) {
        // Marks the started step as an edit of existing data before it is launched for request
        // 100.
        intent.putExtra("EXTRA_IS_EDITING", true);
        startActivityForResult(intent, 100);
    }

    @SuppressLint("Range")
    private void showSuccessSnackbar() {
        final String content = getString(AppResources.StringIds.core_success_data);
        MeliSnackbar.make(mainContainer, content, -1, 1).show();
    }

    @Override
    public boolean hasSettingsAccess() {
        // True when the collaborator lacks the settings_info scope.
        return CollaboratorScopes.hasMissingScope(new String[]{"settings_info"});
    }

    /**
     * Every screen opened from here is built by the shared FlowNavigator instance from a step
     * number.
     */
    private Intent buildFlowIntent(final int flowStep) {
        return FlowNavigator.getInstance().buildIntent(this, flowStep);
    }


    @Override
    public String getFlowName() {
        return "point_payment";
    }

    public MyBusinessView getViewInterface() {
        return this;
    }
}
