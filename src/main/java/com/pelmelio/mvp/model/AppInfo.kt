package com.pelmelio.mvp.model

import android.graphics.drawable.Drawable

data class AppInfo(
    val packageName: String,//包名
    val label: String, //应用程序标签组件的描述
    val icon: Drawable, //应用程序的图标
    val installTime: Long,//第一次安装的时间
    val updateTime: Long //最后一次更新的时间
)
