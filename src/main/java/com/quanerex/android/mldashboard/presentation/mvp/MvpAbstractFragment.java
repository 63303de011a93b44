/*
 * Base fragment for MVP screens that also sets the collaborators shield from the user's scopes.
 * onBehavioursCreated passes the behaviour collection to the shield setup. onViewCreated creates
 * and binds the delegate once, and onDestroy unbinds and drops it. As a result the presenter
 * outlives view recreation and is released only together with the fragment.
 */
package com.quanerex.android.mldashboard.presentation.mvp;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractFragment;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;

public abstract class MvpAbstractFragment<V extends IMvpView, P extends IMvpPresenter<V>>
        extends AbstractFragment {

    private MvpDelegate<V, P> delegate;

    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        configureCollaboratorsBehaviour(behaviours);
    }

    private void configureCollaboratorsBehaviour(BehaviourCollection behaviours) {
        final CollaboratorsShieldBehaviour collaboratorsBehaviour = behaviours
                .getBehaviour(CollaboratorsShieldBehaviour.class);
        // Fragments whose behaviour collection has no CollaboratorsShieldBehaviour skip the scope
        // check entirely.
        if (collaboratorsBehaviour != null) {
            // The shield flag is set to whatever hasMissingScope returns for the single scope
            // "charts".
            final boolean isColaborator = CollaboratorScopes.hasMissingScope(new String[] {
                    "charts"
            });
            collaboratorsBehaviour.setShowShield(isColaborator);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDelegate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.unbind();
            delegate = null;
        }
    }

    private void initDelegate() {
        // The null check stops a later onViewCreated, after the view is rebuilt, from creating and
        // binding a second presenter.
        if (delegate == null) {
            delegate = createMvpDelegate();
            delegate.bind(getMvpView());
        }
    }

    protected abstract MvpDelegate<V, P> createMvpDelegate();

    protected abstract V getMvpView();
}
