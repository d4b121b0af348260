/*
 * Runs the profile screen: it draws the cached user from the application object, then on each
 * resume refreshes that user quietly and loads the account list, whose type-1 account takes
 * priority over the cached balance. Its do-not-disturb switch sends a change to the server, which
 * for turning on happens only after a confirmation dialog, and redraws from the stored user
 * afterwards. Its customer service entry offers an in-app help chat or a WhatsApp message
 * prefilled with app and user details. Event-bus events for profile changes, photo updates, VIP
 * recharge and new app settings rebind the matching parts of the screen.
 */
package com.alteza.app.ui.home.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import callback.HttpCallback

import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.base.formatDate
import com.alteza.app.data.AppConfig
import com.alteza.app.data.DisturbResp
import com.alteza.app.data.UserAccount
import com.alteza.app.data.UserAccountList
import com.alteza.app.data.event.AltezaEventGetVipRecharge
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged
import com.alteza.app.data.event.AltezaEventUserPicsUpdate
import com.alteza.app.ui.ads.AltezaAdsVideoActivity
import com.alteza.app.ui.profile.AltezaBalanceActivity
import com.alteza.app.ui.profile.AltezaEditProfileActivity
import com.alteza.app.ui.profile.AltezaGetVipActivity
import com.alteza.app.ui.profile.AltezaSettingActivity
import com.alteza.app.ui.profile.AltezaUserRelationActivity
import com.alteza.app.ui.profile.AltezaUserVisitorsActivity
import com.alteza.app.ui.profile.dialog.CustomServiceDialog
import com.alteza.base.ui.view.IosSwitchView
import com.alteza.http.rsp.CommonRsp

import app.binding.FragmentProfileBinding

import image.ImageLoader
import helper.ToastHelper
import util.ToastUtils
import font.FontHelper
import dialog.ConfirmDialog

import net.aihelp.config.ConversationConfig
import net.aihelp.config.FaqConfig
import net.aihelp.config.UserConfig
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.config.enums.ShowConversationMoment
import net.aihelp.init.AIHelpSupport

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : AltezaBindingFragment<FragmentProfileBinding>() {

    /**
     * Set by loadAccounts; while it is null, the cached user's balance is shown instead.
     */
    var balanceAccount: UserAccount? = null
    var rewardAccount: UserAccount? = null
    var disturbDialog: ConfirmDialog? = null
    private var customServiceDialog: CustomServiceDialog? = null

    /**
     * Mode 1 turns do-not-disturb on and is sent only after the dialog is confirmed; mode 0 turns
     * it off and is sent as soon as the switch is moved off.
     */
    private fun setDisturbMode(mode: Int) {
        // The switch moves to the requested state at once. The stored mode changes only on code 0
        // with data; whatever the answer, bindUserInfo then redraws the switch from the user.
        binding.disturbSwitch.setOpened(mode == 1)
        val disposable = AltezaApplication.getInstance().commonApi.updateDisturb(mode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<DisturbResp?>?>() {
                override fun onSuccess(rsp: CommonRsp<DisturbResp?>?) {
                    if (rsp?.code == 0 && rsp.data != null) {
                        AltezaApplication.getInstance().user2.setNoDisturb(mode)
                    } else if (rsp != null) {
                        handleResponse(rsp)
                    }
                }

                override fun onFailure(msg: String?) {
                    ToastUtils.showToast(msg)
                }

                override fun onEnd() {
                    super.onEnd()
                    hideLoading()
                    bindUserInfo()
                }
            })
        addDisposable(disposable)
    }

    private fun onEditProfileClick(view: View) {
        val currentActivity: FragmentActivity? = activity
        if (currentActivity != null) {
            AltezaEditProfileActivity.launcher.start(currentActivity)
        }
    }

    private fun onAvatarClick(view: View) {
        val currentActivity: FragmentActivity? = activity
        if (currentActivity != null) {
            AltezaEditProfileActivity.launcher.start(currentActivity)
        }
    }

    private fun onSettingsClick(view: View) {
        val intent = Intent(context, AltezaSettingActivity::class.java)
        context?.startActivity(intent)
    }

    private fun onCustomServiceClick(view: View) {
        showCustomServiceDialog()
    }

    private fun onVipClick(view: View) {
        AltezaApplication.getInstance().trackEventWithValue("click_on_me_vip", 1)
        AltezaGetVipActivity.launcher.start(context)
    }

    /**
     * Uses the same source choice as bindBalance, so the balance screen opens with the amount
     * shown here, or 0.0f when that amount is null.
     */
    private fun onBalanceClick(view: View) {
        AltezaApplication.getInstance().trackEventWithValue("click_on_me_coins", 1)
        val currentContext: Context? = context
        if (currentContext != null) {
            val balance = if (balanceAccount == null) {
                AltezaApplication.getInstance().user2.balance
            } else {
                balanceAccount?.amount
            }
            AltezaBalanceActivity.launcher.start(currentContext, balance ?: 0.0f)
        }
    }

    private fun onAdsClick(view: View) {
        AltezaAdsVideoActivity.Launcher.start(requireActivity())
    }

    /**
     * Runs on every resume; type 1 becomes the balance account and type 3 the reward account, and
     * the balance text is redrawn only when the response has code 0 and a non-null list.
     */
    private fun loadAccounts() {
        val disposable = AltezaApplication.getInstance().commonApi.getUserAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : HttpCallback<CommonRsp<UserAccountList?>?>() {
                override fun onSuccess(rsp: CommonRsp<UserAccountList?>?) {
                    if (rsp?.code == 0) {
                        val accounts = rsp.data?.accounts
                        if (accounts != null) {
                            balanceAccount = accounts.first { it?.type == 1 }
                            rewardAccount = accounts.first { it?.type == 3 }
                            bindBalance()
                        }
                    }
                }
            })
        addDisposable(disposable)
    }

    /**
     * Opens the in-app help conversation in bot mode with a button to reach a human, and sends the
     * user code, as a string, and the nickname as the user's details.
     */
    private fun openAiHelpChat() {
        val conversationConfig = ConversationConfig.Builder()
            .setConversationIntent(ConversationIntent.BOT_SUPPORT)
            .setAlwaysShowHumanSupportButtonInBotPage(true)
            .build()
        FaqConfig.Builder()
            .setShowConversationMoment(ShowConversationMoment.ALWAYS)
            .setConversationConfig(conversationConfig)
            .build()
        AIHelpSupport.showConversation(conversationConfig)
        AIHelpSupport.updateUserInfo(
            UserConfig.Builder()
                .setUserId("" + AltezaApplication.getInstance().ucode)
                .setUserName(AltezaApplication.getInstance().user2.nick_name)
                .build()
        )
    }

    /**
     * When this opens, the user has already turned the switch on; no request is sent until the
     * user confirms.
     */
    private fun showDisturbDialog() {
        disturbDialog = ConfirmDialog(requireActivity())
        disturbDialog?.setMessage(getString(R.string.alteza_string_disturb_mode_desc))
        disturbDialog?.setConfirmText(getString(R.string.alteza_string_ok))
        disturbDialog?.setConfirmClickListener { view -> onDisturbConfirm(view) }
        disturbDialog?.setCancelClickListener { view -> onDisturbCancel(view) }
        disturbDialog?.show()
    }

    private fun onDisturbConfirm(view: View) {
        disturbDialog?.dismissDialog()
        setDisturbMode(1)
    }

    /**
     * Puts the switch back off, because cancelling means the mode was never changed.
     */
    private fun onDisturbCancel(view: View) {
        binding.disturbSwitch.setOpened(false)
        disturbDialog?.dismissDialog()
    }

    private fun showCustomServiceDialog() {
        // Any earlier dialog is dismissed first, so at most one support dialog is open at a time.
        customServiceDialog?.dismiss()
        customServiceDialog = null
        customServiceDialog = CustomServiceDialog(requireContext())
        customServiceDialog?.let {
            // The help center action only closes the dialog.
            it.setHelpCenterAction {
                it.cancel()
            }
            it.setContactPhoneAction {
                it.cancel()
                contactSupport()
            }
            it.setAiHelpAction {
                it.cancel()
                openAiHelpChat()
            }
            it.show()
        }
    }

    /**
     * Builds a one-line report such as the app name, Version, ID, NAME, VIP, Brand and Lang,
     * URL-encodes it and opens a WhatsApp send link to the contact number from the app config.
     */
    private fun contactSupport() {
        val text = StringBuilder()
        val clientInfo = AltezaApplication.applicationInstance.getClientInfo()
        text.append(getString(R.string.app_name)).append(" Version:" + clientInfo.version + " ")
        val userInfo = AltezaApplication.applicationInstance.user2
        text.append("ID:" + userInfo.ucode + "  ")
        text.append("NAME:" + userInfo.nick_name + "  ")
        text.append("VIP:" + userInfo.isVip + "  ")
        text.append("Brand:" + clientInfo.brand + "  ")
        text.append("Lang:" + clientInfo.lang + "  ")

        val config = AltezaApplication.applicationInstance.config
        val phone = config?.extensions?.contact_number
        val url = "https://api.whatsapp.com/send?phone=$phone&text=${Uri.encode(text.toString())}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Redraws everything from the application's cached user; the switch state comes from
     * isNoDisturb, which is why setDisturbMode calls this to settle the switch after a request.
     */
    private fun bindUserInfo() {
        val userInfo = AltezaApplication.getInstance().user2
        ImageLoader.loadImage(userInfo.avatar_url, binding.headView, dpToPx(80f), dpToPx(80f))
        binding.name.setText(userInfo.nick_name)
        binding.ucodeView.setText(getString(R.string.alteza_string_ucode_str, userInfo.ucode))
        if (userInfo.isVip) {
            // The VIP expiry time is converted to a Long before formatDate; non-VIP users see the
            // open-VIP prompt instead.
            binding.vipExpiredText.setText(
                getString(R.string.alteza_string_vip_expired, formatDate(userInfo.vipExpireTime.toLong())))
        } else {
            binding.vipExpiredText.setText(getString(R.string.alteza_string_open_vip))
        }

        binding.vipView.visibility = if (userInfo.isVip) View.VISIBLE else View.GONE
        binding.disturbSwitch.setOpened(userInfo.isNoDisturb)
        bindBalance()
    }

    /**
     * A null balance counts as 0. Example: 123456 shows "10W+", while 99999 itself is not above
     * the limit and is formatted normally.
     */
    private fun bindBalance() {
        val balance =
            if (balanceAccount == null) AltezaApplication.getInstance().user2.balance else balanceAccount?.amount
        // Balances above 99999 are shown abbreviated.
        val balanceStr =
            if ((balance ?: 0.0f) > 99999) "10W+" else ToastHelper.Instance.format(balance ?: 0.0f)
        binding.balanceCount.setText(balanceStr)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the font to the container once the activity exists and the binding holds views.
        FontHelper.applyFont(context, binding.container)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventProfileUserInfoChanged?) {
        if (event == null) return
        bindUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // The cached user is drawn at once; the quiet sync, the account load and the ads check
        // then refresh it.
        bindUserInfo()
        AltezaApplication.applicationInstance.syncUserInfoQuietly()
        loadAccounts()
        bindAds(AltezaApplication.applicationInstance.config)
    }

    /** The app settings arrived: the ads entry follows them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(config: AppConfig?) {
        bindAds(config)
    }

    /**
     * The ads row shows only when adsAwardShow is exactly true; a null config, null extensions or
     * a false or null flag hides it.
     */
    private fun bindAds(config: AppConfig?) {
        if (config?.extensions?.adsAwardShow == true) {
            binding.adsLayout.visibility = View.VISIBLE
        } else {
            binding.adsLayout.visibility = View.GONE
        }
    }

    override fun initView() {
        binding.headView.setOnClickListener { view -> onAvatarClick(view) }
        binding.editView.setOnClickListener { view -> onEditProfileClick(view) }
        binding.settingLayout.setOnClickListener { view -> onSettingsClick(view) }
        binding.whatsappLayout.setOnClickListener { view -> onCustomServiceClick(view) }
        binding.vipLayout.setOnClickListener { view -> onVipClick(view) }
        binding.balanceLayout.setOnClickListener { view -> onBalanceClick(view) }
        // Both directions log the general switch event and a direction-specific event; turning on
        // goes through the confirmation dialog, while turning off sends mode 0 straight away.
        binding.disturbSwitch.setOnStateChangedListener(object : IosSwitchView.IosSwitchListener {
            override fun onSwitchedOn(view: IosSwitchView?) {
                AltezaApplication.getInstance().trackEventWithValue("click_on_disturb_switch", 1)
                AltezaApplication.getInstance().trackEventWithValue("click_on_disturb_switch_on", 1)
                showDisturbDialog()
            }

            override fun onSwitchedOff(view: IosSwitchView?) {
                AltezaApplication.getInstance().trackEventWithValue("click_on_disturb_switch", 1)
                AltezaApplication.getInstance().trackEventWithValue("click_on_disturb_switch_off", 1)
                setDisturbMode(0)
            }
        })
        binding.adsLayout.setOnClickListener { view -> onAdsClick(view) }
        // Followers (sourceType 1), following (0) and visitors, with the extras their screens read.
        for ((row, type) in listOf(R.id.followers_row to 1, R.id.following_row to 0)) {
            // Each row starts the relation screen with the current uid and its own sourceType,
            // which the loop takes from the pair.
            binding.root.findViewById<View>(row).setOnClickListener {
                startActivity(Intent(context, AltezaUserRelationActivity::class.java)
                    .putExtra("uid", AltezaApplication.getInstance().uid).putExtra("sourceType", type))
            }
        }
        binding.root.findViewById<View>(R.id.visitors_row).setOnClickListener {
            startActivity(Intent(context, AltezaUserVisitorsActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventUserPicsUpdate?) {
        // Photo changes only ask for a quiet resync here and do not rebind the screen directly.
        AltezaApplication.applicationInstance.syncUserInfoQuietly()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventGetVipRecharge?) {
        if (event == null) return
        // After a VIP recharge, the VIP text, the VIP view and the balance are redrawn from the
        // cached user.
        bindUserInfo()
    }
}
