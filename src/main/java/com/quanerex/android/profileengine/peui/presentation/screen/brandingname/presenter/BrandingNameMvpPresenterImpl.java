/*
 * Presenter for the branding-name screen. It checks a name and its confirmation with the rule's
 * validator, and sends the name to the update action on the io scheduler while reporting back on
 * the ui scheduler. The validator and wordings are built once in the constructor and handed to the
 * view on every bind. Each update subscription is tracked, so unbinding disposes it.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.brandingname.presenter;

import android.util.Log;

import com.quanerex.android.profileengine.peui.common.schedulers.SchedulersProvider;
import com.quanerex.android.profileengine.peui.common.wordings.ScreenWordings;
import com.quanerex.android.profileengine.peui.common.validators.RuleValidator;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineBrandingName;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.view.BrandingNameMvpView;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class BrandingNameMvpPresenterImpl extends MvpRxPresenter<BrandingNameMvpView> implements BrandingNameMvpPresenter {
    private final UpdateProfileEngineBrandingName action;
    private final Rule rule;
    private final RuleValidator ruleValidator;
    private final ScreenWordings screenWordings;

    public BrandingNameMvpPresenterImpl(
            SchedulersProvider schedulersProvider,
            UpdateProfileEngineBrandingName action, Rule rule) {
        super(schedulersProvider);
        this.action = action;
        this.rule = rule;

        this.ruleValidator = new RuleValidator(rule);
        this.screenWordings = new ScreenWordings(getWordings());
    }

    @Override
    protected void onBind(BrandingNameMvpView view) {
        super.onBind(view);
        if (view != null) {
            // Each bind gives the view this presenter and the shared wordings. A null view from a
            // cleared weak reference is skipped.
            view.setPresenter(this);
            view.setWordings(screenWordings);
        }
    }

    @Override
    public void updateBrandingName(String brandingName) {
        // The view is read once here, and both callbacks below keep using this captured reference.
        final BrandingNameMvpView view = getView();
        if (view != null) {
            view.showProgressBar();
        }
        final Disposable disposable = action
                .buildWith(buildUpdateProfileEngineBrandingNameActionData(brandingName))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(() -> {
                    // On success the progress bar is left to the view's onUpdateCompleted; only
                    // the error path hides it here.
                    if (view != null) {
                        view.onUpdateCompleted(true);
                    }
                }, e -> {
                    Log.e("ERROR", e.getMessage(), e);
                    if (view != null) {
                        view.hideProgressBar();
                        view.onUpdateCompleted(false);
                    }
                });
        // Tracked so that onUnbind's disposeAll cancels a pending update when the view unbinds.
        addDisposable(disposable);
    }

    @Override
    public void validate(String brandingName, String confirmBrandingName) {
        final boolean isValid;
        final String message;
        // -1 means no rule failed
        int i = ruleValidator.validate(brandingName, confirmBrandingName);
        // For example, a result of 2 marks the input invalid and asks the validator for the
        // message for failure 2. A valid pair sends an empty message.
        isValid = i == -1;
        message = !isValid ? ruleValidator.getErrorMessage(brandingName, i) : "";
        final BrandingNameMvpView view = getView();
        if (view != null) {
            view.onValidationComplete(isValid, message);
        }
    }
    private Map<String, String> getWordings() {
        return rule.getWordings();
    }

    private UpdateProfileEngineBrandingName.ActionData buildUpdateProfileEngineBrandingNameActionData(
            String brandingName) {
        return new UpdateProfileEngineBrandingName.ActionData(brandingName);
    }
}
