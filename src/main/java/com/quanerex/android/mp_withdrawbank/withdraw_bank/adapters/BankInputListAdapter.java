/*
 * Shows the banks offered in the add-account picker, one row per BankInput. Each bind first resets
 * the row to a loading state. It then either shows the bank name right away when there is no
 * image, or starts an image load whose BankInputImageLoadCallback swaps the loader for the logo,
 * or for the name on failure. Taps go to a BankInputClickListener that holds this adapter and the
 * row position.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale;
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions;
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankInput;

import java.util.List;

public class BankInputListAdapter extends RecyclerView.Adapter {

    /**
     * List of all inputs
     */
    public final List< BankInput > bankInputs;

    /**
     * The context for the activity
     */
    public final Context context;

    /**
     * The listener for this adapter, the @{AddBankAccountActivity}
     */
    public final AddBankAccountContract listener;

    /**
     * The listener is later cast to AddBankAccountActivity by the click listener, so it must be
     * that activity.
     */
    public BankInputListAdapter( final Context context,  final List< BankInput > bankInputs, final AddBankAccountContract listener ) {
        this.bankInputs = bankInputs;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull final ViewGroup parent, final int viewType ) {
        final View view = LayoutInflater.from( parent.getContext() ).inflate( LayoutIds.mp_withdrawbank_withdraw_bank_bank_list_row, parent, false );
        return new BankInputViewHolder( view );
    }

    @Override
    public void onBindViewHolder( @NonNull final RecyclerView.ViewHolder holder, final int position ) {
        final BankInputViewHolder viewHolder = ( BankInputViewHolder ) holder;

        // The reset also clears the drawable and the text, so a recycled row never shows the
        // previous bank while its new logo loads.
        viewHolder.loaderView.setVisibility( View.VISIBLE );
        viewHolder.logoView.setVisibility( View.GONE );
        viewHolder.nameView.setVisibility( View.GONE );

        viewHolder.logoView.setImageDrawable( null );
        viewHolder.nameView.setText( "" );

        viewHolder.loaderView.y0();
        // Without an image URL, whether null or empty, the row skips the image load and shows the
        // name at once.
        if( TextUtils.isEmpty( bankInputs.get( position ).getImage() ) ) {
            viewHolder.loaderView.setVisibility( View.GONE );
            viewHolder.logoView.setVisibility( View.GONE );
            viewHolder.nameView.setVisibility( View.VISIBLE );
            viewHolder.nameView.setText( bankInputs.get( position ).getName() );
        } else {
            // Same sizing as the account list: a box one third of the system screen width wide and
            // half as high.
            final CanvasImageOptions imageOptions = new CanvasImageOptions().withResizing( viewHolder.logoSize, viewHolder.logoSize / 2.0F, CanvasScale.FIT );
            final CanvasOptions canvasOptions = new CanvasOptions.Builder().withCustomization( imageOptions ).build();

            CanvasManager.getInstance().loadImage(
                    context,
                    bankInputs.get( position ).getImage(),
                    viewHolder.logoView,
                    canvasOptions,
                    new BankInputImageLoadCallback( this, ( BankInputViewHolder ) holder, position));
        }
        // The listener is recreated on each bind so that its position follows the row's current
        // data.
        viewHolder.itemView.setOnClickListener( new BankInputClickListener( this, position ) );
    }

    @Override
    public int getItemCount() {
        return bankInputs.size();
    }

    public static class BankInputViewHolder extends RecyclerView.ViewHolder {

        /**
         * Redeclares itemView and hides the inherited field. The constructor sets both to the same
         * view, so either one reads the same row.
         */
        public final View itemView;

        public final ImageView logoView;

        public final TextView nameView;

        public final AndesProgressIndicatorIndeterminate loaderView;

        public final int logoSize;

        public BankInputViewHolder( final View itemView ) {
            super( itemView );
            this.itemView = itemView;
            logoView = this.itemView.findViewById( WithdrawBankViewIds.bank_row_image );
            nameView = this.itemView.findViewById( WithdrawBankViewIds.bank_row_text );
            loaderView = this.itemView.findViewById( WithdrawBankViewIds.bank_adapter_loader );
            // Computed from system resources rather than the adapter's context; a 1080-pixel width
            // gives 360.
            logoSize = Resources.getSystem().getDisplayMetrics().widthPixels / 3;
        }
    }
}
