/*
 * Produces either a view binding or a SectionAdapter for the view holder it was built with, chosen
 * by classId. Ids 1 to 10, 12, 13, 15 and 17 to 20 cast the holder to a specific type and bind the
 * matching binding class to its itemView. Ids 0, 11, 14 and 16 instead build a new SectionAdapter
 * from the holder's callbacks. Every other id, including negatives and values above 20, binds a
 * TitleItemBinding, and in every case the holder must be the type its id expects or the cast
 * throws ClassCastException.
 */
package com.quanerex.android.da_management.commons.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter;
import com.quanerex.android.da_management.databinding.AmountItemBinding;
import com.quanerex.android.da_management.databinding.ButtonItemBinding;
import com.quanerex.android.da_management.databinding.CardAmountItemBinding;
import com.quanerex.android.da_management.databinding.CardCellDescriptionItemBinding;
import com.quanerex.android.da_management.databinding.CardCellItemBinding;
import com.quanerex.android.da_management.databinding.CardCellStatusItemBinding;
import com.quanerex.android.da_management.databinding.CardItemBinding;
import com.quanerex.android.da_management.databinding.CardKeyItemBinding;
import com.quanerex.android.da_management.databinding.CardLimitPeriodItemBinding;
import com.quanerex.android.da_management.databinding.CardLimitShiftItemBinding;
import com.quanerex.android.da_management.databinding.DaManagementDataItemBinding;
import com.quanerex.android.da_management.databinding.FooterItemBinding;
import com.quanerex.android.da_management.databinding.LabelItemBinding;
import com.quanerex.android.da_management.databinding.MessageItemBinding;
import com.quanerex.android.da_management.databinding.QrItemBinding;
import com.quanerex.android.da_management.databinding.SubtitleItemBinding;
import com.quanerex.android.da_management.databinding.TextLinkItemBinding;
import com.quanerex.android.da_management.databinding.TitleItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory implements Function0 {
    public final int classId;
    public final RecyclerView.ViewHolder source;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Case 0 reuses the error holder's viewAction and passes null for the other two
                // adapter arguments.
                AccountInfoErrorViewHolder accountInfoErrorViewHolder = (AccountInfoErrorViewHolder) this.source;
                return new SectionAdapter(accountInfoErrorViewHolder.viewAction, null, null, 6, null);
            case 1:
                // Each bind call attaches to the holder's existing itemView instead of inflating a
                // new layout, so the exposed views are the ones already in the list row.
                return AmountItemBinding.bind(((AmountItemViewHolder) this.source).itemView);
            case 2:
                return ButtonItemBinding.bind(((ButtonItemViewHolder) this.source).itemView);
            case 3:
                return CardAmountItemBinding.bind(((CardAmountViewHolder) this.source).itemView);
            case 4:
                return CardCellDescriptionItemBinding.bind(((TextSizeViewHolder) this.source).itemView);
            case 5:
                return CardCellItemBinding.bind(((CardCellViewHolder) this.source).itemView);
            case 6:
                return CardCellStatusItemBinding.bind(((ItemActionViewHolder2) this.source).itemView);
            case 7:
                return CardItemBinding.bind(((CardListViewHolder2) this.source).itemView);
            case 8:
                return CardLimitPeriodItemBinding.bind(((CardPeriodViewHolder) this.source).itemView);
            case 9:
                return CardLimitShiftItemBinding.bind(((CardShiftViewHolder) this.source).itemView);
            case 10:
                return CardKeyItemBinding.bind(((KeyCardViewHolder3) this.source).itemView);
            case 11:
                // Unlike cases 0 and 16, case 11 also passes the holder's coachMarkHost as the
                // adapter's second argument.
                CardSectionViewHolder cardSectionViewHolder = (CardSectionViewHolder) this.source;
                return new SectionAdapter(cardSectionViewHolder.viewAction, cardSectionViewHolder.coachMarkHost, null, 4, null);
            case 12:
                return DaManagementDataItemBinding.bind(((DataItemViewHolder) this.source).itemView);
            case 13:
                return FooterItemBinding.bind(((FooterItemViewHolder) this.source).itemView);
            case 14:
                KeyCardViewHolder2 keyCardViewHolder2 = (KeyCardViewHolder2) this.source;
                // The first argument here is a new ViewHolderCallback wrapping the holder with id
                // 2, not a stored callback, and the holder's listener goes second.
                return new SectionAdapter(new ViewHolderCallback(keyCardViewHolder2, 2), keyCardViewHolder2.listener, null, 4, null);
            case 15:
                return LabelItemBinding.bind(((ItemActionViewHolder) this.source).itemView);
            case 16:
                // Case 16 reads the holder's viewAction as a Function1 and passes only that to the
                // adapter.
                Function1 viewAction = ((CustomListViewHolder) this.source).viewAction;
                return new SectionAdapter(viewAction, null, null, 4, null);
            case 17:
                return MessageItemBinding.bind(((MessageViewHolder) this.source).itemView);
            case 18:
                return QrItemBinding.bind(((QrItemViewHolder) this.source).itemView);
            case 19:
                return SubtitleItemBinding.bind(((SubtitleViewHolder) this.source).itemView);
            case 20:
                return TextLinkItemBinding.bind(((TextLinkViewHolder) this.source).itemView);
            default:
                // This branch is reached for any id outside 0 to 20, so the holder must then be a
                // TitleItemViewHolder.
                return TitleItemBinding.bind(((TitleItemViewHolder) this.source).itemView);
        }
    }

    /**
     * The holder is kept as the base RecyclerView.ViewHolder and narrowed only inside invoke, so
     * one class serves all the holder types above.
     */
    public ViewHolderFactory(RecyclerView.ViewHolder source, int i) {
        this.classId = i;
        this.source = source;
    }
}
