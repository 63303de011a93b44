/*
 * Activity screen showing an icon, title, description and up to two action buttons. It builds its
 * presenter from the launching intent, sets a layout with a back-navigation header, and acts as
 * its own MVP view. The presenter looks up the views, stores them in the public fields here, and
 * fills them. Button clicks go back to the presenter through FallbackClickListener.
 */
package com.quanerex.android.instore.extracash.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.ColorResources;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.commons.view.ui.ISHeader;
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity;
import com.quanerex.android.instore.core.ui.toolbar.ToolbarUtils;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration;

public class ExtraCashFallbackActivity
        extends BaseMvpActivity<ExtraCashView, ExtraCashFallbackPresenter>
        implements ExtraCashView {

    public static final int DEFAULT_CODE;
    /**
     * These view fields are assigned by ExtraCashFallbackPresenter.attachView, not by the
     * activity, and stay null until that runs.
     */
    public ImageView iconView;
    public AndesTextView titleView;
    public AndesTextView descriptionView;
    public AndesButton primaryButton;
    public AndesButton secondaryButton;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final MvpPresenter createPresenter() {
        Intent intent = getIntent();
        // A store response takes priority: when present, its additionalInfo is used even if that
        // field is null. The separate additional_info extra is read only when no store response
        // was passed.
        final StoreResponse responseFromIntent = (StoreResponse) intent.getSerializableExtra("store_response");
        final AdditionalInfo additionalInfo;
        if (responseFromIntent != null) {
            additionalInfo = responseFromIntent.additionalInfo;
        } else {
            additionalInfo = (AdditionalInfo) intent.getSerializableExtra("additional_info");
        }

        return new ExtraCashFallbackPresenter(additionalInfo);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setContentView(ResourceLayouts.instore_activity_extra_cash_fallback);
        ISHeader headerView = findViewById(ResourceIds.toolbar);
        // The header is set up with a navigation bar model that has no values set, plus the BACK
        // toolbar action.
        headerView.setup(this, new ISNavigationBar(null, null, null, false), ToolbarConfiguration.Action.BACK);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        ActionBar supportActionBar = getSupportActionBar();
        Drawable backDrawable = ContextCompat.getDrawable(this, ColorResources.andes_white);
        if (getComponent(NavigationBehaviour2.class) != null) {
            throw new ClassCastException();
        }
        ToolbarUtils.setUpIndicator(supportActionBar, backDrawable);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final MvpView getMvpView() {
        // Because the activity is its own MVP view, the presenter can cast getView() back to
        // ExtraCashFallbackActivity to reach its view fields.
        return this;
    }
}
