/*
 * Carries the parameters of a recommendations request as string fields, each mapped by a Gson
 * SerializedName to the key it is written under. Callers fill it through setters and read it back
 * through getters, and no field is checked, defaulted or required here. It is Serializable, so the
 * whole object can also travel through Java serialization.
 */
package com.quanerex.android.rcm.recommendations.remote;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Arrays;

@Model
public class RecommendationsRequestParams implements Serializable {

    /**
     * Every field starts null, and Gson with its default settings leaves null fields out of the
     * JSON, so unset parameters are simply not sent.
     */
    @SerializedName("client") private String client;
    @SerializedName("item_id") private String itemId;
    @SerializedName("filter_trigger_item") private String filterTriggerItem;
    /**
     * The key contains a dot, but Gson uses it literally as one property name, not as a nested
     * path.
     */
    @SerializedName("RECOMMENDED.force_categories") private String forceCategoryId;
    @SerializedName("category_id") private String categoryId;
    @SerializedName("site_id") private String siteId;
    @SerializedName("user_id") private String userId;
    /**
     * This is the only array field, and its setter and getter both copy it so outside code cannot
     * change the stored array.
     */
    @SerializedName("itemIds") private String[] itemIds;
    /**
     * Like every field here, page is a String, so its value is sent exactly as given, with no
     * parsing or range check.
     */
    @SerializedName("page") private String page;
    @SerializedName("machi_boost") private String machinalisBoost;
    @SerializedName("RECOMMENDED.cnt") private String recommendedCnt;
    @SerializedName("q") private String queryTitle;
    @SerializedName("positions") private String positions;
    @SerializedName("vid") private String vid;
    @SerializedName("zipcode") private String zipcode;

    public void setSiteId(final String site) {
        siteId = site;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setCategoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClient(final String client) {
        this.client = client;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setFilterTriggerItem(final String filterTriggerItem) {
        this.filterTriggerItem = filterTriggerItem;
    }

    /**
     * Cloning keeps the stored array separate from the caller's array. A null argument throws
     * NullPointerException because clone is called on it.
     */
    public void setItemIds(final String[] itemIds) {
        this.itemIds = itemIds.clone();
    }

    public void setPage(final String page) {
        this.page = page;
    }

    public void setMachinalisBoost(final String machinalisBoost) {
        this.machinalisBoost = machinalisBoost;
    }

    public void setRecommendedCnt(final String recommendedCnt) {
        this.recommendedCnt = recommendedCnt;
    }

    public void setQueryTitle(final String queryTitle) {
        this.queryTitle = queryTitle;
    }

    public void setPositions(final String positions) {
        this.positions = positions;
    }

    public void setForceCategoryId(final String forceCategoryId) {
        this.forceCategoryId = forceCategoryId;
    }

    public void setVid(final String vid) {
        this.vid = vid;
    }

    public void setZipcode(final String zipcode) {
        this.zipcode = zipcode;
    }

    public String getClient() {
        return client;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUserId() {
        return userId;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * Returns a copy, so the caller's edits do not reach the stored array. Before any setItemIds
     * call the field is null and this throws NullPointerException.
     */
    public String[] getItemIds() {
        return itemIds.clone();
    }

    public String getFilterTriggerItem() {
        return filterTriggerItem;
    }

    public String getPage() {
        return page;
    }

    public String getQueryTitle() {
        return queryTitle;
    }

    public String getMachinalisBoost() {
        return machinalisBoost;
    }

    public String getRecommendedCnt() {
        return recommendedCnt;
    }

    public String getPositions() {
        return positions;
    }

    public String getForceCategoryId() {
        return forceCategoryId;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Prints eight of the fifteen fields, leaving out forceCategoryId, page, machinalisBoost,
     * recommendedCnt, queryTitle, positions and vid. filterTriggerItem is printed without quotes,
     * and Arrays.toString prints a null itemIds as null.
     */
    @Override
    public String toString() {
        return "RecommendationsRequestParams{" +
            "client='" + client + '\'' +
            ", itemId='" + itemId + '\'' +
            ", categoryId='" + categoryId + '\'' +
            ", siteId='" + siteId + '\'' +
            ", userId='" + userId + '\'' +
            ", zipcode='" + zipcode + '\'' +
            ", itemIds=" + Arrays.toString(itemIds) +
            ", filterTriggerItem=" + filterTriggerItem +
            '}';
    }
}
