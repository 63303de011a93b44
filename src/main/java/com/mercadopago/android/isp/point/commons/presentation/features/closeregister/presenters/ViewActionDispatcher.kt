/*
 * Routes one integer-keyed callback to one of many fixed actions. Some are screen updates for the
 * register list, new-payment, omnichannel catalog and store/POS selection screens; the rest build
 * repositories and use cases. Each instance holds only its immutable type, so an object always
 * performs the same action, and callers choose it when constructing the dispatcher and then pass
 * the target to invoke. View-action branches cast the argument to a concrete activity, fragment or
 * binding and change it, while factory branches ignore the argument and build a fresh object from
 * dependencies looked up in the ServiceLocator at call time. No state is kept between calls.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.view.View
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.mercadopago.android.isp.nopos.qr.repositories.QRPaymentRepositoryImpl
import com.mercadopago.android.isp.nopos.qr.repositories.QRRepository
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.android.isp.nopos.qr.usecase.InteroperabilityFlagsUseCase
import com.mercadopago.android.isp.point.commons.data.repository.CashRepository
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.RegisterListView
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.OmnichannelView
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.PosView
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.StorePosView
import com.mercadopago.android.isp.point.entrypoint.di.module.data.FtuDataModule
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserPaymentModel
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.AssetSellSectionRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.ChooserRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ChooserOptionsUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.GridOptionsUseCase
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases.ListOptionsUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.KeeperConfigurationService
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.mpos.fcu.domain.repositories.ReadersConfigurationRepositoryImpl
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SessionHistoryUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.databinding.NewPaymentBinding
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.widget.ValueChangeListener
import androidx.core.view.isVisible

/**
 * Single callback whose behaviour is chosen by [type]: view actions for several screens
 * and dependency factories resolved through the [ServiceLocator].
 */
class ViewActionDispatcher(val type: Int) : Function1<Any?, Any?> {

    /**
     * Returns Unit, the result of the invoked view method, or a newly built object. The argument
     * must match the casts of the chosen branch or a ClassCastException is thrown; type 15 and the
     * factory branches never read it.
     */
    override fun invoke(value: Any?): Any? {
        // Types 0 to 28 have explicit branches; any other value, negative ones included, falls to
        // the else branch and returns a new PointOfSaleRepositoryImpl rather than throwing.
        when(type) {
            0 -> {
                // The argument is cast to RegisterListView and then to RegistersListActivity, so
                // only that activity is accepted; any other RegisterListView implementation throws
                // ClassCastException.
                val view: RegistersListActivity = (value as RegisterListView) as RegistersListActivity
                val behaviourCollection = view.behaviourCollection
                // A missing behaviour collection or a missing shield behaviour skips the update,
                // and the branch still returns Unit.
                if (behaviourCollection != null) {
                    val behaviour = behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?
                    if (behaviour != null) {
                        // Shield display is turned on first and onResume is called afterwards, the
                        // same two calls in the same order as type 4.
                        behaviour.setShowShield(true)
                        behaviour.onResume()
                    }
                }
                return Unit
            }
            1 -> {
                val view: RegisterListView = (value as RegisterListView)
                // Accepts any RegisterListView and returns that method's result unchanged, as type
                // 2 does for showRegularLayout.
                return view.showNetworkErrorRefreshLayout()
            }
            2 -> {
                val view: RegisterListView = (value as RegisterListView)
                return view.showRegularLayout()
            }
            3 -> {
                val view: RegistersListActivity = (value as RegisterListView) as RegistersListActivity
                // Unlike types 1 and 2, this branch needs the concrete activity, because
                // showContent is called on RegistersListActivity.
                return view.showContent()
            }
            // Performs exactly the same steps as type 0, so the two keys give identical results.
            4 -> {
                val view: RegistersListActivity = (value as RegisterListView) as RegistersListActivity
                val behaviourCollection = view.behaviourCollection
                if (behaviourCollection != null) {
                    val behaviour = behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java) as CollaboratorsShieldBehaviour?
                    if (behaviour != null) {
                        behaviour.setShowShield(true)
                        behaviour.onResume()
                    }
                }
                return Unit
            }
            5 -> {
                val binding: NewPaymentBinding = (value as NewPaymentBinding)
                return with(binding) {
                    // The tab layout is made visible only when it is not already VISIBLE;
                    // INVISIBLE and GONE are both treated as hidden here.
                    if (tabLayout.visibility != View.VISIBLE) {
                        tabLayout.isVisible = true
                    }
                    // Selects the first page with smooth scrolling, and the branch returns
                    // whatever setCurrentItem returns.
                    pager.setCurrentItem(0, true)
                }
            }
            6 -> {
                val fragment: OmnichannelView = (value as OmnichannelView)
                return with(fragment as CatalogOmnichannelFragment) {
                        // The listener is cast to CommonsNewPaymentActivity. A null listener skips
                        // both this catalog-state update and the payment start below, while a
                        // listener of another type throws ClassCastException.
                        listener?.let { it as CommonsNewPaymentActivity}?.updateCatalogState(false)
                        listener?.let {
                            val presenter: NewPaymentPresenter = (it as CommonsNewPaymentActivity).newPaymentPresenter
                            // Total and cart id come from the presenter's cart, and the payment
                            // proceeds only when the cart payment presenter allows that total;
                            // otherwise nothing more happens and Unit is returned.
                            val amount = presenter.cart.getTotalCartAmount()
                            val id = presenter.cart.getId()
                            val allowed = presenter.cartPaymentPresenter.isAmountAllowed(amount)
                            if (allowed) {
                                // Amount and cart id are written into the flow fields before
                                // startPayment is called, and continueFlow runs last.
                                presenter.setField(Fields.AMOUNT, amount)
                                presenter.setField(Fields.CART_ID, id)
                                presenter.startPayment()
                                presenter.cartPaymentPresenter.continueFlow()
                            }
                    }
                    Unit
                }
            }
            7 -> {
                val fragment: OmnichannelView = (value as OmnichannelView)
                return with(fragment as CatalogOmnichannelFragment) {
                    // Sets the catalog state to true through the activity, exactly as type 8 does,
                    // and returns Unit.
                    listener?.let { it as CommonsNewPaymentActivity}?.updateCatalogState(true)
                    Unit
                }
            }
            8 -> {
                val packet: OmnichannelView = (value as OmnichannelView)
                return with(packet as CatalogOmnichannelFragment) {
                    listener?.let { it as CommonsNewPaymentActivity}?.updateCatalogState(true)
                    Unit
                }
            }
            9 -> {
                val listener: ValueChangeListener = (value as ValueChangeListener)
                // Passes an empty value and false to the listener and returns whatever
                // onValueChanged returns.
                return listener.onValueChanged("", false)
            }
            10 -> {
                val fragment: StorePosView = (value as StorePosView)
                return with(fragment as StoreSelectionActivity) {
                    // Only hides the overlay of the store selection activity; the argument must be
                    // that activity, not just any StorePosView.
                    setOverlayVisible(false)
                }
            }
            11 -> {
                val fragment: StorePosView = (value as StorePosView)
                return with(fragment as StoreSelectionActivity) {
                    // Shows the POS card and hides the skeleton container; both calls are
                    // null-safe, so a missing binding or skeleton loader skips that step without
                    // failing.
                    binding?.selectPosCardView?.visibility = View.VISIBLE
                    skeletonLoader?.container?.visibility = View.GONE
                }
            }
            12 -> {
                val fragment: StorePosView = (value as StorePosView)
                return with(fragment as StoreSelectionActivity) {
                    binding?.selectPosCardView?.visibility = View.VISIBLE
                    skeletonLoader?.container?.visibility = View.GONE
                    // Same two visibility changes as type 11, followed by showing the progress
                    // layout.
                    showProgressLayout()
                }
            }
            13 -> {
                val fragment: PosView = (value as PosView)
                return with(fragment as StorePosSelectionFragment) {
                    // The first-load flag and the spinner change together: this branch sets them
                    // to true and VISIBLE, type 14 to false and GONE.
                    isFirstLoad = true
                    // The non-null assertion throws NullPointerException when the fragment's
                    // binding is null.
                    binding!!.selectSpinner.visibility = View.VISIBLE
                }
            }
            14 -> {
                val fragment: PosView = (value as PosView)
                return with(fragment as StorePosSelectionFragment) {
                    // Retry is requested on the listener, if any, before the flag and spinner are
                    // reset; with a null listener the reset still happens.
                    listener?.onRetry2()
                    isFirstLoad = false
                    binding!!.selectSpinner.visibility = View.GONE
                }
            }
            15 -> {
                // Does nothing and returns Unit, whatever the argument.
                return Unit
            }
            // From here on the argument is ignored. Each call creates a new instance and resolves
            // every constructor dependency from the ServiceLocator with null parameters at that
            // moment, so results depend on what the locator returns for each class then.
            16 -> return AssetSellSectionRepository(
                ServiceLocator.resolveWithParams(android.content.Context::class.java, null),
                ServiceLocator.resolveWithParams(
                    SessionInfoSource::class.java,
                    null
                )
            )
            // Types 17 and 18 take the same single dependency, the chooser repository, and differ
            // only in the use case they build.
            17 -> return ListOptionsUseCase(
                ServiceLocator.resolveWithParams(
                    ChooserRepository::class.java,
                    null
                )
            )
            18 -> return GridOptionsUseCase(
                ServiceLocator.resolveWithParams(
                    ChooserRepository::class.java,
                    null
                )
            )
            // Asks the locator for the list and grid option use cases, the same types that types
            // 17 and 18 construct.
            19 -> return ChooserOptionsUseCase(
                ServiceLocator.resolveWithParams(
                    ListOptionsUseCase::class.java,
                    null
                ), ServiceLocator.resolveWithParams(GridOptionsUseCase::class.java, null)
            )
            // Six dependencies come from the locator, but the softpos flow repository is read from
            // FtuDataModule and cast, which throws if the value is not a SoftposFlowRepository.
            20 -> return ChooserPaymentModel(
                ServiceLocator.resolveWithParams(android.content.Context::class.java, null),
                ServiceLocator.resolveWithParams(SettingsRepo::class.java, null),
                ServiceLocator.resolveWithParams(ChooserOptionsUseCase::class.java, null),
                ServiceLocator.resolveWithParams(
                    IgniteUseCase::class.java,
                    null
                ),
                ServiceLocator.resolveWithParams(LimitRepo::class.java, null),
                ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null),
                FtuDataModule.softposFlowRepository.get() as SoftposFlowRepository
            )
            // Asks the locator for ChooserPaymentModel, the type that type 20 builds, along with
            // onboarding, traffic, status and cash sources.
            21 -> return ChooserUseCase(
                ServiceLocator.resolveWithParams(OnboardingStateModel::class.java, null),
                ServiceLocator.resolveWithParams(ChooserPaymentModel::class.java, null),
                ServiceLocator.resolveWithParams(TrafficRepository::class.java, null),
                ServiceLocator.resolveWithParams(StatusRepo::class.java, null),
                ServiceLocator.resolveWithParams(CashRepository::class.java, null)
            )
            // Combines the network helper with the configuration service; NetworkHelper is also
            // resolved for the else branch.
            22 -> return ReadersConfigurationRepositoryImpl(
                ServiceLocator.resolveWithParams(NetworkHelper::class.java, null),
                ServiceLocator.resolveWithParams(KeeperConfigurationService::class.java, null)
            )
            23 -> return DeviceInitUseCase(
                ServiceLocator.resolveWithParams(
                    LocalRepository::class.java,
                    null
                )
            )
            24 -> return InteroperabilityFlagsUseCase(
                ServiceLocator.resolveWithParams(QRRepository::class.java, null)
            )
            25 -> return GetInitiativeInteroperabilityUseCase(
                ServiceLocator.resolveWithParams(IgniteUseCase::class.java, null)
            )
            // The only factory branch that builds its object with no dependencies.
            26 -> return QRPaymentRepositoryImpl()
            27 -> return GetReadersConfigUseCase(
                ServiceLocator.resolveWithParams(JobRepository::class.java, null)
            )
            // Needs the session info source, which types 16 and 20 resolve as well, plus the
            // terminal repository.
            28 -> return SessionHistoryUseCase(
                ServiceLocator.resolveWithParams(
                    SessionInfoSource::class.java,
                    null
                ),
                ServiceLocator.resolveWithParams(TerminalRepo::class.java, null)
            )
            else -> return PointOfSaleRepositoryImpl(
                ServiceLocator.resolveWithParams(PosShiftApi::class.java, null),
                ServiceLocator.resolveWithParams(NetworkHelper::class.java, null)
            )
        }
    }

}
