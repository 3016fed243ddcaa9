/*
 * Application class that sets up shared libraries when the app starts. attachBaseContext
 * initializes Global first. onCreate then stores the instance in context and runs initialization.
 * That step sets locale, night mode, toasts, a silenced logger, MMKV, dialog colors and
 * OpenInstall. It then branches by process: the main process launches Remote, and any other
 * process calls sendServiceRecreated.
 */
package com.pelmelio.app

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.bumptech.glide.OooO0o_2
import com.github.gzuliyujiang.dialog.DialogColor
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.kr328.clash.common.Global
import com.github.kr328.clash.common.compat.currentProcessName
import com.github.kr328.clash.common.log.Log
import com.github.kr328.clash.service.util.sendServiceRecreated
import com.hjq.toast.Toaster
import com.pelmelio.R
import com.pelmelio.remote.Remote
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import dagger.hilt.android.HiltAndroidApp

import io.openinstall.api.OpenInstall

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

import java.util.Locale

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    companion object {
        /**
         * This is assigned in onCreate and its setter is private. Reading it earlier throws, and
         * ENV.APP's folder paths depend on it.
         */
        lateinit var context: MyApp
            private set
    }

    private fun initialization() {
        Locale.setDefault(Locale.CHINA)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Toaster.init(this)
        val logFormatBuilder = PrettyFormatStrategy.newBuilder()
        logFormatBuilder.tag("PRETTY_LOGGER")
        logFormatBuilder.showThreadInfo(false)
        logFormatBuilder.methodCount(1)
        // This second tag call replaces the "PRETTY_LOGGER" tag set above, because the builder
        // keeps only the last value.
        logFormatBuilder.tag(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        val logConfig = logFormatBuilder.build()
        // 日志适配器，始终不输出日志
        Logger.addLogAdapter(object : AndroidLogAdapter(logConfig) {
            override fun isLoggable(priority: Int, tag: String?): Boolean = false
        })
        // MMKV must be initialized before any MMKV instance is opened. This call reads ENV.APP,
        // which is safe only because context was assigned before initialization ran.
        MMKV.initialize(this, ENV.APP.MMKV_CACHE_FOLDER, MMKVLogLevel.LevelNone)
        DialogConfig.setDialogStyle(1)
        val dialogColor = DialogColor()
        dialogColor.cancelTextColor(R.color.black_6.asColor)
        dialogColor.okTextColor(R.color.blue_677.asColor)
        dialogColor.titleTextColor(R.color.black_6.asColor)
        dialogColor.contentBackgroundColor(R.color.white.asColor)
        DialogConfig.setDialogColor(dialogColor)
        OpenInstall.initialize(this)

        // Application.onCreate runs once in every process the app starts, so everything above
        // repeats per process.
        val process = currentProcessName

        Log.d("Process $process started")

        // The main process has the same name as the package. Only that process launches Remote and
        // returns early. Every other process falls through to sendServiceRecreated.
        if (process == packageName) {
            Remote.launch()
            return
        }
        sendServiceRecreated()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // attachBaseContext runs before onCreate, so Global is set up before context is assigned
        // and before any of initialization runs.
        Global.init(this)
    }

    /**
     * Kotlin declares a JVM finalizer as a plain finalize() without override. Global.destroy runs
     * only if the object is actually finalized.
     */
    fun finalize() {
        Global.destroy()
    }

    override fun onCreate() {
        super.onCreate()
        // context must be assigned before initialization, because the MMKV.initialize call there
        // reads ENV.APP, whose fields read MyApp.context.
        context = this
        initialization()
    }
}
