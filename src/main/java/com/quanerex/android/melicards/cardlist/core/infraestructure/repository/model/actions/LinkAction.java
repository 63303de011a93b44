/*
 * Carries a target kind and a value string, and on consume turns them into an activity launch.
 * internal_link opens value as a deep link and reports launch failures to the crash tracker.
 * external_link opens value with a plain view intent and lets failures reach the caller. webview
 * starts a deep-link intent without data, and any other target does nothing.
 */
package com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.melicards.cardlist.core.infraestructure.repository.model.Action;

/**
 * The link action is a specialization of the {@link Action} with a target to a UI resource.
 */
@Model
public class LinkAction extends Action {

    public static final String CARD_KEY = "card_key";
    public static final String CARD_KEY_STRING = "card_key_string";

    private final String target;
    private final String value;

    public LinkAction(String target, String value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void consume(Context context) {
        // A null target throws NullPointerException from the string switch; unmatched strings are
        // ignored.
        switch (target) {
            case "internal_link":
                handleInternalTarget(context);
                break;
            case "external_link":
                handleExternalTarget(context);
                break;
            case "webview":
                handleWebViewTarget(context);
            default:
                break;
        }
    }

    /**
     * Sets no data, so value is not passed on for this target.
     */
    private void handleWebViewTarget(Context context) {
        Intent intent = new DeepLinkIntent(context);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * ActivityNotFoundException is not caught here, so it reaches the caller of consume when no
     * app handles the URI.
     */
    private void handleExternalTarget(Context context) throws ActivityNotFoundException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(value));
        context.startActivity(intent);
    }

    private void handleInternalTarget(Context context) {
        Intent intent = new DeepLinkIntent(context);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(value));
        // Failure is reported and swallowed, and consume returns normally.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            final String message = "Could not open deeplink: " + value;
            final TrackableException exception = new TrackableException(message, e);
            CrashTracker.trackException(exception);
        }
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public String getType() {
        // Matches the "link" subtype name that Action registers for its type property.
        return TYPE_LINK;
    }
}
