/*
 * Sends card and card-token requests by creating a Retrofit service proxy from the shared
 * ApiClient on every call. Most operations come in two forms: one returns an RxJava Observable,
 * the other enqueues a call and reports to an OnCardFinishedListener through ApiCallbackAdapter.
 * Listing cards can skip the HTTP cache by sending a max-age=0 cache-control value. One lazily
 * created instance is handed out by getInstance, and the class holds no per-request state.
 */
package com.mercadopago.cards.model;

import com.mercadopago.cards.services.CardService;
import com.mercadopago.cards.services.CardTokenService;
import com.mercadopago.cards.dto.Card;
import com.mercadopago.cards.dto.CardToken;
import com.mercadopago.cards.listeners.OnCardFinishedListener;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.network.callbacks.ResponseCallback;
import com.mercadopago.sdk.network.adapters.ApiCallbackAdapter;

import rx.Observable;

/**
 * Access point for the card and card token API calls.
 */
public class CardsRepository {

    /**
     * Null until the first getInstance call, which creates it.
     */
    private static CardsRepository instance;
    private static final String PAGAMENTO_CARD_TOKENS = "https://pagamento.payments.example/card_tokens";
    private static final String PAGAMENTO_CARDS = "https://pagamento.payments.example/cards/";
    /**
     * Passed to the cache-control variants of the card service by both getCards overloads when
     * forceRefresh is true.
     */
    String MAX_AGE_0 = "max-age=0";

    private CardsRepository() {
    }

    /**
     * Synchronized so two threads making the first call at once cannot each create an instance;
     * every later call returns the same object.
     */
    public static synchronized CardsRepository getInstance() {
        if (instance == null) {
            instance = new CardsRepository();
        }
        return instance;
    }

    /**
     * Builds the token request from a card id and security code, then hands it to
     * createCardToken(CardToken) so both forms post to the same URL.
     */
    public Observable<CardToken> createCardToken(Long tokenId, String securityCode) {
        CardToken cardToken = new CardToken.Builder().withCardId(tokenId).withSecurityCode(securityCode).build();
        return createCardToken(cardToken);
    }

    /**
     * Callback form of the same request. Retrofit's enqueue runs the call asynchronously, and the
     * adapted listener receives the success or failure.
     */
    public void createCardToken(Long tokenId, String securityCode, OnCardFinishedListener<CardToken> listener) {
        CardToken cardToken = new CardToken.Builder().withCardId(tokenId).withSecurityCode(securityCode).build();
        ApiClient.getInstance().getRetrofit().create(getCardTokenService())
                .createCardTokenCall(PAGAMENTO_CARD_TOKENS, cardToken).enqueue(ApiCallbackAdapter.adapt(listener));
    }

    /**
     * Posts the given token request to the fixed card-token URL instead of a URL taken from the
     * service interface.
     */
    public Observable<CardToken> createCardToken(CardToken cardToken) {
        return ApiClient.getInstance().getRetrofit().create(getCardTokenService())
                .createCardToken(PAGAMENTO_CARD_TOKENS, cardToken);
    }

    public Observable<Search<WrapperResponse<Card>>> getCards() {
        return getCards(false);
    }

    /**
     * @param forceRefresh when true, the request is sent with "max-age=0" so no cached response is used
     */
    public Observable<Search<WrapperResponse<Card>>> getCards(boolean forceRefresh) {
        Observable<Search<WrapperResponse<Card>>> cards;
        if (forceRefresh) {
            cards = ApiClient.getInstance().getRetrofit().create(getCardService()).observeCardsWithCacheControl(MAX_AGE_0);
        } else {
            cards = ApiClient.getInstance().getRetrofit().create(getCardService()).observeCards();
        }
        return cards;
    }

    /**
     * Same branch as the Observable form, but the listener is adapted once up front and the chosen
     * call is enqueued with that single callback.
     */
    public void getCards(boolean forceRefresh, OnCardFinishedListener<Search<WrapperResponse<Card>>> listener) {
        ResponseCallback callback = ApiCallbackAdapter.adapt(listener);
        if (forceRefresh) {
            ApiClient.getInstance().getRetrofit().create(getCardService()).getCardsCallWithCacheControl(MAX_AGE_0).enqueue(callback);
        } else {
            ApiClient.getInstance().getRetrofit().create(getCardService()).getCardsCall().enqueue(callback);
        }
    }

    public Observable<WrapperResponse<Card>> createCard(Card card) {
        return ApiClient.getInstance().getRetrofit().create(getCardService()).createCard(card);
    }

    /**
     * Service interfaces handed to Retrofit's create; the other methods look them up here, except
     * deleteCard, which names CardService directly.
     */
    public Class<CardTokenService> getCardTokenService() {
        return CardTokenService.class;
    }

    public Class<CardService> getCardService() {
        return CardService.class;
    }


    /**
     * The URL is built by appending the id to the cards base, so id 42 gives ".../cards/42"; a
     * null id adds the text "null" instead.
     */
    public Observable<Void> deleteCard(Long id) {
        return ApiClient.getInstance().getRetrofit().create(CardService.class).deleteCard(PAGAMENTO_CARDS + id);
    }

}
