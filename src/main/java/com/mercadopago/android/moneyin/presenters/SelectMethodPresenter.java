/*
 * Drives the money-in method picker. start either redraws a group the caller already chose through
 * setSelectedType, or loads screens remotely and routes the dispatched screen to the view by its
 * runtime type: FTU, select-method list or amount entry. onMethodSelected either opens a sub-group
 * or maps the method's payment type string to a navigation call and records the choice in the
 * PaymentMethodSelector. Load failures and unsupported screens go through the base error handling,
 * with start as the retry action, so a retry reruns this whole decision.
 */
package com.mercadopago.android.moneyin.presenters;

import android.net.Uri;

import com.mercadopago.android.moneyin.activities.BaseMoneyInActivity;
import com.mercadopago.android.moneyin.adapters.MoneyInPaymentType;
import com.mercadopago.android.moneyin.core.domain.PaymentMethodSelector;
import com.mercadopago.android.moneyin.core.domain.screens.models.AmountScreen;
import com.mercadopago.android.moneyin.core.domain.screens.models.FtuScreen;
import com.mercadopago.android.moneyin.core.domain.screens.models.Screen;
import com.mercadopago.android.moneyin.core.domain.screens.models.SelectMethodScreen;
import com.mercadopago.android.moneyin.core.loaders.ScreenLoader;
import com.mercadopago.android.moneyin.presenters.dispatchers.ScreenDispatcher;
import com.mercadopago.android.moneyin.utils.network.RequestException;
import com.mercadopago.android.moneyin.utils.network.ResponseCallback;
import com.mercadopago.android.moneyin.views.MoneyInSelectMethodView;

import java.util.List;

public class SelectMethodPresenter extends BasePresenter<MoneyInSelectMethodView> {
    private final PaymentMethodSelector methodSelector;
    private final ScreenLoader screenLoader;

    /**
     * When null, start fetches screens from the backend; once set, start only redraws this type's
     * group and makes no request.
     */
    private MoneyInPaymentType selectedType;

    public SelectMethodPresenter(final PaymentMethodSelector selector, final ScreenLoader screenLoader) {
        this.methodSelector = selector;
        this.screenLoader = screenLoader;
    }

    public void setSelectedType(final MoneyInPaymentType type) {
        selectedType = type;
    }

    public void start() {
        loadScreens();
    }

    private void loadScreens() {
        if (selectedType != null) {
            showGroup(selectedType);
        } else {
            screenLoader.loadScreens(new ResponseCallback<List<Screen>>() {

                @Override
                public void onSuccess(List<Screen> screens) {
                    // A null list is dropped silently: no screen, error or hideLoading call
                    // follows.
                    if (screens != null) {
                        ScreenDispatcher dispatcher = new ScreenDispatcher(screens);
                        dispatcher.dispatch(new ScreenDispatcher.ScreenListener() {
                            @Override
                            public void onScreen(Screen screen) {
                                showScreen(screen);
                            }

                            @Override
                            public void onUnsupported() {
                                showError(new RequestException(BaseMoneyInActivity.calculatorFragment.intValue(), "Screen not yet supported"));
                            }
                        });
                    }
                }

                @Override
                public void onFailure(RequestException error) {
                    showError(error);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onRetry() {
                    // On retry only the loading state is shown; no other presenter state is reset
                    // here.
                    showLoading();
                }
            });
        }
    }

    /* default */ void showScreen(final Screen screen) {
        // The response arrives asynchronously and the view may have detached by then, so every
        // view access is guarded.
        if (getView() == null) return;

        // Only the select-method and amount branches hide the loading state; any other Screen
        // subtype falls through with no effect.
        if (screen instanceof FtuScreen) {
            getView().showFtu();
        } else if (screen instanceof SelectMethodScreen) {
            showSelectMethod((SelectMethodScreen) screen);
            hideLoading();
        } else if (screen instanceof AmountScreen) {
            getView().showAmount();
            hideLoading();
        }
    }

    /* default */ void showError(final RequestException error) {
        // Because start is the retry action, a retry reloads the screens, or just redraws the
        // group if a type has been selected since.
        handleError(error, SelectMethodPresenter.this::start);
    }

    private void showSelectMethod(final SelectMethodScreen screen) {
        if (getView() == null) return;

        getView().setTitle(screen.getTitle());
        // A null or empty list leaves the view with only its title set.
        if (screen.getPaymentMethods() != null && !screen.getPaymentMethods().isEmpty()) {
            getView().showPaymentMethods(screen.getPaymentMethods());
        }
    }

    private void showGroup(final MoneyInPaymentType type) {
        if (getView() == null) return;

        getView().setTitle(type.getGroupTitle());
        if (type.getGroup() != null && !type.getGroup().isEmpty()) {
            getView().showPaymentMethods(type.getGroup());
        }
    }

    public void onMethodSelected(MoneyInPaymentType type) {
        if (getView() == null) return;
        // Any non-null group, even an empty one, opens that group instead of selecting a method.
        if (type.getGroup() != null) {
            getView().openGroup(type);
        } else {
            try {
                // The view hears about the type before valueOf validates it, so this call happens
                // even for types that then fail.
                getView().onPaymentMethodTypeSelected(type.getPaymentMethodType());
                // valueOf matches the type string against the enum constant names and throws
                // IllegalArgumentException for an unknown one, which the catch turns into an error
                // screen before any navigation or selection.
                switch (PaymentTypesActivities.valueOf(type.getPaymentMethodType())) {
                    case cash:
                        getView().goToCash();
                        break;
                    case debit_card:
                        getView().goToDebitCard();
                        break;
                    case atm:
                        getView().goToAtm();
                        break;
                    case cvu:
                        getView().goToCvu();
                        break;
                    case qr:
                        // qr is the only case that needs the type's link, parsed into a Uri for
                        // the view.
                        getView().goToQr(Uri.parse(type.getLink()));
                        break;
                    default:
                        break;
                }
                // The choice is recorded only after navigation, and only when the type matched an
                // enum constant.
                methodSelector.select(type);
            } catch (final IllegalArgumentException e) {
                showErrorScreen(new RequestException(BaseMoneyInActivity.calculatorFragment.intValue(), "Selected Method is not valid or not yet supported"), null);
            }
        }
    }

    /* default */ enum PaymentTypesActivities {
        /**
         * The constant names must equal the payment type strings exactly, case included, because
         * valueOf looks them up by name.
         */
        cash, debit_card,
        atm, cvu,
        qr
    }
}
