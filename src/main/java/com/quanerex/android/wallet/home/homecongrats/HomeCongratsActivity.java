/*
 * Hosts a web page in an overlay container that starts fully transparent and invisible, configured
 * from query parameters of the launching intent's data URI. onCreate builds the views, attaches a
 * WebkitComponentView, loads the url parameter and stores the fading, closeButtonDelay and
 * screenId parameters in fields. applyFadeOut animates the container's alpha down to zero; a
 * missing url or a back press while the container is fully shown triggers it. trackButtonClick
 * sends an event that combines the stored screen id with user metadata from the home container's
 * tracker.
 */
package com.quanerex.android.wallet.home.homecongrats;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_common.m6;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.melidata.MelidataTracker;
import com.quanerex.android.mlwebkit.component.WebkitComponentView;
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum;
import com.quanerex.android.wallet.home.databinding.HomeCongratsBinding;
import com.quanerex.android.wallet.home.header.HeaderButtonListener;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class HomeCongratsActivity extends AbstractActivity {

    /**
     * Starting opacity that applyFadeOut falls back to when the binding or container is absent.
     */
    public static final int DEFAULT_VALUE = 0;
    private static final long DEFAULT_ANIMATION_DURATION_MILLIS = 500;
    private static final float MIN_ALPHA_VALUE = 0.0f;
    private static final float MAX_ALPHA_VALUE = 1.0f;
    private static final int INITIAL_VISIBILITY = View.INVISIBLE;

    static {
        new HomeCongratsCompanion(null);
    }

    public HomeCongratsBinding binding;
    public WebkitComponentView webComponent;
    /**
     * Animation length in milliseconds; null until onCreate reads the fading parameter, and
     * applyFadeOut uses 500 while it is null.
     */
    public Long fadingDuration;
    public long closeButtonIdleTime = 0L;
    public boolean fadingOut = false;
    /**
     * Set once loadUrl has been called in onCreate, so the url is not loaded twice.
     */
    public boolean urlIsLoading = false;
    public String currentScreenId;

    /**
     * Animates alpha from the container's current value to 0, so a fade begun part-way continues
     * from there, e.g. from 0.6 to 0 over fadingDuration milliseconds. Does nothing when the
     * binding or container is missing.
     */
    public final void applyFadeOut() {
        float opacity = DEFAULT_VALUE;
        HomeCongratsBinding b = binding;
        if (b != null && b.container != null) {
            opacity = b.container.getAlpha();
        }

        HomeCongratsBinding bindingFadeOut = binding;
        if (bindingFadeOut != null) {
            final ConstraintLayout theContainerToHide = bindingFadeOut.container;
            if (theContainerToHide != null) {
                ObjectAnimator animation = ObjectAnimator.ofFloat(
                        theContainerToHide,
                        "alpha",
                        opacity,
                        MIN_ALPHA_VALUE);
                // fadingDuration is still null if this runs before onCreate parses the fading
                // parameter, so that call falls back to 500 ms.
                animation.setDuration(fadingDuration == null ? DEFAULT_ANIMATION_DURATION_MILLIS : fadingDuration);
                animation.addListener(new FadeOutListener(this));
                animation.start();

                fadingOut = true;
            }
        }
    }

    /**
     * Any exception while resolving the container or its tracker is wrapped with a message, passed
     * along with the error-tracking object, and gives a null result.
     */
    public final Map<String, Object> getUserMetadata() {
        Map<String, Object> metadata;
        try {
            metadata = com.quanerex.android.wallet.home.core.di.ContainerProvider.getContainer(this, ContainerEnum.HOME_CONTAINER).getHomeTracker().getMetadataUser();
        } catch (Exception exception) {
            com.quanerex.android.app_monitoring.core.AppMonitoring.INSTANCE.getClass();
            m6.e(com.quanerex.android.app_monitoring.core.AppMonitoring.getErrorTracking(), new Exception("Failed to get metadataUser from HomeTracker", exception));
            metadata = null;
        }
        return metadata;
    }

    /**
     * Builds the payload from the screen id, or an empty string when none was given, and the
     * clicked button id, adds user metadata when available, then sends it to a fixed event path.
     */
    public final void trackButtonClick(String buttonClickedId) {
        String screenId = currentScreenId == null ? "" : currentScreenId;

        Map<String, Object> data = MapsKt.mapOf(
                new Pair("screen_id", screenId),
                new Pair("button_id", buttonClickedId)
        );

        Map<String, Object> metadata = getUserMetadata();
        if (metadata != null) {
            data.putAll(metadata);
        }

        MelidataTracker.trackEvent("/wallet_home/ia_awareness_campaigns/action")
                .withData(data)
                .send();

    }

    @Override
    public final void finish() {
        // Zero resource ids turn off the exit transition, so the overlay closes without the
        // default window animation.
        overridePendingTransition(0,0);
        super.finish();
    }

    /**
     * Back first fades the banner out; the default back handling runs only when the container is
     * not fully opaque or not visible. For example, a second back press during a fade sees alpha
     * below 1.0 and closes normally.
     */
    @Override
    public final void onBackPressed() {
        float containerOpacity = MIN_ALPHA_VALUE;
        HomeCongratsBinding b = binding;
        if (b != null && b.container != null) {
            containerOpacity = b.container.getAlpha();
        }

        // Exact float comparison: any alpha below 1.0, including a fade in progress, counts as not
        // opaque.
        boolean isOpaque = (containerOpacity == MAX_ALPHA_VALUE);

        boolean containerIsVisible = false;
        HomeCongratsBinding bindingOnBack = binding;
        if (bindingOnBack != null && bindingOnBack.container != null) {
            containerIsVisible = bindingOnBack.container.getVisibility() == View.VISIBLE;
        }

        boolean bannerVisibleAndNotFading = isOpaque && containerIsVisible;

        if (bannerVisibleAndNotFading) {
            applyFadeOut();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off the enter transition, matching finish.
        overridePendingTransition(0,0);

        binding = HomeCongratsBinding.inflate(getLayoutInflater());

        setContentView(binding != null ? binding.root : null);

        HomeCongratsBinding bindingLocal = binding;
        if (bindingLocal != null) {
            if (bindingLocal.container != null) {
                // The container starts at alpha 0, invisible, with a transparent background.
                bindingLocal.container.setAlpha(MIN_ALPHA_VALUE);
            }
        }

        bindingLocal = binding;
        if (bindingLocal != null) {
            if (bindingLocal.container != null) {
                bindingLocal.container.setVisibility(INITIAL_VISIBILITY);
            }
        }

        bindingLocal = binding;
        if (bindingLocal != null) {
            if (bindingLocal.container != null) {
                bindingLocal.container.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        // The window neither receives touches nor takes focus, and the container is then made
        // non-clickable and non-focusable as well.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        bindingLocal = binding;
        if (bindingLocal != null) {
            if (bindingLocal.container != null) {
                bindingLocal.container.setClickable(false);
            }
        }

        bindingLocal = binding;
        if (bindingLocal != null) {
            if (bindingLocal.container != null) {
                bindingLocal.container.setFocusable(false);
            }
        }


        bindingLocal = binding;
        if (bindingLocal != null) {
            if (bindingLocal.closeButton != null) {
                bindingLocal.closeButton.setOnClickListener(new HeaderButtonListener(this, 1));
            }
        }

        // The web component is created in code and added to the container only after its setup
        // action and transparent background are applied.
        webComponent = new WebkitComponentView(this, null, 2, null);

        WebkitComponentView theWebComponent = webComponent;
        if (theWebComponent != null) {
            theWebComponent.setup(new HomeCongratsSetupAction(this, 0));
        }

        theWebComponent = webComponent;
        if (theWebComponent != null) {
            theWebComponent.setBackgroundColor(Color.TRANSPARENT);
        }

        bindingLocal = binding;
        if (bindingLocal != null) {
            if (bindingLocal.container != null) {
                bindingLocal.container.addView(webComponent);
            }
        }

        // The url parameter picks the flow: when absent a fade-out starts at once, when blank
        // BlankUrlRunnable is posted to the UI thread, and any other value is loaded once, guarded
        // by urlIsLoading.
        Uri deeplinkData = getIntent().getData();
        String urlParameter = deeplinkData != null ? deeplinkData.getQueryParameter("url")  : null;
        if (urlParameter != null) {
            if (!urlIsLoading) {
                if (StringsKt.isBlank(urlParameter)) {
                    runOnUiThread(new BlankUrlRunnable(this, 0));
                } else {
                    WebkitComponentView theComponent = webComponent;
                    if (theComponent != null) {
                        theComponent.loadUrl(urlParameter);
                    }
                    urlIsLoading = true;
                }
            }
        } else {
            // Runs before fadingDuration is assigned below, so this fade uses the 500 ms default
            // whatever the fading parameter says.
            applyFadeOut();
        }

        deeplinkData = getIntent().getData();
        String fadingParameter = deeplinkData != null ? deeplinkData.getQueryParameter("fading")  : null;
        // Assigned before parsing, so a malformed value such as fading=abc leaves 500 ms in place
        // after the failure is reported.
        fadingDuration = DEFAULT_ANIMATION_DURATION_MILLIS;
        if (fadingParameter != null) {
            try {
                fadingDuration = Long.parseLong(fadingParameter);
            } catch (Exception exception) {
                com.quanerex.android.app_monitoring.core.AppMonitoring.INSTANCE.getClass();
                m6.e(com.quanerex.android.app_monitoring.core.AppMonitoring.getErrorTracking(), new Exception("Failed to parse fading duration parameter from deeplink", exception));
            }
        }

        deeplinkData = getIntent().getData();
        String closeButtonDelayParameter = deeplinkData != null ? deeplinkData.getQueryParameter("closeButtonDelay")  : null;
        // When the parameter is absent the initial 0 is kept; when it cannot be parsed, the
        // failure is reported and the value is reset to 0.
        if (closeButtonDelayParameter != null) {
            try {
                closeButtonIdleTime = Long.parseLong(closeButtonDelayParameter);
            } catch (Exception exception) {
                com.quanerex.android.app_monitoring.core.AppMonitoring.INSTANCE.getClass();
                m6.e(com.quanerex.android.app_monitoring.core.AppMonitoring.getErrorTracking(), new Exception("Failed to parse closeButtonDelay parameter from deeplink", exception));
                closeButtonIdleTime = 0; // Reset to default if parsing fails
            }
        }

        deeplinkData = getIntent().getData();
        String screenIdParameter = deeplinkData != null ? deeplinkData.getQueryParameter("screenId")  : null;
        // The stored screen id is replaced only when the parameter is present.
        currentScreenId = (screenIdParameter != null) ? screenIdParameter : currentScreenId;

    }
}
