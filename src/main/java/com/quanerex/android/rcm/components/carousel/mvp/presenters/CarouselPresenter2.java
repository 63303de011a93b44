/*
 * Loads recommendations and pushes them into a CarouselView2. It is built either with ready data
 * or with request parameters. attachView creates the REST service, registers on RestClientBus
 * under the requester id, and sends the request only when no data is held yet, cancelling any call
 * still pending. Responses reach the identifier 1 handlers: success stores the body, drops the
 * parameters and renders, while failure only clears the pending call. attachView never renders
 * data given to the constructor; here only the success handler calls renderRecommendations.
 */
package com.quanerex.android.rcm.components.carousel.mvp.presenters;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.rcm.components.carousel.mvp.services.ServiceRegistry;
import com.quanerex.android.rcm.components.carousel.mvp.views.Carousel;
import com.quanerex.android.rcm.components.carousel.mvp.views.CarouselScrollListener;
import com.quanerex.android.rcm.components.carousel.mvp.views.CarouselView2;
import com.quanerex.android.rcm.mvp.presenter.BasePresenter;
import com.quanerex.android.rcm.mvp.view.MvpView;
import com.quanerex.android.rcm.recommendations.RecommendationTracker;
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData;
import com.quanerex.android.rcm.recommendations.remote.RecommendationsRequestParams;
import com.quanerex.android.rcm.recommendations.remote.api.RecommendationsService;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Recommendations View Presenter
 */
public class CarouselPresenter2 extends BasePresenter<CarouselView2> {

    /**
     * Created anew on every attachView.
     */
    public RecommendationsService recommendationsApi;

    /**
     * Null until the constructor supplies it or a response arrives; once set, attachView stops
     * requesting.
     */
    public RecommendationsData recommendationsData;

    /**
     * Only the constructor sets it, and a non-null value is what makes attachView send a request.
     */
    public RecommendationsRequestParams requestParams;

    /**
     * Gates only the print-event tracking at the end of renderRecommendations; the view is filled
     * either way.
     */
    public boolean trackingEnabled = true;

    /**
     * The request in flight: attachView sets it, both response handlers null it, and the next
     * attach cancels it if it is still live.
     */
    public Call currentCall;

    public CarouselPresenter2(final RecommendationsData data) {
        recommendationsData = data;
    }

    public CarouselPresenter2(final RecommendationsRequestParams params) {
        requestParams = params;
    }


    @Override
    public final void attachView(final MvpView view, final String requesterId) {
        // The cast throws unless the view is a CarouselView2, the type the base presenter is bound
        // to.
        super.attachView((CarouselView2) view, requesterId);
        recommendationsApi = RestClient
                .createBuilder("https://frontend.marketplace.example")
                .createService(RecommendationsService.class);

        // Registration happens before the request is sent, under the requester id that detachView
        // must later pass.
        RestClientBus.register(this, RequesterId.from(requesterId));

        if (recommendationsData == null && requestParams != null) {
            // The four base params go with every client; the vip-pads client adds seven more, so
            // it sends eleven entries.
            HashMap<String, String> params = new HashMap<>();
            params.put("client", requestParams.getClient());
            params.put("site_id", requestParams.getSiteId());
            params.put("item_id", requestParams.getItemId());
            params.put("category_id", requestParams.getCategoryId());

            if ("vip-pads".equals(requestParams.getClient())) {
                params.put("page", requestParams.getPage());
                params.put("position", requestParams.getPositions());
                params.put("vid", requestParams.getVid());
                params.put("RECOMMENDED.force_categories", requestParams.getForceCategoryId());
                params.put("RECOMMENDED.cnt", requestParams.getRecommendedCnt());
                params.put("machi_boost", requestParams.getMachinalisBoost());
                params.put("q", requestParams.getQueryTitle());
            }

            // Cancel pending request
            if (currentCall != null && !currentCall.isCanceled()) {
                currentCall.cancel();
            }
            // The Call is stored so a later attach can cancel it; results arrive at the
            // @RestResponse methods, not here.
            currentCall = recommendationsApi.getUserRecommendations(requestParams.getUserId(), params);
        }
    }

    @RestResponse(identifier = 1)
    private void onGetRecommendationsSuccess(final Response<RecommendationsData> response) {
        // Clearing the call first means a later attach won't try to cancel a finished request.
        currentCall = null;
        if (response != null) {
            // Retrofit returns a null body for an unsuccessful response, and renderRecommendations
            // then stops at its first check.
            recommendationsData = response.body();
            // Avoid new request for the same params on future attach calls.
            requestParams = null;
            renderRecommendations();
        }
    }

    @RestResponse(identifier = 1)
    private void onGetRecommendationsFailure(final RequestException error) {
        // Failure changes no view state and keeps requestParams, so the next attach requests
        // again.
        currentCall = null;
        error.getLocalizedMessage();
        Log.d(this);
    }

    @Override
    public final void detachView(final String requesterId, final boolean isNotSafeToTrigger) {
        super.detachView(requesterId, isNotSafeToTrigger);
        // Must use the same requester id that attachView registered with.
        RestClientBus.unregister(this, RequesterId.from(requesterId));
    }

    /**
     * Renders the recommendations data into the attached view.
     */
    public final void renderRecommendations() {
        // Nothing is rendered without recommendation info, even if a title or footer exists.
        if (recommendationsData == null || recommendationsData.getRecommendationInfo() == null) {
            return;
        }

        if (!TextUtils.isEmpty(recommendationsData.getTitle())) {
            getView().setTitle(recommendationsData.getTitle());
        }

        if (!TextUtils.isEmpty(recommendationsData.getSubtitle())) {
            getView().setSubtitle(recommendationsData.getSubtitle());
        }

        if (recommendationsData.getTitleTag() != null && !TextUtils.isEmpty(recommendationsData.getTitleTag().getText())) {
            getView().setTitleTag(recommendationsData.getTitleTag());
        }

        // A footer is set only when both its text and its target are non-empty.
        if (recommendationsData.getFooter() != null
                && !TextUtils.isEmpty(recommendationsData.getFooter().getText())
                && !TextUtils.isEmpty(recommendationsData.getFooter().getTarget())) {
            getView().setFooter(recommendationsData.getFooter().getText(), recommendationsData.getFooter().getTarget());
        }

        // Any carousel type other than exactly VERTICAL, including null, gives a horizontal list.
        if ("VERTICAL".equals(recommendationsData.getRecommendationInfo().getCarouselType())) {
            getView().setupRecyclerView(RecyclerView.VERTICAL, false);
        } else {
            getView().setupRecyclerView(RecyclerView.HORIZONTAL, false);
        }

        if (recommendationsData.getTracking() != null
                && recommendationsData.getTracking().getEventData() != null) {
            getView().setEventData(recommendationsData.getTracking().getEventData());
        }

        if (recommendationsData.getRecommendationInfo() != null) {
            // Assigned through the class name, so it is shared by every carousel and holds
            // whatever the most recent render set.
            ServiceRegistry.activeFeatures =
                    recommendationsData.getRecommendationInfo().getActiveFeatures();
            getView().setCards(recommendationsData.getRecommendationInfo().getRecommendations());

            // Requires the attached view to be a Carousel as well as a CarouselView2; the cast
            // throws otherwise.
            Carousel carousel = (Carousel) getView();
            RecyclerView recyclerView = (RecyclerView) carousel.recyclerView.get();
            if (recyclerView != null) {
                // Fades the list to full opacity once the cards are set.
                recyclerView.animate().alpha(1.0F);
                recyclerView.addOnScrollListener(new CarouselScrollListener(carousel));
            }
        }

        // Uses the same null checks as setEventData above plus the trackingEnabled switch.
        if (trackingEnabled && recommendationsData.getTracking() != null
                && recommendationsData.getTracking().getEventData() != null) {
            RecommendationTracker.trackPrintEvent(recommendationsData.getTracking().getEventData().getRecommendations(),
                    recommendationsData.getTracking().getExperiments());
        }

        if (recommendationsData.getStylesCard() != null) {
            getView().setStyleCard(recommendationsData.getStylesCard());
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("HardCodedStringLiteral")
    public String toString() {
        // Labels the class as CarouselPresenter and prints currentCall under the name
        // pendingRequest.
        return "CarouselPresenter{" + "recommendationsData=" + recommendationsData + ", recommendationsRequestParams=" +
                requestParams + ", pendingRequest=" + currentCall + '}';
    }
}
