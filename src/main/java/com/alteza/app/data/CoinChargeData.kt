/*
 * Holds one purchasable coin or VIP charge offer and turns its raw fields into display strings:
 * amount and unit labels, currency-prefixed prices, discount percentage, bonus tip and VIP days.
 * When name_amount or name_title is empty, several getters fall back to splitting name on spaces.
 * Unit words are mapped to localized strings through the application instance. An account_type of
 * 9 marks a VIP item, which switches the unit label from coins to a duration. The object is made
 * Parcelable by hand, so writeToParcel and Creator.createFromParcel must handle the seventeen
 * constructor fields in the same order and with the same types.
 */
package com.alteza.app.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import helper.ToastHelper
import v7.JsonUtils

@SuppressLint("ParcelCreator")
data class CoinChargeData(
    var id: Int = 0,
    val name: String = "",//付款时显示名
    var value: Float = 0f,        //兑换的金币值
    var price: Float = 0f,        //价格
    var discount_rate: Float = 0f,//折扣率，例如0.9
    var original_price: Float = 0f, //原价
    var extra_value: Float = 0f,  //赠送的额外数量
    private val tip: String = "",
    var account_type: Int = 0, //9：vip
    var currency: String = "",     //货币单位
    var give_vip: String = "",   //赠送小时数
    var group_id: String = "",
    var google_prod_id: String = "", //google内购ID
    var orderId: String = "", //订单ID
    var name_amount: String = "",
    var name_title: String = "",
    var info: String = ""
) : Parcelable {

    /**
     * Prefers name_amount; otherwise takes the first space-separated token of name, e.g. "100
     * Coins" gives "100". A name with no space yields "" rather than the whole name.
     */
    val convertHead: String get() { //金币数量转换
        return if (TextUtils.isEmpty(name_amount)) {
            if (TextUtils.isEmpty(name)) {
                return ""
            }
            var convertName = ""
            if (name.contains(" ")) {
                val singleNames = name.split(" ".toRegex())
                if (singleNames.isNotEmpty()) {
                    convertName = singleNames[0]
                }
            }
            return convertName
        } else name_amount
    }

    /**
     * Empty unless both currency and the derived original price are non-empty, e.g. currency "USD"
     * and original_price 10 give "USD 10.0".
     */
    fun getConvertOriginalPrice(): String {
        return if (TextUtils.isEmpty(currency)
                .not() && TextUtils.isEmpty(getOriginalPrice()).not()
        ) {
            "${currency} ${getOriginalPrice()}"
        } else {
            ""
        }
    }

    /**
     * Uses the Float's own toString, so 5f shows as "USD 5.0", unlike getPriceString, which
     * formats through formatFloatCoin; a zero price yields "".
     */
    val convertPrice: String get() {
        return if (TextUtils.isEmpty(currency)
                .not() && price != 0f
        ) {
            "${currency} ${price}"
        } else {
            ""
        }

    }

    /**
     * With name_title empty, takes the second space-separated token of name, e.g. "1 Month" gives
     * "Month"; a name with fewer than two tokens yields "".
     */
    val convertUnit: String get() { //vip时长单位转换
        return if (TextUtils.isEmpty(name_title)) {
            if (TextUtils.isEmpty(name)) {
                return ""
            }
            var convertName = ""
            if (name.contains(" ")) {
                val singleNames = name.split(" ".toRegex())
                if (singleNames.isNotEmpty() && singleNames.size > 1) {
                    convertName = singleNames[1]
                }
            }
            return convertName
        } else {
            // Lowercasing is only for matching, so "Month" and "MONTH" both map to the same string
            // resource, while an unmatched title is returned with its original case.
            when (name_title.lowercase()) {
                "month" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_month)

                "months" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_months)

                "week" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_week)

                "weeks" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_weeks)

                "days" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_days)

                "day" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_day)

                "year" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_year)

                "years" -> AltezaApplication.getApplicationInstance()
                    .getString(R.string.alteza_string_years)

                else -> name_title
            }
        }
    }


    /**
     * Non-VIP items always show the localized coins label, whatever name or name_title hold.
     */
    fun getConvertUnitString(): String {
        return if (account_type == 9) {
            convertUnit
        } else {
            AltezaApplication.getApplicationInstance().getString(R.string.alteza_string_coins)
        }
    }

    /**
     * True for any nonzero rate below 1, e.g. 0.9; a rate of 0 means no discount was set.
     */
    fun showDiscount(): Boolean {
        return discount_rate != 0f && discount_rate < 1f
    }

    val discountStr: String get() {
        return if (showDiscount()) {
            // A rate of 0.9 becomes formatFloatCoin(90.0) followed by "%", so the shown number is
            // the share of the price paid, not the amount taken off.
            ToastHelper.formatFloatCoin(discount_rate * 100) + "%"
        } else {
            ""
        }
    }

    /**
     * When original_price is 0 it is derived as price / discount_rate, e.g. 9 / 0.9 gives
     * formatFloatCoin(10.0). A zero rate returns "" before the division. A set original_price uses
     * raw toString instead of formatFloatCoin.
     */
    fun getOriginalPrice(): String {
        return if (original_price == 0f) {
            if (discount_rate == 0f) {
                return ""
            }
            ToastHelper.formatFloatCoin(price / discount_rate)
        } else {
            original_price.toString()
        }
    }

    /**
     * Only a positive bonus produces a tip, formatted into a localized plus-count string.
     */
    val tips: String get() {
        return if (extra_value <= 0f) {
            ""
        } else {
            AltezaApplication.getApplicationInstance().getString(
                R.string.alteza_string_plus_count2,
                ToastHelper.formatFloatCoin(extra_value)
            )
        }
    }

    fun getChargeValue(): String {
        return ToastHelper.formatFloatCoin(value)
    }

    fun getPriceString(): String {
        return currency + " " + ToastHelper.formatFloatCoin(price)
    }

    fun isVip(): Boolean {
        return account_type == 9
    }

    /**
     * give_vip holds hours, and integer division truncates, so "36" gives "1". A non-numeric value
     * throws NumberFormatException from toInt. An empty value is returned unchanged.
     */
    fun getVipDays(): String { //计算vip的天数
        return if (TextUtils.isEmpty(give_vip).not()) {
            (give_vip.toInt() / 24).toString()
        } else
            give_vip
    }

    val isBestOffer: Boolean get() {
        if (TextUtils.isEmpty(info)) {
            return false
        }
        // Parses info as JSON on every access; a null parse result or a best_discount flag that is
        // not true gives false.
        return JsonUtils.fromJson<ChargeInfo>(
            info,
            ChargeInfo::class.java
        )?.getBest_discount() == true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel; reordering either one
     * alone shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeFloat(value)
        out.writeFloat(price)
        out.writeFloat(discount_rate)
        out.writeFloat(original_price)
        out.writeFloat(extra_value)
        out.writeString(tip)
        out.writeInt(account_type)
        out.writeString(currency)
        out.writeString(give_vip)
        out.writeString(group_id)
        out.writeString(google_prod_id)
        out.writeString(orderId)
        out.writeString(name_amount)
        out.writeString(name_title)
        out.writeString(info)
    }

    companion object {
        const val GROUP_FIRST = "1"

        @JvmField
        val CREATOR: Parcelable.Creator<CoinChargeData> = Creator()
    }

    class Creator : Parcelable.Creator<CoinChargeData> {
        /**
         * Arguments follow the constructor's positional order, which matches the write order. The
         * !! assertions depend on every string having been written non-null, which holds because
         * each String property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): CoinChargeData {
            return CoinChargeData(
                parcel.readInt(), parcel.readString()!!, parcel.readFloat(),
                parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CoinChargeData?> {
            return arrayOfNulls(size)
        }
    }
}
