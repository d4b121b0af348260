/*
 * Base fragment that builds its view from a ViewBinding whose class is read by reflection from the
 * subclass's type argument, then calls initView so the subclass can set up its views. It is
 * registered on the app event bus from onCreate to onDestroy and tracks resumed state between
 * onResume and onPause. It can also attach one reusable CommonEmptyView to a given container.
 * Subclasses reach their views through binding, which throws until inflation succeeds, or through
 * bindingOrNull, which returns null instead.
 */
package com.alteza.app.base

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alteza.app.AltezaApplication
import com.alteza.app.R
import com.alteza.app.base.view.CommonEmptyView
import com.alteza.app.data.event.AltezaEventAppOverdueSession
import com.alteza.base.BaseApplication
import fragment.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DensityUtils
import java.lang.reflect.ParameterizedType

abstract class AltezaBindingFragment<VB : ViewBinding> : BaseFragment() {
    /**
     * Stays null if reflective inflation fails.
     */
    private var _binding: VB? = null
    private var emptyView: CommonEmptyView? = null
    /**
     * True between onResume and onPause; read through isPageResumed.
     */
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy, so events reach the fragment for its whole
        // created lifetime, not only while its view exists.
        AltezaApplication.getEventBus().register(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before inflation, so an override cannot use binding yet.
        onBindingCreated(inflater, container)
        // Exceptions from createViewBinding are swallowed here, and the binding getter on the next
        // line then throws its own IllegalStateException.
        try {
            _binding = createViewBinding(inflater, container)
        } catch (ignored: Exception) {
        }
        rootView = binding.root
        initView()
        return rootView
    }

    override fun onDestroy() {
        AltezaApplication.getEventBus().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    protected fun isPageResumed(): Boolean {
        return resumed
    }

    /**
     * Only detaches the view and keeps the instance, so the next showEmptyView reuses it.
     */
    protected fun removeEmptyView() {
        emptyView?.parent?.let { parent ->
            (parent as ViewGroup).removeView(emptyView)
        }
    }

    protected fun showEmptyView(
        containerView: ViewGroup,
        image: Int,
        content: String?,
        buttonText: String? = null,
        listener: View.OnClickListener? = null,
    ): CommonEmptyView {
        // The first call creates the view, caches it in the field and appends it as the
        // container's last child, sized to fill the container.
        val emptyView = emptyView ?: run {
            val v = CommonEmptyView(activity)
            emptyView = v
            containerView.addView(
                v,
                containerView.childCount,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            v
        }
        // A reused view may be detached or sitting in another container. Either way it is appended
        // to containerView as the last child, so it draws over earlier children. A view that
        // already belongs to containerView is not moved.
        val emptyViewParent = emptyView.parent
        if (emptyViewParent == null) {
            containerView.addView(
                emptyView,
                containerView.childCount,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else if (emptyViewParent != containerView) {
            (emptyViewParent as ViewGroup).removeView(emptyView)
            containerView.addView(
                emptyView,
                containerView.childCount,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        emptyView.setIcon(image).setTitle(content).setButton(buttonText, listener).setVisibility(View.VISIBLE)
        return emptyView
    }

    protected fun dpToPx(dpSize: Float): Int {
        return DensityUtils.dpToPx(BaseApplication.instance, dpSize)
    }

    protected abstract fun initView()

    open fun onBindingCreated(inflater: LayoutInflater, container: ViewGroup?) {
    }

    final override fun getLayoutId(): Int = 0

    /**
     * requireActivity throws if the fragment is not attached, and the cast throws if the host is
     * not an AltezaActivity.
     */
    protected open val altezaActivity: AltezaActivity
        get() = requireActivity() as AltezaActivity

    open fun onKeyEvent(keyCode: Int, event: KeyEvent?): Boolean = false

    open fun showLoading() {
        showLoadingDialog(getString(R.string.alteza_string_loading))
    }

    /**
     * Turns the exception from binding into null, which covers both before inflation and failed
     * inflation.
     */
    val bindingOrNull: VB? get() {
        return try {
            binding
        } catch (e: Exception) {
            null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AltezaEventAppOverdueSession) {
    }

    /**
     * Every startActivity call from this fragment goes through startActivityWithAnim, passing the
     * slide animation ids.
     */
    override fun startActivity(intent: Intent) {
        startActivityWithAnim(intent, R.anim.alteza_anim_slide_in_right, R.anim.alteza_anim_slide_out_right)
    }

    /**
     * Starts the activity; the enter and exit animation ids are not applied.
     */
    fun startActivityWithAnim(intent: Intent?, enterAnim: Int, exitAnim: Int) {
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    // Inflates VB through the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
    // declared as the type argument on the direct subclass of AltezaBindingFragment.
    private fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB {
        // The walk stops at the class that directly extends AltezaBindingFragment. For class B : A
        // and class A : AltezaBindingFragment<ABinding>, an instance of B reads ABinding from A.
        var superClass: Class<*> = javaClass
        while (superClass.superclass != AltezaBindingFragment::class.java) {
            superClass = superClass.superclass
        }
        val genericSuperclass = superClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            // Only a concrete class works as the argument. A type variable or parameterized type
            // here makes this cast throw outside the try.
            val clazz = genericSuperclass.actualTypeArguments[0] as Class<*>
            try {
                // inflate is static, so it is invoked with a null receiver. Passing false leaves
                // adding the root to the container to the fragment framework, which attaches the
                // view that onCreateView returns.
                @Suppress("UNCHECKED_CAST")
                return clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                    .invoke(null, inflater, container, false) as VB
            } catch (e: Exception) {
                // Any reflection failure, such as a binding class with no matching inflate method,
                // is reported as this exception.
                throw IllegalStateException("error AltezaBindingFragment createViewBinding check <VB : ViewBinding>")
            }
        }
        // Reached when the direct subclass extends AltezaBindingFragment without a type argument.
        throw IllegalStateException("error AltezaBindingFragment createViewBinding check <VB : ViewBinding>")
    }

    companion object

    val binding: VB
        get() = _binding ?: throw IllegalStateException("error AltezaBindingFragment getBinding is null")
}
