/*
 * Shows a congrats panel with a single text line taken from the first entry of contents. onCreate
 * restores only that list from arguments or saved state, and onCreateView finds the one title
 * view. onActivityCreated writes the text and its pesos-formatted description. onSaveInstanceState
 * stores only the content list.
 */
package com.mercadopago.android.prepaid.checkout.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.dto.Content;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.common.util.PesosTextFormatter;

import java.util.ArrayList;

public class CongratsPanel3Fragment extends Fragment {

    public ArrayList<Content> contents;
    public TextView titleView;

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There is no null or empty check here. Whatever getItemAt and getContentText return is
        // passed straight to the view, and visibility is not changed.
        final Content content = ContentTextUtils.getItemAt(0, contents);
        titleView.setText(ContentTextUtils.getContentText(content));
        // getContentText is called a second time to build the description from the same content.
        titleView.setContentDescription(PesosTextFormatter.formatPesosForSite(ContentTextUtils.getContentText(content)));
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read after saved state, so they win when both are present.
        if (savedInstanceState != null) {
            contents = savedInstanceState.getParcelableArrayList("extra_content");
        }
        if (getArguments() != null) {
            contents = getArguments().getParcelableArrayList("extra_content");
        }
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(PrepaidLayoutIds.prepaid_fragment_congrats_panel_3, container, false);
        titleView = view.findViewById(PrepaidIds.title_congrats_panel_3);
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        // Only contents is kept, because this panel has no buttons, tracking node or model fields.
        outState.putParcelableArrayList("extra_content", contents);
        super.onSaveInstanceState(outState);
    }
}
