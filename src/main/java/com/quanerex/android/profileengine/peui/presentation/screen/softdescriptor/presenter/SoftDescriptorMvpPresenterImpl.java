/*
 * Presenter for the soft descriptor screen. It builds a validator and wordings from the rule when
 * constructed, and on bind hands itself and the wordings to the view. It answers each validation
 * request with a valid flag and a message, and runs the update action off the UI thread, reporting
 * the outcome back to the view.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.presenter;

import android.util.Log;

import com.quanerex.android.profileengine.peui.common.schedulers.SchedulersProvider;
import com.quanerex.android.profileengine.peui.common.wordings.ScreenWordings;
import com.quanerex.android.profileengine.peui.common.validators.RuleValidator;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineSoftDescriptor;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.view.SoftDescriptorMvpView;

import java.util.Map;

public class SoftDescriptorMvpPresenterImpl extends MvpRxPresenter<SoftDescriptorMvpView>
    implements SoftDescriptorMvpPresenter{

    private final UpdateProfileEngineSoftDescriptor action;
    private final ScreenWordings screenWordings;
    private final RuleValidator ruleValidator;
    private final Rule rule;

    /**
     * The rule must be non-null, because the validator and the wordings are both built from it
     * here, once, and reused for every later call.
     */
    public SoftDescriptorMvpPresenterImpl(final SchedulersProvider schedulersProvider,
        final UpdateProfileEngineSoftDescriptor action, final Rule rule) {
        super(schedulersProvider);
        this.action = action;
        this.rule = rule;
        ruleValidator = new RuleValidator(rule);
        screenWordings = new ScreenWordings(getWordings());
    }

    /**
     * Binding is how the view receives its presenter reference and its screen texts.
     */
    @Override
    protected void onBind(SoftDescriptorMvpView view) {
        super.onBind(view);
        if (view != null) {
            view.setPresenter(this);
            view.setWordings(screenWordings);
        }
    }

    /**
     * Example: an error index of 2 gives isValid false and the validator's message for that key
     * and index; an index of -1 gives true and an empty message. With no bound view the result is
     * dropped.
     */
    @Override
    public void validate(String key, String value) {
        // -1 means no rule was broken
        final int errorCode = ruleValidator.getErrorIndex(key, value);
        boolean isValid = (errorCode == -1);
        final String errorMessage = !isValid ? ruleValidator.getErrorMessage(key, errorCode) : "";
        SoftDescriptorMvpView view = getView();

        if (view != null) {
            view.onValidationComplete(isValid, errorMessage);
        }
    }

    private Map<String, String> getWordings() {
        return rule.getWordings();
    }

    private UpdateProfileEngineSoftDescriptor.ActionData buildUpdateProfileEngineSoftDescriptorActionData(String softDescriptor) {
        return new UpdateProfileEngineSoftDescriptor.ActionData(softDescriptor);
    }

    /**
     * The view is read once and reused in both callbacks. The action runs on the io scheduler and
     * its callbacks on the UI one. Success leaves the progress bar shown and reports true; failure
     * logs, restores the button and reports false.
     */
    @Override
    public void updateSoftDescriptor(String softDescriptor) {
        SoftDescriptorMvpView view = getView();
        if (view != null) view.showProgressBar();
        addDisposable(action.buildWith(buildUpdateProfileEngineSoftDescriptorActionData(softDescriptor))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(() -> {
                if (view != null) view.onUpdateCompleted(true);
                }, throwable -> {
                    Log.e("ERROR", throwable.getMessage(), throwable);
                    if (view != null) {
                        view.hideProgressBar();
                        view.onUpdateCompleted(false);
                    }
                }
            ));
    }
}
