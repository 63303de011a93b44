/*
 * FrameLayout that hides itself based on the current session's site id and two XML attributes. The
 * constructor reads excludeSites and includeSites, rejects a layout that sets both, and compares
 * each one as a single value against the session site id, ignoring case.
 */
package com.mercadopago.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.Session;
import com.mercadopago.wallet.R;
import com.mercadopago.sdk.utils.StringUtils;

public class SiteSwitcherView extends FrameLayout {

    public SiteSwitcherView(final Context context) throws Exception {
        this(context, null);
    }

    public SiteSwitcherView(final Context context, AttributeSet attrs) throws Exception {
        this(context, attrs, 0);
    }

    public SiteSwitcherView(final Context context, AttributeSet attrs, int defStyle) throws Exception {
        super(context, attrs, defStyle);

        TypedArray a = getContext()
            .obtainStyledAttributes(attrs, R.styleable.SiteSwitcherView, defStyle, 0);

        String excludeSites = a.getString(R.styleable.SiteSwitcherView_excludeSites);
        String includeSites = a.getString(R.styleable.SiteSwitcherView_includeSites);

        // Setting both attributes throws, so a layout that combines them fails to inflate.
        if (StringUtils.isNotEmpty(excludeSites) && StringUtils.isNotEmpty(includeSites)) {
            throw new Exception("You cannot combine excludeSites and includeSites!");
        }

        Session session = AuthSession.getSession();

        // The view is hidden only when a session with a non-empty site id exists. For site MLB,
        // includeSites MLB keeps it visible, includeSites MLA makes it GONE and excludeSites mlb
        // makes it GONE. With neither attribute set it stays visible.
        if (session != null && StringUtils.isNotEmpty(session.getSiteId()) &&
            (session.getSiteId().equalsIgnoreCase(excludeSites)
                || (includeSites != null && !session.getSiteId().equalsIgnoreCase(includeSites)))) {

            setVisibility(GONE);
        }

        a.recycle();
    }
}
