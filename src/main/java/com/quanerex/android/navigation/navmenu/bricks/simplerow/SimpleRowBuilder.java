/*
 * Builds and binds the default menu row brick. build inflates the row layout without looking at
 * the brick. bind then fills that view from the brick's SimpleRowData: the title text, an optional
 * right icon, and a DeeplinkClickListener that gets the row's events. Where a deeplink is found
 * among those events, the listener also gets its URL and tracking id.
 */
package com.quanerex.android.navigation.navmenu.bricks.simplerow;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.navigation.navmenu.listener.DeeplinkClickListener;
import com.quanerex.android.ui_sections.LayoutResources;
import com.quanerex.android.on.demand.resources.core.OnDemandResources;
import com.quanerex.android.on.demand.resources.core.support.ImageLoader;
import com.quanerex.android.ui_sections.R;
import com.quanerex.android.ui_sections.utils.SectionUtilsKt;

/**
 * Builder del brick de fila simple del menú.
 */
@KeepName
public class SimpleRowBuilder implements BrickViewBuilder {

    /**
     * Static and overwritten on every bind, so it is shared by all instances and holds only the
     * data of the last row bound.
     */
    public static SimpleRowData rowData;

    @Override
    public final void bind(Flox flox, View view, FloxBrick floxBrick) {
        ((ImageView) view.findViewById(R.id.drawer_navigation_default_icon)).setVisibility(View.GONE);
        rowData = (SimpleRowData) floxBrick.getData();
        TextView textView = view.findViewById(R.id.drawer_navigation_default_text);
        ImageView imageView = view.findViewById(R.id.drawer_navigation_default_right_icon);

        //se agrega el listener con el deeplink
        DeeplinkClickListener rowOnClickListener = new DeeplinkClickListener(view.getContext(), flox);
        rowOnClickListener.events = rowData.getEvents();

        view.setOnClickListener(rowOnClickListener);

        textView.setText(rowData.getTitle().getText());

        // TextUtils.isEmpty treats both null and "" as empty, so rows without a deeplink leave
        // deeplinkUrl and trackingId unset.
        String deeplink = SectionUtilsKt.findDeeplinkUrl(null, rowData.getEvents());
        if (!TextUtils.isEmpty(deeplink)) {
            rowOnClickListener.deeplinkUrl = deeplink;
            String trackId = SectionUtilsKt.findDeeplinkEventId(rowData.getEvents());
            // A tracking id is looked up only when a deeplink URL was found.
            if (!TextUtils.isEmpty(trackId)) {
                rowOnClickListener.trackingId = trackId;
            }
        }

        // Only selected rows get a white background; unselected rows keep the background they
        // already have.
        if (view.isSelected()) {
            view.setBackgroundColor(view.getContext().getResources()
                .getColor(com.quanerex.android.andesui.R.color.andes_white));
        }

        //se cargan datos del view
        if (rowData.getIconRight() != null) {
            ImageLoader loader = OnDemandResources.createImageLoader();
            loader.setResourceName(rowData.getIconRight().getName());
            loader.into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            // The right icon is hidden explicitly when the row data has none.
            imageView.setVisibility(View.GONE);
        }

        view.setContentDescription(rowData.getTitle().getText());
        // Clearing the tooltip leaves the title exposed only through the content description set
        // just above.
        TooltipCompat.setTooltipText(view, null);
    }

    @Override
    public final View build(Flox flox) {
        LayoutInflater inflater = LayoutInflater.from(flox.getSafeActivity());
        // Inflating with a null parent means no parent layout params are applied to the row's
        // root.
        return inflater.inflate(LayoutResources.ui_sections_menu_row_default, null);
    }


    @Override
    public final View build(Flox flox, FloxBrick floxBrick) {
        // The brick is ignored here; its data is applied later in bind.
        return build(flox);
    }
}
