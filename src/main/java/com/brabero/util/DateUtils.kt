/*
 * Formats or measures the current moment on every call, using a fresh SimpleDateFormat in the
 * default locale and time zone for each pattern below, with day offsets applied through Calendar.
 * checkCalendar parses strings in the day-month-year-time pattern back and tests whether they lie
 * in the future.
 */
package com.brabero.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    private const val DATE_FORMAT_DB = "yyyy-MM-dd"
    /**
     * Read again on every use, so every formatter below that reads it returns the current time.
     */
    private val today: Date get() = Calendar.getInstance().time

    /**
     * Two-digit day and month, four-digit year, then 24-hour time; checkCalendar parses this same
     * pattern, so strings from the getters that use it can be read back.
     */
    private const val drinkDate = "dd MM yyyy HH:mm:ss"
    private const val month = "MM"
    private const val year = "yyyy"
    private const val homeDate = "EEE, dd MMM"

    fun getHomeDate() : String {
        val sdf = SimpleDateFormat(homeDate)
        return sdf.format(today)
    }

    fun getMonth() : String {
        val sdf = SimpleDateFormat(month)
        return sdf.format(today)
    }

    fun getWeekofYear() : Int {
        return Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
    }

    fun getYear() : String {
        val sdf = SimpleDateFormat(year)
        return sdf.format(today)
    }

    fun getDBDrinkDate() : String {
        val sdf = SimpleDateFormat(drinkDate)
        return sdf.format(today)
    }

    fun getDBFormat(): String {
        val sdf = SimpleDateFormat(DATE_FORMAT_DB)
        return sdf.format(today)
    }

    fun getDateWithTime(): String {
        val sdf = SimpleDateFormat(drinkDate)
        return sdf.format(today)
    }

    fun getDateWithAddTime(dayAdd : Int): String {
        val now: Calendar = Calendar.getInstance()
        // Calendar carries into the month and year as needed, so a negative dayAdd gives a past
        // date and month ends are crossed correctly.
        now.add(Calendar.DAY_OF_MONTH, dayAdd)
        val sdf = SimpleDateFormat(drinkDate)
        return sdf.format(now.time)
    }

    fun getDateWithTimeTommorrow(): String {
        val now: Calendar = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, 1)
        val sdf = SimpleDateFormat(drinkDate)
        return sdf.format(now.time)
    }

    @Throws(ParseException::class)
    fun checkCalendar(endDate : String) : Boolean{
        val now = Calendar.getInstance().time
        val df = SimpleDateFormat(DateUtils.drinkDate)
        // Quote characters are stripped first so a JSON-quoted value can be parsed; a string that
        // does not match the pattern throws ParseException.
        val parseDate = df.parse(endDate.replace("\"",""))

        // Difference in milliseconds; only a strictly later end counts, so an end equal to now
        // returns false.
        val rest = parseDate.time - now.time

        return rest > 0
    }

    fun getTimeStampt() : Long {
        val c  = Calendar.getInstance()

        return c.timeInMillis
    }

    fun getTimeStampTommorrow() : Long {
        val c  = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH,1)
        return c.timeInMillis
    }
}
