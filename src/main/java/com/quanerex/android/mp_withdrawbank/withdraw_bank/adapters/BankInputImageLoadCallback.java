/*
 * Finishes the loading state of one bank picker row once its logo request settles. On success the
 * loader is stopped and hidden and the logo is shown. On error the logo is hidden and the bank's
 * name is shown as text instead. Progress updates change nothing.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankInput;

public class BankInputImageLoadCallback implements CanvasImageLoadCallback {

    /**
     * Instance of Adapter
     */
    public final BankInputListAdapter adapter;

    /**
     * Item ViewHolder
     */
    public final BankInputListAdapter.BankInputViewHolder holder;

    /**
     * Item index
     */
    public final int position;

    public BankInputImageLoadCallback( final BankInputListAdapter adapter, final BankInputListAdapter.BankInputViewHolder holder, int position ) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess( final Drawable drawable ) {
        holder.loaderView.z0();
        holder.loaderView.setVisibility( View.GONE );
        holder.logoView.setVisibility( View.VISIBLE );
    }

    @Override
    public void onError( final Drawable drawable ) {
        holder.logoView.setVisibility( View.GONE );
        holder.nameView.setVisibility( View.VISIBLE );
        // The name comes from the adapter's list at the position captured when the load started.
        holder.nameView.setText( ( ( BankInput ) adapter.bankInputs.get( position ) ).getName() );
    }

    @Override
    public void onLoading( final Drawable drawable ) {
    }
}
