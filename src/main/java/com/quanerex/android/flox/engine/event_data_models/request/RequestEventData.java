package com.quanerex.android.flox.engine.event_data_models.request;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.andes_components.andes_progress_indicator.AndesProgressIndicatorCircularBrickData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.flox.engine.flox_models.StorageSync;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Event data for a request event.
 */
@Model
public class RequestEventData implements Serializable {

    private static final long serialVersionUID = 6561922164016227779L;

    private static final long defaultTimeout = 5000;

    private String baseUrl;
    private String path;
    private String method;
    /**
     * Kept alongside headers; the two lists are filled independently and neither is merged into
     * the other here.
     */
    @Deprecated
    private List<FloxRequestParameter> headerParams;
    private List<FloxRequestParameter> headers;
    private List<FloxRequestParameter> pathParams;
    private List<FloxRequestParameter> queryParams;
    private List<FloxRequestParameter> bodyParams;
    /**
     * Boxed, so it is null when the data carried no timeout.
     */
    private Long timeout;
    private String loadingMode;
    private List<FloxEvent> loadingEvents;
    private String errorMode;
    private List<FloxEvent> errorEvents;
    private String authenticationMode;
    private Map<String, Object> body;
    private AndesProgressIndicatorCircularBrickData loadingProgressIndicator;
    private String formId;
    private StorageSync storageSync;

    /**
     * Default constructor.
     */
    public RequestEventData() {
    }

    /**
     * Gets the authentication mode for the request.
     *
     * @return A string representing the authentication mode.
     */
    public String getAuthenticationMode() {
        return authenticationMode;
    }

    /**
     * Gets the base url of the request.
     *
     * @return A string representing the base url of the request.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Gets the body.
     *
     * @return The body or null if no body is present.
     */
    public Map<String, Object> getBody() {
        return body;
    }

    /**
     * Gets the body params.
     *
     * @return The body params or null if no body params are present.
     */
    public List<FloxRequestParameter> getBodyParams() {
        return bodyParams;
    }

    /**
     * Gets the error events of the request.
     *
     * @return A list of events.
     */
    public List<FloxEvent> getErrorEvents() {
        return errorEvents;
    }

    /**
     * Gets the error mode of the request.
     *
     * @return A string representing the mode.
     */
    public String getErrorMode() {
        return errorMode;
    }

    /**
     * Gets the form id.
     *
     * @return A string representing a form id or null if the form id is not present.
     */
    public String getFormId() {
        return formId;
    }

    /**
     * Gets header params.
     *
     * @return The header parameters or null if no header parameters are present.
     */
    @Deprecated
    public List<FloxRequestParameter> getHeaderParams() {
        return headerParams;
    }

    /**
     * Gets headers.
     *
     * @return The headers.
     */
    public List<FloxRequestParameter> getHeaders() {
        return headers;
    }

    /**
     * Gets the loading events of the request event.
     *
     * @return The loading events.
     */
    public List<FloxEvent> getLoadingEvents() {
        return loadingEvents;
    }

    /**
     * Gets the loading mode.
     *
     * @return The loading mode.
     */
    public String getLoadingMode() {
        return loadingMode;
    }

    /**
     * Gets the spinner to show during request call.
     *
     * @return The data of the spinner to show.
     */
    public AndesProgressIndicatorCircularBrickData getLoadingProgressIndicator() {
        // Null unless set through the setter, because the builder constructor clears it.
        return loadingProgressIndicator;
    }

    /**
     * Gets the method of the request.
     *
     * @return A string representing the method of the request.
     */
    public String getMethod() {
        // Kept as given; no validation or case normalisation happens here.
        return method;
    }

    /**
     * Gets the path of the request.
     *
     * @return A string representing the path of the request.
     */
    public String getPath() {
        return path;
    }

    /**
     * Gets the path parameters.
     *
     * @return The path parameters or null if no path parameters are present.
     */
    public List<FloxRequestParameter> getPathParams() {
        return pathParams;
    }

    /**
     * Gets query params.
     *
     * @return The query params or null if no query params are present.
     */
    public List<FloxRequestParameter> getQueryParams() {
        return queryParams;
    }

    /**
     * Gets the storage to where the response will be saved.
     *
     * @return The storage to where the response will be saved.
     */
    public StorageSync getStorageSync() {
        return storageSync;
    }

    /**
     * Gets the timeout that the request has.
     *
     * @return The timeout.
     */
    public Long getTimeout() {
        // Null when no timeout was set; this getter applies no default.
        return timeout;
    }

    /**
     * Sets the base url for the request.
     *
     * @param baseUrl The base url.
     */
    public void setBaseUrl(final String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Sets the body.
     *
     * @param body The body of a request to be set.
     */
    public void setBody(final Map<String, Object> body) {
        this.body = body;
    }

    /**
     * Sets the form id for the request.
     *
     * @param formId The form id that the request will use.
     */
    public void setFormId(final String formId) {
        this.formId = formId;
    }

    /**
     * Sets the loading mode of the request event.
     *
     * @param loadingMode The loading mode of the request event.
     */
    public void setLoadingMode(final String loadingMode) {
        this.loadingMode = loadingMode;
    }

    /**
     * Sets the spinner to show during request call.
     *
     * @param loadingProgressIndicator The data of the spinner to show.
     */
    public void setLoadingProgressIndicator(final AndesProgressIndicatorCircularBrickData loadingProgressIndicator) {
        this.loadingProgressIndicator = loadingProgressIndicator;
    }

    /**
     * Sets the Storage to where the response will be saved.
     *
     * @param storageSync the Storage
     */
    public void setStorageSync(final StorageSync storageSync) {
        this.storageSync = storageSync;
    }

    /**
     * The builder that will be used to create an instance of {@link RequestEventData}.
     */
    public static class RequestEventDataBuilder {

        /**
         * Builder fields are public and are copied by reference into the event data, so the lists
         * are shared with the built instance, not copied.
         */
        public String baseUrl;
        public String path;
        public String method;
        /**
         * headerParams and pathParams must be ArrayList instances; the other list fields accept
         * any List.
         */
        public ArrayList headerParams;
        /**
         * Raw list types: element types are not checked on assignment, so a wrong element surfaces
         * as ClassCastException only where the list is read as FloxRequestParameter or FloxEvent.
         */
        public List headers;
        public ArrayList pathParams;
        public List queryParams;
        public List bodyParams;
        public Long timeout;
        public String loadingMode;
        public List loadingEvents;
        public String errorMode;
        public List errorEvents;
        public String authenticationMode;
        public StorageSync storageSync;

        /**
         * Create a new instance of {@link RequestEventData}.
         *
         * @param baseUrl the base url
         * @param method the method
         * @return a new {@link RequestEventData} instance.
         */
        public final RequestEventData create(final String baseUrl, final String method) {
            // Overwrites any baseUrl and method already set on the builder. The remaining fields
            // keep whatever the caller assigned.
            this.baseUrl = baseUrl;
            this.method = method;
            return new RequestEventData(this);
        }
    }

    /**
     * body, loadingProgressIndicator and formId are not part of the builder and always start null.
     * Set them through their setters afterwards.
     */
    public RequestEventData(final RequestEventDataBuilder builder) {
        baseUrl = builder.baseUrl;
        path = builder.path;
        method = builder.method;
        headerParams = builder.headerParams;
        headers = builder.headers;
        pathParams = builder.pathParams;
        queryParams = builder.queryParams;
        bodyParams = builder.bodyParams;
        timeout = builder.timeout;
        loadingMode = builder.loadingMode;
        loadingEvents = builder.loadingEvents;
        errorMode = builder.errorMode;
        errorEvents = builder.errorEvents;
        authenticationMode = builder.authenticationMode;
        storageSync = builder.storageSync;
        body = null;
        loadingProgressIndicator = null;
        formId = null;
    }
}
