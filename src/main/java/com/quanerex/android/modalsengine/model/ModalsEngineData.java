/*
 * Serializable model of a modal's content: a title, a subtitle and an asset named by assetName,
 * whose assetType is read from the JSON values "image" or "json".
 */
package com.quanerex.android.modalsengine.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ModalsEngineData {

    public enum AssetType {
        @SerializedName("image")
        IMAGE,
        @SerializedName("json")
        JSON,
    }

    public String title;

    public String subtitle;

    public AssetType assetType;

    public String assetName;
}
