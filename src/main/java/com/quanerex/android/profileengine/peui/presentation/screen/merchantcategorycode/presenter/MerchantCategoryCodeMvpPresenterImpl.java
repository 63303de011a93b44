/*
 * Drives the merchant category code screen: loads the codes through a fetch action and saves the
 * chosen one through an update action, both run as RxJava work on the provider's subscribe
 * scheduler with results delivered on its observe scheduler. Binding hands the view this
 * presenter, its wordings and a retry hook that re-runs the fetch; unbinding removes the hook.
 * Subscriptions are handed to addDisposable from the base presenter. Progress, errors and the
 * update outcome are reported back through view calls.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.presenter;

import android.util.Log;

import com.quanerex.android.profileengine.peui.common.schedulers.SchedulersProvider;
import com.quanerex.android.profileengine.peui.common.utils.ErrorUtils;
import com.quanerex.android.profileengine.peui.common.utils.ScreenWordings;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEngineMerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.action.UpdateProfileEngineMerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.dto.Response;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.view.MerchantCategoryCodeMvpView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public class MerchantCategoryCodeMvpPresenterImpl
        extends MvpRxPresenter<MerchantCategoryCodeMvpView>
        implements MerchantCategoryCodeMvpPresenter {

    private final Rule rule;

    private final ScreenWordings screenWordings;

    private final UpdateProfileEngineMerchantCategoryCode action;

    private final GetProfileEngineMerchantCategoryCode
            getProfileEngineMerchantCategoryCode;

    public MerchantCategoryCodeMvpPresenterImpl(final SchedulersProvider schedulersProvider, final Rule rule,
            final UpdateProfileEngineMerchantCategoryCode updateProfileEngineMerchantCategoryCode,
            final GetProfileEngineMerchantCategoryCode getProfileEngineMerchantCategoryCode) {
        super(schedulersProvider);
        this.action = updateProfileEngineMerchantCategoryCode;
        this.getProfileEngineMerchantCategoryCode = getProfileEngineMerchantCategoryCode;
        this.rule = rule;
        // Wordings are taken from the rule when the presenter is built and reused on every bind,
        // so the rule must be non-null here.
        this.screenWordings = new ScreenWordings(getWordings());
    }

    @Override
    protected void onBind(final MerchantCategoryCodeMvpView view) {
        super.onBind(view);
        // The view's retry buttons and pull to refresh run this hook, which re-runs the fetch.
        view.setRetryListener(this::fetchMerchantCategoryCodeData);
        view.setPresenter(this);
        view.setWordings(screenWordings);
    }

    @Override
    protected void onUnbind(final MerchantCategoryCodeMvpView view) {
        // Cleared before the base unbind so an unbound view can no longer start fetches through
        // the hook.
        view.setRetryListener(null);
        super.onUnbind(view);
    }

    private GetProfileEngineMerchantCategoryCode.ActionData buildGetProfileEngineMerchantCategoryCodeActionData() {
        final HashMap<String, String> params = buildParams();
        return new GetProfileEngineMerchantCategoryCode.ActionData(params);
    }

    private HashMap<String, String> buildParams() {

        // No entries are added, so the fetch action receives an empty parameter map.
        final HashMap<String, String> params = new HashMap<>();

        return params;
    }

    @Override
    public void fetchMerchantCategoryCodeData() {
        final MerchantCategoryCodeMvpView view = getView();
        // Without a bound view nothing is started, since results would have nowhere to go.
        if (view != null) {
            view.showProgressBar();

            final GetProfileEngineMerchantCategoryCode.ActionData data
                    = buildGetProfileEngineMerchantCategoryCodeActionData();
            final Single<Response<List<MerchantCategoryCode>>> singleAction
                    = getProfileEngineMerchantCategoryCode.buildWith(data);

            addDisposable(singleAction.subscribeOn(schedulersProvider.subscribeScheduler())
                    .observeOn(schedulersProvider.observeScheduler())
                    .subscribe(
                            (response) -> {
                                // On success the progress bar is hidden and the payload list is
                                // handed to the view, which builds a new adapter from it.
                                view.hideProgressBar();
                                view.show(response.getPayload());
                            },
                            (e) -> {
                                view.hideProgressBar();
                                // Connection failures get their own panel; anything else logs the
                                // error code and shows the generic error panel.
                                if (ErrorUtils.isConnectionError(e)) {
                                    view.showConnectionError();
                                } else {
                                    Log.e("Error", String.valueOf(ErrorUtils.getErrorCode(e)));
                                    view.showUnknownError();
                                }
                            }
                    )
            );
        }
    }


    @Override
    public void updateMerchantCategoryCode(final MerchantCategoryCode merchantCategoryCode) {
        // The view is read once and both callbacks use this reference; unlike the fetch, the
        // update still runs with no view bound, and only the view calls are skipped.
        final MerchantCategoryCodeMvpView view = getView();
        if (view != null) {
            view.showProgressBar();
        }

        addDisposable(action.buildWith(buildUpdateProfileEngineMerchantCategoryCodeActionData(merchantCategoryCode))
                .subscribeOn(schedulersProvider.subscribeScheduler())
                .observeOn(schedulersProvider.observeScheduler())
                .subscribe(
                        () -> {
                            // On success the progress bar is left showing; the view responds by
                            // closing the screen.
                            if (view != null) {
                                view.onUpdateCompleted(true);
                            }
                        },
                        (e) -> {
                            Log.e("ERROR", e.getMessage(), e);
                            // On failure the view is told first so it can re-show the list, then
                            // the progress bar is hidden.
                            if (view != null) {
                                view.onUpdateCompleted(false);
                                view.hideProgressBar();
                            }
                        }
                )
        );
    }

    private Map<String, String>
    getWordings() {
        return rule.getWordings();
    }

    private UpdateProfileEngineMerchantCategoryCode.ActionData buildUpdateProfileEngineMerchantCategoryCodeActionData(
            final MerchantCategoryCode merchantCategoryCode) {
        return new UpdateProfileEngineMerchantCategoryCode.ActionData(merchantCategoryCode);
    }
}
