/*
 * Callbacks for a register list presenter, with each branch of one `Function1` class chosen by an
 * integer id. Ids 0 and 2 take a `RegisterSearch` page, append it to the presenter's registers
 * list and refresh the view through `RegisterListUpdater` in mode 0 or 1. Id 0 also treats a
 * paging total of 0 as an empty result and runs other view actions instead of adding it. Id 1 and
 * the default take a `PointApiError` and choose view actions by whether its status is 403. All
 * view work goes through the presenter's `runView`.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters;

import com.mercadopago.payment.flow.pdv.vo.close_register.RegisterSearch.Paging;
import com.mercadopago.payment.flow.pdv.vo.close_register.RegisterSearch;
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterListCallback implements Function1 {
    /**
     * Ids 0, 1 and 2 have their own case; 3 or any other value falls to the default error branch.
     */
    public final int classId;
    public final RegisterListPresenter presenter;

    public RegisterListCallback(RegisterListPresenter registerListPresenter, int i) {
        this.classId = i;
        this.presenter = registerListPresenter;
    }

    // Cases 0 and 2 handle loaded register pages; 1 and the default handle errors, 403 separately.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                RegisterSearch registerSearch = (RegisterSearch) obj;
                RegisterListPresenter registerListPresenter = this.presenter;
                if (registerSearch != null) {
                    registerListPresenter.getClass();
                    Paging paging = registerSearch.getPaging();
                    // Only case 0 checks for an empty result: a total of 0 returns before anything
                    // is added to registers, while a null paging falls through to the normal path.
                    if (paging != null && paging.getTotal() == 0) {
                        registerListPresenter.runView(new ViewActionRunner(29));
                        registerListPresenter.runView(new ViewActionDispatcher(2));
                        return Unit.INSTANCE;
                    }
                }
                // A null page is stored as an empty `RegisterSearch`, so registers never holds
                // null, but the updater below still gets the original, possibly null, value.
                registerListPresenter.registers.add(registerSearch == null ? new RegisterSearch(null, null, 3, null) : registerSearch);
                registerListPresenter.runView(new RegisterListUpdater(registerSearch, registerListPresenter, 0));
                // Dispatcher 2 runs in both outcomes of case 0 but never in case 2.
                registerListPresenter.runView(new ViewActionDispatcher(2));
                return Unit.INSTANCE;
            case 1:
                PointApiError it = (PointApiError) obj;
                RegisterListPresenter registerListPresenter2 = this.presenter;
                Integer status = it.status;
                // A null status counts as not 403; for example, status 500 or null runs dispatcher
                // 1, and only 403 runs dispatcher 0.
                if (status == null || status.intValue() != 403) {
                    registerListPresenter2.runView(new ViewActionDispatcher(1));
                } else {
                    registerListPresenter2.runView(new ViewActionDispatcher(0));
                }
                return Unit.INSTANCE;
            case 2:
                RegisterSearch registerSearch2 = (RegisterSearch) obj;
                RegisterListPresenter registerListPresenter3 = this.presenter;
                // Appends like case 0 but with no empty-total check and no dispatcher 2, and uses
                // updater mode 1.
                registerListPresenter3.registers.add(registerSearch2 == null ? new RegisterSearch(null, null, 3, null) : registerSearch2);
                registerListPresenter3.runView(new RegisterListUpdater(registerSearch2, registerListPresenter3, 1));
                return Unit.INSTANCE;
            default:
                PointApiError it2 = (PointApiError) obj;
                RegisterListPresenter registerListPresenter4 = this.presenter;
                // Dispatcher 3 runs first for every error in this branch, whatever the status.
                registerListPresenter4.runView(new ViewActionDispatcher(3));
                Integer status2 = it2.status;
                // Any status but 403, null included, goes to `CloseRegisterErrorHandler` with the
                // error; 403 runs dispatcher 4 instead.
                if (status2 == null || status2.intValue() != 403) {
                    registerListPresenter4.runView(new CloseRegisterErrorHandler(it2, 0));
                } else {
                    registerListPresenter4.runView(new ViewActionDispatcher(4));
                }
                return Unit.INSTANCE;
        }
    }
}
