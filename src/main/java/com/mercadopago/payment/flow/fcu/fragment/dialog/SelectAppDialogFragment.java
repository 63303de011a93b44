/*
 * Creates a dialog titled with the please_select_app string through the builder n; fields p and r
 * of its parameter object a are set to null before create() builds the Dialog.
 */
package com.mercadopago.payment.flow.fcu.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.app.j;
import androidx.appcompat.app.n;

import com.mercadopago.payment.flow.fcu.StringResources;

public class SelectAppDialogFragment extends AppCompatDialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        n builder = new n(getActivity());
        builder.setTitle(getString(StringResources.please_select_app));
        j params = builder.a;
        params.p = null;
        params.r = null;
        return builder.create();
    }
}
