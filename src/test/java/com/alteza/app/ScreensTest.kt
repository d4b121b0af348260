/*
 * Robolectric tests check screens and views with no server behind them. They cover every activity
 * in three manifest packages, a set of view bindings, the tag row's line wrapping and
 * AppDrawableView's background. Layouts inflate through a context themed with AltezaTheme, so
 * theme attributes used in them resolve.
 */
package com.alteza.app

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import app.binding.*
import com.alteza.app.base.view.AppDrawableView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AltezaTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyFillerScreenOpensWithItsLayoutAndToastsOnEachResume() {
        val app = RuntimeEnvironment.getApplication()
        // Activities are picked from the manifest by a package-segment match, and the count of 69
        // fails the test when one is added or removed.
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }.filter { Regex("\\.(qualifiable|ulcerogenic|evolutionist)\\.").containsMatchIn(it) }
        assertEquals(69, screens.size)
        for (name in screens) {
            // setup runs create, start and resume, so the first toast has already been shown.
            val controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java)).setup()
            val content = controller.get().findViewById<ViewGroup>(android.R.id.content)
            assertTrue(name, content.getChildAt(0) is FrameLayout)
            // Each screen's first toast is "init " followed by its simple class name.
            assertEquals("init " + name.substringAfterLast('.'), ShadowToast.getTextOfLatestToast())
            val shown = ShadowToast.shownToastCount()
            // One pause-and-resume cycle must show exactly one more toast.
            controller.pause().resume()
            assertEquals(shown + 1, ShadowToast.shownToastCount())
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun unusedBindingsInflateAndBindEveryView() {
        val parent = FrameLayout(context)
        // Layouts that have a parent inflate with attachToRoot false, so each binding's root is
        // the layout itself; dialog layouts inflate with no parent.
        val bindings = listOf<ViewBinding>(
            LotteryPrizeItemBinding.inflate(inflater, parent, false),
            DialogAdsAwardBinding.inflate(inflater),
            FirstChargeViewBinding.inflate(inflater, parent, false),
            PhoneCallRatingItemBinding.inflate(inflater, parent, false),
            ProfileEditBinding.bind(inflater.inflate(R.layout.alteza_layout_profile_edit, parent, false)),
            StickerItemBinding.inflate(inflater, parent, false),
            SystemNotifyItemBinding.inflate(inflater, parent, false),
            ListItemSystemMessageBinding.inflate(inflater, parent, false),
            VipConfirmDialogBinding.inflate(inflater),
        )
        for (binding in bindings) {
            // bind has already checked presence and type; each field is a view of this layout.
            for (field in binding.javaClass.fields) {
                // Every public field of these bindings is a view, the root included.
                var view: View? = field.get(binding) as View
                // Climbs the parents until it reaches the root or runs out; ending at null means
                // the view lies outside this layout.
                while (view != null && view !== binding.root) view = view.parent as? View
                assertTrue(binding.javaClass.simpleName + "." + field.name, view === binding.root)
            }
        }
    }

    @Test
    fun tagsGoOnInANewLineWhenTheRowIsFull() {
        // Three tags 40px wide and 10px high share a 100px row. The first two fill 80px, and the
        // third would reach 120px, so it wraps. That gives two lines and a height of 20.
        val tags = PhoneCallRatingItemBinding.inflate(inflater, null, false).tagsLayout
        repeat(3) { tags.addView(View(context), LinearLayout.LayoutParams(40, 10)) }
        tags.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        tags.layout(0, 0, 100, tags.measuredHeight)
        assertEquals(20, tags.measuredHeight)
        assertEquals(40, tags.getChildAt(1).left)
        assertEquals(0, tags.getChildAt(2).left)
        assertEquals(10, tags.getChildAt(2).top)
    }

    @Test
    fun appDrawableViewCornersFallBackToTheAllCornerRadius() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.drawableColor, "#FF0000")
            .addAttribute(R.attr.drawableRadius, "12px")
            .addAttribute(R.attr.drawableRadiusLeftTop, "4px")
            .build()
        // Corners without their own radius take drawableRadius, 12px; only the left-top corner
        // uses 4px.
        val background = AppDrawableView(context, attrs).background as GradientDrawable
        assertEquals(0xFFFF0000.toInt(), background.color!!.defaultColor)
        // cornerRadii holds an x and a y value for each corner, starting at the top-left, so only
        // the first two values are 4.
        assertArrayEquals(floatArrayOf(4f, 4f, 12f, 12f, 12f, 12f, 12f, 12f), background.cornerRadii, 0f)

        val oval = Robolectric.buildAttributeSet().addAttribute(R.attr.drawableShape, "2").build()
        assertEquals(GradientDrawable.OVAL, (AppDrawableView(context, oval).background as GradientDrawable).shape)
    }
}
