/*
 * Shows a frameless dialog built from a Content object passed in the fragment arguments under the
 * key "content". The style is set in onCreate and the layout is inflated in onCreateView.
 * onViewCreated then binds the data: the close icon dismisses the dialog, the optional header
 * shows its title and subtitle, and a RecyclerView lists the content's components through
 * StackAdapter.
 */
package com.quanerex.android.instore.dynamicmodal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.core.utils.StringUtils2;
import com.quanerex.android.instore.dtos.dynamic_modal.Component;
import com.quanerex.android.instore.dtos.dynamic_modal.Content;
import com.quanerex.android.ui.UiStyles;

public class StackDynamicDialogFragment extends DialogFragment {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created; STYLE_NO_FRAME leaves the
        // frame and background to the inflated layout.
        setStyle(STYLE_NO_FRAME, UiStyles.MeliDialog);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        return inflater.inflate(ResourceLayouts.instore_dynamic_modal_stack, container);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must hold a Content under "content"; if they do not, the dereferences of
        // content below throw a NullPointerException.
        Content content = getArguments().getParcelable("content");

        view.findViewById(ResourceIds.closeIV).setOnClickListener(v -> dismiss());

        HeaderView headerView = view.findViewById(ResourceIds.header);
        // A null header hides the whole header view. Otherwise each text row is shown only when
        // its string is non-empty, so a header with a title and an empty subtitle shows the title
        // alone.
        if (content.header == null) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);

            // set title and subtitle
            Component headerData = content.header;
            String title = headerData.title;
            AndesTextView titleView = headerView.titleView;

            if (StringUtils2.isNullOrEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            AndesTextView subtitleView = headerView.subtitleView;
            String subtitle = headerData.subtitle;
            if (StringUtils2.isNullOrEmpty(subtitle)) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            }
        }

        RecyclerView stackView = view.findViewById(ResourceIds.stack);
        // A vertical LinearLayoutManager stacks the components top to bottom in list order.
        stackView.setLayoutManager(new LinearLayoutManager(getContext()));
        stackView.setAdapter(new StackAdapter(content.components));
    }

}
