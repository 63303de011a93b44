/*
 * Lets the user enter or edit a name, with the title and button label given as string resources.
 * newInstance packs the starting name and both resource ids into the arguments, and onViewCreated
 * reads them back. The host activity must implement CatalogEditNameListener, checked in onAttach
 * and cleared in onDetach. Button taps and text changes go to separate listener objects that
 * receive this fragment.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogEditNamePresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogSearchView;

public class CatalogEditNameFragment extends MPPointFragment<CatalogSearchView, CatalogEditNamePresenter> implements CatalogSearchView {

    public AndesButton continueButton;
    /**
     * Non-null only between onAttach and onDetach.
     */
    public CatalogEditNameListener nameListener;

    public static final int DEFAULT_VALUE = 0;

    public CatalogEditNameFragment() {
    }

    /**
     * The only way shown to supply arguments. Creating the fragment with the bare constructor
     * leaves getArguments() null and makes onViewCreated throw.
     */
    public static CatalogEditNameFragment newInstance(@StringRes int title, @StringRes int actionText, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_NAME", name);
        bundle.putInt("EXTRA_TITLE", title);
        bundle.putInt("EXTRA_ACTION_TEXT", actionText);

        CatalogEditNameFragment fragment = new CatalogEditNameFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public CatalogEditNamePresenter createPresenter() {
        // The presenter comes from the shared service locator rather than being built here.
        return ServiceLocator.INSTANCE.resolve(CatalogEditNamePresenter.class);
    }

    @Override
    public CatalogSearchView getMvpView() {
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host activity cannot receive the name.
        if (context instanceof CatalogEditNameListener) {
            nameListener = (CatalogEditNameListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnNameChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_category_name, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to an activity it is no longer attached to.
        nameListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String name = getArguments().getString("EXTRA_NAME");
        int titleId = getArguments().getInt("EXTRA_TITLE");
        int actionTextId = getArguments().getInt("EXTRA_ACTION_TEXT");

        TextView title = (AndesTextView) view.findViewById(FcuViewIds.catalog_edit_name_title);
        continueButton = view.findViewById(FcuViewIds.catalog_edit_name_continue_button);
        EditText nameInput = view.findViewById(FcuViewIds.catalog_edit_name_input);

        title.setText(titleId);
        continueButton.setText(getString(actionTextId));
        continueButton.setOnClickListener(new CatalogEditNameClickListener(this, nameInput));
        // The button starts disabled; the text watcher is the only code here that receives later
        // edits.
        continueButton.setEnabled(false);

        // The watcher is registered before the starting name is appended, so the prefilled text
        // reaches it as a change like typed text would.
        nameInput.addTextChangedListener(new CatalogEditNameTextWatcher(this));
        nameInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        nameInput.append(name);
    }

}
