/*
 * Shows a picker dialog that lists only the Bluetooth readers whose PoiType is PAX_D150, taken
 * from the readers field. onCreateView inflates the picker layout and caches its list, container
 * and two text views in fields. onViewCreated then uses those fields to set the title and summary,
 * filter the readers, and wire the RecyclerView with a layout manager, an adapter and a touch
 * handler. The readers field must be assigned before the view is created, because onViewCreated
 * iterates over it with no null check.
 */
package com.mercadopago.mpos.fcu.features.sleepmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.px.internal.callbacks.AdapterCallback;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;
import com.mercadopago.mpos.fcu.setting.viewholder.applicationFlowRepository;
import com.mercadopago.mpos.fcu.utils.reader.adapters.BluetoothReaderAdapter;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.core.utils.RecyclerTouchHandler;
import com.mercadopago.payment.flow.fcu.utils.MyLinearLayoutManager;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.pos.PoiType;

import java.util.ArrayList;

public class DeviceSelectSleepModeFragment extends AppCompatDialogFragment {
    /**
     * A raw list whose elements onViewCreated casts to BluetoothReader; an element of any other
     * type throws ClassCastException.
     */
    public ArrayList readers;
    public applicationFlowRepository listener;
    public BluetoothReaderAdapter readerAdapter;
    public RecyclerView readerList;
    public LinearLayout containerLayout;
    public AndesTextView titleView;
    public AndesTextView bodyView;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedInstanceState) {

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View rootView = inflater.inflate(FcuLayoutRes.mpos_fcu_custom_alert_dialog_device_picker, parent, false);

        // Find Views by IDs.
        readerList = rootView.findViewById(FcuIdRes.listPointMini);
        containerLayout = rootView.findViewById(FcuIdRes.pointMiniContainer);
        titleView = rootView.findViewById(FcuIdRes.titleDevicePicker);
        bodyView = rootView.findViewById(FcuIdRes.bodyDevicePicker);

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<BluetoothReader> newReaders = new ArrayList<>();

        titleView.setText(getString(FcuStringIds.core_pick_device));
        bodyView.setText(getString(FcuStringIds.core_pick_device_summary));

        // Keeps the readers in their original order. For example, three readers where only the
        // second is a PAX_D150 give a one-item list holding that reader.
        for (Object reader : readers) {
            if (((BluetoothReader) reader).getConfig().getPoiType() == PoiType.PAX_D150) {
                newReaders.add((BluetoothReader) reader);
            }
        }

        // When no reader matches, no adapter is created here and the container's visibility stays
        // as the layout defines it. The list then gets whatever readerAdapter already holds, which
        // is null on first display.
        if (!newReaders.isEmpty()) {
            readerAdapter = new BluetoothReaderAdapter(newReaders);
            containerLayout.setVisibility(View.VISIBLE);
        }

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        new MyLinearLayoutManager(getActivity());
        readerList.setLayoutManager(layoutManager);
        readerList.setAdapter(readerAdapter);
        // Item touches are routed through a RecyclerTouchHandler to an AdapterCallback that is
        // built with this fragment and the value 7.
        readerList.addOnItemTouchListener(new RecyclerTouchHandler(getActivity(), new AdapterCallback(this, 7)));
    }
}
