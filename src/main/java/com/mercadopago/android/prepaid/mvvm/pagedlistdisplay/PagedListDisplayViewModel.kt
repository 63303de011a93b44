/*
 * Turns the shared PrepaidModel's listViewNode into the screen's model, builds the rows adapter
 * and loads later pages. fetchNextPage reads the next page URL from the adapter's title and sets
 * the loading flag to true. It queues a Retrofit call, and when the call finishes it clears the
 * flag, adds the new rows to the adapter and stores the next pagingUrl back in the title. The
 * loading flag is also how the scroll listener avoids asking twice. Row clicks are turned into a
 * coordinator navigation step.
 */
package com.mercadopago.android.prepaid.mvvm.pagedlistdisplay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.android.prepaid.common.adapters.TitledRowsAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.dto.RowsPage
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.PrepaidDataCodec
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagedListDisplayViewModel : BaseViewModel<PagedListDisplayModel> {

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)

    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)

    /**
     * Starts as false because the scroll listener fetches only when the value equals false; a null
     * value would block every fetch.
     */
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { this.value = false}

    /**
     * When the title is null, nothing is requested and loading stays false, so paging stops.
     */
    fun fetchNextPage(rowsAdapter: TitledRowsAdapter){
        //Using the paging url contained in the adapter title
        rowsAdapter.title?.let { it ->
            isLoading.value = true

            coordinator.serviceManager.api.getRowsPage(it).enqueue(object : Callback<RowsPage> {
                override fun onResponse(call: Call<RowsPage>, response: Response<RowsPage>) {
                    // Cleared before the body is parsed, so a missing body or an empty page still
                    // lets the next scroll fetch.
                    isLoading().value = false
                    // A null body or null data leaves page null, and the adapter and title stay
                    // unchanged.
                    val page = response?.body()?.data?.let { data ->
                        PrepaidDataCodec.deserialize(RowsPage::class.java, data)
                    }

                    page?.let {
                        it.rows?.let { rows ->
                            //Output the content received in the same list for the adapter
                            val oldElementList = rowsAdapter.items
                            // Builds the combined list and writes it back into the adapter's own
                            // items list. Example: 10 shown items plus 5 new rows gives 15 items.
                            val newElementList = ArrayList<Rows>()
                            newElementList.addAll(rowsAdapter.items)
                            newElementList.addAll(rows)
                            oldElementList.clear()
                            oldElementList.addAll(newElementList)
                            rowsAdapter.notifyDataSetChanged()
                        }
                        // Replaced even when the page has no rows; a null pagingUrl ends paging.
                        rowsAdapter.title = it.pagingUrl
                    }
                }

                // The title is kept, so the next idle scroll at the end of the list requests the
                // same page again.
                override fun onFailure(call: Call<RowsPage>, t: Throwable) {
                    isLoading().value = false
                }
            })
        }
    }

    fun getAdapter(onRowClickListener: ObjectCallback<Rows>?, showChevron: Boolean, initialList: List<Rows>, nextPageUrl: String?): TitledRowsAdapter {
        return TitledRowsAdapter(onRowClickListener, showChevron, initialList, nextPageUrl)
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    /**
     * A null row is ignored; the next step is looked up from the row's own id.
     */
    fun onRowClickListener(data: Rows?) {
        data?.let {
            val stepConfiguration = data.getNextStepConfiguration(data.id)
            coordinator.navigateToNextStep(this.prepaidModel, stepConfiguration)
        }
    }

    /**
     * Without a listViewNode, both fields stay null and the observer renders nothing.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): PagedListDisplayModel{
        val model = PagedListDisplayModel()
        prepaidModel?.listViewNode?.let { node ->
            node.rows?.let { rows ->
                model.rows = rows
            }
            node.pagingInfo?.let { pagingInfo ->
                model.pagingInfo = pagingInfo
            }
        }
        return model
    }

    class Factory(private val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {

        override fun getViewModelClass(): Class<PagedListDisplayViewModel> {
            return PagedListDisplayViewModel::class.java
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not used; this always builds a PagedListDisplayViewModel with the
            // stored timer.
            return PagedListDisplayViewModel(viewTimeMeasurer) as T
        }
    }
}
