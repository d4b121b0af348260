/*
 * One test walks the app's screens the way a launcher would. start() owns the server's lifetime,
 * and run() loops from the launch intent: it builds each activity, has show() draw it to a
 * numbered PNG, then polls for the next started activity. The loop ends when a whole quiet period
 * passes with no new start.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.alteza.app.AltezaApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.AltezaServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README: mvn -Pstart test): starts the replacement server on a free localhost port and
 * points the app's base-URL setting at it, boots the Application from the manifest, then its MAIN/LAUNCHER
 * activity, follows each screen the app opens, prints which activity is shown and saves a PNG of each
 * under target/screens/. It does the host's part and no more.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * The path is relative to the working directory and is created as the test class is
     * instantiated.
     */
    private val screens = File("target/screens").apply { mkdirs() }
    /**
     * count numbers the files so they sort in the order shown: the second screen, for example,
     * becomes 02-<simpleName>.png.
     */
    private var count = 0

    @Test
    fun start() {
        val server = AltezaServer().start()
        System.setProperty(AltezaApplication.BASE_URL_PROPERTY, server.baseUrl)
        println("server: ${server.baseUrl}")
        try {
            run()
        } finally {
            server.shutdown()
        }
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // The system property start.quiet.ms sets the quiet period, 3000 ms by default; a value
        // that is not a number throws NumberFormatException.
        val quietMillis = (System.getProperty("start.quiet.ms") ?: "3000").toLong()
        while (intent != null) {
            // !! requires an explicit component in every followed intent; an implicit one fails
            // here.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            show(activity)
            // The intent is cleared so the outer loop ends unless a new start is seen within the
            // quiet period.
            intent = null
            val until = System.currentTimeMillis() + quietMillis
            while (intent == null && System.currentTimeMillis() < until) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                // Starts made through the application context are seen on the application's
                // shadow, which is checked first. Reading nextStartedActivity removes the intent
                // it returns.
                intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            }
        }
        println("start: done, screens in ${screens.path}")
    }

    private fun show(activity: Activity) {
        // Pending main-thread work runs first, so posted updates are in the views before drawing.
        ShadowLooper.idleMainLooper()
        println("shown: ${activity.javaClass.name}")
        val root: View = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // The qualifiers give 360x640 dp at xhdpi (density 2.0), so the decor view is measured and
        // laid out at exactly 720x1280 px.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        // PNG is lossless, so the quality argument of 100 is ignored; use closes the stream even
        // if compress fails.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }
}
