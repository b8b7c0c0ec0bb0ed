/*
 * Follows the app's own navigation for 100 rounds, each moving the main looper on by 100 ms and
 * sleeping 50 ms. Whenever the current activity starts another, that one is built from its intent
 * and becomes the current one. It then prints the visible texts and renders the decor view into a
 * PNG.
 */
package gr.melmerix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gr.melmerix.activities.SplashScreen
import newsserver.NewsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (surefire's default names leave it out): the app from its
 * manifest under Robolectric, App and then the launcher activity, against the stand-in news server.
 * Each activity the app starts is started in turn; at the end the showing activity, the texts of
 * its view tree and target/start.png. -Dmelmerix.run=later starts it as a run after the intro.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = NewsServer.start()
        System.setProperty("melmerix.server", server.url)
        // Only the exact value "later" marks the intro as seen; any other value, or none, runs as
        // a first launch.
        if (System.getProperty("melmerix.run") == "later") App.instance.editor.putBoolean("FirstAppLaunch", false).commit()
        var activity: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        repeat(100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only the newest activity is polled, and nextStartedActivity hands each intent out
            // once, so every start is followed exactly once.
            shadowOf(activity).nextStartedActivity?.let { intent ->
                @Suppress("UNCHECKED_CAST")
                val next = Class.forName(intent.component!!.className) as Class<Activity>
                println("started: ${next.name}")
                activity = Robolectric.buildActivity(next, intent).setup().get()
            }
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("showing: ${activity.javaClass.name}")
        printTexts(root)
        // Native graphics mode makes this draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
    }

    private fun printTexts(view: View) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Blank texts are left out of the output.
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
