/*
 * Runs a screen where the user watches a rewarded video ad to earn coins. On creation it builds
 * the ad object with its listener and asks the server for the reward info, which fills adsData,
 * updates the reward text and posts an event. The video button shows an ad that is already ready,
 * or starts a load and sets isLoadingAd so that the load callback shows it. When the ad reports a
 * reward, claimReward sends the stored token, shows a dialog with the returned numbers and then
 * fetches the info again. Closing an ad starts preloading the next one.
 */
package com.alteza.app.ui.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.AdsVideoBinding
import callback.HttpCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.AdsData
import com.alteza.app.data.AdsResp
import com.alteza.app.data.event.AltezaEventAdsChanged
import com.alteza.app.ui.home.view.AdsRewardDialog
import com.alteza.http.rsp.CommonRsp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ToastUtils
import java.util.TimeZone

class AltezaAdsVideoActivity : AltezaActivity() {

    companion object Launcher {
        /**
         * Returns the companion itself, so callers can write
         * AltezaAdsVideoActivity.launcher.start(context).
         */
        val launcher: Launcher get() = this

        fun start(context: Context) {
            context.startActivity(Intent(context, AltezaAdsVideoActivity::class.java))
        }

    }

    private lateinit var binding: AdsVideoBinding

    /**
     * Holds the see_ad part of the latest server response and stays null until a fetch or claim
     * succeeds.
     */
    private var adsData: AdsData? = null

    private var dialog: AdsRewardDialog? = null

    private var rewardVideoAd: ATRewardVideoAd? = null

    /**
     * Set only by a tap that found no ready ad. It marks the next successful load as one the user
     * is waiting for, so preloads started after an ad closes stay silent.
     */
    private var isLoadingAd = false // 加载完成后自动展示

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdsVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        fetchAdsData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any completion dialog so it does not outlive the activity window.
        dialog?.cancel()
        dialog = null
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupViews() {
        // 初始化激励视频广告
        initRewardVideoAd()

        // 点击按钮：已加载则直接展示，否则先加载，加载完成后展示
        binding.videoButton.setOnClickListener {
            // An ad preloaded after the previous one closed is shown at once here, without another
            // load.
            if (rewardVideoAd?.isAdReady == true) {
                isLoadingAd = false
                rewardVideoAd?.show(this)
            } else {
                isLoadingAd = true
                rewardVideoAd?.load()
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun refreshRewardText() {
        // Leaves the text as the layout set it until the first successful fetch.
        val data = adsData ?: return
        binding.rewardText.text = getString(
            R.string.alteza_string_advertisement_content,
            data.reward_coins,
            data.remain_times
        )
    }

    private fun initRewardVideoAd() {
        rewardVideoAd = ATRewardVideoAd(this, "YOUR_REWARD_VIDEO_PLACEMENT_ID")
        rewardVideoAd?.setAdListener(object : ATRewardVideoListener {
            override fun onReward(atAdInfo: ATAdInfo?) {
                claimReward()
            }

            // Preloads the next ad while isLoadingAd stays false, so it waits for the next tap
            // instead of playing on its own.
            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                rewardVideoAd?.load()
            }

            override fun onRewardedVideoAdFailed(atAdError: com.anythink.core.api.AdError?) {
                // isLoadingAd is not cleared on failure, so a later successful load still shows
                // the ad automatically.
                ToastUtils.show(atAdError.toString())
            }

            override fun onRewardedVideoAdLoaded() {
                // Both conditions are checked, so a load that finishes without a tap only caches
                // the ad.
                if (isLoadingAd && rewardVideoAd?.isAdReady == true) {
                    isLoadingAd = false
                    rewardVideoAd?.show(this@AltezaAdsVideoActivity)
                }
            }

            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayFailed(atAdError: com.anythink.core.api.AdError?, atAdInfo: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
            }

        })

    }

    private fun fetchAdsData() {
        val device_id = MainThreadUtil.formatTime(System.currentTimeMillis())
        val timeZone = TimeZone.getDefault().id
        addDisposable(AltezaApplication.instance
            .commonApi
            .getAdsInfo(device_id, timeZone)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<AdsResp>>() {
                override fun onSuccess(rsp: CommonRsp<AdsResp>) {
                    // A non-zero code or missing data leaves adsData and the text unchanged.
                    if (rsp?.code == 0) {
                        rsp.data?.let { data ->
                            adsData = data.see_ad
                            refreshRewardText()
                            // The event carries see_ad, which may itself be null.
                            AltezaApplication.eventBus.post(AltezaEventAdsChanged(adsData));
                        }
                    }
                }

                override fun onEnd() {
                    super.onEnd()
                }
            }))
    }

    private fun claimReward() {
        // A remain_times of 0 still sends a claim; only a negative count or missing info skips it.
        if (adsData != null && adsData!!.remain_times >= 0) {
            val device_id = MainThreadUtil.formatTime(System.currentTimeMillis())
            val timezone = TimeZone.getDefault().id
            // The token comes from the last successful fetch, so a claim made before any fetch
            // sends null.
            val token = adsData?.token
            addDisposable(AltezaApplication.instance
                .commonApi
                .claimAdsReward(device_id, timezone, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<AdsResp>>() {
                    override fun onSuccess(rsp: CommonRsp<AdsResp>) {
                        if (rsp?.code == 0) {
                            rsp.data?.let { data ->
                                adsData = data.see_ad
                                showCompletionDialog()
                            }
                        }
                    }

                    override fun onEnd() {
                        super.onEnd()
                        // Fetches again after the claim so the text and event reflect the server's
                        // counts.
                        fetchAdsData()
                    }
                }))
        }
    }

    private fun showCompletionDialog() {
        if (adsData != null && adsData!!.remain_times >= 0) {
            // Cancels any earlier dialog first, so only one completion dialog is held at a time.
            dialog?.cancel()
            dialog = null
            val aDialog =
                AdsRewardDialog(this, adsData?.reward_coins ?: 0, adsData?.remain_times ?: 0)
            aDialog.setOnButtonClickListener {
                aDialog.dismiss()
            }
            aDialog.show()
            dialog = aDialog
        }
    }
}
