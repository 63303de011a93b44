/*
 * Serializable model of a button with thumbnail, text, action and intent strings, filled by Gson
 * via their JSON names, by the four-argument constructor, or from a map with the same keys. A
 * click listener can be attached at runtime; because it is transient, Java serialization drops it
 * and Gson skips it by default, so it has to be set again on any deserialized instance.
 */
package com.quanerex.android.rcm.recommendations.model.dto;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class Button implements Serializable {
    private static final long serialVersionUID = -6103928219797566601L;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("text")
    private String text;

    @SerializedName("action")
    private String action;

    @SerializedName("intent")
    private String intent;

    /**
     * Runtime-only listener, left out of toString and of every serialized form.
     */
    private transient View.OnClickListener onItemClickListener;

    @SuppressWarnings("unused")
    public Button() {
        //Do nothing
    }

    @SuppressWarnings("unused")
    public Button(final String thumbnail, final String text, final String action, final String intent) {
        this.thumbnail = thumbnail;
        this.text = text;
        this.action = action;
        this.intent = intent;
    }

    /**
     * Each key is optional and an absent one gives null; present values must be Strings or the
     * cast throws ClassCastException.
     */
    public Button(final Map<String, Object> data) {
        this.thumbnail = (String) data.get("thumbnail");
        this.text = (String) data.get("text");
        this.action = (String) data.get("action");
        this.intent = (String) data.get("intent");
    }

    public String getAction() {
        return action;
    }

    public String getIntent() {
        return intent;
    }

    public View.OnClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public String getText() {
        return text;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public void setIntent(final String intent) {
        this.intent = intent;
    }

    public void setOnItemClickListener(final View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String toString() {
        return "Button{" + "thumbnail='" + thumbnail + '\'' + ", text='" + text + '\'' + ", action='" + action + '\''
            + ", intent='" + intent + '\'' + '}';
    }
}
