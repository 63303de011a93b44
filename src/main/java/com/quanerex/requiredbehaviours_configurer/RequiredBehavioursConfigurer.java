/*
 * Builds an ordered set of behaviour classes and publishes it to the shared static
 * BehaviourRegistry.classes field. Two entries depend on feature flags. The registry is filled
 * only once, since an already set value is left untouched.
 */
package com.quanerex.requiredbehaviours_configurer;

import android.content.Context;

import com.quanerex.android.app_theme.core.AppThemeBehaviour;
import com.quanerex.android.behavioral_sdk.behavioral.behaviours.TracesBehaviour;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourRegistry;
import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.inappupdates.core.presentation.behaviours.ForceInAppUpdateBehaviour;
import com.quanerex.android.matt.core.behaviours.MattTrackingBehaviour;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.mercadopago_login.login.behaviours.LoginBehaviour;
import com.quanerex.android.modalsengine.behaviours.ModalsEngineBehaviour;
import com.quanerex.android.permission.PermissionsBehaviour;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionsAuthorizationBehaviour;
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour;

import java.util.LinkedHashSet;

public class RequiredBehavioursConfigurer implements Configurable {

    /**
     * The Context parameter is not read; only the flag checks and the registry state shape the
     * result.
     */
    @Override
    public void configure(Context it) {
        // the set keeps the insertion order
        LinkedHashSet behaviourClassSet = new LinkedHashSet<>();

        behaviourClassSet.add(MelidataBehaviour.class);
        behaviourClassSet.add(PermissionsBehaviour.class);
        behaviourClassSet.add(CollaboratorsShieldBehaviour.class);
        behaviourClassSet.add(UserBlockerBehaviour.class);
        // The login behaviour is added only when this flag is on, with false passed as its
        // default. When added, it sits between UserBlockerBehaviour and MattTrackingBehaviour.
        if (FeatureFlagChecker.isFeatureEnabled("is_login_required_behaviour_enabled", false)) {
            behaviourClassSet.add(LoginBehaviour.class);
        }
        behaviourClassSet.add(MattTrackingBehaviour.class);
        behaviourClassSet.add(ForceInAppUpdateBehaviour.class);
        behaviourClassSet.add(ModalsEngineBehaviour.class);
        behaviourClassSet.add(TracesBehaviour.class);
        behaviourClassSet.add(SessionsAuthorizationBehaviour.class);

        // The theme flag is passed true as its default, and the theme behaviour, when added, is
        // always last in the order.
        if (FeatureFlagChecker.isFeatureEnabled("is_app_theme_behaviour_enabled", true)) {
            behaviourClassSet.add(AppThemeBehaviour.class);
        }

        // Only the first call fills the registry. Later calls build a set and then discard it, so
        // flag changes after that first run leave the registered behaviours as they were.
        if (BehaviourRegistry.classes == null) {
            BehaviourRegistry.classes = behaviourClassSet;
        }
    }
}
