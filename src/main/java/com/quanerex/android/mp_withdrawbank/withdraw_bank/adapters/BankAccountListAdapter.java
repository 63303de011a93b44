/*
 * Feeds a RecyclerView with one row per saved bank account, followed by one extra row that holds
 * the add-account button. View type 0 marks account rows and type 1 marks the button row, and both
 * onCreateViewHolder and onBindViewHolder switch on that value. The public fields are the state
 * shared with the click listeners. BankAccountClickListener updates selectedPosition and reads
 * bankAccounts, AddBankAccountClickListener reads primaryAction, and both cast activityContract
 * back to the hosting activity.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale;
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions;
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccountDescription;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Holder;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.PrimaryAction;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.StringUtils2;

import java.util.List;

/**
 * Adapter for the recyclerView that contains all the saved Bank Accounts
 */
public class BankAccountListAdapter extends RecyclerView.Adapter {

    /**
     * Contains the bank accounts that were previously saved
     */
    public final List< BankAccount > bankAccounts;

    /**
     * The PrimaryAction for the Button
     */
    public final PrimaryAction primaryAction;

    /**
     * The context for the activity
     */
    public final Context context;

    /**
     * The listener for this adapter, the @{SelectBankAccountActivity}
     */
    public final SelectBankAccountContract activityContract;

    /**
     * The account that is currently selected
     */
    public BankAccount selectedAccount;

    /**
     * Position selected
     */
    public int selectedPosition = -1;

    /**
     * Title for button
     */
    public final String buttonText;

    public final BankAccountAdapterListener adapterListener;

    /**
     * Works out the initial selectedPosition from selectedAccount, which this adapter reads only
     * here; later taps change selectedPosition alone.
     */
    public BankAccountListAdapter( final Context context,
                                 final List< BankAccount > bankAccounts,
                                 final PrimaryAction primaryAction,
                                 final BankAccount selectedAccount,
                                 final SelectBankAccountContract listener,
                                 final BankAccountAdapterListener adapterListener,
                                 final String buttonText) {

        this.bankAccounts = bankAccounts;
        this.context = context;
        this.primaryAction = primaryAction;
        this.selectedAccount = selectedAccount;
        this.buttonText = buttonText;
        this.activityContract = listener;
        this.adapterListener = adapterListener;

        // Ids are compared with == and the loop returns at the first match. If no id matches,
        // selectedPosition stays -1 and no row shows its selector. The early return skips nothing,
        // since every field is assigned above.
        if ( selectedAccount != null ) {
            for( int i = 0; i < bankAccounts.size(); i++ ) {
                if ( bankAccounts.get(i).getId() == this.selectedAccount.getId() ) {
                    this.selectedPosition = i;
                    return;
                }
            }
        } else {
            // With no account given, the first row is preselected. If the list is empty, position
            // 0 is the button row, which never shows a selector.
            this.selectedPosition = 0;
        }
    }

    /**
     * For example, 3 accounts give 4 items: positions 0 to 2 are accounts and position 3 is the
     * button.
     */
    @Override
    public int getItemCount() {
        //We need the count to be +1 because the button takes the last cell
        return bankAccounts.size() + 1 ;
    }


    @Override
    public int getItemViewType( int position ) {
        //If the position is not smaller than the size of the array, then it's 'Add more'
        //Otherwise, it's one of the bank accounts
        if ( position < bankAccounts.size() ) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Reads the type from the holder rather than from the position. It is the type
     * onCreateViewHolder used, so the casts below match the holder class.
     */
    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position ) {
        //if it's a bank account index, we cast it's view holder and bind it's data
        if( holder.getItemViewType() == 0 ) {
            final BankAccountViewHolder viewHolder = ( BankAccountViewHolder ) holder;
            final BankAccount bankAccount = bankAccounts.get( position );

            final Holder holderInfo = bankAccount.getHolder();
            viewHolder.ownerView.setText( holderInfo.getValue() );

            final BankAccountDescription bankAccountDescription = bankAccount.getBankAccountDescription();

            // The number line is the description label, a space, then the number; a label of
            // Account and a number of 1234 show as Account 1234.
            viewHolder.numberView.setText( bankAccountDescription.getNumberDescription() + " " + bankAccountDescription.getNumber() );
            viewHolder.typeView.setText( bankAccountDescription.getType() );

            final String logoUrl = bankAccount.getBank().getLogoRetina();
            // Without a logo URL, the bank's name is shown as text in place of the logo. Both
            // branches set the visibility of both views, because recycled holders keep whatever
            // state their previous row left.
            if ( StringUtils2.isNullOrEmpty( logoUrl ) ) {
                viewHolder.logoView.setVisibility( View.GONE );
                viewHolder.bankNameView.setVisibility( View.VISIBLE );
                viewHolder.bankNameView.setText( bankAccount.getBank().getDescription() );
            } else {
                viewHolder.bankNameView.setVisibility( View.GONE );
                viewHolder.logoView.setVisibility( View.VISIBLE );
                // The image is fit into a box one third of the system screen width wide and half
                // that high, for example 360 by 180 pixels on a 1080-pixel-wide screen.
                final CanvasImageOptions imageOptions = new CanvasImageOptions().withResizing( viewHolder.logoSize, viewHolder.logoSize / 2.0F, CanvasScale.FIT );
                final CanvasOptions canvasOptions = new CanvasOptions.Builder().withCustomization( imageOptions ).build();
                CanvasManager.getInstance().loadImage( context, logoUrl, viewHolder.logoView, canvasOptions );
            }

            // INVISIBLE rather than GONE keeps the selector's space, so selected and unselected
            // rows have the same layout.
            if ( selectedPosition == position ) {
                viewHolder.selectorView.setVisibility( View.VISIBLE );
            } else {
                viewHolder.selectorView.setVisibility( View.INVISIBLE );
            }

            viewHolder.deleteButton.setText( buttonText );
            // The delete listener is given the account object itself. The row listener is given
            // the position, which it resolves against bankAccounts when the row is tapped.
            viewHolder.deleteButton.setOnClickListener( new DeleteAccountClickListener( this, bankAccount ) );
            viewHolder.itemView.setOnClickListener( new BankAccountClickListener( this, position ) );
        } else {
            final AddButtonViewHolder viewHolder = ( AddButtonViewHolder ) holder;
            viewHolder.titleView.setText( primaryAction.getLabel() );

            // The button row's layout params are RecyclerView.LayoutParams, which extend
            // MarginLayoutParams. The margin is in pixels, not density-independent units, and it
            // is set again on every bind.
            ViewGroup.MarginLayoutParams layoutParams = ( RecyclerView.LayoutParams ) holder.itemView.getLayoutParams();
            layoutParams.topMargin = 16;
            holder.itemView.setLayoutParams(layoutParams);

            //if it's an 'Add More' Button, we need to bind only the click
            viewHolder.rootLayout.setOnClickListener( new AddBankAccountClickListener( this ) );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        final RecyclerView.ViewHolder viewHolder;

        if( viewType == 0 ) {
            final View view = LayoutInflater.from( parent.getContext() ).inflate( LayoutIds.mp_withdrawbank_withdraw_bank_bank_account_list_item, parent, false );
            viewHolder = new BankAccountViewHolder( view );
        } else {
            final View view = LayoutInflater.from( parent.getContext() ).inflate( LayoutIds.mp_withdrawbank_withdraw_bank_bank_account_list_button, parent, false );
            viewHolder = new AddButtonViewHolder( view );
        }

        return viewHolder;
    }

    /**
     * Holds the views of one account row, looked up once when the row is inflated so that binding
     * avoids repeated findViewById calls.
     */
    public static class BankAccountViewHolder extends RecyclerView.ViewHolder {

        public final View itemLayout;

        public final ImageView logoView;

        public final TextView bankNameView;

        public final TextView ownerView;

        public final TextView numberView;

        public final TextView typeView;

        public final AndesButton deleteButton;

        public final View selectorView;

        public final int logoSize;

        public BankAccountViewHolder( final View itemView ) {
            super(itemView);
            itemLayout = itemView.findViewById( WithdrawBankViewIds.item_layout );
            logoView = itemView.findViewById( WithdrawBankViewIds.bank_logo ) ;
            bankNameView = itemView.findViewById( WithdrawBankViewIds.bank_name );
            ownerView = itemView.findViewById( WithdrawBankViewIds.account_owner );
            numberView = itemView.findViewById( WithdrawBankViewIds.account_number );
            typeView = itemView.findViewById( WithdrawBankViewIds.account_type );
            deleteButton = itemView.findViewById( WithdrawBankViewIds.delete_button );
            selectorView = itemView.findViewById( WithdrawBankViewIds.account_selector );
            // Taken from the system resources' display metrics rather than the adapter's context;
            // used as the logo's target width in onBindViewHolder.
            logoSize = Resources.getSystem().getDisplayMetrics().widthPixels / 3;
        }
    }

    /**
     * Holds the add-account row. Its root view must be a ConstraintLayout, because the whole row
     * is cast to one and receives the click listener.
     */
    public static class AddButtonViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout rootLayout;

        public final TextView titleView;

        public AddButtonViewHolder( final View itemView ) {
            super( itemView );
            rootLayout = ( ConstraintLayout ) itemView;
            titleView = itemView.findViewById( WithdrawBankViewIds.add_bank_button_title );
        }
    }
}
