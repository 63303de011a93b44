/*
 * Handles the results of register searches for RegisterListPresenter; the mode chooses which of
 * four callbacks an instance acts as. Modes 0 and 2 receive a RegisterSearch, add it (or a
 * placeholder when it is null) to the presenter's registers and run a RegisterSearchViewAction.
 * Mode 0 also checks for a zero total first and always ends with one more view action. Modes 1 and
 * 3 receive a PointApiError and pick view actions by whether its status is 403. Every mode returns
 * Unit.INSTANCE.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters;

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterErrorHandler;
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction;
import com.mercadopago.mpos.fcu.features.closeregister.vo.Paging;
import com.mercadopago.mpos.fcu.features.closeregister.vo.RegisterSearch;
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterListResultHandler implements Function1<Object, Unit> {
    public final int mode;
    public final RegisterListPresenter presenter;

    public RegisterListResultHandler(RegisterListPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    // Modes 0 and 2 handle loaded register searches, modes 1 and 3 handle request errors.
    @Override
    public Unit invoke(final Object obj) {

        switch (this.mode) {
            case 0: {
                final RegisterSearch search = (RegisterSearch) obj;
                // A null search or a null paging skips the empty check and goes on to the add
                // branch.
                final Paging paging = search != null ? search.getPaging() : null;
                // When the total is exactly 0, view action 28 runs and nothing is added to
                // registers.
                if (paging != null && paging.getTotal() == 0L) {
                    this.presenter.runView(new CardReaderViewAction(28));
                } else {
                    // A null search is stored as a placeholder RegisterSearch(null, null, 3,
                    // null), but the view action below still receives the original, possibly null,
                    // search.
                    this.presenter.registers.add(search == null ? new RegisterSearch(null, null, 3, null) : search);
                    this.presenter.runView(new RegisterSearchViewAction(search, this.presenter, 0));
                }
                // Runs after either branch, whether or not a search was added.
                this.presenter.runView(new CardReaderViewAction(29));
                return Unit.INSTANCE;
            }
            case 1: {
                final Integer status = ((PointApiError) obj).status;
                // A null status is treated like any status other than 403.
                if (status == null || status.intValue() != 403) {
                    this.presenter.runView(new RegisterListViewAction(1));
                } else {
                    this.presenter.runView(new RegisterListViewAction(0));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final RegisterSearch search = (RegisterSearch) obj;
                this.presenter.registers.add(search == null ? new RegisterSearch(null, null, 3, null) : search);
                this.presenter.runView(new RegisterSearchViewAction(search, this.presenter, 1));
                return Unit.INSTANCE;
            }
            default: {
                final PointApiError error = (PointApiError) obj;
                // This action runs for every error, before the status is checked.
                this.presenter.runView(new RegisterListViewAction(2));
                final Integer status = error.status;
                // A 403 leads to RegisterListViewAction(3); any other or null status leads to
                // CloseRegisterErrorHandler in mode 2 with the error.
                if (status == null || status.intValue() != 403) {
                    this.presenter.runView(new CloseRegisterErrorHandler(error, 2));
                } else {
                    this.presenter.runView(new RegisterListViewAction(3));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
