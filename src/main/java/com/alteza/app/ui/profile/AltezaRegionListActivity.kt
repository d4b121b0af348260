/*
 * Shows the country regions for the current language in a list that can be jumped through by
 * letter, and returns the tapped region's id to the caller. onCreate builds the list and letter
 * bar, then starts the network load. When the response arrives it fills the shared dataList, sorts
 * it with the companion's comparator, and hands the same list to the item decoration and the
 * adapter. Once loading ends, the adapter's emptiness decides whether the empty view shows. A tap
 * sets RESULT_OK with the id and finishes, matching the request code used by start.
 */
package com.alteza.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.ProfileRegion
import com.alteza.app.ui.profile.adapter.RegionAdapter
import com.alteza.http.rsp.CommonRsp
import app.binding.RegionListBinding
import region.RegionComparator
import region.RegionItemDecoration
import java.util.Collections
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AltezaRegionListActivity: AltezaActivity() {
    private lateinit var binding: RegionListBinding

    lateinit var mAdapter: RegionAdapter
    /**
     * This list is filled and sorted in place. The decoration and the adapter get this same
     * instance.
     */
    lateinit var dataList: ArrayList<ProfileRegion>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        loadData()
    }

    private fun initViews() {
        dataList = ArrayList<ProfileRegion>()
        val layoutManager = LinearLayoutManager(this)
        // The listener reads mAdapter only when a letter is touched, which happens after mAdapter
        // is assigned below. A result of -1 means no entry for that letter, and the list then
        // stays where it is. Otherwise the matching row is scrolled to the top with no offset.
        binding.letterBar.setOnTouchLetterChangeListener { letter ->
            val pos = mAdapter.findPositionByLetter(letter)
            if (pos != -1) {
                layoutManager.scrollToPositionWithOffset(pos, 0)
            }
        }
        mAdapter = RegionAdapter(this)
        mAdapter.setOnItemClickListener { _, item ->
            this@AltezaRegionListActivity.onRegionClicked(item)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter

        binding.backButton.setOnClickListener { onBackPressed() }
    }


    private fun loadData() {
        loadRegionData()
    }

    private fun loadRegionData() {
        // The region list is requested in the application's current language. The response maps
        // keys to region lists, and only the "countryRegions" entry is used.
        addDisposable(AltezaApplication.getInstance().commonApi.getRegions(AltezaApplication.getApplicationInstance().language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(object : HttpCallback<CommonRsp<MutableMap<String, MutableList<ProfileRegion>>>>() {
            override fun onSuccess(commonRsp: CommonRsp<MutableMap<String, MutableList<ProfileRegion>>>?) {
                if (commonRsp != null && commonRsp.code == 0) {
                    val regions = commonRsp.data.get("countryRegions")
                    // dataList is cleared before the key is checked. When that key is missing, the
                    // list is left empty and the adapter keeps whatever it last received.
                    dataList.clear()
                    if (regions != null) {
                        dataList.addAll(regions)
                        // Sorting comes before the decoration and adapter update, so both see
                        // regions in comparator order.
                        Collections.sort(this@AltezaRegionListActivity.dataList, regionComparator)
                        binding.recyclerView.addItemDecoration(RegionItemDecoration(this@AltezaRegionListActivity, this@AltezaRegionListActivity.dataList))
                        mAdapter.updateRegions(this@AltezaRegionListActivity.dataList)
                    }
                }
            }

            override fun onEnd() {
                super.onEnd()
                // The empty view depends on the adapter's contents, not on dataList, so a failed
                // or empty load over an earlier non-empty one leaves the list visible.
                if (mAdapter.isEmpty()) {
                    showEmptyView(R.id.empty_container, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
                } else {
                    hideEmptyView()
                }
            }
        }))
    }

    /**
     * Only ProfileRegion items produce a result. Any other item, null included, is ignored and the
     * screen stays open.
     */
    private fun onRegionClicked(item: Any?) {
        if (item is ProfileRegion) {
            returnSelectedRegion(item.id)
        }

    }

    private fun returnSelectedRegion(id: Long) {
        val result = Intent()
        // The caller reads the chosen id under this extra key, in the result for REQUEST_REGION.
        result.putExtra("regionlistactivity_country_region_id", id)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        fun start(activity: Activity?) {
            val intent = Intent(activity, AltezaRegionListActivity::class.java)
            // Callers match this request code in their result handling. If activity is null,
            // nothing starts.
            activity?.startActivityForResult(intent, AltezaEditProfileActivity.REQUEST_REGION)
        }

        /**
         * A single comparator lives in the companion object and is shared by every instance of
         * this activity.
         */
        val regionComparator = RegionComparator()
    }
}
