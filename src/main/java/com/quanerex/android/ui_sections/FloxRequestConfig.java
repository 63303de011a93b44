/*
 * Mutable holder for a FloxNetworking, a Scope and a path; all three start null.
 */
package com.quanerex.android.ui_sections;

import com.quanerex.android.flox.engine.flox_models.Scope;
import com.quanerex.android.flox.networking.FloxNetworking;

public class FloxRequestConfig {
    public FloxNetworking networking;
    public Scope scope;
    public String path;
}
