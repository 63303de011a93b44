package com.quanerex.android.mlwebkit.webkitcomponent.commands;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Webkit request action data events listened
 */
@Model
public class RequestActionData implements Serializable {

    private static final long serialVersionUID = 8619893086418740329L;
    private String filename;
    private String method;
    private List<Map<String, String>> params;
    private String path;

    /**
     * Gets filename.
     *
     * @return the filename
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Gets method.
     *
     * @return the method
     */
    public String getMethod() {
        return method;
    }

    /**
     * Get the map params.
     *
     * @return the list of params
     */
    public List<Map<String, String>> getParams() {
        return params;
    }

    /**
     * Gets path.
     *
     * @return the path
     */
    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "RequestActionData{"
                + "params=" + params
                + ", path="
                + path
                + ", method="
                + method
                + '}';
    }


    /**
     * With method request action data.
     *
     * @param method the method
     * @return the request action data
     */
    public RequestActionData withMethod(final String method) {
        this.method = method;
        return this;
    }

    /**
     * With params request action data.
     *
     * @param params the params
     * @return the request action data
     */
    public RequestActionData withParams(final List<Map<String, String>> params) {
        this.params = params;
        return this;
    }

    /**
     * With path request action data.
     *
     * @param path the path
     * @return the request action data
     */
    public RequestActionData withPath(final String path) {
        this.path = path;
        return this;
    }
}
