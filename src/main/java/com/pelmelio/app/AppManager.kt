/*
 * Keeps an app-wide stack of open activities so that callers can finish one activity or all of
 * them, ask which activity is on top, and shut the process down. Activities enter through
 * addActivity and leave through finishActivity. exit starts a new-task intent, finishes everything
 * still on the stack, and then ends the process.
 */
package com.pelmelio.app

import android.app.Activity
import android.content.Intent

import com.bumptech.glide.OooO0o_2

import java.util.Stack

import kotlin.system.exitProcess

object AppManager {
    /**
     * 堆栈管理
     */
    private val ACTIVITY_STACK = Stack<Activity>()

    /**
     * 压栈
     *
     * @param activity 活动
     */
    fun addActivity(activity: Activity): Activity = ACTIVITY_STACK.push(activity)

    /**
     * 移除指定的堆栈
     *
     * @param activity 活动
     */
    fun finishActivity(activity: Activity) {
        // The entry is removed even if the activity is already finishing. finish() is called only
        // when it isn't, so calling this from an activity that is already closing won't finish it
        // twice.
        ACTIVITY_STACK.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 结束所有的活动
     */
    private fun finishAllActivity() {
        // Each activity is finished first and the stack is cleared only afterwards, so the stack
        // isn't modified while the loop iterates over it.
        for (activity in ACTIVITY_STACK) {
            activity.finish()
        }
        ACTIVITY_STACK.clear()
    }

    /**
     * 是否是栈顶活动
     */
    fun isStackTopActivity(activity: Activity): Boolean =
        activity.javaClass.name == ACTIVITY_STACK.getOrNull(ACTIVITY_STACK.lastIndex)?.javaClass?.name

    /**
     * 取栈顶活动
     */
    val stackTopActivity get() = ACTIVITY_STACK.getOrNull(ACTIVITY_STACK.lastIndex)

    /**
     * 退出当前应用程序.
     */
    fun exit(activity: Activity) {
        try {
            val intent = Intent(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            intent.addCategory(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            // The intent is started from the activity before the stack is torn down. NEW_TASK lets
            // it open outside the current task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            finishAllActivity()
            // exitProcess doesn't return, so the catch below only handles failures from building
            // or starting the intent or from finishing the activities.
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
