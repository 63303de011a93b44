package com.quanerex.android.melidata.experiments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.intent.SafeIntent;
import com.quanerex.android.melidata.MeliDataExperiments;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.utils.DeepLinkUtil;

import java.util.Map;
import java.util.Set;

public class MelidataExperimentsSplitActivity extends AbstractActivity {
    /**
     * Static and only ever set to true in this class, so once set it stays true for later launches
     * in the same process.
     */
    public static boolean fallbackToHome = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExperimentsSplitParams requestParams = new ExperimentsSplitParams(getIntent().getData());
        TrackBuilder trackBuilder = MeliDataTracker.track("/melidata/ab_split");
        Variant variantObj = MeliDataExperiments.Companion.getInstance().getVariant(trackBuilder, requestParams.experimentName);
        String result = requestParams.defaultLink;

        if (variantObj != null) {
            String param_suffix = requestParams.targetSuffix;
            // An empty suffix uses "target_link"; a suffix of "b" uses "target_link_b".
            String target_link_key = param_suffix.isEmpty() ? "target_link" : "target_link_" + param_suffix;
            String targetLink = (String) variantObj.getValue((String) variantObj.getValue(requestParams.defaultLink, "target_link"), target_link_key);
            if (targetLink != null && !targetLink.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) requestParams.extraParams.entrySet()) {
                    targetLink = targetLink.replace("${" + (String) entry.getKey() + "}", (String) entry.getKey() + "=" + (String) entry.getValue());
                }
                result = targetLink;
            } else {
                fallbackToHome = true;
            }
        } else {
            fallbackToHome = true;
        }

        SafeIntent intent = new SafeIntent(this);
        intent.setAction(Intent.ACTION_VIEW);
        // A placeholder with no matching extra parameter reverts to the default link.
        if (result.contains("${")) {
            result = requestParams.defaultLink;
            fallbackToHome = true;
        }

        DeepLinkUtil.Companion.getClass();
        String redirectLink;
        if (!((DeepLinkUtil.Companion) null).isValidLink(result) || !DeepLinkUtil.ValidLinks.isValidLinkToRedirect(result) || getPackageManager().resolveActivity(intent, 65536) == null) {
            redirectLink = "meli://home";
        } else {
            redirectLink = result;
        }

        // Either a fallback flag or a home redirect records the track as the "DEFAULT" variant.
        if (fallbackToHome || redirectLink.equals("meli://home")) {
            trackBuilder.addExperiment(requestParams.experimentName, "DEFAULT");
            trackBuilder.withApplicationContext("invalid_link");
        }

        intent.setData(Uri.parse(redirectLink));
        // The track is sent before the new activity starts and this one finishes.
        trackBuilder.send();
        startActivity(intent);
        finish();
    }
}
