package com.quanerex.android.rcm.recommendations.model.dto.tracking;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

/**
 * CheckoutRecommendationId format
 */
@Model
public class Recommendations implements Serializable {

    /**
     * The backend id.
     */
    @SerializedName("backend_id")
    private String backendId;

    /**
     * The client info.
     */
    @SerializedName("client")
    private String client;

    /**
     * Whether it has error.
     */
    @SerializedName("has_errors")
    private boolean hasErrors;

    /**
     * The client error.
     */
    @SerializedName("client_error")
    private boolean clientError;

    /**
     * Whether it has been hidden by client.
     */
    @SerializedName("hidden_by_client")
    private boolean hiddenByClient;

    /**
     * The track info.
     */
    @SerializedName("track_info")
    private Object trackInfo;

    /**
     * The three boolean flags start as false.
     */
    public Recommendations() {
        // default constructor
    }

    /**
     * Gets the backendid
     */
    public String getBackendId() {
        return backendId;
    }

    /**
     * Gets the client
     */
    public String getClient() {
        return client;
    }

    /**
     * Gets the trackinfo
     */
    public Object getTrackInfo() {
        // Typed as Object, so callers must check the runtime type before casting.
        return trackInfo;
    }

    /**
     * Whether it has error.
     * @return the clientError info
     */
    public boolean isClientError() {
        return clientError;
    }

    /**
     * it whether it had an error.
     * @return the hasErrors
     */
    public boolean isHasErrors() {
        // hasErrors and clientError are separate flags; setting one does not set the other.
        return hasErrors;
    }

    /**
     * it whether has been hidden by client.
     * @return the isHiddenByClient
     */
    public boolean isHiddenByClient() {
        return hiddenByClient;
    }

    /**
     * Sets the backendId.
     * @param backendId object to set.
     */
    public void setBackendId(final String backendId) {
        this.backendId = backendId;
    }

    /**
     * Sets the client.
     * @param client object to set.
     */
    public void setClient(final String client) {
        this.client = client;
    }

    /**
     * Sets the clientError.
     * @param clientError object to set.
     */
    public void setClientError(final boolean clientError) {
        this.clientError = clientError;
    }

    /**
     * Sets the hasErrors.
     * @param hasErrors object to set.
     */
    public void setHasErrors(final boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    /**
     * Sets the isHiddenByClient.
     * @param hiddenByClient object to set.
     */
    public void setHiddenByClient(final boolean hiddenByClient) {
        this.hiddenByClient = hiddenByClient;
    }

    /**
     * Sets the trackInfo.
     * @param trackInfo object to set.
     */
    public void setTrackInfo(final Object trackInfo) {
        this.trackInfo = trackInfo;
    }

    /**
     * Prints all six fields, while the map constructor fills only three.
     */
    @Override
    public String toString() {
        return "Recommendations{" +
            "backendId='" + backendId + '\'' +
            ", client='" + client + '\'' +
            ", trackInfo=" + trackInfo +
            ", hasErrors=" + hasErrors +
            ", hiddenByClient=" + hiddenByClient +
            ", clientError=" + clientError +
            '}';
    }

    /**
     * Copies only backend_id, client and track_info. has_errors, client_error and hidden_by_client
     * stay false whatever the map holds. backend_id and client must be Strings or absent, or a
     * ClassCastException is thrown.
     */
    public Recommendations(final Map recommendations) {

        this.backendId = (String) recommendations.get("backend_id");
        this.client = (String) recommendations.get("client");
        // Kept as the raw map value with no conversion, so its type depends on the input.
        this.trackInfo = recommendations.get("track_info");
    }
}
