/*
 * Sets up a Flox screen with a collapsible Andes header. The base behaviours are created first.
 * Then an AndesHeaderBehaviour is added with no action item, a blank title and the scroll_view id
 * for collapsing, inside the collapsable Andes header layout. A feature flag decides whether the
 * header takes the static HeaderConfig from AndesHeaderConfigStore or the static
 * StandardHeaderStyle from HeaderConfigHolder. When the chosen value is null, the builder keeps
 * its default.
 */
package com.quanerex.android.flox.engine;

import androidx.annotation.NonNull;

import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.andes.AndesHeaderBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.flox.engine.header_config.AndesHeaderConfigStore;
import com.quanerex.android.flox.engine.header_config.HeaderConfig;
import com.quanerex.android.flox.engine.header_config.HeaderConfigHolder;
import com.quanerex.android.flox.engine.header_config.StandardHeaderStyle;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class FloxAndesHeaderActivity extends BaseFloxActivity {
    public static final int INITIAL_CODE = 0;
    public final AndesHeaderConfigStore headerConfig;

    public FloxAndesHeaderActivity() {
        // Both lookups go through the inherited di container at construction time.
        FeatureFlagChecker checker = (FeatureFlagChecker) di.get(FeatureFlagChecker.class);
        headerConfig = (AndesHeaderConfigStore) di.get(AndesHeaderConfigStore.class);
    }

    @Override // com.quanerex.android.flox.engine.BaseFloxActivity
    public void onBehavioursCreated(@NonNull BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);
        AndesHeaderBehaviour.Builder builder = (AndesHeaderBehaviour.Builder) new AndesHeaderBehaviour.Builder()
                .withActionItem(ActionBarType.of("NONE"));
        builder.collapsible = Boolean.TRUE;
        builder.nestedScrollResourceId = ResourceIds.scroll_view;
        builder.title = " ";
        // false is passed as the flag's default value.
        if (FeatureFlagChecker.isFeatureEnabled("flox_android_header_transparent_rebranding", false)) {
            // This local shadows the headerConfig field and reads the static
            // AndesHeaderConfigStore.config, not the instance fetched in the constructor.
            HeaderConfig headerConfig = AndesHeaderConfigStore.config;
            if (headerConfig != null) {
                builder.headerConfig = headerConfig;
            }
        } else {
            StandardHeaderStyle standardHeaderStyle = HeaderConfigHolder.style;
            if (standardHeaderStyle != null) {
                builder.headerStyle = standardHeaderStyle;
            }
        }
        behaviourCollection.addBehaviour(new AndesHeaderBehaviour(builder));
    }

    @Override // com.quanerex.android.flox.engine.BaseFloxActivity
    public void setUpLayout() {
        setContentView(LayoutIds.flox_activity_collapsable_andes_header);
    }
}
