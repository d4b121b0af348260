package com.alteza.app.ui.pay

import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.AppPreferences
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.CoinChargeData
import com.alteza.app.data.PayOrder
import com.alteza.app.data.event.AltezaEventPaySuccess
import com.alteza.app.data.event.AltezaEventVIPSuccess
import com.alteza.http.rsp.CommonRsp
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ToastUtils

/**
 * Google Play purchases of the server's packages. The store's prices come through querySkuDetails (null when the
 * store lists none; the lists then show the server's price). buy opens an order on the server and has the store take
 * the payment; a paid purchase is kept among AppPreferences' check orders until the server has checked the order
 * and granted its coins or VIP.
 */
object BillingManager {
    private const val CHECK_TIMES = 3
    private var client: BillingClient? = null
    /** The order being paid and who waits for its result (null: nothing was paid). */
    private var pending: Pair<Long, (PayOrder?) -> Unit>? = null

    private fun client(): BillingClient = client ?: BillingClient.newBuilder(AltezaApplication.getInstance())
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases().build().also { client = it }

    /** The store's details of a product, on the main thread. */
    fun querySkuDetails(productId: String, callback: (SkuDetails?) -> Unit) {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(BillingClient.SkuType.INAPP).build()
        client().querySkuDetailsAsync(params) { _, list ->
            MainThreadUtil.runOnMainThread { callback(list?.firstOrNull { it.sku == productId }) }
        }
    }

    fun querySku(productId: String, callback: (SkuDetails?) -> Unit) = querySkuDetails(productId, callback)

    /** The packages on sale of an account type (1 coins, 9 VIP). */
    fun loadProducts(activity: AltezaActivity, accountType: Int, onLoaded: (List<CoinChargeData>) -> Unit) {
        activity.addDisposable(AltezaApplication.getInstance().commonApi.getChargeList(accountType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<List<CoinChargeData>>>() {
                override fun onSuccess(rsp: CommonRsp<List<CoinChargeData>>) {
                    if (rsp.code == 0) onLoaded(rsp.data) else ToastUtils.showToast(rsp.msg)
                }
            }))
    }

    /** Buys a package; result gets the server's checked order, or null when nothing was paid. */
    fun buy(activity: AltezaActivity, data: CoinChargeData, result: (PayOrder?) -> Unit) {
        activity.addDisposable(AltezaApplication.getInstance().commonApi.createPayOrder(data.id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<PayOrder>>() {
                override fun onSuccess(rsp: CommonRsp<PayOrder>) {
                    if (rsp.code != 0) {
                        ToastUtils.showToast(rsp.msg)
                        return result(null)
                    }
                    pending = rsp.data.order_id to result
                    client().launchBillingFlow(activity, BillingFlowParams.newBuilder().setSku(data.google_prod_id)
                        .setType(BillingClient.SkuType.INAPP).build())
                }

                override fun onFailure(msg: String) {
                    ToastUtils.showToast(msg)
                    result(null)
                }
            }))
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val (orderId, result) = pending ?: return
        pending = null
        val purchase = purchases?.firstOrNull()
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchase == null
            || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            ToastUtils.showToastRes(R.string.alteza_string_pay_unpaid)
            return result(null)
        }
        AppPreferences.addCheckOrder(orderId, 0)
        checkOrder(orderId, purchase.purchaseToken, result)
    }

    /** The server checks the paid order and grants it; a check that gets no answer is tried again, up to 3 times. */
    private fun checkOrder(orderId: Long, purchaseToken: String, result: (PayOrder?) -> Unit) {
        AltezaApplication.getInstance().commonApi.checkPayOrder(orderId, purchaseToken)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<PayOrder>>() {
                override fun onSuccess(rsp: CommonRsp<PayOrder>) {
                    AppPreferences.removeCheckOrder(orderId)
                    val order = rsp.data
                    if (rsp.code != 0 || order.status != PayOrder.STATUS_PAID) {
                        ToastUtils.showToast(rsp.msg)
                        return result(null)
                    }
                    val user = AltezaApplication.getInstance().user2
                    user.balance = order.balance
                    user.isVip = order.isVip
                    user.vipExpireTime = order.vip_expire_time
                    AltezaApplication.getEventBus().post(AltezaEventPaySuccess())
                    if (order.account_type == 9) AltezaApplication.getEventBus().post(AltezaEventVIPSuccess())
                    result(order)
                }

                override fun onFailure(msg: String) {
                    val times = (AppPreferences.getCheckOrders()?.orders?.get(orderId)?.callTimes ?: 0) + 1
                    if (times < CHECK_TIMES) {
                        AppPreferences.addCheckOrder(orderId, times)
                        checkOrder(orderId, purchaseToken, result)
                    } else {
                        ToastUtils.showToast(msg)
                        result(null)
                    }
                }
            })
    }
}
