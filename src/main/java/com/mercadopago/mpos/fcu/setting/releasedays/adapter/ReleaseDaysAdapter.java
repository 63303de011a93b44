/*
 * RecyclerView adapter with a header row of fee titles and option rows. Each option row shows a
 * release period, a fee with an optional smaller tax part, a struck-through previous fee and a
 * radio button that can turn into a spinner. Three adapter-wide fields carry state shared by every
 * row holder: the checked position, a fallback position and whether spinners should be hidden.
 * Tapping an unchecked row shows its spinner, makes it the checked position and refreshes all
 * rows. releaseDateChanged then keeps that position as the new fallback. setCheckedLastSpinner
 * instead restores the fallback as the checked position.
 */
package com.mercadopago.mpos.fcu.setting.releasedays.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.ThemeAttrs;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.utils.ThemeUtils;
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.TextColorHelper;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.ReleaseOptions;

public class ReleaseDaysAdapter extends RecyclerView.Adapter {
    private static final int FEE_TEXT_LENGTH = 6;
    /**
     * The tax part is drawn at three quarters of the fee's text size.
     */
    private static final float RELATIVE_SIZE_SPAN = 0.75F;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_HEADER = 0;
    private final Context context;
    /**
     * Fallback checked position, or -1 before one is recorded. It is set when a selected option
     * binds and by releaseDateChanged.
     */
    private int errorPosition = -1;
    /**
     * While false, hideAllSpinners leaves spinners showing. A tap on a new row clears the flag,
     * and both methods below set it again.
     */
    private boolean hideSpinners = false;
    /**
     * Position whose radio shows as checked, or -1 before any option is marked selected.
     */
    private int lastCheckedPosition = -1;
    private final ReleaseDaysClickListener listener;

    public ReleaseDaysAdapter(Context context, ReleaseDaysClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // View type 0 builds the header holder, and every other view type builds an option row.
        if (viewType == TYPE_HEADER) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.row_header_release_settings, parent, false);
            return new FeesViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.row_release_settings, parent, false);
            return new ReleaseOptionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Accepts the pending choice by copying the checked position into the fallback.
     */
    public void releaseDateChanged() {
        hideSpinners = true;
        errorPosition = lastCheckedPosition;
    }

    /**
     * Reverts to the fallback position. Rows show the revert once checkOnlyOneSelected and
     * hideAllSpinners run for them.
     */
    public void setCheckedLastSpinner() {
        hideSpinners = true;
        lastCheckedPosition = errorPosition;
    }

    public static class FeesViewHolder extends RecyclerView.ViewHolder {
        private final AndesTextView feesTitle;
        private final AndesTextView whenMoneyAvailable;
        private final AndesTextView youPay;

        public FeesViewHolder(View view) {
            super(view);
            feesTitle = view.findViewById(FcuViewIds.fees_title);
            whenMoneyAvailable = view.findViewById(FcuViewIds.money_available);
            youPay = view.findViewById(FcuViewIds.you_pay);
        }

        public void init(String title) {
            feesTitle.setText(title);
        }
    }

    /**
     * Inner, non-static class, so its methods can read and change the adapter's position fields,
     * spinner flag and context.
     */
    public class ReleaseOptionViewHolder extends RecyclerView.ViewHolder {
        private final AndesTextView whenMoneyAvailable;
        private final AndesTextView moneyYouPay;
        private final AndesTextView prevMoneyYouPay;
        private final RadioButton selected;
        private final AndesProgressIndicatorIndeterminate spinner;

        public ReleaseOptionViewHolder(final View view) {
            super(view);
            whenMoneyAvailable = view.findViewById(FcuViewIds.when_money_available);
            moneyYouPay = view.findViewById(FcuViewIds.money_you_pay);
            prevMoneyYouPay = view.findViewById(FcuViewIds.prev_money_you_pay);
            selected = view.findViewById(FcuViewIds.radioButton);
            spinner = view.findViewById(FcuViewIds.spinner);
        }

        public void init(final ReleaseOptions option, final int position) {
            whenMoneyAvailable.setText(option.getReleaseOptionsLocalizedValue().getReleaseDays());
            String text = option.getReleaseOptionsLocalizedValue().getProcessingFee();
            String prevText;
            SpannableString spannable;
            // Without a tax the fee is shown unstyled, and the previous fee stands alone.
            if (option.getReleaseOptionsLocalizedValue().getTax() != null) {
                // Fee text longer than six characters pushes the tax onto its own line. Example:
                // "3,99%" (5 characters) is followed by a space, while "R$ 12,50" (8 characters)
                // is followed by a newline.
                String processingString = text + (text.length() > 6 ? "\n" : " ");
                String completeString = processingString + option.getReleaseOptionsLocalizedValue().getTax();
                spannable = new SpannableString(completeString);
                // Both spans cover only the tax part, from the end of the fee and its separator to
                // the end of the string.
                spannable.setSpan(new RelativeSizeSpan(RELATIVE_SIZE_SPAN), processingString.length(), completeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(ThemeUtils.getThemeAttributeData(ReleaseDaysAdapter.this.context, ThemeAttrs.andesColorFeedbackFillNegativeLoud)), processingString.length(), completeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The previous-fee text repeats the same tax after a space, without spans.
                prevText = option.getReleaseOptionsLocalizedValue().getDefaultProcessingFee() + " " + option.getReleaseOptionsLocalizedValue().getTax();
            } else {
                spannable = new SpannableString(text);
                prevText = option.getReleaseOptionsLocalizedValue().getDefaultProcessingFee();
            }

            // With a previous fee, the current fee takes the positive feedback color. Without one,
            // the old-fee view is removed from layout and the fee uses the primary text color.
            if (option.getReleaseOptionsLocalizedValue().getDefaultProcessingFee() != null) {
                prevMoneyYouPay.setVisibility(View.VISIBLE);
                TextColorHelper.applyThemeColor(ThemeUtils.instance, context, ThemeAttrs.andesColorFeedbackBorderPositiveLoud, moneyYouPay);
                prevMoneyYouPay.setText(prevText);
                // Show the previous fee struck through
                prevMoneyYouPay.setPaintFlags(prevMoneyYouPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                prevMoneyYouPay.setVisibility(View.GONE);
                TextColorHelper.applyThemeColor(ThemeUtils.instance, context, ThemeAttrs.andesColorTextPrimary, moneyYouPay);
            }

            moneyYouPay.setText(spannable);

            // A selected option becomes both the checked and the fallback position. Its flag is
            // then cleared, so binding it again does not reset the positions.
            if (option.isSelected()) {
                lastCheckedPosition = position;
                errorPosition = position;
                option.setSelected(false);
            }

            // The lambda captures the position from bind time. Tapping the checked row does
            // nothing. Any other row swaps its radio for a spinner and marks itself checked before
            // all rows refresh. hideSpinners is cleared so hideAllSpinners keeps this spinner
            // visible until releaseDateChanged or setCheckedLastSpinner runs.
            selected.setOnClickListener(view -> {
                if (position != lastCheckedPosition) {
                    hideSpinners = false;
                    spinner.setVisibility(View.VISIBLE);
                    selected.setVisibility(View.GONE);
                    lastCheckedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Has no effect while a change is pending, that is while hideSpinners is false.
         */
        public void hideAllSpinners() {
            if (hideSpinners) {
                spinner.setVisibility(View.GONE);
                selected.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Rows other than the checked one lose any spinner and are unchecked. So among rows that
         * run this, at most one radio is checked.
         */
        public void checkOnlyOneSelected(final int position) {
            if (position == lastCheckedPosition) {
                selected.setChecked(true);
            } else {
                spinner.setVisibility(View.GONE);
                selected.setVisibility(View.VISIBLE);
                selected.setChecked(false);
            }
        }
    }
}
