/*
 * Keeps the banner list in LiveData for observers, and lets callers replace the whole list or
 * remove one entry by position.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.model.BannerItem

class BannerViewModel : ViewModel() {
    private val _bannerItems: MutableLiveData<List<BannerItem>> = MutableLiveData<List<BannerItem>>()

    val bannerItems: LiveData<List<BannerItem>>
        get() = _bannerItems

    fun removeBannerItem(itemPosition: Int): Boolean {
        val bannerList = _bannerItems.value as ArrayList<BannerItem>?
        val bannerRemove = bannerList?.get(itemPosition)
        val removed = bannerList?.remove(bannerRemove)
        // The list is changed in place, so assigning it back is what notifies observers. With no
        // list set, nothing is removed and false is returned.
        _bannerItems.value = bannerList

        return removed == true
    }

    fun setBannerItem(items: List<BannerItem>) {
        _bannerItems.value = items
    }
}
