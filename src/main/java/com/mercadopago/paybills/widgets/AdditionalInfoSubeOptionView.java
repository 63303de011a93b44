/*
 * Lists the options of an AdditionalInfo as a vertical RecyclerView with dividers and ripples. A
 * tap runs from OptionViewHolder to the adapter's stored listener, which is adapterListener, and
 * from there to the listener given to setListener. With exactly one option, auto selection on and
 * a listener set, setAdditionalInfo hands that option over directly and builds no list. getValue
 * returns the last tapped option stored in the adapter. The label, error and
 * AdditionalInfoListener methods do nothing here.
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
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.views.AdditionalInfoInput;

import java.util.Arrays;

/**
 * Implementation for {@link AdditionalInfoInput},
 * using a list of options.
 *
 * When there is a single option and auto selection is enabled,
 * that option is handed straight to the listener.
 *
 * Options are shown by {@link OptionsAdapter}.
 */
public class AdditionalInfoSubeOptionView extends LinearLayout implements AdditionalInfoInput {

    /**
     * Built only by setAdditionalInfo when options are non-null and not auto-selected. getValue
     * dereferences it, so a list must have been built first.
     */
    private OptionsAdapter adapter;
    private RecyclerView optionsView;
    private OptionsListener listener;
    /**
     * Created once. It reads the listener field at tap time, so a setListener call made after
     * setAdditionalInfo still receives taps.
     */
    private OptionsListener adapterListener;
    private AdditionalInfo additionalInfo;
    /**
     * Defaults to true. The autoSelectionEnabled XML attribute can override it.
     */
    private boolean autoSelectionEnabled = true;

    public AdditionalInfoSubeOptionView(Context context) {
        this(context, null);
    }

    public AdditionalInfoSubeOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoSubeOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout2.additional_info_sube_option_view, this, true);
        this.optionsView = (RecyclerView) findViewById(R.id2.options);
        this.optionsView.setLayoutManager(new LinearLayoutManager(context));
        this.optionsView.addItemDecoration(new DividerItemDecoration(optionsView.getContext(), LinearLayoutManager.VERTICAL));
        this.optionsView.addItemDecoration(new RippleDecoration(R.drawable2.ripple_item_white_background,
            R.drawable2.ripple_item_white_background,
            R.drawable2.ripple_item_white_background,
            R.drawable2.ripple_item_white_background));
        this.adapterListener = new OptionsListener() {
            @Override
            public void onOptionSelected(String value) {
                if (listener != null) {
                    listener.onOptionSelected(value);
                }
            }
        };
        // A missing attribute keeps the default of true. recycle sits in finally so the TypedArray
        // is returned even if reading fails.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AdditionalInfoOptionView);
        if (ta != null) {
            try {
                autoSelectionEnabled = ta.getBoolean(R.styleable.AdditionalInfoOptionView_autoSelectionEnabled, true);
            }
            finally {
                ta.recycle();
            }
        }
    }

    @Override
    public void showError() {
    }

    /**
     * Must be called before setAdditionalInfo for auto selection to fire, because
     * setAdditionalInfo checks the listener at that moment.
     */
    public void setListener(OptionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLabel(final String label) {
    }

    @Override
    public void setAdditionalInfo(AdditionalInfo info) {
        this.additionalInfo = info;
        // info must not be null. setLabel is a no-op here.
        setLabel(info.getDescription());
        String[] options = this.additionalInfo.getOptions();
        // With null options nothing changes, and any earlier adapter stays in place.
        if(options != null) {
            if(options.length == 1) {
                // For options {"X"}, with auto selection on and a listener set, the listener gets
                // "X" and no list is shown. If either condition fails, a one-row list is shown
                // instead.
                if(autoSelectionEnabled && listener != null) {
                    listener.onOptionSelected(options[0]);
                    return;
                }
            }
            // A new adapter on each call discards any earlier selection.
            this.adapter = new OptionsAdapter(options, adapterListener);
            optionsView.setAdapter(adapter);
        }
    }

    @Override
    public void setAdditionalInfoListener(AdditionalInfoListener listener) {
    }

    @Override
    public boolean validate(String text) {
        return true;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    @Override
    public String getValue() {
        // Null until a row has been tapped.
        return adapter.getSelectedOption();
    }

    @KeepName
    public interface OptionsListener {
        void onOptionSelected(String label);
    }

    private static class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {

        private final String[] options;
        private OptionsListener listener;
        private String selectedOption;

        /**
         * Keeps the caller's array reference, not a copy.
         */
        OptionsAdapter(String[] options, OptionsListener listener) {
            super();
            this.options = options;
            this.listener = listener;
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(OptionViewHolder holder, int position) {
            bindOption(holder, position);
        }

        @Override
        public int getItemCount() {
            return this.options.length;
        }

        public OptionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout2.options_item, parent, false);
            return new OptionViewHolder(itemView);
        }

        public void bindOption(final OptionViewHolder holder, final int position) {
            String type = this.options[position];
            // Only the displayed text is trimmed. The selected value stays untrimmed.
            holder.label.setText( type.trim() );
        }

        public String getSelectedOption() {
            return selectedOption;
        }

        @Override
        public String toString() {
            return "OptionsAdapter{" +
                "mOptions=" + Arrays.toString(options) +
                '}';
        }


        public class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView label;

            OptionViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                label = (TextView) itemView.findViewById(R.id2.label);
            }

            @Override
            public void onClick(View v) {
                // The selection is stored before the listener runs, so getValue called inside the
                // callback already returns the tapped option. The position is read at click time.
                selectedOption = options[getAdapterPosition()];
                listener.onOptionSelected(options[getAdapterPosition()]);
            }
        }
    }
}
