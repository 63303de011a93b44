/*
 * Builds the Android view for one congrats-screen component by switching on its ComponentType and
 * casting the component to the matching domain class. Most types are passed to a dedicated view
 * class. The horizontal carousel is assembled here instead: a layout is inflated into a
 * CongratsTabsView, its title, pager and dot indicator are wired, the title text is built with an
 * optional trailing icon, and the pages go into a new pager adapter. A type not handled by the
 * switch throws instead of returning null.
 */
package com.quanerex.android.cart.scp.congrats.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.DimenIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.congrats.domain.CartAddedComponent;
import com.quanerex.android.cart.scp.congrats.domain.CarouselComponent;
import com.quanerex.android.cart.scp.congrats.domain.CongratsComponent;
import com.quanerex.android.cart.scp.congrats.domain.ComboComponent;
import com.quanerex.android.cart.scp.congrats.domain.CongratsNavigationModel;
import com.quanerex.android.cart.scp.congrats.domain.HorizontalCarouselComponent;
import com.quanerex.android.cart.scp.utils.ShippingIcons;
import com.quanerex.android.cart.manager.model.congrats.ComponentType;
import com.quanerex.android.cart.manager.model.congrats.HorizontalCarouselComponentDto;
import com.quanerex.android.cart.manager.model.congrats.HorizontalCarouselPageDto;

import java.util.ArrayList;
import java.util.List;

public class CongratsComponentFactory {

    /**
     * Each case casts the component to the class its type implies, so a component whose type and
     * class disagree fails with ClassCastException. The activity is used only by the header case
     * and the owner only by the combo case.
     */
    public static LinearLayout createComponentView(Context context, final CongratsComponent component, CongratsActivity activity, LifecycleOwner owner) {
        final LinearLayout view;

        final ComponentType componentType = component.getType();
        switch (componentType) {
            // CART_ADDED_ERROR falls through, so both the error and success results share
            // CongratsHeaderView, which receives the same CartAddedComponent.
            case CART_ADDED_ERROR:
            case CART_ADDED: {
                view = new CongratsHeaderView(context, ((CartAddedComponent) component), activity);
                break;
            }
            case SUPERMARKET_NAVIGATION: {
                view = new CongratsNavigationHeaderView(context, ((CongratsNavigationModel) component));
                break;
            }
            case COMBO: {
                view = new ComboSection(context, (ComboComponent) component, owner);
                break;
            }
            case CAROUSEL: {
                view = new CarouselSection(context, (CarouselComponent) component);
                break;
            }
            case HORIZONTAL_CAROUSEL: {
                HorizontalCarouselComponent carouselComponent = (HorizontalCarouselComponent) component;
                CongratsTabsView tabsView = new CongratsTabsView(context);
                view = tabsView;
                // The layout is inflated into tabsView itself, so the three findViewById lookups
                // below resolve children of the returned view and must run after this line.
                View.inflate(view.getContext(), LayoutIds.cart_congrats_advertising_view, view);
                tabsView.titleView = (TextView) view.findViewById(CartViewIds.main_title_advertise);
                tabsView.pager = (ViewPager) view.findViewById(CartViewIds.main_advertise_container);
                tabsView.dots = (TabLayout) view.findViewById(CartViewIds.main_advertise_dots);
                SpannableStringBuilder builder = tabsView.titleBuilder;
                // The builder is a field of tabsView and is cleared before use, so a title
                // appended below never follows leftover text.
                builder.clear();
                tabsView.pager.setPageMargin((int) view.getContext().getResources()
                        .getDimension(DimenIds.ui_1_5m));
                // The dot TabLayout is bound to the pager before any adapter is set; the true flag
                // lets the dots follow later adapter changes, such as the notifyDataSetChanged
                // call below.
                tabsView.dots.setupWithViewPager(tabsView.pager, true);
                HorizontalCarouselComponentDto dto = carouselComponent.dto;
                // With a null dto the view keeps an empty title and no adapter is created, so the
                // pager shows no pages.
                if (dto != null) {
                    String title = dto.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        builder.append(title);
                    }
                    String asset = dto.getAsset();
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(asset)) {
                        Integer iconRes = ShippingIcons.getIcon(asset);
                        // The icon lookup can yield null for an asset it does not map, in which
                        // case the title stays plain text. When it maps, the span covers only the
                        // space just appended: for the title "Offers" (length 6) the builder grows
                        // to 7 and the span covers [6, 7).
                        if (iconRes != null) {
                            // Appends the asset icon after the title
                            builder.append(" ")
                                    .setSpan(new ImageSpan(view.getContext(), iconRes.intValue(), ImageSpan.ALIGN_BASELINE),
                                            builder.length() - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tabsView.titleView.setText(builder);
                    List<HorizontalCarouselPageDto> blocks = dto.getBlocks();
                    // Existing pager children are removed, then a fresh adapter is created and
                    // set, so the adapter's page list starts out empty for this view.
                    tabsView.pager.removeAllViews();
                    tabsView.adapter = new HorizontalCarouselPagerAdapter();
                    tabsView.pager.setAdapter(tabsView.adapter);
                    HorizontalCarouselPagerAdapter adapter = tabsView.adapter;
                    ArrayList pages = adapter.pages;
                    // The pages list is cleared and refilled from the dto blocks; null blocks
                    // leave it empty. notifyDataSetChanged must follow so the pager and the dots
                    // pick up the new count.
                    pages.clear();
                    if (blocks != null) {
                        pages.addAll(blocks);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                // Any type outside the cases above ends here, so a new ComponentType needs its own
                // case before it can be shown.
                throw new RuntimeException(componentType + " is an Unknown view type");
            }
        }

        return view;
    }
}
