package com.quanerex.android.instore.checkout.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.card.padding.AndesCardPadding;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.core.ui.base.fragment.MvpAbstractFragment;
import com.quanerex.android.instore.core.ui.base.fragment.MvpViewHolder;
import com.quanerex.android.instore.core.utils.IntentUtils;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.Link;
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow;
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CongratsRowFragment extends MvpAbstractFragment<CongratsRowFragment, CongratsRowPresenter> implements MvpView {

    public ViewGroup container;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            ((CongratsRowPresenter) delegate.presenter).state = savedInstanceState.getParcelable("state");
        }

        CongratsRowPresenter presenter1 = (CongratsRowPresenter) delegate.presenter;
        Iterator<CustomCongratsRow> iterator = (presenter1.state.getCustomCongratsRows()).iterator();
        while (iterator.hasNext()) {
            final CustomCongratsRow row = iterator.next();
            String type = row.type;
            char c0 = (char) (-1);
            switch (type) {
                case "result":
                    c0 = (char) 0;
                    break;
                case "feedback":
                    c0 = (char) 1;
                    break;
                case "card":
                    c0 = (char) 2;
                    break;
                case "default":
                    c0 = (char) 3;
            }
            switch (c0) {
                case '\u0000': {
                    CongratsRowPresenter presenter = presenter1;
                    CongratsRowFragment view12 = (CongratsRowFragment) presenter.getView();
                    LayoutInflater inflater3 = LayoutInflater.from(view12.container.getContext());
                    View convertView = inflater3.inflate(R.layout.instore_congrats_result_row,
                            view12.container, false);

                    String title = row.title;
                    if (title != null) {
                        bindTextView(title, convertView, R.id.title, Font.SEMI_BOLD);
                    }
                    final Link link5 = row.link;
                    if (link5 != null) {
                        AndesTextView linkView = convertView.findViewById(R.id.link);
                        linkView.setVisibility(0);
                        linkView.setText(link5.label);
                        final CongratsRowFragment view10 = view12;
                        // Opens the link's target from this fragment.
                        linkView.setOnClickListener(v -> view10.startActivity(IntentUtils.resolveIntent(
                            new SafeIntent(view10.getContext(), Uri.parse(link5.target)), view10.getActivity())));

                    }
                    String subtitle = row.subtitle;
                    if (subtitle != null) {
                        bindTextView(subtitle, convertView, R.id.subtitle, Font.REGULAR);
                    }

                    Boolean divider = row.dividerHidden;
                    if ((divider != null) && (divider)) {
                        convertView.findViewById(R.id.ivLine).setVisibility(8);
                    }

                    view12.container.addView(convertView);
                    break;
                }
                case '\u0001': {
                    CongratsRowFragment view = (CongratsRowFragment) presenter1.getView();

                    LayoutInflater inflater2 = LayoutInflater.from(view.container.getContext());
                    final View convertView2 = inflater2.inflate(R.layout.instore_congrats_feedback_row,
                            view.container, false);

                    ImageView imvChevron2 = convertView2.findViewById(R.id.img_chevron_blue);
                    Context context16_6 = view.getContext();
                    if ((imvChevron2 != null) && (context16_6 != null)) {
                        CanvasManager.getInstance().loadImage(context16_6, R.drawable.instore_chevron_blue_yellowblue_light, imvChevron2);
                    }
                    String title12 = row.title;
                    if (title12 != null) {
                        bindTextView(title12, convertView2, R.id.title, Font.SEMI_BOLD);
                    }
                    String subtitle12 = row.subtitle;
                    if (subtitle12 != null) {
                        bindTextView(subtitle12, convertView2, R.id.subtitle, Font.REGULAR);
                    }
                    final CustomCongratsRow from8 = row;
                    final CongratsRowFragment view17 = view;
                    CongratsRowClickListener clickListener2 = new CongratsRowClickListener(view17, from8, 2);
                    convertView2.setOnClickListener(clickListener2);
                    view.container.addView(convertView2);
                    break;
                }
                case '\u0002': {
                    CongratsRowPresenter from = presenter1;
                    CongratsRowFragment view = (CongratsRowFragment) from.getView();
                    int i = R.layout.instore_congrats_card_row;
                    LayoutInflater inflater = LayoutInflater.from(view.container.getContext());
                    View tempCardContainer = inflater.inflate(i, view.container, false);

                    int i2 = R.layout.instore_congrats_card_content;
                    LayoutInflater inflater2 = LayoutInflater.from(view.container.getContext());
                    View tempCardRow = inflater2.inflate(i2, view.container, false);

                    int i3 = R.id.card;
                    View v3 = tempCardContainer.findViewById(i3);
                    AndesCard cardRow = (AndesCard) v3;
                    String title5 = row.title;
                    if (title5 != null) {
                        bindTextView(title5, tempCardRow, R.id.title, Font.SEMI_BOLD);
                    }

                    String subtitle5 = row.subtitle;
                    if (subtitle5 != null) {
                        bindTextView(subtitle5, tempCardRow, R.id.subtitle, Font.REGULAR);
                    }

                    String secondSubtitle5 = row.secondSubtitle;
                    if (secondSubtitle5 != null) {
                        bindTextView(secondSubtitle5, tempCardRow, R.id.secondSubtitle, Font.REGULAR);
                    }

                    String description5 = row.description;
                    if (description5 != null) {
                        bindTextView(description5, tempCardRow, R.id.description, Font.REGULAR);
                    }

                    view.loadRowImage(tempCardRow, row);
                    Action cardAction5 = row.action;
                    if (cardAction5 != null) {
                        if ("button".equals(cardAction5.type)) {
                            cardRow.setPadding(AndesCardPadding.SMALL);
                            CustomCongratsRow from6 = row;
                            final CongratsRowFragment view6 = view;
                            CongratsRowClickListener clickListener = new CongratsRowClickListener(view6, from6, 0);
                            cardRow.setLinkAction(row.action.label, clickListener);
                        } else {

                            Resources resources
                                    = view.getResources();
                            DisplayMetrics displayMetrics
                                    = resources.getDisplayMetrics();
                            float f
                                    = displayMetrics.density;
                            int pixels
                                    = (int) (f * 16.0f + 0.5f);
                            tempCardRow.setPadding(pixels, pixels, pixels, pixels);
                            CustomCongratsRow from5 = row;
                            final CongratsRowFragment view4 = view;
                            CongratsRowClickListener clickListener = new CongratsRowClickListener(view4, from5, 1);
                            cardRow.setCardAction(clickListener);
                        }
                    }
                    cardRow.setCardView(tempCardRow);
                    view.container.addView(tempCardContainer);
                    break;
                }
                default: {
                    CongratsRowFragment view = (CongratsRowFragment) presenter1.getView();
                    View convertView = view.inflateRow(R.layout.instore_congrats_row);

                    String title = row.title;
                    if (title != null) {
                        bindTextView(title, convertView, R.id.title, Font.SEMI_BOLD);
                    }
                    String subtitle = row.subtitle;
                    if (subtitle != null) {
                        bindTextView(subtitle, convertView, R.id.subtitle, Font.REGULAR);
                    }
                    String secondSubtitle = row.secondSubtitle;
                    if (secondSubtitle != null) {
                        bindTextView(secondSubtitle, convertView, R.id.secondSubtitle, Font.REGULAR);
                    }
                    String description = row.description;
                    if (description != null) {
                        bindTextView(description, convertView, R.id.description, Font.REGULAR);
                    }
                    view.loadRowImage(convertView, row);
                    view.container.addView(convertView);
                    break;
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        int tempLayout = R.layout.instore_fragment_row;
        View inflatedView = inflater.inflate(tempLayout, container, false);
        return inflatedView;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CongratsRowPresenter presenter = (CongratsRowPresenter) delegate.presenter;
        CongratsRowState state = presenter.state;
        outState.putParcelable("state", state);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int tempContainerId = R.id.container;

        ViewGroup containerVew = view.findViewById(tempContainerId);
        container = containerVew;
    }

    @Override
    public final MvpViewHolder createPresenter() {
        CongratsRowState state = new CongratsRowState();
        Bundle arguments = getArguments();
        List<CustomCongratsRow> rows;
        if (arguments == null)
            rows = Collections.emptyList();
        else {
            rows = (List<CustomCongratsRow>) arguments.getSerializable("rowsList");
        }

        state.setCustomCongratsRows(rows);
        CongratsRowPresenter congratsRowPresenter = new CongratsRowPresenter(state);
        return congratsRowPresenter;
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    public static void bindTextView(String title, View convertView, int titleView, Font semiBold) {
        View view = convertView.findViewById(titleView);
        AndesTextView titleTV = (AndesTextView) view;
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(title);
        if (semiBold != null) {
            TypefaceHelper.setTypeface(titleTV, semiBold);
        }
    }

    public final View inflateRow(int layoutId) {
        return LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
    }

    public final void loadRowImage(View rowView, CustomCongratsRow row) {
        String url = row.imageUrl;
        View imgImageView = rowView.findViewById(R.id.rowImageView);
        CanvasImageView imageView = (CanvasImageView) imgImageView;

        View imageContainer = rowView.findViewById(R.id.imageContainer);
        Context context = getContext();
        if (context != null) {
            if (url != null) {
                imageView.setVisibility(View.VISIBLE);
                imageContainer.setVisibility(View.VISIBLE);
                InstoreImageLoader.loadImage(context, url, imageView, false, null);
            } else if (row.icon != null) {
                imageView.setVisibility(View.VISIBLE);
                imageContainer.setVisibility(View.VISIBLE);
                String icon = row.icon;
                Resources resources = getResources();
                String packageName = context.getPackageName();
                int drawableId = InstoreImageLoader.getInstoreDrawableId(resources, icon, packageName);
                // Fall back to the icon name when no bundled drawable matches it
                Object image = drawableId != 0 ? Integer.valueOf(drawableId) : row.icon;
                InstoreImageLoader.loadImage(context, image, imageView, true, null);
            }
        }
    }

}
