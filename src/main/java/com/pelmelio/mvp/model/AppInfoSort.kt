/*
 * Each constant is itself a Comparator over AppInfo, delegating to compareBy on one property.
 */
package com.pelmelio.mvp.model

enum class AppInfoSort(comparator: Comparator<AppInfo>) : Comparator<AppInfo> by comparator {
    Label(compareBy(AppInfo::label)),//名称
    PackageName(compareBy(AppInfo::packageName)),//包名
    InstallTime(compareBy(AppInfo::installTime)),//安装时间
    UpdateTime(compareBy(AppInfo::updateTime)),//更新时间
}
