/*
 * Supplies one inflated view per onboarding page to a ViewPager. setPages replaces the held list
 * and notifies the pager. instantiateItem inflates the page layout, adds it to the container and
 * fills in the image, title and descriptions. It returns the view itself as the page key, which is
 * why isViewFromObject compares the view with the key and destroyItem removes the key as a view.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Pages;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OnBoardingPagerAdapter extends PagerAdapter {
    private static final String UNDERSCORE = "_";
    /**
     * Its own list; setPages empties and refills it, so later adds or removes on the caller's list
     * do not change the pages.
     */
    private final List<Pages> mPages;

    public OnBoardingPagerAdapter() {
        mPages = new ArrayList<>();
    }

    public void setPages(final List<Pages> pages) {
        mPages.clear();
        mPages.addAll(pages);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.mldashboard_item_onboarding_page, container, false);
        container.addView(view);

        final Pages page = mPages.get(position);

        final SimpleDraweeView icon = (SimpleDraweeView) view.findViewById(R.id.mldashboard_item_onboarding_icon);

        // A non-empty URL is loaded remotely; a null or empty URL falls back to a bundled drawable
        // looked up by the image name.
        String url = page.onboardingImage.url;

        if (!TextUtils.isEmpty(url)) {
            icon.setImageURI(url);
        } else {
            icon.setImageResource(getImageById(view.getContext(), page.onboardingImage.name));
        }

        final TextView title = (TextView) view.findViewById(R.id.mldashboard_item_onboarding_title);
        title.setText(page.title);

        final TextView description = (TextView) view.findViewById(R.id.mldashboard_item_onboarding_description);
        // The join uses no separator, so ["Sell", "more"] becomes "Sellmore".
        description.setText(StringUtils.join(page.descriptions.toArray(new String[0])));
        return view;
    }

    /**
     * Looks up the drawable named "mldashboard_" plus the id in the app package, for example
     * "sales" gives mldashboard_sales. getIdentifier returns 0 when no such drawable exists.
     */
    private static int getImageById(Context context, String id) {
        //it expects an image on drawable that has mldashboard_ prefix on it's name.
        return context.getResources().getIdentifier("mldashboard_" + id, "drawable", context.getPackageName());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
