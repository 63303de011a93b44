/*
 * Presents an AdditionalInfo's options as a RecyclerView list and reports the tapped option
 * through OptionsListener rather than through the AdditionalInfoListener. A click goes from
 * OptionViewHolder to the adapter's itemListener, which forwards to whatever listener is set at
 * click time, so setListener may be called after setAdditionalInfo. With a single option and
 * auto-selection on, setAdditionalInfo reports that option at once instead of building the list.
 * getValue reads the adapter's last clicked option.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.views.AdditionalInfoInput;

import java.util.Arrays;

public class AdditionalInfoOptionView extends LinearLayout implements AdditionalInfoInput {
    private AdditionalInfo additionalInfo;

    /**
     * A fixed bridge handed to each adapter; it reads the listener field on every click rather
     * than capturing its value.
     */
    private OptionsListener itemListener;
    private OptionsListener listener;
    private OptionsAdapter adapter;
    /**
     * Defaults to true and can be turned off with the autoSelectionEnabled styled attribute.
     */
    private boolean autoSelectionEnabled = true;
    private RecyclerView optionsView;

    public AdditionalInfoOptionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(PaybillsResources.Layout.additional_info_option_view, this, true);

        optionsView = (RecyclerView) findViewById(PaybillsResources.Id.options);
        optionsView.setLayoutManager(new LinearLayoutManager(context));
        optionsView.addItemDecoration(new DividerItemDecoration(optionsView.getContext(), DividerItemDecoration.VERTICAL));
        optionsView.addItemDecoration(new RippleDecoration(PaybillsResources.drawable.ripple_item_white_background,
            PaybillsResources.drawable.ripple_item_white_background,
            PaybillsResources.drawable.ripple_item_white_background,
            PaybillsResources.drawable.ripple_item_white_background));

        itemListener = new OptionsListener() {
            @Override
            public void onOptionSelected(final String newValue) {
                if (listener != null) {
                    listener.onOptionSelected(newValue);
                }
            }

        };

        // The attribute default of true matches the field default, so views without the attribute
        // keep auto-selection. recycle in finally releases the TypedArray even if reading fails.
        TypedArray a = getContext().obtainStyledAttributes(attrs, PaybillsResources.Styleable.AdditionalInfoOptionView);
        if (a != null) {
            try {
                autoSelectionEnabled = a.getBoolean(PaybillsResources.Styleable.AdditionalInfoOptionView_autoSelectionEnabled, true);
            } finally {
                a.recycle();
            }
        }
    }

    public AdditionalInfoOptionView(final Context context) {
        this(context, null);
    }

    public AdditionalInfoOptionView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setListener(final OptionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLabel(final String label) {
    }

    @Override
    public void setAdditionalInfo(final AdditionalInfo info) {
        this.additionalInfo = info;
        setLabel(info.getDescription());

        String[] options = info.getOptions();

        if (options != null) {
            // Auto-selection needs exactly one option and a listener; without a listener, the
            // single option is shown as a normal list. On the early return no adapter is built, so
            // any earlier adapter stays in place.
            if (options.length == 1 && autoSelectionEnabled) {
                if (listener != null) {
                    listener.onOptionSelected(options[0]);
                    return;
                }
            }

            adapter = new OptionsAdapter(options, itemListener);
            optionsView.setAdapter(adapter);
        }

    }

    /**
     * Needs an adapter built by setAdditionalInfo, and returns null until an option has been
     * clicked.
     */
    @Override
    public String getValue() {
        return adapter.getSelectedOption();
    }

    @Override
    public boolean isValid(final String value) {
        return true;
    }

    @Override
    public void showError() {
        // implementing this is not necessary for options
    }

    @Override
    public void setAdditionalInfoListener(final AdditionalInfoListener listener) {
        // Selections are reported through OptionsListener instead
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    @KeepName
    public interface OptionsListener {
        void onOptionSelected(String text);
    }

    private static class OptionsAdapter extends RecyclerView.Adapter {
        private final String[] options;
        /**
         * Null until the first click. It is updated before the listener is notified, so getValue
         * already sees the new choice inside the callback.
         */
        private String selectedOption;
        private OptionsListener listener;

        OptionsAdapter(final String[] options, final OptionsListener listener) {
            this.options = options;
            this.listener = listener;
        }

        public OptionViewHolder inflateViewHolder(final ViewGroup viewGroup, final int viewType) {
            final Context context = viewGroup.getContext();
            final View view = LayoutInflater.from(context).inflate(PaybillsResources.Layout.options_item, viewGroup, false);

            return new OptionViewHolder(view);
        }

        public void bindOption(final OptionViewHolder holder, final int position) {
            final String text = options[position];
            // Only the displayed text is trimmed; the selected and reported value keep their
            // spacing, so " A " shows as "A" but is reported as " A ".
            holder.label.setText(text.trim());
        }

        public String getSelectedOption() {
            return selectedOption;
        }

        @Override
        public int getItemCount() {
            return options.length;
        }

        @Override
        public String toString() {
            return "OptionsAdapter{"
                + "mOptions=" + Arrays.toString(options)
                + '}';
        }

        /**
         * Inner rather than static, so a click can write the adapter's selectedOption and read its
         * options and listener.
         */
        public class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView label;

            OptionViewHolder(final View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                label = (TextView) itemView.findViewById(PaybillsResources.Id.label);
            }

            @Override
            public void onClick(final View v) {
                // getAdapterPosition gives the row's current position in the adapter, so the
                // chosen index follows the bound row.
                selectedOption = options[getAdapterPosition()];
                listener.onOptionSelected(options[getAdapterPosition()]);
            }
        }

        /**
         * RecyclerView's callbacks delegate to the typed helpers above. The cast holds because
         * inflateViewHolder, the only creator, always returns an OptionViewHolder.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            bindOption((OptionViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return inflateViewHolder(parent, viewType);
        }

    }
}
