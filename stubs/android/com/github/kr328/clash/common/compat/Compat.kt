// Stand-in for the proxy core (Clash for Android's `common.compat` helpers): thin wrappers over the
// platform calls that differ across API levels. Keeps no state.
package com.github.kr328.clash.common.compat

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.Spanned
import com.github.kr328.clash.common.Global

val currentProcessName: String
    get() = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else Global.application.packageName

fun Drawable.foreground(): Drawable {
    if (Build.VERSION.SDK_INT >= 26 && this is AdaptiveIconDrawable && this.background == null)
        return this.foreground
    return this
}

fun String.fromHtmlCompat(): Spanned =
    if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    else @Suppress("DEPRECATION") Html.fromHtml(this)

fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    permission: String? = null,
    handler: Handler? = null
): Intent? =
    if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, permission, handler, Context.RECEIVER_EXPORTED)
    else registerReceiver(receiver, filter, permission, handler)

fun Context.startForegroundServiceCompat(intent: Intent) {
    if (Build.VERSION.SDK_INT >= 26) startForegroundService(intent) else startService(intent)
}
