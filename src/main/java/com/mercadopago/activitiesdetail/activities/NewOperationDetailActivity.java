/*
 * Screen showing the detail of one operation, identified by the activity_id query parameter of the
 * launching URI. The presenter, built with a detail repository for that id, drives the screen
 * through the view methods here. showLoading, showDetail, showError and showErrorSnackbar switch
 * between a spinner, the scrolling content and an error container. Taps in the detail view go
 * straight to the presenter as its listener, and the presenter calls back to open notes, shipping,
 * payments, links, element lists, confirmation dialogs or the share sheet. Returning from the note
 * screen can ask the presenter to reload.
 */
package com.mercadopago.activitiesdetail.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.errorhandler.DialogUtils;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.activitiesdetail.R;
import com.mercadopago.activitiesdetail.contract.OperationDetailView;
import com.mercadopago.activitiesdetail.presenter.OperationDetailPresenter;
import com.mercadopago.activitiesdetail.repository.ActivityRepository;
import com.mercadopago.activitiesdetail.repository.DetailRepository;
import com.mercadopago.activitiesdetail.utils.ActionBarHelper;
import com.mercadopago.activitiesdetail.utils.AnalyticsConfiguration;
import com.mercadopago.activitiesdetail.utils.DeepLinkHelper;
import com.mercadopago.activitiesdetail.utils.MelidataBehaviourConfiguration;
import com.mercadopago.activitiesdetail.utils.NavigationHelper;
import com.mercadopago.activitiesdetail.utils.PaymentOpener;
import com.mercadopago.activitiesdetail.views.ConfirmationDialog;
import com.mercadopago.activitiesdetail.views.DetailView;
import com.mercadopago.activitiesdetail.vo.Detail;
import com.mercadopago.activitiesdetail.vo.DetailAction;
import com.mercadopago.activitiesdetail.vo.Element;
import com.mercadopago.activitiesdetail.vo.Shipping;

import java.util.ArrayList;

public class NewOperationDetailActivity extends MvpAbstractActivity implements OperationDetailView {

    /**
     * Request codes that tell onActivityResult whether the note screen was opened to add a note or
     * to edit one.
     */
    private static final int ADD_NOTE_REQUEST_CODE = 1;
    private static final int EDIT_NOTE_REQUEST_CODE = 2;

    private ViewGroup errorContainer;
    private DetailView detailView;
    private ScrollView contentView;
    private MeliSpinner loadingSpinner;

    @Override
    protected MvpBasePresenter providePresenter() {
        return createPresenter();
    }

    @Override public MvpBaseView provideView() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.operation_detail_activity_receipt_detail);
        setTitle(R.string.operation_detail_label_activity);

        NavigationHelper.setNavigationStyle(this.getComponent(NavigationComponent.class),
                NavigationComponent.Style.BACK);

        initViews();
    }

    private void initViews() {
        detailView = (DetailView) findViewById(R.id.detail_view);
        contentView = (ScrollView) findViewById(R.id.main_content_view);
        // The presenter is cast to the detail view's listener so taps inside the detail reach it
        // directly; the presenter must implement that interface.
        detailView.setListener((DetailView.Listener) getPresenter());
        loadingSpinner = (MeliSpinner) findViewById(R.id.loading_spinner);
        errorContainer = (ViewGroup) findViewById(R.id.error_container);
    }

    /**
     * The detail repository receives this context, the current auth session and the activity id
     * read from the intent.
     */
    protected OperationDetailPresenter createPresenter() {
        return new OperationDetailPresenter(
                new DetailRepository(this, AuthSession.getInstance(), getActivityIdFromIntent()),
                new ActivityRepository(),
                "mercadopago");
    }

    /**
     * Expects the intent to carry a data URI; the id is trimmed, and a URI without activity_id
     * yields null. The same lookup is repeated when a display failure is reported.
     */
    private String getActivityIdFromIntent() {
        String activityId = getIntent().getData().getQueryParameter("activity_id");

        return activityId == null ? null : activityId.trim();
    }

    @Override
    public void retry() {
        ((OperationDetailPresenter) getPresenter()).retry();
    }

    /**
     * Muestra el error.
     */
    @Override
    public void showError() {
        // Only the error container stays visible; its retry listener routes back through retry to
        // the presenter.
        contentView.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);

        // The cast picks the overload that takes a message resource, passed here as null.
        DialogUtils.showError((Integer) null, errorContainer, new DialogUtils.ErrorRetryListener() {
            @Override
            public void onRetry() {
                NewOperationDetailActivity.this.retry();
            }
        });
    }

    /**
     * Muestra el spinner de carga
     */
    @Override
    public void showLoading() {
        // Hides the content and the error container so that only the spinner shows.
        contentView.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
    }

    @Override
    public void clearDetail() {
        detailView.clear();
    }

    @Override
    public void openAddNote(String activityId) {
        // The add-note intent carries only the activity id, so the note screen starts empty.
        Intent intent = AddNoteActivity.createIntent(this, activityId);

        startActivityForResult(intent, ADD_NOTE_REQUEST_CODE);
    }

    @Override
    public void openEditNote(String noteId, String title, String activityId) {
        Intent intent = AddNoteActivity.createIntent(this, activityId, noteId, title);

        startActivityForResult(intent, EDIT_NOTE_REQUEST_CODE);
    }

    @Override
    public void openShipping(Shipping shipping) {
        startActivity(ShippingActivity.createIntent(this, shipping));
    }

    @Override
    public void openLink(String linkText, String url) {
        // If no installed activity can handle the link, the exception is caught and nothing is
        // opened.
        try {
            startActivity(DeepLinkHelper.createIntent(this, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {

        }
    }

    @Override
    public void openPayment(long paymentId) {
        // Payment opening is delegated with the same fixed site string given to the presenter.
        PaymentOpener.openPayment(paymentId, this, "mercadopago");
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // The action bar, tracking and analytics share the detail screen path; the shield is
        // hidden before the back-action bar is added.
        ActionBarHelper.setupActionBar(behaviours,
                "/listing/activities/detail",
                ActionBarComponent.Action.BACK);
        behaviours.getBehaviour(MelidataBehaviour.class)
                .setConfiguration(new MelidataBehaviourConfiguration("/listing/activities/detail"));
        behaviours.getBehaviour(AnalyticsBehaviour.class)
                .setConfiguration(new AnalyticsConfiguration("/listing/activities/detail"));
        hideShield();
        behaviours.addBehaviour(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK))
                .build());
    }

    private void hideShield() {
        CollaboratorComponent collaborator = getComponent(CollaboratorComponent.class);
        if (collaborator != null) {
            collaborator.setShowShield(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After adding a note the detail reloads whatever the result; after editing it reloads
        // only on RESULT_OK, which AddNoteActivity sets in onNoteSaved. For example, closing the
        // edit screen without saving gives RESULT_CANCELED and no reload.
        if (requestCode == ADD_NOTE_REQUEST_CODE || (requestCode == EDIT_NOTE_REQUEST_CODE && resultCode == RESULT_OK)) {
            ((OperationDetailPresenter) getPresenter()).reload();
        }
    }

    /**
     * Muestra el detalle
     */
    @Override
    public void showDetail(Detail detail) {
        try {
            // Scrolling to the top first means a reloaded detail opens at its start instead of at
            // the previous scroll position.
            contentView.fullScroll(View.FOCUS_UP);
            detailView.setDetail(detail);
            showContent();
        } catch (Exception ex) {
            // Any exception while binding the detail switches to the error state and is reported
            // with the activity id and the presenter's description of the detail, so the screen
            // stays open.
            showError();

            CrashTracker.trackException(new TrackableException("Error al mostrar el detalle "
                    + getActivityIdFromIntent() + ": " + ((OperationDetailPresenter) getPresenter()).describe(detail), ex));
        }
    }

    /**
     * Content-visible state shared by showDetail, hideLoading and showErrorSnackbar.
     */
    private void showContent() {
        contentView.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    /**
     * Oculta el spinner de carga
     */
    @Override
    public void hideLoading() { showContent(); }

    /**
     * Muestra un snackbar de error
     */
    @Override
    public void showErrorSnackbar() {
        // The snackbar appears over the content instead of the full error view, so the detail
        // already on screen stays visible.
        showContent();

        MeliSnackbar.make(findViewById(R.id.root_view),
                R.string.operation_detail_error_call_api,
                Snackbar.LENGTH_LONG,
                MeliSnackbar.Type.ERROR).show();
    }

    @Override
    public void openConfirmation(final DetailAction action, int message) {
        // On confirm, the action goes back to the presenter with true as its second argument and
        // the dialog closes; this listener runs nothing else.
        final ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setMessage(getString(message));
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onConfirm() {
                ((OperationDetailPresenter) NewOperationDetailActivity.this.getPresenter()).executeAction(action,true);
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager(),"TAGG");
    }

    @Override
    public void openElements(final ArrayList<Element> elements) {
        startActivity(ListElementActivity.createIntent(this,elements));
    }

    /**
     * The deep-link intent also carries the payment id and a flag marking the request as external,
     * under fixed extra keys.
     */
    @Override public void openPaymentDeepLink(final String deepLink, final long paymentId) {
        final Intent deepLinkNavigation = DeepLinkHelper.createIntent(this,Uri.parse(deepLink));
        deepLinkNavigation.putExtra("PAYMENT_ID",paymentId);
        deepLinkNavigation.putExtra("IS_EXTERNAL_REQUEST",true);
        startActivity(deepLinkNavigation);
    }

    @Override
    public void share(String urlToShare) {
        // A plain-text send intent wrapped in a chooser, so the user picks the target app each
        // time.
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,urlToShare);
        startActivity(Intent.createChooser(share,getString(R.string.operation_detail_share_header)));
    }

    /**
     * The activity itself is the view the presenter talks to, returned through provideView.
     */
    public OperationDetailView getView() {
        return this;
    }
}
