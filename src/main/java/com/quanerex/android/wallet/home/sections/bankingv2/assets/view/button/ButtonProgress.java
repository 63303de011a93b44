/*
 * Builds a loading button from an inflated layout that holds a progress bar, a label, a circle and
 * an icon. Its progress layer and text colors switch between a gray disabled look and an active
 * look. Every constructor calls init, which caches the child views and an animator that drives the
 * bar's progress. The listeners in this package read the public fields directly to shrink the bar,
 * reveal the icon and report back to assetsView.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.graphics.Color;
import com.quanerex.android.andesui.ColorResources;
import com.quanerex.android.mlbusinesscomponents.DrawableIds;
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds;
import com.quanerex.android.wallet.home.sections.ColorIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.BankingAssetsSection;

public class ButtonProgress extends LinearLayout {

    /**
     * This section is notified when the whole animation ends; the listeners skip that step while
     * it is null.
     */
    public BankingAssetsSection assetsView;
    public TextView loadingText;
    public ProgressBar progressBar;
    public ImageView loadingCircle;
    public ImageView loadingIcon;
    public ObjectAnimator progressAnimator;
    /**
     * The transition listener paints this color onto the shrunk bar and the loading circle
     * background.
     */
    public int fillColor;
    public int activeTextColor = ColorResources.andes_white;
    public int activeFillColor = ColorIds.wallet_home_sections_cancel_button_text;
    public int pressedColor = ColorIds.wallet_home_sections_bankingv2_assets_pressed;
    /**
     * This is the end value of progressAnimator's progress range, not a time span. It is already
     * 3000 when init reads it, because field initializers run before the constructor body.
     */
    public int duration = 3000;
    public String label;

    public ButtonProgress(Context context) {
        super(context);
        init(context);
    }

    public ButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ButtonProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Uses the system display density, so 40 dp at a density of 2.75 gives 110 px; the cast
     * truncates any fraction.
     */
    public static int dpToPx(final int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The window must draw the system bar backgrounds for setStatusBarColor to take effect, so the
     * flag is added first.
     */
    @SuppressLint("InlinedApi")
    public static void setStatusBarColor(final int color, final Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Resolves a color resource id to an ARGB int for the current theme, then formats it as a hex
     * string with a leading hash, which setState turns back into an int with Color.parseColor.
     */
    public final String colorToHex(final int color) {
        return "#" + Integer.toHexString(ContextCompat.getColor(getContext(), color));
    }

    public final void init(final Context context) {
        final LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(WalletHomeViewIds.wallet_home_sections_bankingv2_assets_button, this, true);
        loadingText =
            (TextView) findViewById(MlBusinessComponentsIds.cho_loading_buy_progress_text);
        progressBar = (ProgressBar) findViewById(MlBusinessComponentsIds.cho_loading_buy_progress);
        loadingCircle =
            (ImageView) findViewById(MlBusinessComponentsIds.cho_loading_buy_circular);
        loadingIcon = (ImageView) findViewById(MlBusinessComponentsIds.cho_loading_buy_icon);
        // The animator targets progressBar, so it can only be created after the bar has been
        // looked up.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, duration);

        // The circle and the icon are both forced to a 40 dp square whatever sizes the layout
        // gives them, and one params variable is reused for both.
        ViewGroup.LayoutParams params = loadingCircle.getLayoutParams();
        params.height = ButtonProgress.dpToPx(40);
        params.width = ButtonProgress.dpToPx(40);
        loadingCircle.setLayoutParams(params);

        params = loadingIcon.getLayoutParams();
        params.height = ButtonProgress.dpToPx(40);
        params.width = ButtonProgress.dpToPx(40);
        loadingIcon.setLayoutParams(params);
    }

    /**
     * Loads the button background layers, colors the background layer with fillColor and tints the
     * progress layer with progressColor. It then installs the result as the bar's progress
     * drawable so the new colors show. The casts throw if the layers are not a GradientDrawable
     * and a ClipDrawable.
     */
    public final void setProgressColors(final int fillColor, final int progressColor) {
        // Load the LayerDrawable
        final LayerDrawable layerDrawable =
            (LayerDrawable) getResources().getDrawable(DrawableIds.button_background);

        // Find layers by their IDs
        final GradientDrawable backgroundLayer =
            (GradientDrawable) layerDrawable.findDrawableByLayerId(MlBusinessComponentsIds.background);
        final ClipDrawable progressLayer =
            (ClipDrawable) layerDrawable.findDrawableByLayerId(MlBusinessComponentsIds.progress);

        // Change colors dynamically
        backgroundLayer.setColor(fillColor);
        progressLayer.setTint(progressColor);

        // Update the ProgressBar
        progressBar.setProgressDrawable(layerDrawable);
    }

    /**
     * Any state other than DISABLED takes the active branch. The disabled branch resolves gray
     * color resources through colorToHex and parseColor. The active branch passes the stored
     * activeFillColor, pressedColor and activeTextColor values as they are.
     */
    public void setState(final ButtonProgressState state) {
        if (state == ButtonProgressState.DISABLED) {
            // Disabled (gray progress bar and gray background):
            setProgressColors(
                Color.parseColor(colorToHex(ColorResources.andes_gray_070)),
                Color.parseColor(colorToHex(ColorResources.andes_gray_250)));
            // Disabled (gray text)
            final int disabledTextColor = Color.parseColor(colorToHex(ColorResources.andes_gray_900));
            loadingText.setTextColor(disabledTextColor);
        } else {
            // Default/active colors
            setProgressColors(activeFillColor, pressedColor);
            // Default/active (white text)
            loadingText.setTextColor(activeTextColor);
        }
    }
}
