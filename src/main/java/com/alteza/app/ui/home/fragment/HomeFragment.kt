/*
 * Runs a home screen where seven avatar views rotate without end through a MotionLayout, a match
 * button checks the user's balance before matching starts, and an experience card pops in when a
 * stored coupon holds one. Each finished transition waits a second, moves every view's id one slot
 * on, rebuilds the scene and plays again. Each transition start feeds the next user from a
 * rotating queue into the view at slot 0. The coupon lives in the companion object, so every
 * instance shares it; checkExperienceCard refreshes it and posts an event that the card handlers
 * here answer.
 */
package com.alteza.app.ui.home.fragment

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.binding.FragmentHomeBinding
import com.github.florent37.viewanimator.ViewAnimator
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.BaseFragment
import com.alteza.app.data.CouponResp
import com.alteza.app.data.RandomAvatars
import com.alteza.app.data.User
import com.alteza.app.data.UserAccountList
import com.alteza.app.data.event.AltezaEventExperienceCard
import com.alteza.app.data.event.AltezaEventHangupCall
import com.alteza.app.ui.call.match.AltezaMatchActivity
import com.alteza.app.ui.promotion.AltezaPromptRechargeActivity
import com.alteza.http.rsp.CommonRsp
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import callback.HttpCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import helper.ToastHelper

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Queue of avatars used in a cycle: each one taken from the front is put back at the end, so
     * use never shortens the list.
     */
    private val randomUsers = ArrayList<User>()
    /**
     * Index into the head list of the view now at slot 0; it steps back by one on each transition
     * start, in step with rotateHeads.
     */
    private var firstHeaderIndex = 0
    /**
     * True from the start of showExperienceCard until its animation stops, so calls made in
     * between do nothing.
     */
    private var animating = false

    override fun initView() {
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // The list is in fixed view order, not slot order; firstHeaderIndex maps from one
                // to the other.
                val headers = listOf(binding.head0, binding.head1, binding.head2, binding.head3, binding.head4, binding.head5, binding.head6)
                if (randomUsers.isNotEmpty()) {
                    // With users A, B, C, A is loaded here and the queue becomes B, C, A.
                    val user = randomUsers.removeAt(0)
                    randomUsers.add(user)
                    val view = headers[firstHeaderIndex]
                    ImageLoader.load(user.avatar_url, view, dpToPx(40f), dpToPx(40f))
                    view.name = user.nick_name
                    // The head now at slot 2 is the one this transition enlarges at slot 3.
                    val currentIndex = (firstHeaderIndex + 2) % headers.size
                    // With firstHeaderIndex 0 the name comes from headers[2], and the index then
                    // becomes 6.
                    binding.nameText.text = headers[currentIndex].name
                }
                // Steps back even with no users, so the index keeps step with rotateHeads (which
                // moves every view one slot on): headers[firstHeaderIndex] is always at slot 0.
                firstHeaderIndex = (firstHeaderIndex + headers.size - 1) % headers.size
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The one-second pause leaves the enlarged head at rest, and the check below ends
                // the loop once the fragment is gone, because the posted action still runs after
                // that.
                binding.motionLayout.postDelayed({
                    if (isFragmentDestroyed()) return@postDelayed
                    rotateHeads()
                    // The scene is rebuilt after the id changes so it works from the views' new
                    // ids; progress 0 then starts the next cycle from its start state, which calls
                    // onTransitionStarted again.
                    binding.motionLayout.rebuildScene()
                    binding.motionLayout.progress = 0f
                    binding.motionLayout.transitionToEnd()
                }, 1000)
            }
        })

        binding.matchButton.setOnClickListener { onMatchClicked() }
    }

    private fun onMatchClicked() {
        // Disabled before the request so repeated taps send one call; the error paths and onResume
        // enable it again, so after a screen is started it stays off until the fragment resumes.
        setMatchButtonEnabled(false)
        addDisposable(
            AltezaApplication.getInstance().commonApi
                .userAccounts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<UserAccountList>>() {
                    override fun onSuccess(resp: CommonRsp<UserAccountList>) {
                        if (resp.code == 0) {
                            val accounts = resp.data?.accounts
                            if (accounts != null) {
                                // The first account of type 1 decides the route: an amount of 60
                                // or more starts matching, below that a stored experience card
                                // also starts it, and otherwise the recharge prompt opens.
                                val user = accounts.first { it.type == 1 }
                                if (user.amount >= 60f) {
                                    AltezaMatchActivity.start(requireActivity())
                                } else if (coupon?.hasChatCallExperienceCard() == true) {
                                    AltezaMatchActivity.start(requireActivity())
                                } else {
                                    AltezaPromptRechargeActivity.start(requireActivity(), 0L, 13)
                                }
                            } else {
                                setMatchButtonEnabled(true)
                                ToastHelper.show("error no data", 1)
                            }
                        } else {
                            setMatchButtonEnabled(true)
                            ToastHelper.show(resp.msg, 1)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        setMatchButtonEnabled(true)
                    }

                    override fun onFailure(s: String) {
                        super.onFailure(s)
                        setMatchButtonEnabled(true)
                    }
                })
        )
    }

    private fun loadRandomAvatars() {
        // The name stays hidden until avatars arrive; with a non-zero code or no user list it
        // stays hidden.
        binding.nameText.visibility = View.INVISIBLE
        addDisposable(
            AltezaApplication.getInstance().commonApi.randomAvatars
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<RandomAvatars>>() {
                    override fun onSuccess(resp: CommonRsp<RandomAvatars>) {
                        if (resp != null && resp.code == 0) {
                            val avatars = resp.data.users
                            if (avatars != null) {
                                val list = avatars.map { avatar ->
                                    User().apply {
                                        nick_name = avatar.name
                                        avatar_url = avatar.avatar
                                    }
                                }
                                // The new list replaces the queue rather than being added to it.
                                randomUsers.clear()
                                randomUsers.addAll(list)
                                val headViews = listOf(
                                    binding.head0,
                                    binding.head1,
                                    binding.head2,
                                    binding.head3,
                                    binding.head4,
                                    binding.head5,
                                    binding.head6
                                )
                                if (randomUsers.isNotEmpty()) {
                                    // Fills all seven views in list order from the queue; fewer
                                    // than seven users repeat, so A, B, C gives A B C A B C A and
                                    // leaves the queue as B, C, A.
                                    headViews.forEach { view ->
                                        val user = randomUsers.removeAt(0)
                                        randomUsers.add(user)
                                        ImageLoader.load(user.avatar_url, view, dpToPx(40f), dpToPx(40f))
                                        view.name = user.nick_name
                                    }
                                }
                                binding.nameText.visibility = View.VISIBLE
                                // The name of the head resting enlarged at slot 3.
                                val currentIndex = (firstHeaderIndex + 3) % headViews.size
                                // With firstHeaderIndex 5 this reads headViews[1], since 8 % 7 is
                                // 1.
                                binding.nameText.text = headViews[currentIndex].name
                            }
                        }
                    }
                })
        )
    }

    private fun showExperienceCard() {
        if (animating) return
        animating = true
        // Hidden and set to three times its size first, so after 800 ms it appears and shrinks to
        // normal size over 240 ms.
        binding.experienceCard.visibility = View.GONE
        binding.experienceCard.scaleX = 3f
        binding.experienceCard.scaleY = 3f
        binding.experienceCard.postDelayed({
            ViewAnimator.animate(binding.experienceCard)
                .scale(1f)
                .duration(240L)
                .onStart {
                    binding.experienceCard.visibility = View.VISIBLE
                }
                .onStop {
                    // The flag is cleared only when the animation stops, which lets the next call
                    // animate again.
                    animating = false
                }
                .start()
        }, 800L)
    }

    // Moves every head to the next slot id; the enlarged slot is head_3
    private fun rotateHeads() {
        val headViews = listOf(
            binding.head0,
            binding.head1,
            binding.head2,
            binding.head3,
            binding.head4,
            binding.head5,
            binding.head6
        )
        headViews.forEach { view ->
            view.scaleX = 1f
            // Every head is reset to normal size first, so only the one moving into slot 3 ends at
            // 1.5x.
            view.scaleY = 1f
            when (view.id) {
                R.id.head_0 -> view.id = R.id.head_1
                R.id.head_1 -> view.id = R.id.head_2
                R.id.head_2 -> {
                    view.id = R.id.head_3
                    view.scaleX = 1.5f
                    view.scaleY = 1.5f
                }
                R.id.head_3 -> view.id = R.id.head_4
                R.id.head_4 -> view.id = R.id.head_5
                R.id.head_5 -> view.id = R.id.head_6
                // Slot 6 wraps to slot 0, so after seven rotations each view has its starting id
                // again.
                R.id.head_6 -> view.id = R.id.head_0
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(call: AltezaEventExperienceCard?) {
        if (call == null) return
        // checkExperienceCard posts this event after its own callback; when that callback has
        // already called showExperienceCard, animating is still true and the call here returns at
        // once.
        if (coupon?.hasChatCallExperienceCard() == true) {
            showExperienceCard()
        } else {
            binding.experienceCard.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(call: AltezaEventHangupCall?) {
        if (call == null) return
        // Rechecks only when the stored coupon says a card exists; a null answer then hides the
        // card.
        if (coupon?.hasChatCallExperienceCard() == true) {
            addDisposable(
                checkExperienceCard {
                    if (it == true) {
                        showExperienceCard()
                    } else {
                        binding.experienceCard.visibility = View.GONE
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        loadRandomAvatars()
        startMotionLayout()
        setMatchButtonEnabled(true)
        // The null case covers having no coupon stored yet, which fetches one; its result and the
        // event it posts decide the card.
        if (coupon?.hasChatCallExperienceCard() == true) {
            showExperienceCard()
        } else if (coupon?.hasChatCallExperienceCard() == null) {
            addDisposable(
                checkExperienceCard {
                    if (it == true) {
                        showExperienceCard()
                    } else {
                        binding.experienceCard.visibility = View.GONE
                    }
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // With progress back at 0, the transitionToEnd in onResume plays from the start.
        resetMotionProgress()
    }

    private fun setMatchButtonEnabled(enabled: Boolean) {
        binding.matchButton.setEnabled(enabled)
    }

    private fun resetMotionProgress() {
        binding.motionLayout.progress = 0f
    }

    private fun startMotionLayout() {
        binding.motionLayout.transitionToEnd()
    }

    companion object CouponStore {
        /**
         * Last coupon answer, shared by all instances; null until the first check and after any
         * answer without data.
         */
        private var coupon: CouponResp? = null

        /**
         * The returned disposable is not added anywhere here; callers in this class pass it to
         * addDisposable.
         */
        fun checkExperienceCard(onResult: (Boolean?) -> Unit): Disposable {
            return AltezaApplication.getInstance().commonApi
                .getExperienceCard(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HttpCallback<CommonRsp<CouponResp>>() {
                    override fun onSuccess(rsp: CommonRsp<CouponResp>) {
                        // Stored whatever the code is and before onResult runs, so handlers
                        // reading the coupon see the new value.
                        setCoupon(rsp?.data)
                        // Reports true only when the card exists, otherwise null
                        onResult(if (rsp != null && rsp.code == 0 && rsp.data.hasChatCallExperienceCard()) true else null)
                        // Posted after each successful answer, so the card handlers run even when
                        // another caller started the check.
                        AltezaApplication.getEventBus().post(AltezaEventExperienceCard())
                    }
                })
        }

        fun getCoupon(): CouponResp? = coupon

        fun setCoupon(value: CouponResp?) {
            coupon = value
        }
    }
}
