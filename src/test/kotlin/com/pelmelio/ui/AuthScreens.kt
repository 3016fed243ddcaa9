/*
 * Reads what the user sees of the app's toasts through Robolectric's shadows for the login-screen
 * tests. idle() drains the main looper, optionally after moving its clock forward. toastCount()
 * and latestToastText() read the toasts shown so far. latestToastIs() tells toast kinds apart by
 * background colour. The three layout getters name the kinds that tests pass to latestToastIs().
 */
package com.pelmelio.ui

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import com.pelmelio.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** What the user sees of the app's toasts (the Toaster layouts put the text into android:id/message). */
object AuthScreens {
    fun idle(millis: Long = 0) {
        // Advancing the clock first runs posts that fall due within [millis]; the plain idle after
        // it then runs whatever those posts queued.
        if (millis > 0) ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper()
    }

    fun toastCount(): Int = ShadowToast.shownToastCount()

    fun latestToastText(): CharSequence? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text

    /** True when the latest toast was drawn from [layout] (R.layout.toast_error, toast_warning, …). */
    fun latestToastIs(layout: Int): Boolean {
        // A toast without a view, or one whose background is not a plain colour, counts as no
        // match rather than an error.
        val shown = ShadowToast.getLatestToast()?.view?.background as? ColorDrawable ?: return false
        // The layout is inflated afresh only to read its background colour, so two layouts with
        // the same colour cannot be told apart.
        val expected = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null).background as ColorDrawable
        return shown.color == expected.color
    }

    val errorToast get() = R.layout.toast_error
    val warningToast get() = R.layout.toast_warning
    val successToast get() = R.layout.toast_success
}
