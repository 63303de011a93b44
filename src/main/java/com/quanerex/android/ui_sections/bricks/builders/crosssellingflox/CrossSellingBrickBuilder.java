/*
 * Builds and binds a cross-selling menu row. build inflates the row layout, and bind fills its
 * label, icon, arrow, background and click action from CrossSellingData. Icons with a known local
 * resource are drawn from it and tinted when the icon view is selected; other names go to a remote
 * loader. The click action is only attached when the data has a package name and events and a
 * deeplink is found for the event chosen by whether that package is installed; a tap then runs the
 * data's events through CrossSellingClickListener.
 */
package com.quanerex.android.ui_sections.bricks.builders.crosssellingflox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Color;
import com.quanerex.android.commons.utils.versionchecker.VersionChecker;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider;
import com.quanerex.android.on.demand.resources.core.support.ImageLoader;
import com.quanerex.android.ui_sections.ColorResources;
import com.quanerex.android.ui_sections.IdResources;
import com.quanerex.android.ui_sections.LayoutResources;
import com.quanerex.android.ui_sections.utils.SectionUtilsKt;

public class CrossSellingBrickBuilder implements BrickViewBuilder {
    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public void bind(Flox flox, View brickView, FloxBrick floxBrick) {
        // Null data leaves all three views as inflated.
        final CrossSellingData crossSellingData = (CrossSellingData) floxBrick.getData();
        final ImageView imageView = (ImageView) brickView.findViewById(IdResources.crossselling_row_icon);
        final TextView textView = (TextView) brickView.findViewById(IdResources.crossselling_row_label);
        final ImageView imageView2 = (ImageView) brickView.findViewById(IdResources.crossselling_row_arrow);
        if (crossSellingData != null) {
            // A missing title sets empty text on the label.
            textView.setText(crossSellingData.getTitle() == null ? "" : crossSellingData.getTitle().getText());
            if (crossSellingData.getIcon() != null) {
                final String name = crossSellingData.getIcon().getName();
                final Context context = brickView.getContext();
                // mapIconResource returns null for names with no bundled drawable, which sends
                // them to loadIcon instead.
                final Integer mapIconResource = SectionUtilsKt.mapIconResource(name);
                if (mapIconResource == null) {
                    SectionUtilsKt.loadIcon(imageView, name);
                } else {
                    final Drawable drawable = ResourcesCompat.getDrawable(brickView.getResources(), mapIconResource, null);
                    // Selection is read only at bind time; mutate keeps the tint off other users
                    // of the same cached drawable.
                    if (imageView.isSelected()) {
                        drawable.mutate().setTint(context.getResources().getColor(ColorResources.ui_sections_menu_rows_selected_text));
                    }
                    imageView.setImageDrawable(drawable);
                }
            }
            if (crossSellingData.getIconArrow() != null) {
                final ImageLoader imageLoaderProvider = ImageLoaderProvider.create();
                imageLoaderProvider.load(crossSellingData.getIconArrow().getName());
                imageLoaderProvider.into(imageView2);
                // 0 and 8 are View.VISIBLE and View.GONE: the arrow only shows when the data names
                // an arrow icon.
                imageView2.setVisibility(0);
            }
            else {
                imageView2.setVisibility(8);
            }
            // Both a package name and events are needed; with either missing no click listener is
            // attached here.
            if (crossSellingData.getPackageName() != null & crossSellingData.getEvents() != null) {
                final String packageName = crossSellingData.getPackageName();
                // The store deeplink is used when the app is missing or its version can't be read
                boolean installed;
                try {
                    installed = VersionChecker.Companion.getVersionInfo(brickView.getContext().getApplicationContext(), packageName) != null;
                }
                catch (Exception ex) {
                    installed = false;
                }
                // Example: an installed package looks up the "cross_selling_meli" event's
                // deeplink, a missing one "cross_selling_store". The URL found only decides
                // whether a listener is attached; the listener runs all events on tap.
                final String deeplinkUrl = SectionUtilsKt.findDeeplinkUrl(installed ? "cross_selling_meli" : "cross_selling_store", crossSellingData.getEvents());
                // TextUtils.isEmpty is true for null and for empty text, so with no deeplink the
                // row gets no click action.
                if (!TextUtils.isEmpty((CharSequence)deeplinkUrl)) {
                    // The listener goes on the inner constraint view, not on brickView itself.
                    brickView.findViewById(IdResources.crossselling_constraint).setOnClickListener(new CrossSellingClickListener(this, flox, crossSellingData));
                }
            }
            if (crossSellingData.getBackgroundColor() != null) {
                // parseColor throws IllegalArgumentException on a string it can't parse.
                brickView.setBackgroundColor(Color.parseColor(crossSellingData.getBackgroundColor()));
            }
        }
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public View build(Flox flox, FloxBrick floxBrick) {
        return build(flox);
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public View build(Flox flox) {
        // With attachToRoot false and a null parent, the inflated root itself is returned.
        return LayoutInflater.from(flox.getSafeActivity()).inflate(LayoutResources.ui_sections_menu_row_crossselling, null, false);
    }
}
