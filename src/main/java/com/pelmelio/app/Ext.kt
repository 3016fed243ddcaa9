/*
 * Gathers app-wide Kotlin extensions: URL and link building from config and user state, toasts
 * through Toaster at a fixed bottom offset, number and traffic formatting, a countdown flow, and
 * view, adapter and system-service helpers. Many read global state through MyApp.context,
 * ConfigHelper and UserHelper, so the application must be set up before they run. Fixed texts come
 * from OooO0o_2.OooO0o0 and are used as returned.
 */
package com.pelmelio.app

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.kr328.clash.core.model.Proxy
import com.hjq.toast.Toaster
import com.pelmelio.R
import com.pelmelio.databinding.ViewEmptyMsgBinding
import com.pelmelio.databinding.ViewEmptyTextBinding
import com.pelmelio.databinding.ViewSpaceBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.utils.DateUtils
import com.pelmelio.utils.GsonUtils
import com.pelmelio.utils.encryptMD5

import java.net.URL
import java.text.NumberFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 规范链接
 */
fun String.urlPath(): String {
    // Finds one string, then the next match at least three characters after the first one's start,
    // and returns the trimmed rest from there. If that second search fails, substring gets -1 and
    // throws, which is caught and gives an empty string.
    try {
        val substring = substring(
            indexOf(
                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                indexOf(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) + 3
            )
        )
        return substring.trim()
    } catch (e: Exception) {

    }
    return ""
}

fun String.urlOrigin(): String {
    // Keeps only the scheme, the host and an explicit port, dropping path and query. Without an
    // explicit port, getPort is -1 and no colon is added. Text that URL cannot parse is returned
    // unchanged.
    return try {
        val url = URL(this)
        val portSuffix = if (url.port != -1) ":${url.port}" else ""
        "${url.protocol}://${url.host}$portSuffix"
    } catch (e: Exception) {
        this
    }
}

/**
 * toast 警告
 */
fun String.toastWarning() {
    // setView and setGravity change global Toaster state, so this layout and position stay in
    // effect for any later show call that does not set them again.
    Toaster.setView(R.layout.toast_warning)
    Toaster.setGravity(
        Gravity.BOTTOM,
        0,
        100.dp
    )
    Toaster.show(this)
}

/**
 * toast 信息
 */
fun String.toastInfo() {
    // The offset is 100 dp in pixels; at density 2.0 that is 100 * 2.0 + 0.5 = 200.5, truncated to
    // 200.
    Toaster.setView(R.layout.toast_info)
    Toaster.setGravity(
        Gravity.BOTTOM,
        0,
        100.dp
    )
    Toaster.show(this)
}

/**
 *  toast 错误
 */
fun String.toastError() {
    Toaster.setView(R.layout.toast_error)
    Toaster.setGravity(
        Gravity.BOTTOM,
        0,
        100.dp
    )
    Toaster.show(this)
}

/**
 * toast 成功
 */
fun String.toastSuccess() {
    Toaster.setView(R.layout.toast_success)
    Toaster.setGravity(
        Gravity.BOTTOM,
        0,
        100.dp
    )
    Toaster.show(this)
}

/**
 * The receiver is used as the base as is. The API path, or a fallback when no API data is stored,
 * comes next, then the subscribe endpoint with the current token.
 */
fun String.apiSplicingSubUrl(): String {
    val token = UserHelper.instance.getToken()
    val path = ConfigHelper.instance.getApiData()?.path
        ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    return "$this$path/client/subscribe?token=$token"
}

/**
 * 拼接查询参数
 */
private fun String.appendQueryParameter(parameter: String): String {
    // Uses & when the URL contains the looked-up string and ? otherwise. The parameter is appended
    // without escaping.
    val separator = if (contains(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))) "&" else "?"
    return "$this$separator$parameter"
}

fun String?.handleSubUrlFlag(): String {
    // A null or empty receiver is replaced by the subscribe URL built from the base URL, API path
    // and token, the same shape apiSplicingSubUrl builds. In both cases one fixed parameter is
    // appended.
    val url: String = if (this.isNullOrEmpty()) {
        val baseUrl = ConfigHelper.instance.getBaseUrl()
        val token = UserHelper.instance.getToken()
        val path = ConfigHelper.instance.getApiData()?.path
            ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        "$baseUrl$path/client/subscribe?token=$token"
    } else {
        this
    }
    return url.appendQueryParameter(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
}

val Any.asRequestBody: RequestBody
    get() {
        // Serializes the object to JSON with GsonUtils. toMediaTypeOrNull gives null for a type it
        // cannot parse, and the body then has no content type.
        return GsonUtils.instance.bean2Json(this)
            .toRequestBody(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
    }

inline fun <reified T> Context.intentOf(vararg pairs: Pair<String, Any>): Intent {
    // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so every
    // pair's value must be a supported type.
    return Intent(this, T::class.java).putExtras(bundleOf(*pairs))
}

inline fun <reified T> Context.intentOf(bundle: Bundle): Intent {
    return Intent(this, T::class.java).putExtras(bundle)
}

fun String.isEmail(): Boolean {
    // Only checks that two substrings occur somewhere in the text, in any order.
    return contains(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            && contains(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
}

fun String.avatarUrl(): String {
    // A receiver ending with the looked-up suffix returns the part before that string's first
    // occurrence. Otherwise the trimmed, lower-cased text is hashed with MD5, so case and
    // surrounding spaces do not change the result.
    if (this.endsWith(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        return "" + substringBefore(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    val code = trim().lowercase()
    val md5 = code.encryptMD5()
    return "https://fdn.geekzu.org/avatar/$md5"
}

/**
 * 扩展函数，用于将格式化逻辑封装到Double类型中
 */
fun Double.format(
    intMin: Int? = null,
    intMax: Int? = null,
    decMin: Int? = null,
    decMax: Int? = null
): String {
    // getNumberInstance follows the default locale, so the decimal separator depends on the
    // device. It rounds half-even. Grouping is off, so 1234.5 with decMin 2 and decMax 2 gives
    // 1234.50 in an English locale.
    val nf: NumberFormat = NumberFormat.getNumberInstance()
    intMin?.let { nf.minimumIntegerDigits = it }
    intMax?.let { nf.maximumIntegerDigits = it }
    decMin?.let { nf.minimumFractionDigits = it }
    decMax?.let { nf.maximumFractionDigits = it }
    nf.isGroupingUsed = false
    return nf.format(this)
}

fun Double.flowAutoShow(): String {
    // Picks the largest 1024-based unit the absolute value reaches and prints the quotient with at
    // most two decimals, with no unit text. For example, 1536.0 reaches KB and prints 1.5, while
    // 500.0 prints 500. Negative values keep their sign.
    val KB = 1024L
    val MB = 1024L * KB
    val GB = 1024L * MB
    val TB = 1024L * GB
    val PB = 1024L * TB

    return when {
        Math.abs(this) >= PB -> (this / PB).format(decMax = 2) + ""
        Math.abs(this) >= TB -> (this / TB).format(decMax = 2) + ""
        Math.abs(this) >= GB -> (this / GB).format(decMax = 2) + ""
        Math.abs(this) >= MB -> (this / MB).format(decMax = 2) + ""
        Math.abs(this) >= KB -> (this / KB).format(decMax = 2) + ""
        else -> this.format(decMax = 2) + ""
    }
}

fun Int?.toPriceShow(): String {
    // Treats the Int as hundredths with exactly two decimals: 1999 gives 19.99 and 5 gives 0.05.
    // Null gives the looked-up text.
    return if (this == null) com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else {
        (this / 100.toDouble()).format(decMin = 2, decMax = 2)
    }
}

fun Long?.matchTrafficUnlimited(): String {
    // When the config or its value is missing, the right side is null, so a null receiver matches
    // and gets the configured text or the fallback. A receiver that does not match prints through
    // toString, so null prints as "null".
    return if (this == ConfigHelper.instance.getControlData()?.trafficUnlimited?.value) {
        ConfigHelper.instance.getControlData()?.trafficUnlimited?.text
            ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    } else {
        this.toString()
    }
}

/**
 * 带倒计时的协程倒计时
 */
fun Int.startCountdownCoroutines(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    onTick: ((Int) -> Unit) = {},
    onStart: (() -> Unit) = {},
    onFinish: (() -> Unit) = {},
): Job {
    // Emits from the receiver down to 0 and waits one second after each value. For example, 3
    // emits 3, 2, 1 and 0, and onFinish runs when 0 arrives, about three seconds in. A negative
    // receiver emits nothing, so onFinish never runs. Cancelling the returned Job stops the
    // countdown.
    return flow {
        for (i in this@startCountdownCoroutines downTo 0) {
            emit(i)
            delay(1000)
        }
    }
        .flowOn(Dispatchers.Main)
        .onStart {
            onStart()
        }
        .onEach { value ->
            onTick(value)
            if (value < 1)
                onFinish()
        }
        .launchIn(scope)
}

fun View.setMargin(l: Int, t: Int, r: Int, b: Int) {
    // Does nothing when the view has no params or they carry no margins. The values are pixels,
    // and requestLayout makes them take effect.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        requestLayout()
    }
}

fun Context.openBrowserUrl(url: String) {
    // An ActivityNotFoundException from startActivity reaches the caller when no app handles the
    // intent.
    startActivity(Intent(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), Uri.parse(url)))
}

fun String?.copyToClipboard() {
    // Null or empty text only shows the error toast and leaves the clipboard alone. The text
    // serves as both clip label and content, and any exception from the clipboard service also
    // ends in the error toast.
    if (this.isNullOrEmpty()) {
        com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
        return
    }
    try {
        val clipboardManager: ClipboardManager =
            MyApp.context.getSystemService(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) as ClipboardManager
        // Creates a new text clip to put on the clipboard
        val clip: ClipData = ClipData.newPlainText(this, this)
        clipboardManager.setPrimaryClip(clip)
        com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
    } catch (ex: Exception) {
        com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
    }
}

val Int.dp: Int
    get() {
        // Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 10.dp is
        // 27.5 + 0.5 = 28.
        return (this * getDisplayMetrics().density + 0.5f).toInt()
    }

val Int.asString: String
    get() {
        return MyApp.context.resources.getString(this)
    }

val Int.asColor: Int
    get() {
        return ContextCompat.getColor(MyApp.context, this)
    }

fun EditText.textFocusEnd() {
    // The selection index equals the text length, which puts the cursor after the last character,
    // or at 0 in an empty field.
    setSelection(editableText.toString().length)
}

fun Long?.dateFormat(type: String = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())): String {
    // A null timestamp is formatted as 0.
    return DateUtils.format(this ?: 0, type)
}

fun getDisplayMetrics(): DisplayMetrics {
    return MyApp.context.resources.displayMetrics
}


/**
 * 去掉TextView中的下划线
 */
fun TextView.removeLinksUnderline() {
    // Adds, for each URLSpan found, a new span with the same URL over the same range, so the link
    // stays clickable. The new span draws without an underline and reads the blue_677 color each
    // time it draws.
    val spannable = SpannableString(text)
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = R.color.blue_677.asColor
            }
        }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
    }
    text = spannable
}

/**
 * 类型转换
 */
fun Proxy.Type.proxyTypeToString(): String {

    // Each listed type gets its own looked-up label; every other type gives an empty string.
    return when (this) {
        Proxy.Type.Shadowsocks -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.ShadowsocksR -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Snell -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Socks5 -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Http -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Vmess -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Vless -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Trojan -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Hysteria -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Hysteria2 -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.Tuic -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        Proxy.Type.WireGuard -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        else -> ""
    }
}

fun BaseQuickAdapter<*, *>.setEmptyView(
    msg: String = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
    @RawRes icon: Int? = null
) {
    // Inflates with no parent, so no parent layout params are applied. With no icon, the animation
    // view is hidden.
    val binding: ViewEmptyMsgBinding =
        ViewEmptyMsgBinding.inflate(LayoutInflater.from(context), null, false).also {
            it.message.text = msg
            if (icon == null) {
                it.icon.visibility = View.GONE
            } else {
                it.icon.setAnimation(icon)
            }
        }
    this.setEmptyView(binding.root)
}

fun BaseQuickAdapter<*, *>.setErrorText(msg: String = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
    val binding: ViewEmptyTextBinding =
        ViewEmptyTextBinding.inflate(LayoutInflater.from(context), null, false).also {
            it.textView.text = msg
        }
    this.setEmptyView(binding.root)
}


fun BaseQuickAdapter<*, *>.setErrorView(
    msg: String = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
    @RawRes icon: Int = R.raw.lottie_error
) {
    // Unlike setEmptyView, this always shows an animation, the error one by default.
    val binding: ViewEmptyMsgBinding =
        ViewEmptyMsgBinding.inflate(LayoutInflater.from(context), null, false).also {
            it.message.text = msg
            it.icon.setAnimation(icon)
        }
    this.setEmptyView(binding.root)
}

fun isConnected(): Boolean {
    // Reports only whether the active network claims internet capability. A missing service, no
    // active network or no capabilities all give false.
    var result = false
    val connectivityManager =
        MyApp.context.getSystemService(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) as? ConnectivityManager
    connectivityManager?.let {
        val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
        result =
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
    return result
}

fun Activity.hideSoftInput() {
    // Hides the keyboard only when some view has focus and the input method is active.
    // HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
    val inputMethodManager: InputMethodManager =
        getSystemService(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) as InputMethodManager
    val localView = currentFocus
    if (localView != null && inputMethodManager.isActive) {
        localView.windowToken?.let {
            inputMethodManager.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun View.setParams(w: Int? = null, h: Int? = null): ViewGroup.LayoutParams {
    // Changes the existing params in place and returns them without requestLayout, so the new size
    // shows only on a later layout pass or when the caller sets them back. A view with no params
    // throws NullPointerException here.
    val params = layoutParams
    w?.let { params.width = it }
    h?.let { params.height = it }
    return params
}


fun spaceView(width: Int, height: Int): View {
    // Inflates from the application context, so the view gets no activity theme. Width and height
    // are pixels.
    val inflater = LayoutInflater.from(MyApp.context)

    val binding: ViewSpaceBinding =
        ViewSpaceBinding.inflate(inflater, null, false).also {
            val params = it.space.layoutParams
            params.width = width
            params.height = height
            it.space.layoutParams = params
        }

    return binding.root
}

inline fun <reified T : Activity> Context.startActivity(
    vararg pairs: Pair<String, Any>,
    noinline block: Intent.() -> Unit = {}
) {
    // block runs on the intent after the extras are set, so it can add flags or overwrite extras
    // before the launch.
    startActivity(intentOf<T>(*pairs).apply(block))
}
