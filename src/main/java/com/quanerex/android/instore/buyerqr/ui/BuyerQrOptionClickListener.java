/*
 * Maps an option index, fixed at construction, to a buyer QR screen action and then reports a
 * tracking code to the presenter's action tracker. Every branch fetches the presenter from the
 * fragment's delegate at click time. Branches that navigate first check that the presenter still
 * has an attached view, but they track the action even when it doesn't. Options 0, 6, 7 and the
 * default reload the screen, and 6 and the default clear the interactor cache first.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractor;
import com.quanerex.android.instore.core.utils.IntentUtils;

public final class BuyerQrOptionClickListener implements View.OnClickListener {

    public final int option;

    public final BuyerQrFragment fragment;

    public BuyerQrOptionClickListener(BuyerQrFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        BuyerQrFragment buyerQrFragment = fragment;
        switch (option) {
        // Plain reload, tracked as 1.
        case 0: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            presenter.reload();
            presenter.actionTracker.trackAction(1);
            break;
        }
        // Opens the hub deeplink for the current site id when a view is attached; tracked as 2.
        case 1: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            BuyerQrFragmentView qrView = (BuyerQrFragmentView) presenter.getAttachedView();
            if (qrView != null) {
                BuyerQrFragment target = (BuyerQrFragment) qrView;
                String siteId = AuthenticationFacade.getSiteId();
                // Money inflows hub for the user's site; empty for sites without one
                String deeplink = "";
                if ("MLM".equals(siteId)) {
                    deeplink = "exampleapp://webview?url=https%3A%2F%2Fwww.wallet-mx.example%2Fmoney-inflows%2Fhub%3Ffrom%3Dinstore";
                } else if ("MLC".equals(siteId)) {
                    deeplink = "exampleapp://webview?url=https%3A%2F%2Fwww.wallet-cl.example%2Fmoney-inflows%2Fhub%3Ffrom%3Dinstore";
                } else if ("MLA".equals(siteId)) {
                    deeplink = "exampleapp://webview?url=https%3A%2F%2Fwww.wallet-ar.example%2Fmoney-inflows%2Fhub%3Ffrom%3Dinstore";
                }
                // The screen is started for a result with request code 3078, which the fragment
                // receives back when that screen closes.
                target.startActivityForResult(new SafeIntent(target.getContext(), Uri.parse(deeplink)), 3078);
            }
            presenter.actionTracker.trackAction(2);
            break;
        }
        // Hands off to the fragment's onSecondaryOptionSelected when a view is attached; tracked
        // as 3.
        case 2: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            BuyerQrFragmentView qrView = (BuyerQrFragmentView) presenter.getAttachedView();
            if (qrView != null) {
                ((BuyerQrFragment) qrView).onSecondaryOptionSelected();
            }
            presenter.actionTracker.trackAction(3);
            break;
        }
        // Opens the home deeplink and then finishes the current activity, so back navigation
        // doesn't return to this screen. It is tracked as 6 even when there is no activity.
        case 3: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            BuyerQrFragmentView qrView = (BuyerQrFragmentView) presenter.getAttachedView();
            if (qrView != null) {
                Activity activity = ((BuyerQrFragment) qrView).getActivity();
                if (activity != null) {
                    activity.startActivity(IntentUtils.prepare(new SafeIntent(activity,
                            Uri.parse("exampleapp://home")), activity));
                    activity.finish();
                }
            }
            presenter.actionTracker.trackAction(6);
            break;
        }
        case 4: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            BuyerQrFragmentView qrView = (BuyerQrFragmentView) presenter.getAttachedView();
            if (qrView != null) {
                BuyerQrFragment target = (BuyerQrFragment) qrView;
                if (target.getActivity() != null) {
                    Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                    // The wireless settings intent is started only if some activity resolves it,
                    // which avoids ActivityNotFoundException on devices without that screen. It is
                    // tracked as 7 either way.
                    if (intent.resolveActivity(target.getActivity().getPackageManager()) != null) {
                        target.startActivity(intent);
                    }
                }
            }
            presenter.actionTracker.trackAction(7);
            break;
        }
        case 5: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            BuyerQrFragmentView qrView = (BuyerQrFragmentView) presenter.getAttachedView();
            if (qrView != null) {
                BuyerQrFragment target = (BuyerQrFragment) qrView;
                if (target.getActivity() != null) {
                    // Uses the activity's own back handling rather than finishing it directly;
                    // tracked as 8.
                    target.getActivity().onBackPressed();
                }
            }
            presenter.actionTracker.trackAction(8);
            break;
        }
        // Clears the interactor cache, then reloads; tracked as 0. The default branch does the
        // same but tracks 4.
        case 6: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            ((BuyerQrInteractor) presenter.interactor).clearCache();
            presenter.reload();
            presenter.actionTracker.trackAction(0);
            break;
        }
        // Reloads without clearing the cache; tracked as 5.
        case 7: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            presenter.reload();
            presenter.actionTracker.trackAction(5);
            break;
        }
        default: {
            BuyerQrPresenter presenter = (BuyerQrPresenter) buyerQrFragment.delegate.presenter;
            ((BuyerQrInteractor) presenter.interactor).clearCache();
            presenter.reload();
            presenter.actionTracker.trackAction(4);
            break;
        }
        }
    }
}
