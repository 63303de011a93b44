/*
 * Shows the user's saved cards as a one-column list, optionally with an account-money row first
 * and add-card and other-methods rows after, and either returns the tapped item to the caller or
 * opens that card's detail screen. onCreateActivity reads intent extras to choose between
 * payment-method selection mode and plain card-list mode; cards come from the intent or from
 * CardsRepository through loadCards, whose callback filters them and calls updateView. updateView
 * builds a CollectionView inventory of groups with ids 1000 to 1003, and bindCollectionItemView
 * hands each row to a binder by that id. The binders and click handlers read the shared fields
 * (cards, paymentMethods, unavailablePaymentMethods and the mode flags), so these must be set
 * before updateView runs. onActivityResult either forwards a child screen's result and finishes,
 * or fetches the cards again.
 */
package com.mercadopago.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.util.Predicate;
import com.quanerex.android.ui.font.FontStyle;
import com.quanerex.android.ui.font.TextFontApplier;
import com.mercadopago.cards.dto.Card;
import com.mercadopago.cards.listeners.OnCardFinishedListener;
import com.mercadopago.cards.model.CardsRepository;
import com.mercadopago.commons.activities.SwipeRefreshActivity;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.commons.widgets.CollectionView;
import com.mercadopago.commons.widgets.CollectionViewCallbacks;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.utils.CardTextFormatter;
import com.mercadopago.utils.DisplayUtils;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.utils.CollectionUtils;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShowCardsActivity extends SwipeRefreshActivity implements CollectionViewCallbacks {

    /**
     * This activity is the list's adapter: it supplies the inventory and inflates and binds every
     * row and header.
     */
    private CollectionView cardsList;

    /**
     * Set only in selection mode, so it stays null in card-list mode, where isPaymentMethodEnabled
     * then accepts every card.
     */
    List<PaymentMethod> paymentMethods;
    /**
     * Cards whose payment method id appears here are drawn greyed and cannot be clicked; the list
     * is also passed on to the add-card and other-methods screens.
     */
    ArrayList<PaymentMethod> unavailablePaymentMethods;
    /**
     * Rows of group 1000 are bound from this list by position, and the click handlers read it when
     * tapped.
     */
    List<Card> cards;

    private boolean hasUnavailablePaymentMethods;
    private boolean fromPayPreference;
    private boolean fromPaymentMethods;
    /**
     * Written by updateView and read by onActivityResult to decide whether cancelling the add-card
     * screen should close this one.
     */
    private boolean hasOtherPaymentMethods;
    /**
     * Starts false; in card-list mode a child result can turn it on, and because its current value
     * is the default for the extra, it then stays true for later fetches.
     */
    private boolean reload;


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        Intent mainIntent = getIntent();
        fromPaymentMethods = mainIntent.getBooleanExtra("fromPaymentMethods", false);
        fromPayPreference = mainIntent.getBooleanExtra(PayPreferenceActivity.FROM_PAY_PREFERENCES_ACCOUNT_MONEY_EXTRA,
                false);

        cardsList = (CollectionView) findViewById(R.id.show_my_credit_cards_list);
        cardsList.setNestedScrollingEnabled(false);

        // Selection mode: cards passed by the caller are filtered first, and a null list (no
        // extra) means they must be fetched from the repository instead.
        if (fromPaymentMethods) {
            cards = filterCardsByEnabledMethods((List<Card>)mainIntent.getSerializableExtra("com.mercadopago.dto.Cards"));
            paymentMethods = (List<PaymentMethod>)mainIntent.getSerializableExtra("com.mercadopago.dto.PaymentMethods");
            unavailablePaymentMethods = (ArrayList<PaymentMethod>)mainIntent.getSerializableExtra("UnavailablePaymentMethods");
            // An empty list counts as no unavailable methods, so no footer is added for it.
            hasUnavailablePaymentMethods = unavailablePaymentMethods != null && unavailablePaymentMethods.size() > 0;
            setTitle(getString(R.string.select_payment_methods));
            if (cards == null) {
                loadCards(mainIntent.getBooleanExtra("com.mercadopago.wallet.reload", reload));
            } else {
                updateView();
            }
        } else {
            loadCards(mainIntent.getBooleanExtra("com.mercadopago.wallet.reload", reload));
        }

    }

    @Override
    public void onRetry() {
        loadCards(true);
    }

    /**
     * Keeps the cards whose payment method id isPaymentMethodEnabled accepts; null in gives null
     * out, which is what lets onCreateActivity tell that no cards were passed.
     */
    private List<Card> filterCardsByEnabledMethods(List<Card> cards) {
        return cards == null ? null : CollectionUtils.filter(cards, new Predicate<Card>() {
            @Override
            public boolean apply(Card object) {
                return isPaymentMethodEnabled(object.paymentMethod.id);
            }
        });
    }

    /**
     * In selection mode any OK result is forwarded to the caller with the reload flag set, and
     * this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (fromPaymentMethods) {
            if (resultCode == Activity.RESULT_OK) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("com.mercadopago.wallet.reload", true);
                // The add-card screen returns a Card, which is forwarded under the PaymentMethod
                // key; the other-methods screen already returns a PaymentMethod under that key.
                if (requestCode == getResources().getInteger(R.integer.add_tc_request_code)) {
                    resultIntent.putExtra("com.mercadopago.commons.dto.PaymentMethod", data.getSerializableExtra("com.mercadopago.dto.Card"));
                } else if (requestCode == getResources().getInteger(R.integer.payment_tc_request_code)) {
                    resultIntent.putExtra("com.mercadopago.commons.dto.PaymentMethod", data.getSerializableExtra("com.mercadopago.commons.dto.PaymentMethod"));
                }
                resultIntent.putExtra("com.mercadopago.wallet.reload", true);
                this.setResult(Activity.RESULT_OK, resultIntent);
                this.finish();
            } else if (!hasOtherPaymentMethods && !fromPayPreference && ListUtils.isEmptyOrNull(cards)) {
                //empty case after cancelling add credit card
                this.finish();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                reload = data.getBooleanExtra("com.mercadopago.wallet.reload", reload);
            }
            loadCards(reload);
        }
    }

    /**
     * The others row appears when the merged available and unavailable lists hold any atm, ticket
     * or bank_transfer method; it is only clickable when the available list holds one. For
     * example, in selection mode with no cards, paymentMethods holding only a credit card method,
     * and fromPayPreference false, hasOtherPaymentMethods is false and the add-card screen opens
     * right away.
     */
    public void updateView() {
        List<PaymentMethod> unavailableMethods = filterNonCardMethods(ListUtils.mergeLists(paymentMethods,
                unavailablePaymentMethods));
        updateCollectionView(cards, unavailableMethods != null && unavailableMethods.size() > 0,
                fromPaymentMethods, fromPayPreference, hasUnavailablePaymentMethods);
        hasOtherPaymentMethods = !ListUtils.isEmptyOrNull(
                filterNonCardMethods(paymentMethods));
        if (!hasOtherPaymentMethods && !fromPayPreference && fromPaymentMethods && ListUtils.isEmptyOrNull(cards)) {
            openAddCardScreen();
        } else {
            showRegularLayout();
        }
    }

    /**
     * Selects the methods matching the three non-card types through
     * CardTextFormatter.filterByTypes; both the others row and hasOtherPaymentMethods depend on
     * its result.
     */
    private ArrayList<PaymentMethod> filterNonCardMethods(List<PaymentMethod> paymentMethods) {
        List<String> nonCardMethods = ListUtils.newArrayList(new String[] { "atm", "ticket", "bank_transfer"});
        return CardTextFormatter.filterByTypes(paymentMethods, nonCardMethods);
    }

    /**
     * Shows progress, then asks the repository for cards; the callback either rebuilds the list or
     * swaps in a refresh layout on failure.
     */
    void loadCards(boolean reload) {
        showProgress();
        OnCardFinishedListener cardRequestListener = new OnCardFinishedListener() {

            @Override
            public void success(Object searchCardResult) {
                // The repository reports results as Object, so the search result type is assumed
                // here.
                onCardsLoaded((Search<WrapperResponse<Card>>)searchCardResult);
            }

            @Override
            public void failure(ApiError error) {
                    // Network failures get their own refresh layout, and every other API error
                    // gets the generic one.
                    if (error.kind == ApiError.Kind.NETWORK) {
                        showNetworkErrorRefreshLayout();
                    } else {
                        showRefreshLayout();
                    }
            }

            // Unwraps the raw Card from each result, applies the enabled-method filter and
            // rebuilds the view; any exception during this leaves the regular layout up and alerts
            // the user with the message.
            public void onCardsLoaded(Search<WrapperResponse<Card>> searchCardResult){
                try{
                    ArrayList<Card> rawCards = new ArrayList();
                    for(WrapperResponse<Card> wrapperCard : searchCardResult.getResults()){
                        rawCards.add(wrapperCard.raw);
                    }
                    cards = filterCardsByEnabledMethods(rawCards);
                    updateView();
                }catch(Exception ex){
                    showRegularLayout();
                    ErrorUtils.alertRareException(getApplicationContext(), ex.getMessage());
                }
            }
        };
        CardsRepository.getInstance().getCards(reload,cardRequestListener);
    }

    /**
     * Groups are appended in a fixed order: account money (pay preference only), one row per card,
     * add card (selection mode only), then others. cardIndex is a running data index over all
     * rows; it starts at -1 so the first row gets 0. With pay preference, two cards, selection
     * mode and others, the indexes are 0, then 1 and 2, then 3, then 4.
     */
    private void updateCollectionView(List<Card> cards, boolean hasUnavailableTypes,
                                      boolean fromPaymentMethods, boolean fromPayPrefereces,
                                      boolean hasUnavailablePaymentMethods) {

        Logger.debug("Updating payment method collection view.");

        CollectionView.InventoryGroup group = null;
        CollectionView.Inventory inventory = new CollectionView.Inventory();

        int cardIndex = -1;

        // Group ids: 1000 cards, 1001 account money, 1002 add card, 1003 other methods
        if (fromPayPrefereces) {
            cardIndex = 0;
            group = addToGroup(1001, group, inventory,
                    cardIndex, "account_money", false);
        }

        for (Card card : cards) {
            cardIndex++;
            group = addToGroup(1000, group, inventory,
                    cardIndex, "cards", false);
        }

        if (fromPaymentMethods) {
            cardIndex++;
            group = addToGroup(1002, group, inventory,
                    cardIndex, "add_card", false);
        }

        if (hasUnavailableTypes) {
            cardIndex++;
            group = addToGroup(1003, group, inventory,
                    cardIndex, "others", false);
        }

        // addToGroup commits a group only when a new one replaces it, so the last open group has
        // to be added here.
        if (group != null) {
            inventory.addGroup(group);
        }

        // The adapter is set before updateInventory so that rows built from the new inventory are
        // bound by this activity.
        cardsList.setCollectionAdapter(this);
        cardsList.updateInventory(inventory);

        // The footer check keeps repeated updateView calls, such as after a refresh, from stacking
        // extra footers.
        if(hasUnavailablePaymentMethods && cardsList.getFooterViewsCount() < 1){
            DisplayUtils.prepareForFooter(cardsList);
            LayoutInflater inflater = (LayoutInflater) this.getApplicationContext()
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.row_footer_unable_methods_text, null);
            view.setEnabled(false);
            cardsList.addFooterView(view, null, false);
        }
        cardsList.setEmptyView(findViewById(R.id.list_empty));
    }

    /**
     * Consecutive calls with the same header label grow the current group by one item; a different
     * label commits the current group to the inventory and starts a new one at data index i with
     * one item. The resource argument becomes the group id that bindCollectionItemView switches
     * on. For two cards, the first call creates group 1000 at index 0 and the second raises its
     * count to 2.
     */
    private CollectionView.InventoryGroup addToGroup(int resource, CollectionView.InventoryGroup group,
                                                     CollectionView.Inventory inventory,
                                                     int i, String headerLabel,
                                                     boolean showHeader) {
        if(group != null && group.getHeaderLabel().equals(headerLabel)) {
            group.incrementItemCount();
        } else {
            if (group != null) {
                inventory.addGroup(group);
            }
            group = new CollectionView.InventoryGroup(resource)
                    .setDataIndexStart(i)
                    .setHeaderLabel(headerLabel)
                    .setShowHeader(showHeader)
                    .setDisplayCols(1)
                    .setItemCount(1);
        }
        return group;
    }

    /**
     * Every group in this class is created with showHeader false, so this separator layout is only
     * used if a header is requested.
     */
    @Override
    public View newCollectionHeaderView(Context context, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.view_header_separator, parent, false);
    }

    @Override
    public void bindCollectionHeaderView(Context context, View view, int groupId, String headerLabel) {

    }

    /**
     * All rows share the row_generic layout; the binders fill in label, icon, style and click
     * behaviour by group.
     */
    @Override
    public View newCollectionItemView(final Context context, int layoutId, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_generic, viewGroup, false);
    }

    /**
     * Routes each row to its binder by the group id set in updateCollectionView; exceptions are
     * logged so one failing row does not stop the list from binding.
     */
    @Override
    public void bindCollectionItemView(Context context, View view, int resourceId, int position, int dataIndex, Object item) {
        try {
            switch (resourceId) {
                case 1000:
                    bindCardView(view, position);
                    break;
                case 1002:
                    bindAddCardView(view);
                    break;
                case 1003:
                    bindOtherMethodsView(view);
                    break;
                case 1001:
                    bindAccountMoneyView(view);
                    break;
                default:
            }
        } catch (Exception ex) {
            Logger.error(ex, "Error en bindCollectionItemView");
        }
    }

    private String getCardLabel(Card card) {
        return CardTextFormatter.formatLabel(card.paymentMethod.paymentTypeId,
                card.paymentMethod.name, card.lastFourDigits, this);
    }

    /**
     * The row is greyed and unclickable unless the available methods include a non-card one;
     * otherwise a tap opens PaymentMethodSelectionActivity, whose result comes back under
     * payment_tc_request_code and is forwarded by onActivityResult.
     */
    private void bindOtherMethodsView(View view) {
        TextView name = (TextView) view.findViewById(R.id.info);
        name.setText(Html.fromHtml(getString(R.string.other_payment_method)));
        TextFontApplier.apply(name, FontStyle.REGULAR);
        ImageView icon = (ImageView) view.findViewById(R.id.icon_left);
        icon.setImageResource(R.drawable.ic_item_cash);
        icon.setVisibility(View.VISIBLE);
        FrameLayout container = (FrameLayout) view.findViewById(R.id.row_generic_container);

        List<PaymentMethod> availableOtherMethods = filterNonCardMethods(paymentMethods);
        if(availableOtherMethods == null || availableOtherMethods.size() <= 0){
            applyTextStyle(name, R.style.list_label_unavailable);
            container.setForeground(null);
            view.setClickable(false);
        }else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent otherMethodsIntent = new Intent(ShowCardsActivity.this,
                            PaymentMethodSelectionActivity.class);
                    otherMethodsIntent.putExtra("UnavailablePaymentMethods",
                            unavailablePaymentMethods);
                    startActivityForResult(otherMethodsIntent,
                            getResources().getInteger(R.integer.payment_tc_request_code));
                }
            });
            applyTextStyle(name, R.style.list_label);
            container.setForeground(DisplayUtils.getClickableForeground(view));
        }
    }

    private void bindAddCardView(View view) {
        TextView name = (TextView) view.findViewById(R.id.info);
        // The wording changes depending on whether at least one card is already listed.
        name.setText(Html.fromHtml((cards != null && cards.size() > 0) ?
                getString(R.string.add_other_card_of) : getString(R.string.add_card_of)));
        TextFontApplier.apply(name, FontStyle.REGULAR);
        ImageView icon = (ImageView) view.findViewById(R.id.icon_left);
        icon.setImageResource(R.drawable.ic_item_credit_card);
        icon.setVisibility(View.VISIBLE);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddCardScreen();
            }
        });
    }

    /**
     * Reached both from the add-card row and automatically from updateView; the result arrives
     * under add_tc_request_code.
     */
    private void openAddCardScreen(){
        Intent addCardIntent = new Intent(ShowCardsActivity.this, CreditCardListViewActivity.class);
        addCardIntent.putExtra("UnavailablePaymentMethods", unavailablePaymentMethods);
        startActivityForResult(addCardIntent,
                getResources().getInteger(R.integer.add_tc_request_code));
    }

    /**
     * A tap returns the account_money entry found in paymentMethods to the caller and closes this
     * screen.
     */
    private void bindAccountMoneyView(View view) {
        TextView name = (TextView) view.findViewById(R.id.info);
        name.setText(Html.fromHtml(CardTextFormatter.formatLabel(
                "account_money",
               getString(R.string.payment_method_account_money), null, this)
        ));
        TextFontApplier.apply(name, FontStyle.REGULAR);
        ImageView icon = (ImageView) view.findViewById(R.id.icon_left);
        icon.setImageResource(CardTextFormatter.getIconResource("account_money", this));
        icon.setVisibility(View.VISIBLE);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("com.mercadopago.commons.dto.PaymentMethod",
                        CardTextFormatter.findById(paymentMethods, "account_money"));
                setResult(Activity.RESULT_OK, data);
                ShowCardsActivity.this.finish();
            }
        });
    }

    private void bindCardView(View view, final int position) {
        // Positions outside the cards list leave the row unbound.
        if(cards.size() > position && position >= 0) {

            final Card card = cards.get(position);

            TextView name = (TextView) view.findViewById(R.id.info);
            ImageView icon = (ImageView) view.findViewById(R.id.icon_left);
            name.setText(Html.fromHtml(getCardLabel(card)));
            TextFontApplier.apply(name, FontStyle.REGULAR);

            final int resourceIcon = CardTextFormatter.getIconResource(card.paymentMethod.id, ShowCardsActivity.this);

            // A zero resource means no icon is known for this method id, so the icon is hidden but
            // still takes up its space.
            if (resourceIcon != 0) {
                icon.setImageResource(resourceIcon);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.INVISIBLE);
            }

            name.setTextAppearance(getApplicationContext(), R.style.list_label);

            FrameLayout container = (FrameLayout) view.findViewById(R.id.row_generic_container);

            view.findViewById(R.id.row_payment_separator).setVisibility(View.VISIBLE);

            // Cards whose method is unavailable are greyed and get no click listener.
            if (!isUnavailableMethod(card.paymentMethod.id)) {
                applyTextStyle(name, R.style.list_label);
                View.OnClickListener listener;
                // In selection mode a tap returns the card to the caller; in card-list mode it
                // opens the detail screen, and an OK result from there fetches the cards again.
                if (fromPaymentMethods) {
                    listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent data = new Intent();
                            // The card is read from the cards list at tap time by position rather
                            // than from the card captured above.
                            data.putExtra("com.mercadopago.commons.dto.PaymentMethod", cards.get(position));
                            setResult(Activity.RESULT_OK, data);
                            ShowCardsActivity.this.finish();
                        }
                    };
                } else {
                    listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Card selectedCard = cards.get(position);
                            Intent intent = new Intent(getApplicationContext(), CreditCardDetailActivity.class);
                            intent.putExtra("com.mercadopago.dto.Card", selectedCard);
                            startActivityForResult(intent, getResources().getInteger(R.integer.remove_tc_request_code));
                        }
                    };
                }
                view.setOnClickListener(listener);
                container.setForeground(DisplayUtils.getClickableForeground(view));
            } else {
                applyTextStyle(name, R.style.list_label_unavailable);
                container.setForeground(null);
                view.setClickable(false);
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_show_cards;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        // Screen name follows the mode chosen in onCreateActivity.
        return fromPaymentMethods ? "PAYMENT_METHODS" : "MY_CARDS";
    }

    @Override
    public void onRefresh() {
        loadCards(true);
    }

    /**
     * Returns whether the list can still scroll upward, which is true whenever it is not at its
     * top.
     */
    @Override
    public boolean canSwipeRefresh() {
        return ViewCompat.canScrollVertically(cardsList, -1);
    }

    /**
     * When either list is null, which is always so in card-list mode, every method counts as
     * enabled. Otherwise the id must appear in the merged available and unavailable lists, so a
     * card with paymentMethods [master] and unavailable [visa] and id visa is kept, and later
     * drawn greyed.
     */
    private boolean isPaymentMethodEnabled(final String paymentMethodId) {
        return (paymentMethods == null || unavailablePaymentMethods == null) || CollectionUtils.anyMatch(ListUtils.mergeLists(paymentMethods,
                unavailablePaymentMethods), new Predicate<PaymentMethod>() {
            @Override
            public boolean apply(PaymentMethod prm) {
                return prm.getId().equals(paymentMethodId);
            }
        });
    }

    /**
     * Matches the id against the unavailable list only; bindCardView uses it to decide greyed
     * versus clickable.
     */
    private boolean isUnavailableMethod(final String paymentMethodId) {
        return CollectionUtils.anyMatch(unavailablePaymentMethods, new Predicate<PaymentMethod>() {
            @Override
            public boolean apply(PaymentMethod prm) {
                return prm.getId().equals(paymentMethodId);
            }
        });
    }

    /**
     * Sets the text appearance and retints the left compound drawable, if there is one, with
     * isSelected true only for the unavailable style.
     */
    private void applyTextStyle(TextView textView, int styleResourceId) {
        textView.setTextAppearance(getApplicationContext(), styleResourceId);
        final Drawable[] drawables = textView.getCompoundDrawables();
        if (drawables != null && drawables[0] != null) {
            boolean isSelected = R.style.list_label_unavailable == styleResourceId;
            textView.setCompoundDrawables(DisplayUtils.tintDrawable(drawables[0], isSelected),
                    null, null, null);
        }
    }

}
