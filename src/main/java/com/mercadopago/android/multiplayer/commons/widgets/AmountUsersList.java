package com.mercadopago.android.multiplayer.commons.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.multiplayer.commons.adapter.SelectedContactAdapter;
import com.mercadopago.android.multiplayer.commons.dto.User;

import java.util.List;

/**
 * RecyclerView class to display selected users in horizontal way.
 */
public final class AmountUsersList extends RecyclerView {

    /**
     * Constructor for non xml instances
     *
     * @param context view context
     */
    public AmountUsersList(@NonNull final Context context) {
        // Every constructor chains to the three-argument one, so the horizontal layout manager is
        // always set.
        this(context, null, 0);
    }

    /**
     * Main constructor
     *
     * @param context view context
     * @param attrs Attrs from xml
     */
    public AmountUsersList(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor for android xml instances
     *
     * @param context view context
     * @param attrs from xml
     * @param defStyle default style
     */
    public AmountUsersList(@NonNull final Context context, @Nullable final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
        // Lays items out horizontally; false keeps them in normal, not reversed, order.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    /**
     * Set dto users to adapter.
     *
     * @param dtoUsers dto users
     */
    public void setPlainContacts(final List<User> dtoUsers) {
        // Each call builds a new adapter, replacing the previous one and its list.
        final SelectedContactAdapter adapter = new SelectedContactAdapter(dtoUsers, true);
        setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public SelectedContactAdapter getAdapter() {
        // Returns null before any adapter is set, and throws ClassCastException if another adapter
        // type was set.
        return (SelectedContactAdapter) super.getAdapter();
    }
}
