/*
 * Checks whether any native library packaged in the installed APKs targets an ABI the device
 * supports. verifyApk takes the split APK paths, or the base APK when there are no splits, and
 * keeps those that exist on disk. It lists every zip entry of each, matches entry names against a
 * regex built at runtime, and takes the first capture group as an ABI name. It then intersects
 * those names with Build.SUPPORTED_ABIS.
 */
package com.pelmelio.utils

import android.content.Context
import android.os.Build
import com.bumptech.glide.OooO0o_2
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlin.sequences.Sequence
import kotlin.text.MatchResult
import kotlin.text.Regex

/**
 * 架构支持检测
 *
 * 检测apk内原生库的架构是否与设备支持的架构有交集
 */
fun Context.verifyApk(): Boolean {
    try {
        val packageInfo = applicationInfo

        /**
         * 所有APK分包文件,无分包时使用主apk文件路径
         */
        val allApkFiles = packageInfo.splitSourceDirs ?: arrayOf(packageInfo.sourceDir)

        val supportAbi = Regex(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))

        /**
         * 支持架构
         */
        val supportArchList = Build.SUPPORTED_ABIS.toSet()

        /**
         * 获取apk内原生库架构名字
         */
        val nativeLibraryNames = allApkFiles
            .asSequence()
            .filter { fileExists(it) }
            .flatMap { listZipEntries(it) }
            .mapNotNull { matchZipEntryName(supportAbi, it) }
            .mapNotNull { extractGroupValue(it) }
            .toSet()

        /**
         * 检测当前apk文件支持的架构,是否在兼容架构内
         */
        return (supportArchList intersect nativeLibraryNames).isNotEmpty()
    } catch (e: Exception) {
        // Any exception, such as an unreadable zip, is reported as unsupported rather than thrown.
        return false
    }
}
private fun fileExists(filePath: String): Boolean {
    return File(filePath).exists()
}
private fun listZipEntries(filePath: String): Sequence<ZipEntry> {
    val file = ZipFile(filePath)
    // Entries are copied into a list before use closes the ZipFile, so the returned sequence can
    // still be read afterwards.
    return file.use { it.entries().toList() }.asSequence()
}
private fun matchZipEntryName(regex: Regex, entry: ZipEntry): MatchResult? {
    return regex.matchEntire(entry.name)
}
private fun extractGroupValue(matchResult: MatchResult): String? {
    // Returns null when group 1 did not take part in the match, and mapNotNull then drops the
    // entry.
    return matchResult.groups[1]?.value
}
