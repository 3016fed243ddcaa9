/*
 * Formats, parses and compares dates and timestamps with SimpleDateFormat in the China locale, and
 * derives an age, a decade label, a time-of-day description and minute or day counts. The pattern
 * strings come from the FORMAT_TYPE fields, each computed once by OooO0o_2.OooO0o0 when the object
 * is first loaded and then shared by every caller. Comparisons such as isSameDay and isSameYear
 * format both dates with one pattern and compare the resulting strings. formatQQTime chains these
 * checks, from the year test down through day, yesterday and week, to choose a display form. Each
 * formatting call builds its own SimpleDateFormat, so no formatter instance is shared between
 * calls.
 */
package com.pelmelio.utils

import com.bumptech.glide.OooO0o_2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    @JvmField
    val FORMAT_TYPE_1: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_2: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_3: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_4: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_5: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_6: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_7: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_8: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_9: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_10: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_11: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_12: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    @JvmField
    val FORMAT_TYPE_13: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

    private val dayArr =
        intArrayOf()
    private val constellationArr = arrayOf<String>(
    )

    /**
     * 返回Long型时间戳
     */
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 返回指定的String时间格式 日期默认为当前时间
     */
    fun format(date: Date=Date(), type: String): String {
        // Locale.CHINA fixes month and weekday text whatever the device locale is.
        val dateFormat = SimpleDateFormat(type, Locale.CHINA)
        return dateFormat.format(date)
    }


    /** 把时间转换为qq时间格式 */
    fun formatQQTime(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time

        // The year check comes first, so a time from another year skips the day, yesterday and
        // week branches and is formatted with FORMAT_TYPE_3.
        return if (isSameYear(calendar.time)) {
            val dateFormat = SimpleDateFormat(FORMAT_TYPE_6, Locale.CHINA)
            if (isSameDay(calendar.time)) {
                val minutesAgo = minutesAgo(time)
                when {
                    // A value of one or less, including zero and negative values from future
                    // times, gives fixed text. Values from 2 to 59 give the bare number, so a time
                    // 30 minutes ago yields "30". At 60 or more the time is formatted with
                    // FORMAT_TYPE_6.
                    minutesAgo < 60 -> if (minutesAgo <= 1) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else minutesAgo.toString()
                    else -> dateFormat.format(calendar.time)
                }
            } else if (isYesterday(calendar.time)) {
                "" + dateFormat.format(calendar.time)
            } else {
                if (isSameWeek(calendar.time)) {
                    // DAY_OF_WEEK always falls in Sunday..Saturday, so exactly one of these seven
                    // lines replaces weekText, and each later line keeps the earlier value unless
                    // its own day matches.
                    var weekText = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else null
                    weekText = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else weekText
                    weekText = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else weekText
                    weekText = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else weekText
                    weekText = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else weekText
                    weekText = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else weekText
                    weekText = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else weekText
                    weekText + " " + dateFormat.format(calendar.time)
                } else {
                    SimpleDateFormat(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), Locale.CHINA).format(calendar.time)
                }
            }
        } else {
            SimpleDateFormat(FORMAT_TYPE_3, Locale.CHINA).format(calendar.time)
        }
    }

    /**
     * 返回指定时间格式的时间
     */
    fun format(time: Long, type: String): String {
       val dateFormat = SimpleDateFormat(type, Locale.CHINA)
        val date = Date(time)
        return dateFormat.format(date)
    }

    /**
     * 将时间str转换为指定格式的时间
     */
    @Throws(ParseException::class)
    fun parse(time: String, type: String): Date {
        val dateFormat = SimpleDateFormat(type, Locale.CHINA)
        // A null result from parse falls back to the current time, while text that cannot be
        // parsed raises ParseException.
        return dateFormat.parse(time)?:Date()
    }

    /**
     * 比较两个时间指定格式下是否相等
     */
    fun isEqualsDate(d1: Date, d2: Date, format:String): Boolean {
        // The pattern sets the granularity of the comparison: with a year-only pattern, any two
        // dates in the same year count as equal.
        return format(d1,format) == format(d2,format)
    }

    /** 判断两个时间戳之间String型 返回指定类型是否相同
     * @return true 相同 false 不相同
     */
    fun isEqualsTimeMillis(l1: Long, l2: Long, format:String): Boolean {
        return format(l1,format) == format(l2,format)
    }

    /**
     * 判断传入的时间是否为今日
     * @return true 今天
     */
    fun isSameDay(date: Date): Boolean {
        return isEqualsDate(date, Date(), FORMAT_TYPE_7)
    }

    /**
     * 判断传入的时间是否为今年
     */
    fun isSameYear(date: Date): Boolean {
        return isEqualsDate(date, Date(), FORMAT_TYPE_10)
    }

    /** 判断传入的时间是否为昨天 */
    fun isYesterday(date: Date): Boolean {
        // Shifts the date forward one day; if that lands on today, the original was yesterday. For
        // example, 21:00 yesterday plus one day gives 21:00 today, which passes isSameDay.
        return isSameDay(getNextDay(date, 1))
    }


    /** 判断传入的时间是否为本周 */
    fun isSameWeek(date: Date): Boolean {
        // The year guard stops equal week numbers from different years from matching.
        if (!isSameYear(date)) return false
        val calendar = Calendar.getInstance()
        // The week number is read before the calendar is set to the date, so it comes from the
        // current time.
        val week = calendar.get(Calendar.WEEK_OF_YEAR)
        calendar.time = date
        return calendar.get(Calendar.WEEK_OF_YEAR) == week
    }

    /** 判断传入的时间是否为本月 */
    fun isSameMonth(date: Date): Boolean {
        return isEqualsDate(date, Date(), OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 返回传入时间加上n天后的时间 n为负数时可返回传入时间的昨天前天
     * @param date
     * @param n 相加的天数
     */
    fun getNextDay(date: Date, n: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add carries over month and year boundaries, and a negative n moves backwards.
        calendar.add(Calendar.DATE, n)
        return calendar.time
    }

    /** 返回年龄 */
    fun birthdayOfDate(birthday: Date): String {
        val local = Calendar.getInstance()
        val birth = Calendar.getInstance()
        birth.time = birthday
        // A birthday later than now gives an empty string.
        if (local.before(birth)) {
            return ""
        }
        val yearNow = local.get(Calendar.YEAR)
        val monthNow = local.get(Calendar.MONTH)
        val dayOfMonthNow = local.get(Calendar.DAY_OF_MONTH)
        val yearBirth = birth.get(Calendar.YEAR)
        val monthBirth = birth.get(Calendar.MONTH)
        val dayOfMonthBirth = birth.get(Calendar.DAY_OF_MONTH)
        // The age starts as the year difference and drops by one while this year's birthday is
        // still ahead. Take a birth in month 7 on day 15 and a current date 20 years later in
        // month 7 on day 10: the months are equal and 10 < 15, so the age is 19.
        var age = yearNow - yearBirth
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--
            } else {
                age--
            }
        }
        return age.toString()
    }

    /** 根据生日时间戳返回 星座*/
    fun getConstellation(time: Long): String {
        val calendar = Calendar.getInstance().apply { this.timeInMillis=time }
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // MONTH is zero-based. A day before the month's cut-off in dayArr takes
        // constellationArr[month]; otherwise the next entry is used.
        return if (day < dayArr[month]) {
            constellationArr[month]
        } else {
            constellationArr[month + 1]
        }
    }

    /** 根据传入生辰时间戳年份的十位计算标签 */
    fun getYearAfterText(time: Long): String {
        val year = getYearAfter(time)
        return when (year) {
            // A zero decade, such as a birth year from 2000 to 2009, maps to fixed text instead of
            // "0".
            0 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            else -> year.toString()
        }
    }

    /** 根据传入生辰时间戳年份的十位返回对应的00后类型的数值 */
    fun getYearAfter(time: Long): Int {
        val calendar = Calendar.getInstance().apply { this.timeInMillis=time }
        // The tens digit of the year, times ten. For 1995: 1995 / 10 = 199, 199 % 10 = 9, giving
        // 90. For 2003: 200 % 10 = 0, giving 0.
        return (calendar.get(Calendar.YEAR) / 10) % 10 * 10
    }

    /**
     * 根据传入时间返回对应时间段的描述
     */
    fun getTimePeriodDesc(time: Long): String {
        // The hour comes from formatting with FORMAT_TYPE_8 and parsing the result. Text that is
        // not numeric throws NumberFormatException, and hours outside 0..24 give an empty string.
        val hour = Integer.parseInt(format(time, FORMAT_TYPE_8))
        return when (hour) {
            in 0..3 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            in 4..6 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            in 7..9 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            in 10..12 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            in 13..14 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            in 15..18 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            in 19..20 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            in 21..24 -> OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            else -> ""
        }
    }

    /**
     * 返回相差天数
     * @param t1
     * @param t2
     */
    fun differenceInDays(t1: Long, t2: Long): Int {
        val t = t1 - t2
        // Long division truncates toward zero, so a 36-hour gap gives 1, and the result is
        // negative when t2 is later than t1.
        return (t / DAY_OF_MILLISECOND).toInt()
    }

    // ---------------------------------- 毫秒 与 分钟 转换 ----------------------------------
    const val MINUTE_OF_MILLISECOND = 60 * 1000L
    const val HOUR_OF_MILLISECOND = 60 * MINUTE_OF_MILLISECOND
    const val DAY_OF_MILLISECOND = 24 * HOUR_OF_MILLISECOND
    /**
     * A month is counted as a flat 30 days.
     */
    const val MONTH_OF_MILLISECOND = 30 * DAY_OF_MILLISECOND


    /**
     * 返回当前时间距离给定时间多少分钟
     * @param time 给定的时间
     */
    fun minutesAgo(time: Long): Int {
        // Whole minutes elapsed, truncated. A time in the future gives zero or a negative count,
        // which formatQQTime handles through its "<= 1" branch.
        return ((System.currentTimeMillis() - time) / MINUTE_OF_MILLISECOND).toInt()
    }

    /** 分钟转为毫秒 */
    fun minute2millisecond(min: Long): Long {
        return (min * MINUTE_OF_MILLISECOND)
    }

    /** 毫秒转为分钟 */
    fun millisecond2minute(millisecond: Long): Long {
        return (millisecond / MINUTE_OF_MILLISECOND)
    }
}
