/*
 * Shows a site image, a title and a download button filled from a DownloadAppModel. The
 * constructor inflates the layout and sets a default background only when none came from XML or a
 * style. bind fills the children, keeps the callback in listenerRef and wires the button to a
 * FooterClickListener built from this view, the model and 18.
 */
package com.quanerex.android.mlbusinesscomponents.components.common.downloadapp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.FooterClickListener;
import com.quanerex.android.mlbusinesscomponents.DrawableIds;
import com.quanerex.android.mlbusinesscomponents.LayoutIds;
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds;

import java.lang.ref.WeakReference;

public class MLBusinessDownloadAppView extends ConstraintLayout {

    public WeakReference<DownloadAppCallback> listenerRef;

    public MLBusinessDownloadAppView(Context context) {
        this(context, null);
    }

    public MLBusinessDownloadAppView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MLBusinessDownloadAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.ml_view_download, this);
        // Checked after inflating so a background given through attributes is kept rather than
        // overwritten.
        if (getBackground() == null)
            setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.download_background));
    }

    public final void bind(final DownloadAppModel model, final DownloadAppCallback listener) {
        // The site image comes from the AppSite enum's drawable id, used as a background resource
        // rather than an image source.
        findViewById(MlBusinessComponentsIds.imageSite).setBackgroundResource(model.getAppSite().getResource());
        ((AppCompatTextView)findViewById(MlBusinessComponentsIds.titleDownload)).setText(model.getTitle());
        AndesButton button = findViewById(MlBusinessComponentsIds.downloadButton);
        button.setText(model.getButtonTitle());
        // The callback is held only weakly, so it can be cleared once nothing else references it;
        // the caller of bind must keep its own reference for it to stay reachable.
        listenerRef = new WeakReference<>(listener);
        // Each bind replaces both listenerRef and the button's click listener, so rebinding leaves
        // no earlier listener attached.
        button.setOnClickListener(new FooterClickListener(this, model, 18));
    }

    /**
     * Each constant carries the drawable id that bind sets as the site image's background through
     * getResource.
     */
    public enum AppSite {
        ML(DrawableIds.mercado_libre), MP(DrawableIds.mercado_pago);

        private final int resource;

        AppSite(int resource) {
            this.resource = resource;
        }

        public int getResource() {
            return resource;
        }
    }
}
