/*
 * Wraps every login screen's content in one shared layout: a drawer kept locked closed, a
 * coordinator layout, and a toolbar installed as the support action bar. All three setContentView
 * overloads go through setupContentView, which must run before rootLayout, binding or
 * actionBarToolbar are used. onCreate makes the status bar transparent and restores or creates the
 * proxy key and keyboard flags, which onSaveInstanceState writes back under the same keys.
 * Subclasses opt into keyboard tracking with registerKeyboardListener after setting content;
 * onDestroy removes the listener, and onKeyboardHidden fires on each shown-to-hidden change.
 */
package com.quanerex.android.login.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quanerex.android.commons.core.utils.CountryConfigManager;
import com.quanerex.android.commons.utils.workaround.ActivityWorkaroundHelper;
import com.quanerex.android.login.AndesResourceIds;
import com.quanerex.android.login.ColorResources;
import com.quanerex.android.login.LoginAnimationResources;
import com.quanerex.android.login.LoginDimens;
import com.quanerex.android.login.StringResourceIds;
import com.quanerex.android.login.databinding.AbstractActivityBinding;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

/**
 * Wraps state, behaviour and initialization common to the Activities in the Login flow:
 * toolbar setup, content layout and keyboard visibility tracking.
 */
public class AbstractLoginActivity extends AbstractTrackedLoginActivity {

    // Toolbar used as the support action bar
    public Toolbar actionBarToolbar;
    /**
     * Null until one of the setContentView overloads runs; each of those calls inflates a fresh
     * instance.
     */
    public AbstractActivityBinding binding;

    /**
     * Coordinator layout from the shared layout; the screen's own view is inserted into it, and
     * the keyboard listener hangs on its view tree observer.
     */
    public CoordinatorLayout rootLayout;

    public String loginTitle;
    public String loginSubtitle;

    /**
     * Per-instance key made of the simple class name, a dash and the creation time in
     * milliseconds; it survives recreation through the saved state.
     */
    public String apiProxyKey;
    public ActivityWorkaroundHelper actionModeWorkaround;

    // Keyboard visibility state
    public boolean keyboardHidden = true;
    /**
     * Every assignment in this class sets it to the opposite of keyboardHidden; both flags are
     * saved so a recreated screen does not report the same change twice.
     */
    public boolean keyboardShown = false;
    /**
     * Recomputed on every layout pass by the keyboard listener; stays 0 when the system dimension
     * cannot be found.
     */
    public int navigationBarHeight;
    public int statusBarHeight;
    /**
     * Stops duplicate registration and tells onDestroy whether there is a listener to remove.
     */
    public boolean layoutListenerAttached = false;


    @Override
    public final void attachBaseContext(final Context newBase) {
        // Resources loaded through this activity use the locale from the country configuration
        // instead of the device locale.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase, CountryConfigManager.getLocale()));
    }

    @Override
    public final void onActionModeFinished(final ActionMode mode) {
        super.onActionModeFinished(mode);
        actionModeWorkaround.onActionModeFinished();
    }

    @Override
    public final void onActionModeStarted(final ActionMode mode) {
        super.onActionModeStarted(mode);
        // The helper is created lazily on the first action mode, which is why onPause checks it
        // for null.
        if (actionModeWorkaround == null) {
            actionModeWorkaround = new ActivityWorkaroundHelper();
        }
        actionModeWorkaround.onActionModeStarted(mode);
    }

    @Override
    public void onBackPressed() {
        // If the inherited back handling throws IllegalStateException, the activity finishes after
        // its shared-element transition instead.
        try {
            super.onBackPressed();
        } catch (final IllegalStateException e) {
            supportFinishAfterTransition();
        }
        // Applied on both paths; it is the reverse of the slide-in and fade-out pair used in
        // startEnterTransition.
        overridePendingTransition(LoginAnimationResources.login_activity_fade_in,
                LoginAnimationResources.login_activity_slide_out_right);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launcher intent reaching an activity that is not the root of its task finishes it at
        // once and skips the rest of the setup, including the proxy key.
        if (!isTaskRoot()
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With system bar backgrounds drawn by the window and the translucent flag cleared, the
        // transparent color lets content show behind the status bar.
        window.setStatusBarColor(Color.TRANSPARENT);

        keyboardHidden = true;
        keyboardShown = false;

        // A fresh start gets a new key and plays the enter animation; recreation restores the key
        // and keyboard flags and does not replay the animation.
        if (savedInstanceState == null) {
            apiProxyKey = getClass().getSimpleName() + "-" + System.currentTimeMillis();
            startEnterTransition();
        } else {
            apiProxyKey = savedInstanceState.getString("API_PROXY_KEY");
            keyboardHidden = savedInstanceState.getBoolean("is_hidden");
            keyboardShown = savedInstanceState.getBoolean("is_shown");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Icons are tinted before the inherited handling decides whether the menu is shown.
        tintMenuIcons(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The flag also covers instances that finished in onCreate before rootLayout was ever set.
        if (layoutListenerAttached) {
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it gets the same fallback and exit
        // animation as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (actionModeWorkaround != null) {
            actionModeWorkaround.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // When the key is empty it is not written, and the restore in onCreate then reads null.
        if (!TextUtils.isEmpty(apiProxyKey)) {
            outState.putString("API_PROXY_KEY", apiProxyKey);
        }
        outState.putBoolean("is_hidden", keyboardHidden);
        outState.putBoolean("is_shown", keyboardShown);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void setContentView(final int layoutResID) {
        // A null view together with a resource id tells setupContentView to inflate the layout
        // itself.
        setupContentView(null, layoutResID, null);
    }

    @Override
    public final void setContentView(final View view, final ViewGroup.LayoutParams params) {
        // -1 marks "no layout resource", so the given view is used as is.
        setupContentView(view, -1, params);
    }

    @Override
    public void setContentView(final View view) {
        setupContentView(view, -1, null);
    }

    /**
     * Inflates the shared layout as the real content view, locks the drawer, and installs the
     * toolbar with a left-arrow up indicator. It then resolves the title, restyles the toolbar's
     * text views and finally inserts the screen's view. When params is null, the view fills its
     * parent.
     */
    public final void setupContentView(View view, final int layoutResID, ViewGroup.LayoutParams params) {
        binding = AbstractActivityBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());

        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        rootLayout = binding.contentLayout.coordinatorLayout;

        actionBarToolbar = binding.contentLayout.toolbar;
        setSupportActionBar(actionBarToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(AndesResourceIds.andes_ui_arrow_left_24);

        if (getSupportActionBar() != null) {
            int resource = 0;
            String name = null;
            final ActionBar supportActionBar = getSupportActionBar();
            try {
                final PackageManager packageManager = getPackageManager();
                // Title rule: use the manifest label resource. If there is neither a resource nor
                // a literal label, use login_app_name. A literal label leaves resource at 0, so
                // the title set by the framework stays.
                final ActivityInfo actInfo = packageManager.getActivityInfo(getComponentName(), 0);
                resource = actInfo.labelRes;
                if (resource == 0 && actInfo.nonLocalizedLabel == null) {
                    resource = StringResourceIds.login_app_name;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // do nothing
            }
            if (resource != 0) {
                supportActionBar.setTitle(resource);
            }

            name = (String) getSupportActionBar().getTitle();
        }
        // set font for Default TextView used in Toolbar
        if (actionBarToolbar != null) {
            // The toolbar shows its title through TextView children; each one gets the regular
            // font and a pixel size read from the dimension resource.
            for (int i = 0; i < actionBarToolbar.getChildCount(); ++i) {
                final View nextChild = actionBarToolbar.getChildAt(i);
                if (nextChild instanceof TextView) {
                    final TextView textView = (TextView) nextChild;
                    FontHelper.applyFont(textView, Font.REGULAR);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(LoginDimens.login_actionbar_text_size));
                }
            }
        }
        // A positive resource id takes precedence over any view passed in.
        if (layoutResID > 0) {
            view = getLayoutInflater().inflate(layoutResID, null);
        }
        if(view != null) {
            // Top padding grows by the theme's action bar size so content starts below the
            // toolbar; for example, 56dp at density 3 adds 168px to the existing padding.
            int[] attrs = new int[] {android.R.attr.actionBarSize};
            final TypedArray ta = getTheme().obtainStyledAttributes(attrs);
            final int statusBarHeight = (int) ta.getDimension(0, 0);
            ta.recycle();
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Index 0 places the view ahead of any children the coordinator already has.
        rootLayout.addView(view, 0, params);
    }

    /**
     * On each layout pass it computes heightDiff = root height − (status bar + navigation bar +
     * visible frame height). Example: with a root of 2400, bars of 72 and 144 and a visible height
     * of 2184, the result is 0, so the keyboard counts as hidden; with a visible height of 1284
     * the result is 900, so it counts as shown. The flags make it act only when the state changes.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardVisibilityListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            AbstractLoginActivity.this.navigationBarHeight = 0;
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                AbstractLoginActivity.this.navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            AbstractLoginActivity.this.statusBarHeight = 0;
            resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                AbstractLoginActivity.this.statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            final Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            final int heightDiff =
                    rootLayout.getRootView().getHeight() - (AbstractLoginActivity.this.statusBarHeight
                            + AbstractLoginActivity.this.navigationBarHeight + rect.height());
            // onKeyboardHidden runs before the flags flip; there is no matching callback when the
            // keyboard appears.
            if (heightDiff <= 0 && !keyboardHidden) {
                onKeyboardHidden();
                keyboardHidden = true;
                keyboardShown = false;
            } else if (heightDiff > 0 && !keyboardShown) {
                keyboardShown = true;
                keyboardHidden = false;
            }
        }
    };

    /**
     * Safe to call repeatedly, but only after setContentView, because it dereferences rootLayout.
     */
    public final void registerKeyboardListener() {
        if (layoutListenerAttached) {
            return;
        }
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
        layoutListenerAttached = true;
    }

    /**
     * Paints the toolbar used as the support action bar; does nothing before setContentView.
     */
    public final void setActionBarColor(final int color) {
        if (actionBarToolbar != null) {
            actionBarToolbar.setBackgroundColor(color);
        }
    }

    /**
     * Empty hook for subclasses, called by the keyboard listener when the keyboard goes away.
     */
    public void onKeyboardHidden() {
    }

    /**
     * Called only on a fresh create; subclasses can override it to change or drop the enter
     * animation.
     */
    public void startEnterTransition() {
        overridePendingTransition(LoginAnimationResources.login_activity_slide_in_right,
                LoginAnimationResources.login_activity_fade_out);
    }

    /**
     * Every item that has an icon is tinted in place with SRC_IN using the action bar icon color;
     * setIcon hands back the same drawable, or null for items without one.
     */
    public final void tintMenuIcons(final Menu menu) {
        for (int i = 0; i < menu.size(); ++i) {
            final MenuItem menuItem = menu.getItem(i);

            final Drawable drawable = menuItem.getIcon();

            if (drawable != null) {
                final int colorAccentId = ColorResources.login_action_bar_icons;
                final int colorAccent = getResources().getColor(colorAccentId, null);
                drawable.setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
            }

            menuItem.setIcon(drawable);
        }
    }
}
