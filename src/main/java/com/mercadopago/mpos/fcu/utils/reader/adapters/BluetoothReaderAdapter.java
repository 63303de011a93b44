/*
 * RecyclerView adapter that shows one row per Bluetooth reader. onCreateViewHolder inflates the
 * row_device layout into a holder that looks up its views once. onBindViewHolder puts the reader's
 * device name and a Bluetooth icon into them. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.mercadopago.mpos.fcu.utils.reader.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.point.pos.BluetoothReader;

import java.util.List;

public class BluetoothReaderAdapter extends RecyclerView.Adapter {

    /**
     * A raw List; each element is cast to BluetoothReader at bind time, so any other element type
     * throws ClassCastException there.
     */
    public final List readers;

    public BluetoothReaderAdapter(List<BluetoothReader> readers) {
        this.readers = readers;
    }

    @Override
    public final int getItemCount() {
        return this.readers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReaderViewHolder viewHolder = (ReaderViewHolder) holder;
        BluetoothReader reader = (BluetoothReader) this.readers.get(position);
        String name = reader.getDevice().getName();
        viewHolder.nameView.setText(name);
        // The same Bluetooth icon is shown on every row, whatever the reader.
        viewHolder.iconView.setImageResource(DrawableRes.ic_bluetooth);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing the parent gives the row correct layout params, and false leaves the attaching
        // to RecyclerView, which does it itself.
        View rowView = layoutInflater.inflate(LayoutRes.row_device, parent, false);
        return new ReaderViewHolder(rowView);
    }

    public static class ReaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final View selectedView;

        public final ImageView iconView;

        public ReaderViewHolder(View itemView) {
            super(itemView);
            // The reader name is written into the view whose id is amount.
            this.nameView = itemView.findViewById(FcuViewIds.amount);
            this.selectedView = itemView.findViewById(FcuViewIds.selected_device_view);
            this.iconView = itemView.findViewById(FcuViewIds.icon_bluetooh);
        }
    }
}
