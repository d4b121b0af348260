/*
 * Shows one user's profile page: a swipeable header of photos and videos, the user's details,
 * moments and gifts tabs, and actions to follow, chat, call, block and report. The page opens with
 * either a uid or a User passed as JSON. The JSON route with media binds at once and then
 * refreshes the details; otherwise the discover endpoint supplies both the user and the media.
 * Every successful load replaces the user field and rebinds through bindUserInfo, which builds the
 * tab pager once. EventBus events trigger reloads and online-status refreshes. Follow, block and
 * report requests update the user field in place and redraw from it.
 */
package com.alteza.app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.binding.ProfileDetailBinding
import callback.HttpCallback
import com.alteza.app.AltezaApplication
import com.alteza.app.ProfileNavigator
import com.alteza.app.R
import com.alteza.app.base.AltezaActivity
import com.alteza.app.base.MainThreadUtil
import com.alteza.app.data.FollowResp
import com.alteza.app.data.OnlineStatus
import com.alteza.app.data.User
import com.alteza.app.data.UserDiscover
import com.alteza.app.data.UserDiscoverResp
import com.alteza.app.data.UserProfileMedia
import com.alteza.app.data.event.AltezaEventBlockSync
import com.alteza.app.data.event.AltezaEventGetVipRecharge
import com.alteza.app.data.event.AltezaEventOnlineStatusSync
import com.alteza.app.data.event.AltezaEventProfileFollowedChanged
import com.alteza.app.data.event.AltezaEventProfileUserInfoChanged
import com.alteza.app.socket.SocketManager
import com.alteza.app.ui.feed.view.FeedCircleNavigator
import com.alteza.app.ui.profile.adapter.MediaPagerAdapter
import com.alteza.app.ui.profile.adapter.UserProfilePagerAdapter
import com.alteza.base.dlg.FcRCDlg
import com.google.android.material.appbar.AppBarLayout
import com.alteza.http.model.CommonLoginData
import com.alteza.http.rsp.CommonRsp
import dialog.ConfirmDialog
import image.ImageLoader
import v7.JsonUtils as JsonUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bigkoo.alertview.AlertView as ActionSheetDialog

/**
 * Network callbacks are built with observeOn(main) and subscribeOn(io), so requests run on an IO
 * thread and the HttpCallback methods run on the main thread; the order of the two operators does
 * not change this in RxJava.
 */
class AltezaProfileDetailActivity : AltezaActivity() {
    private lateinit var binding: ProfileDetailBinding

    /**
     * Stays 0 until initFromIntent sets it. Both loaders return early when it is 0 or below, so a
     * start with neither a user nor an id loads nothing. onResume also hands it to SocketManager.
     */
    private var profileUid: Long = 0L
    /**
     * Replaced by each successful load. Click handlers read it when clicked, so they act on the
     * latest loaded user and do nothing while it is null.
     */
    private var user: User? = null
    /**
     * Created on the first block confirmation, reused after that, and cancelled in onDestroy. The
     * unfollow confirmation is a separate local dialog.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Non-null once the tab pager is bound. bindUserInfo checks it so that reloads do not rebuild
     * the tabs.
     */
    private var typeAdapter: UserProfilePagerAdapter? = null

    /**
     * Sends the report with the menu index mapped through MainThreadUtil.reportType: indices 0 to
     * 3 come with an empty reason, and 4 comes with the typed reason. onEnd then blocks the user
     * held in the field. From showMoreMenu that is the same user whose uid was passed in.
     * blockUser closes the page, so a report ends by leaving the profile.
     */
    private fun submitReport(uid: Long, reportType: Int, reason: String) {
        addDisposable(AltezaApplication.getInstance()
                                  .getCommonApi()
                                  .reportUser(uid, MainThreadUtil.reportType(reportType), reason)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribeWith(object : HttpCallback<CommonRsp<*>>() {
                                      override fun onSuccess(commonRsp: CommonRsp<*>) {
                                          // handleResponse is inherited from the base activity and
                                          // receives the whole response.
                                          handleResponse(commonRsp)
                                      }

                                      override fun onEnd() {
                                          super.onEnd()
                                          user?.let { blockUser(it.uid) }
                                      }
                                  }))
    }

    /**
     * Picks the data source from the intent. For example, startById(ctx, 42) carries no JSON, so
     * user stays null, profileUid becomes 42 and the discover load runs. A JSON user with media
     * binds locally and then calls loadUserInfo, which refreshes the details but not the media. It
     * also sets up the toolbar and bottom-bar click handlers.
     */
    private fun initFromIntent() {
        val json = intent.getStringExtra(KEY_USER) // 尝试从 JSON 里取
        if (!TextUtils.isEmpty(json))
            user = JsonUtil.fromJson(json, User::class.java)
        // Only the discover response carries the media list, so it is the load used whenever media
        // is missing. loadUserInfo returns the user alone.
        if (user == null || user?.userMedias.isNullOrEmpty()) { // 无 User 或无媒体数据时，走网络请求
            // 如果 data 是 null，可能传入了 ID，尝试取 ID 再请求
            var uid = user?.uid ?: 0L
            // The id extra is read only when no user was parsed. A parsed user without media keeps
            // its own uid, even if that is 0.
            if (user == null && intent.hasExtra(KEY_USER_ID)) {
                uid = intent.getLongExtra(KEY_USER_ID, 0L)
            }
            profileUid = uid
            // 执行网络请求
            loadUserDiscover()
        } else {
            // 有数据，直接复用
            profileUid = user!!.uid
            // The user's embedded media is converted with UserDiscover.getUserProfileMediaList
            // before binding, the same list shape that the discover response supplies directly.
            val list = UserDiscover.getUserProfileMediaList(user!!.userMedias)
            bindUserAndMedia(list)
            loadUserInfo()
        }
        // Hides the bottom bar on one's own profile. initViews makes the same check, but it runs
        // before profileUid is assigned.
        if (profileUid == AltezaApplication.getApplicationInstance().currentUid) {
            binding.bottomLayout.visibility = View.GONE
        }
        binding.chatTo.setOnClickListener {
            // Chat needs only the uid, so it works before any user data has arrived.
            if (profileUid > 0) {
                ProfileNavigator.openChatByUid(this, profileUid)
            }
        }
        binding.videoLayout.setOnClickListener {
            // Calling needs the full User object, so the tap does nothing until a user is loaded.
            // The 2 is passed through unchanged.
            user?.let {
                ProfileNavigator.callUser(this@AltezaProfileDetailActivity, it, 2)
            }
        }

        binding.toolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarEdit.setOnClickListener {
            // The same toolbar button edits one's own profile and opens the block and report menu
            // for anyone else.
            if (profileUid == AltezaApplication.getApplicationInstance().currentUid) {
                AltezaEditProfileActivity.start(this)
            } else {
                showMoreMenu()
            }
        }
    }

    /**
     * Sets a new adapter on every call, replacing the media shown earlier. The dot indicator
     * appears only when there is more than one item. For example, three items give three circles,
     * and a single item hides the indicator.
     */
    private fun bindMediaPager(list: List<UserProfileMedia>) {
        // 构建顶部 ViewPager (头图/视频)
        val mediaAdapter = MediaPagerAdapter(this, list)
        binding.headGroup.adapter = mediaAdapter
        // 绑定指示器 (CircleIndicator)
        if (list.size > 1) {
            binding.mediasIndicator.visibility = View.VISIBLE
            val navigator = FeedCircleNavigator(this)
            // Turns off following the touch on the circle navigator, so the indicator moves only
            // through the page-change callbacks relayed below.
            navigator.setFollowTouch(false)
            binding.mediasIndicator.navigator = navigator
            navigator.setCircleCount(list.size)
            bindIndicatorToPager(binding.mediasIndicator, binding.headGroup)
        } else {
            binding.mediasIndicator.visibility = View.GONE
        }
    }

    /**
     * Builds the two-tab header, Moments and Gifts, and links it to the ViewPager2 through
     * bindIndicatorToPager2. Adjust mode spreads the two titles evenly across the width.
     */
    private fun initTypeTabs() {
        // 绑定动态/礼物标签
        val titles: List<String> = listOf(
                this.getString(R.string.alteza_string_moments),
                this.getString(R.string.alteza_string_gifts)
        )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ClipPagerTitleView(context)
                titleView.text = titles[index]
                titleView.setTextColor(Color.WHITE) // 对应 #ffffff
                titleView.clipColor = Color.WHITE
                titleView.setOnClickListener {
                    // Switches page without smooth scrolling. The pager has user input disabled,
                    // so tapping a title is the only way to change tabs.
                    binding.viewPager.setCurrentItem(index, false)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws a 46dp-tall bar with 8dp corners, raised 8dp from the bottom, in one
                // colour. The selected title therefore sits on a filled rounded block rather than
                // over a thin underline.
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = dpToPx(46f).toFloat()
                indicator.roundRadius = dpToPx(8f).toFloat()
                indicator.yOffset = dpToPx(8f).toFloat()
                indicator.setColors(Color.parseColor("#FF5C5E"))
                return indicator
            }
        }

        binding.typeIndicator.navigator = commonNavigator
        // 将指示器与 ViewPager2 联动
        bindIndicatorToPager2(binding.typeIndicator, binding.viewPager)

    }

    /**
     * Hands the user to the tab pages once. Later reloads replace the user field but do not reach
     * this adapter, because bindUserInfo skips this call when typeAdapter is set. The position
     * callback passed in is left empty.
     */
    private fun bindTypeAdapter(user: User) {
        typeAdapter = UserProfilePagerAdapter(this, user) { _: Int ->
        }
        binding.viewPager.adapter = typeAdapter
        // Disables swiping, so pages change only through the tab titles.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Runs before initFromIntent in onCreate. The follow handler reads the user field when tapped,
     * so it always acts on the latest loaded user.
     */
    private fun initViews() { // 初始状态设置为 Loading
        setLoading(true)
        binding.followLayout.setOnClickListener {
            user?.let { toggleFollow(it) }
        }
        if (profileUid == AltezaApplication.getApplicationInstance().currentUid) {
            binding.bottomLayout.visibility = View.GONE
        }
    }

    private fun setLoading(loading: Boolean) {
    }

    /**
     * 根据 data 对象更新 UI
     */
    private fun bindUserAndMedia(list: List<UserProfileMedia>) {
        bindUserInfo()
        bindMediaPager(list)
    }

    /**
     * Picks the followed or not-followed icon, and shows the follower count only when it is above
     * zero. For example, 0 hides the count and 12 shows "12". It runs on each bind and after every
     * follow or unfollow response.
     */
    private fun updateFollowState() {
        user?.also {
            if (it.isFollowed) {
                binding.followView.setImageResource(R.drawable.alteza_drawable_profile_followed_icon)
            } else {
                binding.followView.setImageResource(R.drawable.alteza_drawable_profile_follow_icon)
            }
            if (it.folloedCount > 0) {
                binding.followCount.visibility = View.VISIBLE
                binding.followCount.text = it.folloedCount.toString()
            } else {
                binding.followCount.visibility = View.GONE
            }

        }
    }

    /**
     * Redraws every text and visibility from the user field, so it is safe to call repeatedly as
     * loads arrive. Fields with no value hide their views instead of keeping old content.
     */
    private fun bindUserInfo() {
        user?.also {
            binding.toolbarTitle.text = it.nick_name
            it.onlineStatus?.apply {
                updateOnlineStatus(this)
            }
            //身高体重
            if (it.height != 0 && it.weight != 0) {
                binding.heightWeightView.visibility = View.VISIBLE
                binding.heightWeightView.text = getString(
                        R.string.alteza_string_height_weight_plus,
                        it.height,
                        it.weight
                )
            } else {

                binding.heightWeightView.visibility = View.GONE
            }
            //id 信息
            binding.ucodeView.text = getString(R.string.alteza_string_ucode_str, it.ucode)
            //在线状态
            it.onlineStatus?.apply {
                binding.onlineView.setProfileStatus(this)
            }
            // 国家信息
            binding.countryLay.visibility = View.GONE
            it.country?.apply {
                binding.countryLay.visibility = View.VISIBLE
                ImageLoader.load(
                        this.icon,
                        binding.countryView,
                        dpToPx(16f),
                        dpToPx(16f)
                )

                binding.countryText.text = this.name
            }

            // 签名处理
            if (TextUtils.isEmpty(it.signature)) {
                binding.signatureView.visibility = View.GONE
            } else {
                binding.signatureView.visibility = View.VISIBLE
                binding.signatureView.text = it.signature
            }

            // 关注信息

            updateFollowState()
            // 绑定底部 Tabs (once: a reload must not reset the selected tab)
            if (typeAdapter == null) {
                bindTypeAdapter(it)
                initTypeTabs()
            }
            binding.price.text = it.chatPrice.toString()
        }
    }

    /**
     * Fetches the user and media by profileUid. With code 0 and a detail present, it binds the
     * user first. It then rebinds the media only when the list is non-empty, which also runs
     * bindUserInfo a second time. An empty list keeps the media already shown. Both EventBus
     * profile events come back here.
     */
    private fun loadUserDiscover() {
        if (profileUid <= 0) return

        addDisposable(AltezaApplication.getInstance()
                                      .getCommonApi()
                                      .getUserDiscover(profileUid)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(object : HttpCallback<CommonRsp<UserDiscoverResp>>() {
                                          override fun onSuccess(result: CommonRsp<UserDiscoverResp>) {
                                              if (result.code == 0) {
                                                  val discover = result.data.discover_detail
                                                  if (discover != null) {
                                                      user = discover.user
                                                      bindUserInfo()
                                                      val mediaList = discover.pic_video_list
                                                      if (mediaList != null && !mediaList.isEmpty()) {
                                                          bindUserAndMedia(mediaList)
                                                      }
                                                  }
                                              }
                                          }
                                      }))
    }

    /**
     * Writes the status into the user object as well, so a later bindUserInfo shows the same value
     * instead of an older one.
     */
    private fun updateOnlineStatus(status: OnlineStatus) {
        user?.onlineStatus = status
        binding.onlineView.setProfileStatus(status)
    }

    /**
     * Refreshes only the user details, wrapping the returned login user in a new User. Media stays
     * as bound from the intent. Code 0 and a non-null data and data.user are all needed before the
     * field is replaced.
     */
    private fun loadUserInfo() {
        if (profileUid <= 0) return
        addDisposable(AltezaApplication.getInstance()
                                      .getApiService()
                                      .getUserInfo(profileUid)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(object : HttpCallback<CommonRsp<CommonLoginData>>() {
                                          override fun onSuccess(result: CommonRsp<CommonLoginData>) {
                                              if (result.code == 0 && result.data != null && result.data.user != null) {
                                                  user = User(result.data.user)
                                                  // 绑定数据
                                                  bindUserInfo()
                                              }
                                          }
                                      }))
    }

    /**
     * A followed user gets a confirmation before unfollowing. Otherwise the follow request is sent
     * straight away with a loading state. On success the new state is taken from rsp.data.follow
     * rather than flipped locally, and it is applied to the current user field, which may be a
     * newer object than target.
     */
    private fun toggleFollow(target: User) {
        if (target.isFollowed) {
            showUnfollowConfirm(target)
        } else {
            showLoading()
            addDisposable(AltezaApplication.getInstance()
                                          .getCommonApi()
                                          .followUser(target.uid)
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribeOn(Schedulers.io())
                                          .subscribeWith(object : HttpCallback<CommonRsp<FollowResp>>() {
                                              override fun onSuccess(rsp: CommonRsp<FollowResp>) {
                                                  if (rsp.code == 0 && rsp.data != null) {
                                                      user?.setFollowed(rsp.data.follow)
                                                      updateFollowState()
                                                      AltezaApplication.getApplicationInstance()
                                                                      .syncUserInfoQuietly()
                                                      trackEvent("cne_follow")
                                                  }
                                              }

                                              override fun onEnd() {
                                                  super.onEnd()
                                                  // Hides the loading state shown before the request,
                                                  // whatever the request's outcome.
                                                  hideLoading()
                                              }

                                              override fun onFailure(msg: String) {
                                              }

                                          }))
        }
    }

    /**
     * Creates a new dialog on every call. It is not stored in confirmDialog, so unfollowUser's
     * onEnd is what closes it.
     */
    private fun showUnfollowConfirm(user: User) {
        val dlg = ConfirmDialog(this)
        dlg.setTitle(getString(R.string.alteza_string_confirm_unfollow))
        dlg.setPositiveText(getString(R.string.alteza_string_ok))
        dlg.setOnConfirmClickListener {
            unfollowUser(user, dlg)
        }
        dlg.show()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and initFromIntent, because both touch views
        // through it.
        binding = ProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initFromIntent()
        // The toolbar takes the page's colour once the header has scrolled away.
        binding.appBarLayout.addOnOffsetChangedListener(object : ProfileAppBarListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: OffsetState) {
                // Colour 0 is fully transparent, so the header shows through until the app bar
                // collapses. Collapsing switches the toolbar to an opaque fill.
                binding.toolbar.setBackgroundColor(if (state == OffsetState.COLLAPSED) 0xFF1B1B2F.toInt() else 0)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a block confirmation that may still be open, so it does not outlive its window.
        // The field is cleared so the dialog is not kept past destruction.
        confirmDialog?.cancel()
        confirmDialog = null
    }

    /**
     * Relays all three ViewPager2 callbacks to the MagicIndicator, so the tab highlight follows
     * the page.
     */
    private fun bindIndicatorToPager2(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }
        })
    }

    private fun bindIndicatorToPager(indicator: MagicIndicator, pager: ViewPager) {
        // Each media bind (every discover load) comes here, so the listener of the last bind is
        // dropped rather than kept beside the new one.
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * The confirmation stays open while the request runs and is dismissed in onEnd. The qualified
     * this is needed because the parameter is also named user. On success the follow state comes
     * from the response, as in toggleFollow.
     */
    private fun unfollowUser(user: User, dialog: ConfirmDialog) {
        showLoading()
        addDisposable(AltezaApplication.getInstance()
                                      .getCommonApi()
                                      .unfollowUser(user.uid)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(object : HttpCallback<CommonRsp<FollowResp>>() {
                                          override fun onSuccess(rsp: CommonRsp<FollowResp>) {
                                              if (rsp.code == 0 && rsp.data != null) {
                                                  this@AltezaProfileDetailActivity.user?.setFollowed(rsp.data.follow)
                                                  updateFollowState()
                                                  AltezaApplication.getApplicationInstance()
                                                                  .syncUserInfoQuietly()
                                              }
                                          }

                                          override fun onEnd() {
                                              super.onEnd()
                                              hideLoading()
                                              dialog.dismiss()
                                          }

                                          override fun onFailure(msg: String) {
                                          }

                                      }))
    }

    companion object {
        /**
         * Intent keys. One of these extras decides whether the page binds local data or loads from
         * the network.
         */
        private const val KEY_USER = "profile_user_json" // 用于传 JSON
        private const val KEY_USER_ID = "profile_user_id" // 用于传 ID

        /**
         * 方式 1：通过 ID 跳转（需要 Activity 自己请求网络）
         */
        fun startById(context: Context, uid: Long) {
            // Passing 0, 0 to overridePendingTransition removes the open animation, and this
            // applies only when the caller is an Activity.
            val intent = Intent(context, AltezaProfileDetailActivity::class.java)
            intent.putExtra(KEY_USER_ID, uid)
            context.startActivity(intent)
            if (context is Activity) context.overridePendingTransition(0, 0)
        }

        /**
         * 方式 2：通过 User 对象跳转（直接使用对象中的信息）
         */
        fun startWithUser(context: Context, data: User) {
            val intent = Intent(context, AltezaProfileDetailActivity::class.java)
            // The user is serialized to JSON. If it carries media, the page shows immediately and
            // refreshes only the details.
            intent.putExtra(KEY_USER, JsonUtil.toJson(data))
            context.startActivity(intent)
            if (context is Activity) context.overridePendingTransition(0, 0)
        }
    }


    // ---------------------------------------------------------
    // EventBus 订阅事件
    // ---------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventProfileUserInfoChanged) { // User 信息变更，重新请求接口
        // Reloads through the discover endpoint, so both the details and the media are refreshed.
        loadUserDiscover()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventProfileFollowedChanged) { // Follow 状态变更，重新请求接口
        loadUserDiscover()
    }

    override fun onResume() {
        super.onResume()
        // Tells the socket layer which profile is on screen, again on every resume. The value is 0
        // if no profile was identified.
        SocketManager.getInstance().setProfileUid(profileUid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventOnlineStatusSync) {
        // Skips updates while the page is closing. A null status from the application cache leaves
        // the current one unchanged.
        if (isFinishing) return
        AltezaApplication.getApplicationInstance()
                        .getOnlineStatus(profileUid)
                        ?.apply { updateOnlineStatus(this) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventGetVipRecharge) {
    }

    /**
     * Builds the item labels and an index-to-action map in step, so the tapped index finds its
     * action. With a user loaded, index 0 blocks or unblocks and index 1 reports. With no user the
     * sheet has only Cancel. An index without an entry does nothing.
     */
    private fun showMoreMenu() {
        val blockList: MutableList<String> = ArrayList()
        val onClickListenerMap: MutableMap<Int?, View.OnClickListener?> = HashMap()
        user?.let { realUser -> // 拉黑/解除
            blockList.add(
                    when {
                        realUser.isBuddyBlocked -> getString(R.string.alteza_string_move_out_black_list)
                        else -> getString(R.string.alteza_string_block)
                    }
            )
            onClickListenerMap[blockList.size - 1] = View.OnClickListener { toggleBlock(realUser) }

            blockList.add(getString(R.string.alteza_string_report))
            onClickListenerMap[blockList.size - 1] = View.OnClickListener { showReportMenu(realUser.uid) }
        }
        val stringArray = blockList.toTypedArray<String>()
        val dialog = ActionSheetDialog(
                null,
                null,
                getString(R.string.alteza_string_cancel),
                stringArray,
                null,
                this,
                ActionSheetDialog.Style.ActionSheet
        ) { dialog, which ->
            val listener: View.OnClickListener? = onClickListenerMap.get(which)
            if (listener != null) {
                // The actions ignore their View argument, so null is passed.
                listener.onClick(null)
            }
        }
        dialog.show()
    }

    /**
     * Indices 0 to 3 report at once with an empty reason. Index 4, the last item, asks for a
     * written reason. Any other index, such as Cancel, does nothing.
     */
    private fun showReportMenu(uid: Long) {
        val dialog = ActionSheetDialog(
                null,
                null,
                getString(R.string.alteza_string_cancel),
                arrayOf<String?>(
                        getString(R.string.alteza_string_report_saorao),
                        getString(R.string.alteza_string_report_cheat),
                        getString(R.string.alteza_string_report_sex),
                        getString(R.string.alteza_string_report_iligal),
                        getString(R.string.alteza_string_report_other)),
                null,
                this,
                ActionSheetDialog.Style.ActionSheet
        ) { dialog, which ->
            if (which >= 0 && which <= 3) {
                submitReport(uid, which, "")
            } else if (which == 4) {
                showReportReasonDialog(uid)
            }
        }
        dialog.show()
    }

    /**
     * An empty reason keeps the dialog open and sends nothing. A non-empty one closes the dialog
     * and submits as type 4.
     */
    private fun showReportReasonDialog(uid: Long) {
        val dlg = FcRCDlg(this)
        dlg.setTitle(getString(R.string.alteza_string_report_reason))
        dlg.setEditable(true)
        dlg.setSubmit(getString(R.string.alteza_string_submit)) {
            val reason = dlg.getReason()
            if (TextUtils.isEmpty(reason)) {
                return@setSubmit
            }

            dlg.dismiss()
            submitReport(uid, 4, reason)
        }
        dlg.show()
    }

    /**
     * 核心逻辑：拉黑操作
     */
    private fun blockUser(uid: Long) {
        addDisposable(AltezaApplication.getInstance()
                                      .getCommonApi()
                                      .blockUser(uid)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                                          override fun onSuccess(commonRsp: CommonRsp<Map<String, Int>>) {
                                              if (commonRsp.code == 0) {
                                                  user?.blockManualy(true)
                                                  user?.setFollow(0)
                                              }
                                          }

                                          override fun onFailure(msg: String) {
                                          }

                                          override fun onEnd() {
                                              super.onEnd()
                                              AltezaApplication.getEventBus()
                                                              .post(AltezaEventBlockSync())
                                              // 拉黑后关闭详情页
                                              finish()
                                          }
                                      }))
    }

    /**
     * Unlike blocking, this keeps the page open. It flips the local flag so the menu offers Block
     * next time, and it posts the sync event only on success.
     */
    private fun unblockUser(uid: Long) {
        // 先显示加载状态
        showLoading()
        addDisposable(AltezaApplication.getInstance()
                                      .getCommonApi()
                                      .unblockUser(uid)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribeOn(Schedulers.io())
                                      .subscribeWith(object : HttpCallback<CommonRsp<Map<String, Int>>>() {
                                          override fun onSuccess(commonRsp: CommonRsp<Map<String, Int>>) {
                                              if (commonRsp.code == 0) {
                                                  // The page stays open; the block list is told to sync.
                                                  user?.blockManualy(false)
                                                  AltezaApplication.getEventBus().post(AltezaEventBlockSync())
                                              }
                                          }

                                          override fun onFailure(msg: String) {
                                          }

                                          override fun onEnd() {
                                              super.onEnd()
                                              hideLoading()
                                          }
                                      }))
    }

    /**
     * Unblocking runs at once, and blocking asks for confirmation first. The choice follows
     * isBuddyBlocked at the moment of the tap.
     */
    private fun toggleBlock(user: User) {
        if (user.isBuddyBlocked) {
            unblockUser(user.uid)
        } else {
            showBlockConfirm(user.uid)
        }
    }

    // 辅助方法：显示拉黑确认
    private fun showBlockConfirm(uid: Long) {
        // Reuses one dialog. Each call replaces the confirm listener, so it always blocks the most
        // recently passed uid.
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(this)
        }
        confirmDialog?.apply {
            setTitle(getString(R.string.alteza_string_block_confirm))
            setPositiveText(getString(R.string.alteza_string_ok))
            setOnConfirmClickListener {
                confirmDialog!!.dismiss()
                blockUser(uid)
            }
            show()
        }
    }
}
