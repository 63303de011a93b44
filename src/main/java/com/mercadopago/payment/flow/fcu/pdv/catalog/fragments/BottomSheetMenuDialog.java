/*
 * Bottom sheet that lists menu options passed in its arguments and reports choices to a target
 * fragment. Options come from the "EXTRA_MENU_OPTIONS" parcelable list and go into a vertical
 * RecyclerView through BottomSheetMenuAdapter, with this dialog as its option listener. The target
 * fragment is captured in setTargetFragment and kept in a static field shared by every instance.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.BottomSheetMenuAdapter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.MenuOptionListener;

import java.util.Collections;
import java.util.List;

public class BottomSheetMenuDialog extends BottomSheetDialogFragment implements MenuOptionListener {

    /**
     * Static, so it outlives this dialog and holds whichever target was set last by any instance.
     */
    public static OnOptionClickedListener optionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.bottom_sheet_options_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to an empty list both when there are no arguments and when the key is absent,
        // so the adapter never receives null.
        List menuOptions = Collections.emptyList();
        if (getArguments() != null) {
            menuOptions = getArguments().getParcelableArrayList("EXTRA_MENU_OPTIONS");
        }
        if (menuOptions == null) {
            menuOptions = Collections.emptyList();
        }

        BottomSheetMenuAdapter adapter = new BottomSheetMenuAdapter(menuOptions, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView recyclerView = view.findViewById(FcuViewIds.bottom_sheet_options_list);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that item changes do not resize the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTargetFragment(@Nullable Fragment fragment, int requestCode) {
        super.setTargetFragment(fragment, requestCode);
        // If the target does not implement the callback, the mismatch is logged and optionListener
        // keeps its previous value.
        if (fragment instanceof OnOptionClickedListener) {
            optionListener = (OnOptionClickedListener) fragment;
        } else {
            MposLogger.instance.getClass();
            MposLogger.logMessage("Target Fragment must implement BottomSheetMenuDialog.OnOptionClickedListener");
        }
    }

}
