/*
 * Inflates and fills one navigation menu row made of a left icon, a title, an optional right icon
 * and an optional coloured badge. build only inflates the row layout, while bind reads the brick's
 * TagRowData, fills the views and attaches a DeeplinkClickListener that carries the events, deep
 * link, tracking id, dismiss key and badge view. Whether a non-permanent badge shows depends on a
 * boolean stored in NavSettingsPreferences under a key built from the badge id.
 */
package com.quanerex.android.navigation.navmenu.bricks.tagrow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.common.annotation.KeepName;
import android.graphics.Color;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.navigation.navmenu.listener.DeeplinkClickListener;
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider;
import com.quanerex.android.on.demand.resources.core.support.ImageLoader;
import com.quanerex.android.ui_sections.ColorResources;
import com.quanerex.android.ui_sections.IdResources;
import com.quanerex.android.ui_sections.LayoutResources;
import com.quanerex.android.ui_sections.utils.NavSettingsPreferences;
import com.quanerex.android.ui_sections.utils.SectionUtilsKt;

@KeepName
public class TagRowBuilder implements BrickViewBuilder {

    /**
     * Spoken description of the last bound row: reset to the title on every bind, then extended
     * with the badge text when the badge is shown, e.g. title Offers with badge New gives
     * "Offers,New".
     */
    public String accessibilityText = "";

    @Override
    public final View build(final Flox flox, final FloxBrick floxBrick) {
        // The brick is not needed to inflate, so both build variants produce the same unfilled row
        // layout.
        return build(flox);
    }

    @Override
    public final View build(final Flox flox) {
        return LayoutInflater.from(flox.getSafeActivity()).inflate(LayoutResources.ui_sections_menu_row_tag, null);
    }

    @Override
    public final void bind(final Flox flox, final View view, final FloxBrick floxBrick) {
        final TagRowData data = (TagRowData) floxBrick.getData();
        final ImageView firstIcon = view.findViewById(IdResources.drawer_navigation_tag_icon);
        final ImageView secondIcon = view.findViewById(IdResources.drawer_navigation_tag_right_icon);
        final TextView title = view.findViewById(IdResources.drawer_navigation_tag_text);
        final TextView tagLabel = view.findViewById(IdResources.drawer_navigation_tag_label);
        // Per-badge key used both as the click listener's dismiss key and as the preference key
        // read below; a badge with id promo gives tag_view_holder_id_promo, while rows without a
        // badge all share the bare prefix.
        final String viewHolderId = "tag_view_holder_id_" + (data.getBadge() == null ? "" : data.getBadge().getId());
        final String iconName = data.getIcon().getName();
        final Context context = view.getContext();
        final Integer resourceId = SectionUtilsKt.mapIconResource(iconName);

        final String titleText = data.getTitle().getText();

        title.setText(titleText);
        accessibilityText = titleText;


        final DeeplinkClickListener deeplinkClickListener = new DeeplinkClickListener(view.getContext(), flox);
        deeplinkClickListener.events = data.getEvents();
        view.setOnClickListener(deeplinkClickListener);

        // Only dismissible rows get a dismiss key: rows whose badge is permanent keep none, and
        // nothing is set when the activity is unavailable.
        if (flox.getSafeActivity() != null && (data.getBadge() == null || !data.getBadge().isPermanent())) {
            deeplinkClickListener.dismissKey = viewHolderId;
        }

        // setting analytics data
        final String deepLink = SectionUtilsKt.findDeeplinkUrl(null, data.getEvents());
        if (!TextUtils.isEmpty(deepLink)) {
            deeplinkClickListener.deeplinkUrl = deepLink;
            // A tracking id is only looked up when a deep link was found, and an empty id leaves
            // the listener's field unset.
            final String trackingId = SectionUtilsKt.findDeeplinkEventId(data.getEvents());
            if (!TextUtils.isEmpty(trackingId)) {
                deeplinkClickListener.trackingId = trackingId;
            }
        }

        // A null mapping means the icon has no bundled drawable, so it is loaded by name instead
        // and the selected tint below is not applied.
        if (resourceId == null) {
            SectionUtilsKt.loadIcon(firstIcon, iconName);
        } else {
            // Update Icon
            final Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), resourceId, null);
            if (view.isSelected()) {
                // mutate() gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                drawable.mutate().setTint(context.getResources().getColor(ColorResources.ui_sections_menu_rows_selected_text));
                view.setBackgroundColor(context.getResources().getColor(com.quanerex.android.andesui.R.color.andes_white));
            }
            firstIcon.setImageDrawable(drawable);
        }
        // Update Icon Right if exists
        if (data.getIconRight() != null) {
            final ImageLoader imageLoader = ImageLoaderProvider.create();
            imageLoader.load(data.getIconRight().getName());
            imageLoader.into(secondIcon);
            // Visibility is set in both branches so the result never depends on how the view was
            // left by an earlier bind.
            secondIcon.setVisibility(View.VISIBLE);
        } else {
            secondIcon.setVisibility(View.GONE);
        }

        // Update Label if exists
        if (data.getBadge() != null) {
            final String badgeText = data.getBadge().getText();
            if (flox.getSafeActivity() != null) {
                final BadgeData badgeData = data.getBadge();
                final boolean isPermanent = badgeData.isPermanent();
                final boolean isEmptyDrawer = TextUtils.isEmpty(badgeText);
                boolean isGone = true;
                if (!isEmptyDrawer) {
                    if (!isPermanent) {
                        final AppCompatActivity safeActivity = flox.getSafeActivity();
                        // A stored flag for this badge decides whether it is still shown
                        if (NavSettingsPreferences.getNavSettings(safeActivity).contains(viewHolderId)
                                ? NavSettingsPreferences.getNavSettings(safeActivity).getBoolean(viewHolderId, false)
                                : true) {
                            isGone = false;
                        }
                    } else {
                        isGone = false;
                    }
                }

                if (isGone) {
                    tagLabel.setText("");
                    tagLabel.setVisibility(View.GONE);
                } else {
                    final GradientDrawable tagBackground;
                    // An existing GradientDrawable background from the layout is reused so only
                    // its fill colour changes; otherwise a plain new one is created.
                    if (tagLabel.getBackground() instanceof GradientDrawable) {
                        tagBackground = (GradientDrawable) tagLabel.getBackground();
                    } else {
                        tagBackground = new GradientDrawable();
                    }

                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse, so badge colours must come in a form such as #RRGGBB.
                    tagBackground.setColor(Color.parseColor(badgeData.getBackgroundColor()));

                    tagLabel.setText(badgeText);
                    tagLabel.setTextColor(Color.parseColor(badgeData.getTextColor()));
                    tagLabel.setBackground(tagBackground);
                    tagLabel.setVisibility(View.VISIBLE);

                    if (!isPermanent) {
                        deeplinkClickListener.progressHolder = tagLabel;
                    }
                    accessibilityText += "," + badgeText;
                }
            }
        } else {
            tagLabel.setText("");
            tagLabel.setVisibility(View.GONE);
        }

        view.setContentDescription(accessibilityText);

        // Passing null clears the tooltip (and, before API 26, the long-click it adds).
        TooltipCompat.setTooltipText(view, null);
    }

    public static final class TagRowMarker {
        // marker passed to the dismiss callback
    }
}
