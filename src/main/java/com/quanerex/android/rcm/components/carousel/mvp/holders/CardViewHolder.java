/*
 * Base RecyclerView holder for carousel cards. bind stores the card action as deepLink and, when
 * it is not empty, makes the whole item open that link through DeepLinkClickListener. The listener
 * can also send a request to a tracking URL. Subclasses extend bind and may override
 * onVisibilityChanged, which does nothing here.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.commons.core.intent.SafeIntent;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.recommendations.remote.api.RecommendationsService;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.networking_configurer.restclient.configurator.RestClientConfigurator;

import java.lang.ref.WeakReference;

import unnamed.ToStringHelper;

public abstract class CardViewHolder extends RecyclerView.ViewHolder {
    public String deepLink;

    public class DeepLinkClickListener implements View.OnClickListener {
        public final WeakReference<String> deepLinkRef;
        public String trackingUrl;

        public DeepLinkClickListener(String str) {
            this.deepLinkRef = new WeakReference<>(str);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The link string is held weakly, so it can be null here; the link is then skipped,
            // but the tracking request still runs.
            String str = this.deepLinkRef.get();
            if (str != null) {
                // Builds a VIEW intent for the parsed URI from the application context, then
                // starts it from the clicked view's context.
                Intent intent = new SafeIntent(view.getContext().getApplicationContext(), Uri.parse(str));
                intent.setAction("android.intent.action.VIEW");
                view.getContext().startActivity(intent);
            }
            if (TextUtils.isEmpty(this.trackingUrl)) {
                return;
            }
            RestClientConfigurator configurator = RestClient.sharedConfigurator;
            ((RecommendationsService) new RestClient.RestClientBuilder().createService(RecommendationsService.class)).fetchByUrl(this.trackingUrl);
        }
    }

    public CardViewHolder(View view) {
        super(view);
    }

    public void bind(Card card) {
        // A null card leaves the holder unchanged. An empty action stores an empty deepLink and
        // sets no listener, so a recycled holder keeps whatever listener it had before.
        if (card == null) {
            return;
        }
        String action = card.getAction();
        this.deepLink = action;
        if (TextUtils.isEmpty(action)) {
            return;
        }
        this.itemView.setOnClickListener(new DeepLinkClickListener(this.deepLink));
    }

    public void onVisibilityChanged(Boolean bool) {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CardViewHolder{deepLink='");
        return ToStringHelper.appendField(sb, this.deepLink, "'}");
    }
}
