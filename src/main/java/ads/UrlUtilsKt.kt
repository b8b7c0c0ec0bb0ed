/*
 * Helpers for showing server timestamps and for reading or rewriting URLs and image paths. The URL
 * and image helpers catch any Throwable, print it and fall back to an empty string or the input;
 * timeAgo catches only parse errors.
 */
package ads

import android.net.Uri
import android.os.Build
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

fun String.timeAgo(): String {
    val dateTime = this

    var timeAgo = ""

    var timeZone = TimeZone.getTimeZone("Europe/Athens")
    // This changes the default zone for the whole process, so every SimpleDateFormat made
    // afterwards, including those below, reads and prints Athens time.
    TimeZone.setDefault(timeZone)
    //Current date
    val date2 = Calendar.getInstance(timeZone).time

    //filter the +03:00 on the server date
    val indexTimePositive = dateTime.indexOf("+", 0, false)
    // With the offset cut, the rest is read as Athens time, and parse ignores any text after the
    // seconds.
    var piece1 = if (indexTimePositive != -1) dateTime.substring(0, indexTimePositive) else dateTime


    //Api date
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val date1 = try {
        sdf.parse(piece1)
    } catch (e: ParseException) {
        e.printStackTrace()
        // An unparsable string is taken as now, so the difference is about 0 and the result is the
        // 0-second label.
        Date()
    }

    //  convert from milliseconds to day, hours and minutes
    val different = date2.time - date1.time
    // Each step truncates: 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, so the one-day
    // label is chosen.
    val seconds = different / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24

    // The largest unit that reaches 1 wins; a time in the future gives a negative count and lands
    // on the seconds label.
    timeAgo = if (days in 1..1) {
        "$days ΗΜΕΡΑ ΠΡΙΝ"
    } else if (days in 2..15) {
        "$days ΗΜΕΡΕΣ ΠΡΙΝ"
    } else if (hours in 1..1) {
        "$hours ΩΡΑ ΠΡΙΝ"
    } else if (hours in 2..23) {
        "$hours ΩΡΕΣ ΠΡΙΝ"
    } else if (minutes in 1..1) {
        "$minutes ΛΕΠΤΟ ΠΡΙΝ"
    } else if (minutes in 2..59) {
        "$minutes ΛΕΠΤΑ ΠΡΙΝ"
    } else if (minutes < 1) {
        "$seconds ΔΕΥΤ ΠΡΙΝ"
    } else {

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                SimpleDateFormat("dd").format(date1) + "." + SimpleDateFormat("MM").format(
                    date1
                ) + "." + SimpleDateFormat("yyyy").format(date1) + " | " + SimpleDateFormat(
                    "HH"
                ).format(date1) + ":" + SimpleDateFormat("mm").format(date1)
            }
            else -> {
                SimpleDateFormat("dd").format(date1) + "." + SimpleDateFormat("MM").format(
                    date1
                ) + "." + SimpleDateFormat("yyyy").format(date1) + " | " + SimpleDateFormat(
                    "HH"
                ).format(date1) + ":" + SimpleDateFormat("mm").format(date1)
            }
        }
    }

    return timeAgo

}

/**
 * If the name is missing, tries the name plus "s": asking for "id" on a URL with only ids=5 gives
 * "5"; with neither present the result is "".
 */
fun String.getQueryParam(paramName: String): String {
    val url = this
    var query_param = ""
    try {
        val uri: Uri = Uri.parse(url)
        if (uri.getQueryParameter(paramName) != null) {
            query_param = uri.getQueryParameter(paramName).toString()
        } else {
            if (uri.getQueryParameter(paramName + "s") != null) {
                query_param = uri.getQueryParameter(paramName + "s").toString()
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return query_param
}

/**
 * Gives "a" for /a/latestapp.json and "a/b" for /a/b/x; with fewer than two segments the index
 * throws inside the try and the result is "".
 */
fun String.getPathSegmentPair(): String {
    val url = this
    var pathSegmentPair = ""
    try {
        val uri = Uri.parse(url)
        if (uri.pathSegments[0] != "latestapp.json" && uri.pathSegments[0] != null) {
            if (uri.pathSegments[1] == "latestapp.json") {
                pathSegmentPair = uri.pathSegments[0]
                return pathSegmentPair
            } else {
                pathSegmentPair = uri.pathSegments[0] + "/" + uri.pathSegments[1]
                return pathSegmentPair
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return pathSegmentPair
}

/**
 * Empty when the path has no segments (the index throws and is caught) or starts with
 * latestapp.json.
 */
fun String.getFirstPathSegment(): String {
    val url = this
    var firstPathSegment = ""
    try {
        val uri = Uri.parse(url)
        if (uri.pathSegments[0] != "latestapp.json" && uri.pathSegments[0] != null) {
            firstPathSegment = uri.pathSegments[0]
            return firstPathSegment
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return firstPathSegment
}

/**
 * NFD splits an accented letter into its base letter and combining marks, so "ά" comes back as
 * "α".
 */
fun String.removeDiacritics(): String {
    val source = this
    // Διαχωρίζει τους τόνους
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

    // Εφαρμόζει την κανονικοποίηση (NFD: Normalization Form Canonical Decomposition)
    val temp = Normalizer.normalize(source, Normalizer.Form.NFD)

    // Αφαιρεί τους χαρακτήρες που αντιστοιχούν στους τόνους
    return pattern.matcher(temp).replaceAll("")
}

fun String.replaceImageSize220(): String {
    val url = this
    var modifiedUrl = url
    try {
        if (url != "") {
            val parts = url.split("/").toMutableList()
            // Only URLs of exactly 10 slash-separated parts change: the third- and second-last
            // parts become w220 and 220, and a further 220 goes before the last part.
            if (parts.size == 10) {
                parts[parts.size - 2] = "220"
                parts[parts.size - 3] = "w220"
                parts.add(parts.size - 1, "220") // προσθέτει μία νέα συμβολοσειρά "220"
                modifiedUrl = parts.joinToString(separator = "/")
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return modifiedUrl
}

fun String.replaceImageSize720(): String {
    val url = this
    var modifiedUrl = url
    try {
        if (url != "") {
            val parts = url.split("/").toMutableList()
            // Swaps the same two parts to w720mobile and 720 but inserts nothing; any other part
            // count, including the empty string, returns "".
            if (parts.size == 10) {
                parts[parts.size - 2] = "720"
                parts[parts.size - 3] = "w720mobile"
                modifiedUrl = parts.joinToString(separator = "/")
                return modifiedUrl
            }
        }
        modifiedUrl = ""
    } catch (e: Throwable) {
        e.printStackTrace()
    }

    return modifiedUrl
}
