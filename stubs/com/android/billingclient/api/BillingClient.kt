// Stand-in for Google Play Billing (com.android.billingclient, served only from Google's repository): the device's
// Play Store with no store listing and no way to pay. Sku queries answer no details; a purchase is answered pending,
// that is unpaid. Only a test may have the next purchase paid (BillingClient.payNextPurchase()); it is then answered
// purchased, with a new purchase token.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class SkuDetails(val sku: String, val price: String)

class Purchase(val sku: String, val purchaseToken: String, val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: List<SkuDetails>?)
}

class SkuDetailsParams(val skus: List<String>) {
    class Builder {
        private var skus = emptyList<String>()
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = this
        fun build() = SkuDetailsParams(skus)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val sku: String) {
    class Builder {
        private var sku = ""
        fun setSku(sku: String) = apply { this.sku = sku }
        fun setType(type: String) = this
        fun build() = BillingFlowParams(sku)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private val handler = Handler(Looper.getMainLooper())

    object BillingResponseCode {
        const val OK = 0
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener!!)
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        handler.post { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), emptyList()) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val state = if (paysNext) Purchase.PurchaseState.PURCHASED else Purchase.PurchaseState.PENDING
        paysNext = false
        val purchase = Purchase(params.sku, UUID.randomUUID().toString(), state)
        handler.post { listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        private var paysNext = false

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** For tests only: the next purchase is paid. */
        @JvmStatic
        fun payNextPurchase() {
            paysNext = true
        }
    }
}
