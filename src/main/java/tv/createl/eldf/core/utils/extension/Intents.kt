/*
 * Context extensions for launching screens. One opens the in-app media screen with the URL and
 * type as extras; the other hands a URL to any installed app that can view it.
 */
package tv.createl.eldf.core.utils.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import tv.createl.eldf.episodes.presentation.activities.MediaActivity
import tv.createl.eldf.episodes.presentation.adapters.MediaType

fun Context.startMediaActivity(url: String, type: MediaType?, newTask: Boolean): Boolean {
    val intent = Intent(this, MediaActivity::class.java)
    intent.putExtra("url", url)
    // A null type is sent as the string "null", since toString is called on the nullable value.
    intent.putExtra("type", type.toString())

    if (newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    startActivity(intent)
    // Start failures are not caught here, so the result is true whenever the call returns.
    return true
}

fun Context.openUrl(url: String): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}
