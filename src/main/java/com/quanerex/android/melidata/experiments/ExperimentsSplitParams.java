/*
 * Parses a URI's query string into experiment settings: the experiment name, a decoded default
 * link, a lowercased target suffix, and every other parameter stored by name in extraParams. A
 * null URI leaves the three strings empty and the map empty.
 */
package com.quanerex.android.melidata.experiments;

import android.net.Uri;

import com.quanerex.android.melidata.utils.DeepLinkUtil;
import com.quanerex.android.melidata.utils.MelidataLogger;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;

public class ExperimentsSplitParams {
    /**
     * These empty defaults stay when the matching parameter is absent.
     */
    public String experimentName = "";
    public String defaultLink = "";
    public String targetSuffix = "";
    public final HashMap extraParams = new HashMap();

    public ExperimentsSplitParams(Uri uri) {
        if (uri != null) {
            for (String name : uri.getQueryParameterNames()) {
                if (name.equals("experiment_name")) {
                    this.experimentName = uri.getQueryParameter("experiment_name");
                } else if (name.equals("default_link")) {
                    String queryParameter = uri.getQueryParameter("default_link");
                    DeepLinkUtil.Companion.getClass();
                    // Used when decoding throws, for example on a malformed escape such as "%zz".
                    String decodedLink = "meli://home";
                    try {
                        decodedLink = URLDecoder.decode(queryParameter, Charset.forName("UTF-8").toString());
                    } catch (Exception e) {
                        MelidataLogger.state.getClass();
                        MelidataLogger.logger.error("Error decoding url for experiments abSplitting", e);
                    }
                    this.defaultLink = decodedLink;
                } else if (name.equals("target_suffix")) {
                    // Lowercased, so a suffix of "B" or "b" builds the same key, "target_link_b",
                    // in the split activity.
                    this.targetSuffix = uri.getQueryParameter("target_suffix").toLowerCase();
                } else {
                    // Uri.getQueryParameter returns the first value, so a repeated name keeps only
                    // its first value.
                    this.extraParams.put(name, uri.getQueryParameter(name));
                }
            }
        }
    }
}
