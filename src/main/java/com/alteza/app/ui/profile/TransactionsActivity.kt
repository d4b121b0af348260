/*
 * Lists the user's account transactions for one calendar month, starting from the current month
 * and changed through a year-and-month picker. Records come from commonApi.getBillRecords in pages
 * of 50 using a cursor: lastId is 0 for a first page and afterwards holds the id of the last
 * record received. Refresh and a newly picked month both reset the cursor to 0, so the next reply
 * replaces the list; load-more keeps the cursor, so the reply is appended. The month string,
 * formatted as yyyy-MM, is both the request filter and the text on screen, and the picker parses
 * it back to preselect its date.
 */
package com.alteza.app.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.RspRecordsBillParams
import com.alteza.app.data.TransType
import com.alteza.app.data.UserAccountTrans
import com.alteza.app.ui.profile.adapter.EarningsAdapter
import com.alteza.http.rsp.CommonRsp
import app.binding.ActivityTransactionsBinding
import callback.HttpCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Description:交易记录
 *
 */
class TransactionsActivity : AltezaActivity() {
    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, TransactionsActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTransactionsBinding

    private lateinit var earningsAdapter: EarningsAdapter

    /**
     * Sent unchanged as the transaction type filter; nothing in this activity changes it from 0.
     */
    private var transType = 0L
    /**
     * Paging cursor: 0 requests the first page of the month, and any other value is passed as the
     * id the next page continues from.
     */
    private var lastId = 0L
    private var month = ""
    private var pageSize = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        earningsAdapter = EarningsAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = earningsAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row, the first included, gets 17dp of space above it.
                outRect.top = dp2px(17f)
            }
        })

        binding.refreshLayout.setEnableRefresh(true)
        // Refresh restarts the cursor so the reply replaces the list. Load-more leaves lastId at
        // the last received id, so its reply is appended.
        binding.refreshLayout.setOnRefreshListener { lastId = 0L;loadTransactions() }
        binding.refreshLayout.setOnLoadMoreListener { loadTransactions() }

        binding.back.setOnClickListener { onBackPressed() }
        binding.selectMonth.setOnClickListener {
            // 时间选择器
            showMonthPicker()
        }

        // Starts on the current month, formatted yyyy-MM in the default locale, and loads that
        // month's first page.
        month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        binding.monthText.text = month
        loadTransactions()
    }

    private fun loadTransactions() {
        // Captured because onSuccess moves lastId to the new cursor before onEnd runs, and a refresh
        // or a picked month resets it while a reply is on its way. Both use it to tell a first page
        // from a load-more.
        val finalLastId = lastId
        addDisposable(
            AltezaApplication.getApp().commonApi.getBillRecords(1, transType, month, lastId, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    HttpCallback<CommonRsp<RspRecordsBillParams<UserAccountTrans, TransType>>>() {
                    override fun onSuccess(data: CommonRsp<RspRecordsBillParams<UserAccountTrans, TransType>>?) {
                        if (data != null && data.code == 0) {
                            if (finalLastId == 0L) {
                                earningsAdapter.setTransactions(data.data.records)
                            } else {
                                earningsAdapter.addTransactions(data.data.records)
                            }
                            // The new cursor is the id of the final record in this reply. An empty
                            // page leaves lastId where it was, so the cursor moves only when
                            // records arrive.
                            if (data.data.records.size > 0) {
                                lastId = data.data.records.last().id
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // Only a first-page request closes the refresh indicator and decides the
                        // empty view. An empty month turns load-more off, a month with records on.
                        if (finalLastId == 0L) {
                            binding.refreshLayout.finishRefresh()
                            if (earningsAdapter.isEmpty) {
                                binding.refreshLayout.setEnableLoadMore(false)
                                showEmptyView(R.id.empty_container, R.drawable.alteza_drawable_ic_empty_common, getString(R.string.alteza_string_no_data))
                            } else {
                                binding.refreshLayout.setEnableLoadMore(true)
                                hideEmptyView()
                            }
                        } else {
                            // A load-more reply only closes the footer, and load-more stays
                            // enabled whatever the reply held.
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                })
        )
    }

    private fun showMonthPicker() {
        //控制时间范围
        val calendar = Calendar.getInstance()
        val startDate =  Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Preselects the picker on the month being shown. If parsing yields null, the picker keeps
        // the current moment from Calendar.getInstance().
        val time = SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(month)
        if (time != null) {
            calendar.time = time
        }
        // The selectable range runs from 1 January 2010 (month 0 is January in Calendar) up to the
        // current moment held in endDate.
        startDate.set(2010,0,1)
        // On confirm, the chosen date becomes the new month, the cursor resets to 0, and that
        // month's first page is loaded to replace the list. setType shows only the year and month
        // wheels, and all six unit labels are blank.
        val pvTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->//选中事件回调
            month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
            binding.monthText.text = month
            lastId = 0
            loadTransactions()
        }
            .setCancelText(getString(R.string.alteza_string_cancel))//取消按钮文字
            .setSubmitText(getString(R.string.alteza_string_confirm))//确认按钮文字
            .setTitleSize(16)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(-8231180)
            .setContentTextSize(20)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(-6710887)
            .setDate(calendar)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLabel("", "", "", "", "", "")
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .build()


        // A new picker is built on every click, so each one opens preselected on the month
        // currently shown.
        pvTime.show()
    }
}
