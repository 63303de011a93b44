/*
 * Horizontal RecyclerView that shows a row of user avatars. The constructor reads every
 * look-and-feel setting once from XML attributes and keeps each in a field; each setting has a
 * fallback value or resource. setUserList is the only method that uses those fields: it installs a
 * horizontal LinearLayoutManager, optionally reverses the users, and hands the list and all
 * settings to a new AvatarsAdapter. A setting changed later only takes effect at the next
 * setUserList call.
 */
package com.mercadopago.android.multiplayer.commons.widgets.avatarsShowCase;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.mercadopago.android.multiplayer.commons.R;
import com.mercadopago.android.multiplayer.contacts.dto.User;

import java.util.Collections;
import java.util.List;

public class AvatarsShowcase extends RecyclerView {

    private Context context;

    private boolean showPlusNumber;

    private boolean reverseOrder;

    private int maxAvatars;

    private int avatarOverlap;

    private int avatarSize;

    private int borderWidth;

    private int fontSize;

    private int borderColor;

    private int lettersBorderColor;

    private int lettersBackgroundColor;

    private int lettersTextColor;

    private int plusNumberBorderColor;

    private int plusNumberTextColor;

    private int plusNumberBackgroundColor;

    private int defaultAvatar;

    public AvatarsShowcase(final Context context) {
        this(context, null);
    }

    public AvatarsShowcase(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarsShowcase(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray must be recycled after use; the finally block does this even if one of
        // the reads throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.multiplayer_commons_AvatarsShowcase, 0, 0);

        try {
            // When the XML leaves them out, the defaults are: plus-number shown, normal order and
            // at most 3 avatars.
            showPlusNumber =
                a.getBoolean(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_should_show_plus_number, true);

            reverseOrder = a
                .getBoolean(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_is_avatar_display_order_reversed,
                    false);

            maxAvatars = a.getInt(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_max_avatars_to_showcase, 3);

            // Dimension attributes are converted to whole pixels for the current density. The
            // fallbacks come from dimension resources, so they scale the same way.
            avatarOverlap =
                a.getDimensionPixelSize(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_avatar_overlapping_margin,
                    getResources().getDimensionPixelSize(R.dimen.multiplayer_commons_default_overlapping));

            avatarSize = a
                .getDimensionPixelSize(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_avatar_size, getResources()
                    .getDimensionPixelSize(R.dimen.margin_xdbl));

            borderWidth = a
                .getDimensionPixelSize(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_avatar_border_width,
                    getResources().getDimensionPixelSize(R.dimen.ui_0125m));

            fontSize = a.getDimensionPixelSize(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_font_size,
                getResources().getDimensionPixelSize(R.dimen.font_size_xxsmall));

            borderColor = a
                .getColor(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_border_color, getResources()
                    .getColor(R.color.ui_meli_white));

            lettersBorderColor = a
                .getColor(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_letters_border_color, getResources()
                    .getColor(R.color.contacts_av_border_avatar));

            lettersBackgroundColor = a
                .getColor(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_letters_background_color,
                    getResources().getColor(R.color.multiplayer_commons_calculator_avatar_background));

            lettersTextColor = a
                .getColor(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_letters_text_color, getResources()
                    .getColor(R.color.contacts_av_border_avatar));

            plusNumberBorderColor = a
                .getColor(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_plus_number_border_color,
                    getResources().getColor(R.color.transparent));

            plusNumberTextColor = a
                .getColor(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_plus_number_text_color, getResources()
                    .getColor(R.color.ui_meli_white));

            plusNumberBackgroundColor = a
                .getColor(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_plus_number_background_color,
                    getResources().getColor(R.color.contacts_av_border_avatar_mp));

            // This stores a drawable resource id, not a color; the fallback is the no-photo avatar
            // drawable.
            defaultAvatar = a
                .getResourceId(R.styleable.multiplayer_commons_AvatarsShowcase_multiplayer_commons_default_avatar,
                    R.drawable.contacts_avatar_nophoto);

        } finally {
            a.recycle();
        }
        // Kept in a field because setUserList passes it to both the layout manager and the
        // adapter.
        setContext(context);
    }

    private void setContext(final Context context) {
        this.context = context;
    }

    /**
     * Each call replaces any earlier layout manager and adapter. When reverseOrder is set, the
     * passed list is reversed in place, so the caller's own list is reordered: users [A, B, C]
     * become [C, B, A] before the adapter is built. The same flag is also given to the layout
     * manager as reverseLayout and to the adapter.
     */
    public void setUserList(final List<User> userList) {
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseOrder));
        if (reverseOrder) {
            Collections.reverse(userList);
        }
        // The argument order must match the AvatarsAdapter constructor. The plus-number background
        // color goes before the plus-number text color, which is not the order the fields are
        // declared in.
        setAdapter(
            new AvatarsAdapter(context, userList, showPlusNumber, reverseOrder, maxAvatars, avatarOverlap, avatarSize,
                borderColor, lettersBorderColor, lettersBackgroundColor, lettersTextColor, plusNumberBorderColor,
                plusNumberBackgroundColor, plusNumberTextColor, borderWidth, fontSize, defaultAvatar));
    }

    /**
     * Only the stored field changes; an adapter already set keeps the old size until setUserList
     * is called again.
     */
    public void setAvatarSize(final int size) {
        avatarSize = size;
    }
}
