/*
 * Shows the body of a congratulations screen as a list of info rows. A caller builds the arguments
 * with getBundle. onCreate reads the BodyResponse back under the same key and keeps its rows.
 * onCreateView then inflates the body layout and appends one InfoRowView for each row.
 */
package com.quanerex.android.discounts.sellers.congrats.body;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.discounts.sellers.SellersResources;
import com.quanerex.android.discounts.sellers.congrats.body.info.InfoRowResponse;
import com.quanerex.android.discounts.sellers.congrats.body.info.InfoRowView;
import com.quanerex.android.discounts.sellers.congrats.model.BodyResponse;
import com.mercadopago.android.congrats.presentation.view.CongratFragment;

public class BodyFragment extends CongratFragment {

    private InfoRowResponse[] infoModels;

    public static Bundle getBundle(BodyResponse model) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate, and the model travels through the Bundle as
        // a Parcelable.
        bundle.putParcelable("congrats-model", model);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the arguments or the model are missing, infoModels stays null and onCreateView shows
        // only the body layout with no rows.
        Bundle args = getArguments();

        if (args != null) {
            BodyResponse model = args.getParcelable("congrats-model");
            if (model != null) {
                infoModels = model.infoRows;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(SellersResources.layout.discounts_sellers_congrats_body, container, false);

        if (infoModels != null) {
            // Rows are appended after any children the layout already has, in array order.
            for (InfoRowResponse infoRowModel : infoModels) {
                InfoRowView infoRowView = new InfoRowView(getContext());
                rootView.addView(infoRowView);
                infoRowView.bind(infoRowModel);
            }
        }

        return rootView;
    }

}
