/*
 * Binds one shortcut entry to a recycler row: the constructor looks up the label, icon and badge
 * views once, and bindObjectValue fills them on every bind. configShortcutIconBuilder picks the
 * icon source, either a remote URL or a drawable resource named by placeholderImage. For the app's
 * own API it appends the session access token to the URL. The badge shows when the shortcut has a
 * badge object or its type is "new", using the badge's text and colors when present and resource
 * defaults otherwise. Clicks go to the adapter's listener along with the bound position.
 */
package com.mercadopago.mpactivities.adapters.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.design.image.loader.ImageLoader;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.ShortcutAdapter;
import com.mercadopago.mpactivities.dto.Shortcut;
import com.mercadopago.sdk.utils.ResourceUtils;
import com.mercadopago.sdk.utils.StringUtils;

import javax.annotation.Nonnull;

import okhttp3.HttpUrl;

public class ShortcutRecyclerViewHolder extends RecyclerView.ViewHolder {

    private static final String ACCESS_TOKEN = "access_token";
    /**
     * Shortcut type that shows the badge even without a badge object; compared ignoring case.
     */
    private static final String NEW_SHORTCUT = "new";
    private final ImageView mShortcutImage;
    private final TextView mShortcutText;
    private final LinearLayout mShortcutNewLayout;
    private final TextView mShortcutNewText;
    private final ShortcutAdapter.OnClickListener mOnClickListener;
    private final View rootView;

    public ShortcutRecyclerViewHolder(final View view, final ShortcutAdapter.OnClickListener onClickListener) {
        super(view);
        mOnClickListener = onClickListener;
        mShortcutText = (TextView) view.findViewById(R.id.shortcut_text);
        mShortcutImage = (ImageView) view.findViewById(R.id.shortcut_image);
        mShortcutNewLayout = (LinearLayout) view.findViewById(R.id.shortcut_new_layout);
        mShortcutNewText = (TextView) view.findViewById(R.id.shortcut_new_text);
        rootView = view;
    }

    public void bindObjectValue(final int position, @Nonnull final Shortcut shortcut) {
        final Context context = rootView.getContext();
        mShortcutText.setText(shortcut.label);

        ImageLoader.Builder shortcutIconBuilder = new ImageLoader.Builder(context);

        configShortcutIconBuilder(context, shortcutIconBuilder, shortcut);

        shortcutIconBuilder.build().into(mShortcutImage);

        // A new listener is set on each bind, so it always carries this bind's shortcut and
        // position rather than those of the item the recycled view held before.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClickAction(view, shortcut, position);
                }
            }
        });

        // Example: type "NEW" with no badge shows the upper-cased default string on the default
        // colors; a badge with empty text keeps that default text but can still override the
        // colors.
        if (shortcut.badge != null || NEW_SHORTCUT.equalsIgnoreCase(shortcut.type)) {
            mShortcutNewLayout.setVisibility(View.VISIBLE);
            int textColor = ContextCompat.c(context, R.color.ui_components_white_color);
            int backgroundColor = ContextCompat.c(context, R.color.design_mp_blue);
            String newText = context.getString(R.string.shortcut_new).toUpperCase();

            if (shortcut.badge != null) {
                if (!StringUtils.isEmpty(shortcut.badge.text)) {
                    newText = shortcut.badge.text;
                }
                // Each color falls back on its own, so a badge with only a valid text color still
                // gets the default background.
                backgroundColor = parseColor(shortcut.badge.backgroundColor, backgroundColor);
                textColor = parseColor(shortcut.badge.textColor, textColor);
            }
            mShortcutNewText.setTextColor(textColor);
            mShortcutNewText.setText(newText);
            changeBackgroundColor(mShortcutNewText.getBackground(), backgroundColor);
        } else {
            // INVISIBLE rather than GONE keeps the space the badge layout takes, so the row's
            // layout does not shift between items with and without a badge.
            mShortcutNewLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void configShortcutIconBuilder(Context context, ImageLoader.Builder shortcutIconBuilder, Shortcut shortcut) {
        if (!StringUtils.isEmpty(shortcut.image)) {
            HttpUrl url = HttpUrl.parse(shortcut.image);
            String urlWithAuthToken;

            // Images served by the own API need the session's access token
            if (url.url().toString().startsWith("https://api.payments.example/mobile")) {
                urlWithAuthToken = url.newBuilder()
                        .addQueryParameter(ACCESS_TOKEN, AuthSession.getAccessToken())
                        .build()
                        .toString();
            } else {
                urlWithAuthToken = url.toString();
            }

            shortcutIconBuilder.withUrl(urlWithAuthToken);
        } else {
            shortcutIconBuilder.withDrawable(ContextCompat.a(context,
                    ResourceUtils.getResourceId(context, shortcut.placeholderImage, "drawable")));
        }
    }

    /**
     * Any exception, including a null or malformed string, falls back to defaultColor: "#FF0000"
     * yields red, while "xyz" yields defaultColor.
     */
    private int parseColor(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    private void changeBackgroundColor(Drawable background, int color) {
        // mutate() runs before DrawableCompat.a receives the color, so the change stays on this
        // drawable instead of spreading to other views that share its constant state.
        Drawable drawable = DrawableCompat.g(background).mutate();
        DrawableCompat.a(drawable, color);
        drawable.invalidateSelf();
    }
}
