/*
 * Screen shown when the catalog has no products, built on the base MVP activity with a bare
 * presenter. On creation it loads a header image by name through the remote-resources extension.
 * It shows the create-product button only to operators holding a collaborator permission for
 * "catalogue". Its result tells the caller how it ended: RESULT_OK once a request with code 1
 * returns OK, or 11 when the user backs out.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;

public class EmptyCatalogActivity extends PointMvpAbstractActivity implements PointMvpView {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutResourceId() {
        return LayoutRes.point_activity_catalog_ftu;
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.b createPresenter() {
        return new MvpPointPresenter<>();
    }

    @Override
    public final String getScreenName() {
        return "CATALOG_ABM/CATALOG_EMPTY";
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A product was created from this screen: the catalog is no longer empty
        if ((resultCode == RESULT_OK) && (requestCode == 1)) {
            // Both checks must pass; a cancelled request 1, or an OK from another request code,
            // leaves this screen open.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // The result has to be set before the activity finishes, so code 11 is stored before the
        // superclass back handling runs.
        setResult(11);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndesButton createProductButton = findViewById(FcuViewIds.point_catalog_empty_create_product_button);

        final ImageView headerImage = findViewById(FcuViewIds.point_catalog_ftu_image);

        RemoteResourcesExtensionsKt.loadImageByNameFromODR(headerImage, "mpp_catalog_empty");

        // Without the permission the button is hidden with GONE, so it also takes no space in the
        // layout.
        if (OperatorPermissions.hasAnyCollaboratorPermission("catalogue")) {
            createProductButton.setOnClickListener(new ClickActionListener(this, 25));
        } else {
            createProductButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }
}
