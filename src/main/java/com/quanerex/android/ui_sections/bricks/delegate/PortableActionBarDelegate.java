/*
 * Configures the activity's support toolbar from a StandardHeader when the options menu is
 * created. It picks the navigation action, applies the background and header mode, tints the
 * title, navigation icon and action items with one colour, and sets the shadow and status bar
 * colour. onCreateOptionsMenu drives the flow: it calls configureBehavior, which calls
 * applyHeaderBackground, and it calls colorTitle for each text it shows. The other two menu
 * callbacks only return fixed values. Every header colour is a string passed to Color.parseColor,
 * so any non-empty one must be in a format it accepts.
 */
package com.quanerex.android.ui_sections.bricks.delegate;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuItemCompat;

import android.graphics.Color;
import com.google.android.material.appbar.AppBarLayout;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.IdRes;
import com.quanerex.android.action.bar.behavior.ActionBarBehavior;
import com.quanerex.android.action.bar.behavior.internal.ActionBarComponentBehavior;
import com.quanerex.android.action.bar.base.SupportToolbar;
import com.quanerex.android.action.bar.header.internal.HeaderInternalComponent;
import com.quanerex.android.andesui.ColorResources;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.ResourceIds;
import com.quanerex.android.flox.engine.flox_models.HeaderAction;
import com.quanerex.android.flox.engine.flox_models.HeaderMode;
import com.quanerex.android.flox.engine.flox_models.HeaderNavigation;
import com.quanerex.android.flox.engine.flox_models.NavigationBehavior;
import com.quanerex.android.flox.engine.flox_models.StandardHeader;
import com.quanerex.android.flox.engine.performers.ActionBarDelegate;
import com.quanerex.android.flox.engine.performers.HeaderNavigationListener;
import com.quanerex.android.flox.utils.IconUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PortableActionBarDelegate implements ActionBarDelegate {
    /**
     * Fixed version id for the Java-serialized form of this delegate.
     */
    private static final long serialVersionUID = 3776593104662522238L;

    /**
     * Returns true even when the activity has no ActionBarComponent or support action bar; in that
     * case nothing is configured and the menu stays empty.
     */
    @Override // com.quanerex.android.flox.engine.performers.ActionBarDelegate
    public boolean onCreateOptionsMenu(MenuInflater inflater, Menu menu, Flox flox, StandardHeader header) {
        Integer tintColor;
        // The activity must be an AbstractActivity, or this cast throws.
        AbstractActivity activity = (AbstractActivity) flox.getSafeActivity();
        // A navigation behaviour component is not expected on this activity
        if (((NavigationBehaviour2) activity.getComponent(NavigationBehaviour2.class)) != null) {
            // The throw comes before any toolbar or menu change, so the call leaves no partial
            // effects.
            throw new ClassCastException();
        }
        ActionBarComponent actionBarComponent = (ActionBarComponent) activity.getComponent(ActionBarComponent.class);
        if (actionBarComponent != null && activity.getSupportActionBar() != null) {
            SupportToolbar toolbar = (SupportToolbar) actionBarComponent.getView();
            HeaderNavigation navigation = header.getNavigation();
            ActionBarType actionBarType;
            // Only a behaviour supplied by the header gets a HeaderNavigationListener; the default
            // type is set with no listener.
            if (navigation != null && navigation.getBehavior() != null) {
                actionBarType = getNavigationType(navigation.getBehavior().getValue());
                actionBarType.listener = new HeaderNavigationListener(flox, navigation, 1);
            } else {
                actionBarType = getNavigationType(NavigationBehavior.getDefault());
            }
            actionBarComponent.setAction(actionBarType);
            configureBehavior(header, activity, toolbar);
            // With no header tint the theme's andes_gray_900 colour is used. The resolved colour
            // is then shared by the title, the header title view, the navigation icon and every
            // action item.
            if (TextUtils.isEmpty(header.getTintColor())) {
                tintColor = Integer.valueOf(ResourcesCompat.getColor(activity.getResources(), ColorResources.andes_gray_900, activity.getTheme()));
            } else {
                tintColor = Integer.valueOf(Color.parseColor(header.getTintColor()));
            }
            String title = header.getTitle();
            activity.setTitle(colorTitle(tintColor, title));
            HeaderInternalComponent headerInternalComponent = (HeaderInternalComponent) activity.getComponent(HeaderInternalComponent.class);
            if (headerInternalComponent != null) {
                // The header view must contain flox_header_view_title, or titleView is null and
                // the next call throws.
                TextView titleView = (TextView) headerInternalComponent.findTargetView().findViewById(ResourceIds.flox_header_view_title);
                titleView.setText(title);
                titleView.setTextColor(tintColor.intValue());
            }
            Drawable navigationIcon = toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                // mutate() gives this toolbar its own drawable state, so the tint does not change
                // other users of the same icon resource.
                navigationIcon.mutate().setTint(tintColor.intValue());
            }
            List<HeaderAction> actions = header.getActions();
            if (actions != null) {
                for (HeaderAction action : actions) {
                    // Each header action becomes a menu item titled with text in the tint colour.
                    MenuItem menuItem = menu.add(colorTitle(tintColor, action.getText()));
                    MenuItemCompat.c(menuItem, action.getText());
                    String iconName = action.getIcon();
                    if (!TextUtils.isEmpty(iconName)) {
                        menuItem.setIcon(IconUtils.getIcon(flox.getSafeActivity(), iconName));
                    }
                    MenuItemCompat.setIconTintList(menuItem, ColorStateList.valueOf(tintColor.intValue()));
                    if (!action.isMenuAction()) {
                        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so non-menu actions are pinned to
                        // the toolbar, while menu actions keep the default placement.
                        menuItem.setShowAsAction(2);
                    }
                }
            }
            // Only the exact string "none" removes the toolbar shadow; any other value leaves the
            // elevation as it was.
            if ("none".equals(header.getShadow())) {
                toolbar.setElevation(0.0f);
            }
            String statusBarColor = header.getStatusBarColor();
            // The status bar keeps its current colour unless the header names one.
            if (!TextUtils.isEmpty(statusBarColor)) {
                activity.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            }
        }
        return true;
    }

    @Override // com.quanerex.android.flox.engine.performers.ActionBarDelegate
    public boolean onPrepareOptionsMenu(MenuInflater inflater, Menu menu, Flox flox, StandardHeader header) {
        // Always returns true and makes no changes before the menu is shown.
        return true;
    }

    @Override // com.quanerex.android.flox.engine.performers.ActionBarDelegate
    public boolean onOptionsItemSelected(MenuItem item, Flox flox, StandardHeader header) {
        // Returns false for every item, so no selection is reported as handled here.
        return false;
    }

    /**
     * Returns a null or empty title unchanged. Otherwise one ForegroundColorSpan covers the whole
     * text from 0 to its length, and tintColor must then be non-null.
     */
    public static CharSequence colorTitle(Integer tintColor, String title) {
        if (TextUtils.isEmpty(title)) {
            return title;
        }
        SpannableString colorSpannable = new SpannableString(title);
        colorSpannable.setSpan(new ForegroundColorSpan(tintColor.intValue()), 0, colorSpannable.length(), 0);
        return colorSpannable;
    }

    /**
     * With no header colour the view gets the andes_accent_color_500 resource, whatever the view
     * type or mode. Otherwise the parsed colour is set as a ColorDrawable.
     */
    public static void applyHeaderBackground(StandardHeader header, View view) {
        int color;
        String headerColor = header.getHeaderColor();
        if (TextUtils.isEmpty(headerColor)) {
            if ((view instanceof SupportToolbar) || HeaderMode.EXPANDED != header.getMode()) {
                view.setBackgroundResource(ColorResources.andes_accent_color_500);
                return;
            } else {
                view.setBackgroundResource(ColorResources.andes_accent_color_500);
                return;
            }
        }
        color = Color.parseColor(headerColor);
        view.setBackground(new ColorDrawable(color));
    }

    @SuppressLint({"RestrictedApi"})
    public void configureBehavior(StandardHeader standardHeader, AbstractActivity abstractActivity, SupportToolbar supportToolbar) {
        View headerView;
        applyHeaderBackground(standardHeader, supportToolbar);
        HeaderMode mode = standardHeader.getMode();
        if (mode != null) {
            switch (mode) {
                case EXPANDED:
                    // Needs a HeaderInternalComponent on the activity; without one this call
                    // throws NullPointerException.
                    applyHeaderBackground(standardHeader, ((HeaderInternalComponent) abstractActivity.getComponent(HeaderInternalComponent.class)).findTargetView());
                    return;
                case TRANSPARENT:
                    // The app bar is found from the root of the ActionBarBehavior component's
                    // view, and that component must be an ActionBarComponentBehavior.
                    AppBarLayout appBarLayout = (AppBarLayout) ((ActionBarComponentBehavior) abstractActivity.getComponent(ActionBarBehavior.class)).component.getView().getRootView().findViewById(IdRes.ui_components_action_bar_appbar_layout);
                    ViewGroup container = (ViewGroup) appBarLayout.getParent();
                    // Look for the sibling view tagged as header content
                    int i2 = 0;
                    // The first child carrying the header-content tag wins. If none has it,
                    // headerView stays null and no layout is touched.
                    while (true) {
                        if (i2 < container.getChildCount()) {
                            View v = container.getChildAt(i2);
                            if (v.getTag(IdRes.ui_components_action_bar_header_content_id) == null) {
                                i2++;
                            } else {
                                headerView = v;
                                break;
                            }
                        } else {
                            headerView = null;
                            break;
                        }
                    }
                    if (headerView != null) {
                        // Fresh CoordinatorLayout params copy the current width and height, then
                        // get b(null) before being set back.
                        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(headerView.getLayoutParams());
                        params.b(null);
                        View headerView2 = headerView;
                        headerView2.setLayoutParams(params);
                        headerView2.requestLayout();
                    }
                    // Colour 0 is fully transparent, so content behind the toolbar shows through.
                    supportToolbar.setBackground(new ColorDrawable(0));
                    return;
                case COLLAPSED:
                    return;
                // Any other mode is only logged.
                default:
                    mode.toString();
                    Log.i(this);
                    return;
            }
        }
    }

    @NotNull
    public ActionBarType getNavigationType(String header) {
        return ActionBarType.of(header);
    }
}
