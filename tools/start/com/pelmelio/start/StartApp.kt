/*
 * start() runs a loop over launch intents. For each intent it loads the named Activity class,
 * builds and sets it up, runs the main looper with settle(), prints what is visible with show(),
 * and takes the next intent from the activity's or the application's started-activity queue. The
 * API address is saved before the first activity is built, so a screen that reads it when it is
 * created already gets the local server. show() and texts() only read views. screenshot() runs
 * once, after the loop, on the last activity that was built.
 */
package com.pelmelio.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelmelio.helper.ConfigHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start (no test: it asserts nothing). Under Robolectric, the app's host here: points the app's
 * stored API address at the local replacement server, opens the launcher activity from the manifest,
 * lets the main looper run until the screen settles, follows the screens the app opens, prints the
 * texts on screen (activity, dialogs, toasts) and writes a PNG of the last screen where Robolectric's
 * native graphics can draw.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Only runs when the apiBaseUrl system property is set; without it nothing is saved here.
        System.getProperty("apiBaseUrl")?.let { ConfigHelper.instance.saveBaseUrl(it) }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // The loop stops when a screen starts no further activity, or when the named class cannot
        // be loaded.
        while (intent != null) {
            val name = intent.component!!.className
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("[start] the app opens $name, which is not in the build yet")
                break
            }
            println("[start] opening $name")
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            show(activity)
            // The activity's own queue is checked first. An intent started through the application
            // context appears only in the application's queue.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (intent != null && !activity.isFinishing) println("[start] ${type.simpleName} stays open below the next screen")
        }
        activity?.let { screenshot(it) }
    }

    private fun settle() {
        // Each of forty rounds advances the looper 100 ms and sleeps 50 ms of real time. That runs
        // 4 s of scheduled posts and gives background threads about 2 s to post results back.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun show(activity: Activity) {
        println("[start] screen ${activity.javaClass.simpleName}:")
        texts(activity.window.decorView).forEach { println("  | $it") }
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { dialog ->
            println("[start] dialog ${dialog.javaClass.simpleName}:")
            dialog.window?.decorView?.let { texts(it) }?.forEach { println("  | $it") }
        }
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.forEach { toast ->
            val text = toast.view?.let { texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
            println("[start] toast: $text")
        }
        // Clears the recorded toasts so the next screen's show() prints only its own.
        ShadowToast.reset()
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, because its children are never visited.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Prints the text, or the hint in parentheses when the text is blank; a TextView with
        // neither adds nothing.
        view is TextView -> listOfNotNull(
            view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "($it)" }
        )
        else -> emptyList()
    }

    private fun screenshot(activity: Activity) {
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") {
            println("[start] no PNG: Robolectric's native graphics are not available on this machine")
            return
        }
        val root = activity.window.decorView
        val w = 480
        val h = 800
        // EXACTLY specs force the root to 480 by 800 pixels, whatever size its layout params ask
        // for.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Without the screenshotDir property the file goes to target/start.png, relative to the
        // working directory.
        val out = File(System.getProperty("screenshotDir") ?: "target", "start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] wrote ${out.absolutePath}")
    }
}
