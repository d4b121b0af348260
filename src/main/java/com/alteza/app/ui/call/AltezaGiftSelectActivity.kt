/*
 * Builds its list in code: onCreate fetches the gift list off the main thread and adds one
 * tappable row per gift under the "gifts" key. startForResult keeps the caller's callback in a
 * companion field, and deliver hands it the outcome once, either from pick or, when the screen
 * finishes without a pick, from onDestroy.
 */
package com.alteza.app.ui.call

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.Gift
import com.alteza.http.rsp.CommonRsp
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The gift picker: the gifts the server offers, a row each. A tap hands the chosen gift (RESULT_OK, Gift extra
 * "gift") to the callback the caller gave, and closes; leaving without a choice hands it RESULT_CANCELED.
 */
class AltezaGiftSelectActivity : AltezaActivity() {
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        setContentView(ScrollView(this).apply { setBackgroundColor(0xFF1B1B2F.toInt()); addView(list) })
        addDisposable(AltezaApplication.getInstance().commonApi.getGiftList()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : HttpCallback<CommonRsp<Map<String, List<Gift>>>>() {
                override fun onSuccess(rsp: CommonRsp<Map<String, List<Gift>>>) {
                    // A null data map or a missing "gifts" key adds no rows and leaves the list
                    // empty.
                    rsp.data?.get("gifts").orEmpty().forEach { addRow(it) }
                }
            }))
    }

    private fun addRow(gift: Gift) {
        // Padding is derived from the icon size: if dpToPx(40f) gives 120 px, the row gets 60 px
        // left and right, 30 px top and bottom, and the text 30 px on its left.
        val size = dpToPx(40f)
        val row = LinearLayout(this)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(size / 2, size / 4, size / 2, size / 4)
        val icon = ImageView(this)
        row.addView(icon, LinearLayout.LayoutParams(size, size))
        ImageLoader.load(gift.icon, icon, size, size)
        row.addView(TextView(this).apply {
            text = "${gift.name}  ${gift.price}"
            setTextColor(0xFFFFFFFF.toInt())
            setPadding(size / 4, 0, 0, 0)
        })
        row.setOnClickListener { pick(gift) }
        list.addView(row)
    }

    private fun pick(gift: Gift) {
        val data = Intent().putExtra(EXTRA_GIFT, gift)
        setResult(RESULT_OK, data)
        // The result is set on the activity and also sent straight to the callback. deliver clears
        // the callback, so the RESULT_CANCELED from onDestroy after this finish reaches no one.
        deliver(RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        // Only a real finish counts as a cancel; a destroy for a configuration change keeps the
        // callback for the recreated screen.
        if (isFinishing) deliver(RESULT_CANCELED, null)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_GIFT = "gift"
        private const val REQUEST_CODE = 3020
        private var callback: ((Int, Int, Intent?) -> Boolean)? = null

        private fun deliver(resultCode: Int, data: Intent?) {
            // Clearing before the call makes delivery happen at most once per startForResult, even
            // if the callback starts another pick.
            val result = callback ?: return
            callback = null
            result(REQUEST_CODE, resultCode, data)
        }

        /** Picks a gift for the chat box; the result (RESULT_OK, Gift extra "gift") goes to the callback. */
        @JvmStatic
        fun startForResult(activity: Activity, chatId: Long, result: (Int, Int, Intent?) -> Boolean) {
            callback = result
            activity.startActivity(Intent(activity, AltezaGiftSelectActivity::class.java).putExtra("chat_id", chatId))
        }

        @JvmStatic
        fun start(activity: AltezaActivity, chatId: Long, result: (Int, Int, Intent?) -> Boolean) =
            startForResult(activity, chatId, result)
    }
}
