package com.pelmelio.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录已创建的界面,以及应用是否在前台可见
 */
object ApplicationObserver {
    private val _createdActivities: MutableSet<Activity> = mutableSetOf()
    private val _visibleActivities: MutableSet<Activity> = mutableSetOf()

    private var visibleChanged: (Boolean) -> Unit = {}

    private var appVisible = false
        set(value) {
            if (field != value) {
                field = value
                visibleChanged(value)
            }
        }

    val createdActivities: Set<Activity>
        get() = synchronized(this) { _createdActivities.toSet() }

    private val activityObserver = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = synchronized(this@ApplicationObserver) {
            _createdActivities.add(activity)
            Unit
        }

        override fun onActivityStarted(activity: Activity) = synchronized(this@ApplicationObserver) {
            _visibleActivities.add(activity)
            appVisible = true
        }

        override fun onActivityStopped(activity: Activity) = synchronized(this@ApplicationObserver) {
            _visibleActivities.remove(activity)
            appVisible = _visibleActivities.isNotEmpty()
        }

        override fun onActivityDestroyed(activity: Activity) = synchronized(this@ApplicationObserver) {
            _createdActivities.remove(activity)
            _visibleActivities.remove(activity)
            appVisible = _visibleActivities.isNotEmpty()
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun onVisibleChanged(visibleChanged: (Boolean) -> Unit) {
        this.visibleChanged = visibleChanged
    }

    fun attach(application: Application) {
        application.registerActivityLifecycleCallbacks(activityObserver)
    }
}
