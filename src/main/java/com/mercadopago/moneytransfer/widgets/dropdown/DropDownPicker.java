/*
 * A picker view that stacks a header showing the current selection above a list of items with an
 * optional footer entry. Tapping the header flips the open flag and opens or closes the header and
 * list together. Choosing an item stores it, shows it in the header, notifies the item listener
 * and closes the list. Tapping the footer notifies the footer listener and closes the list. The
 * selection and the open flag survive configuration changes in a Bundle that wraps the superclass
 * state.
 */
package com.mercadopago.moneytransfer.widgets.dropdown;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mercadopago.moneytransfer.R;

import java.util.ArrayList;

public class DropDownPicker<E extends DropDownItem> extends RelativeLayout {
    private OnItemSelectedListener<E> itemListener;
    private OnFooterSelectedListener footerListener;
    private DropDownHeader header;
    private DropDownList list;
    private boolean open;
    private E selected;

    /**
     * Wired into the list in init; setObject updates the header and fires the picker's listener
     * before toggleOpen closes the list.
     */
    private final DropDownList.OnItemChosenListener listItemListener = new DropDownList.OnItemChosenListener<E>() {
        @Override
        public void onItemChosen(E item) {
            selected = item;
            setObject(item);
            toggleOpen();
        }
    };

    /**
     * The footer leaves the selection unchanged; it only forwards the click and then closes the
     * list.
     */
    private final DropDownList.OnFooterClickListener listFooterListener = new DropDownList.OnFooterClickListener() {
        @Override
        public void onFooterClick() {
            notifyFooterSelected();
            toggleOpen();
        }
    };

    public DropDownPicker(final Context context) {
        super(context);
        init(context);
    }

    public DropDownPicker(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        setBackgroundColor(getResources().getColor(R.color.design_transparent));
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        header = new DropDownHeader(context);
        // The header is measured before the list is built because the list receives the header's
        // measured height.
        header.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        list = new DropDownList(context, listItemListener, listFooterListener, header.getMeasuredHeight());

        final LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        listParams.addRule(RelativeLayout.BELOW, header.getId());
        addView(list, listParams);

        final LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Added after the list so the header is drawn above it, since a RelativeLayout draws later
        // children on top.
        addView(header, headerParams);

        header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                toggleOpen();
            }
        });
    }

    /**
     * When nothing is selected yet, at least one item is required, because the first item is
     * preselected through setObject, which also fires the item listener. With exactly one item and
     * no footer text there is nothing to choose, so the header loses its arrow, click handler and
     * enabled state, and no later call here restores them.
     */
    public void setItems(final ArrayList<E> items, final String footerText) {
        list.setItems(items);
        list.setTitle(footerText);
        if (selected == null) {
            setObject(items.get(0));
        }
        if (items.size() == 1 && TextUtils.isEmpty(footerText)) {
            header.hideArrow();
            header.setOnClickListener(null);
            header.setEnabled(false);
        }
    }

    /**
     * A null object clears the stored selection but leaves the header untouched and notifies no
     * listener.
     */
    public void setObject(final E object) {
        selected = object;
        if (object != null) {
            if (!TextUtils.isEmpty(object.getDisplayImage())) {
                final Context context = getContext();
                // getIdentifier looks the drawable up by resource name and yields 0 when this
                // package has no such drawable.
                final int imageId = context.getResources().getIdentifier(object.getDisplayImage(), "drawable",
                        context.getPackageName());
                header.setItemImageView(imageId);
            }
            final String displayText = object.getDisplayText();
            header.setSelectionName(displayText);
            if (itemListener != null) {
                itemListener.onItemSelected(object);
            }
        }
    }

    public void notifyFooterSelected() {
        if (footerListener != null) {
            footerListener.onFooterSelected();
        }
    }

    public E getObject() {
        return selected;
    }

    /**
     * The open flag is the only record of state, and the header and list are always switched
     * together with it.
     */
    public void toggleOpen() {
        if (open) {
            header.setOpen(false);
            list.close();
            open = false;
        } else {
            header.setOpen(true);
            list.open();
            open = true;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("STATE_OBJECT", selected);
        bundle.putBoolean("STATE_OPENED", open);
        bundle.putParcelable("STATE_PARCELABLE", super.onSaveInstanceState());
        return bundle;
    }

    /**
     * A Bundle made by onSaveInstanceState is unpacked; any other Parcelable goes straight to the
     * superclass. setObject re-fires the item listener with the restored selection, and only the
     * header is set back to the restored open state.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            selected = ((E) bundle.getSerializable("STATE_OBJECT"));
            open = bundle.getBoolean("STATE_OPENED");
            super.onRestoreInstanceState(bundle.getParcelable("STATE_PARCELABLE"));
            setObject(selected);
            header.setOpen(open);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener<E> listener) {
        this.itemListener = listener;
    }

    public void setOnFooterSelectedListener(final OnFooterSelectedListener listener) {
        this.footerListener = listener;
    }

    public void setOnPickerAnimationListener(DropDownList.OnPickerAnimationListener onPickerAnimationListener) {
        list.setOnPickerAnimationListener(onPickerAnimationListener);
    }

    public interface OnItemSelectedListener<E> {
        void onItemSelected(E item);
    }

    public interface OnFooterSelectedListener {
        void onFooterSelected();
    }
}
