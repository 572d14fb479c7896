/*
 * Maps an exception to a user-facing string resource: connection and server-issue exceptions each
 * get their own message, and any other exception gets the generic one.
 */
package tv.createl.eldf.core.exception

import android.content.Context
import tv.createl.eldf.R

object ErrorMessageFactory {

    fun buildMessage(context: Context, exception: Exception): String {
        return when(exception) {
            is NetworkConnectionException -> context.getString(R.string.exception_message_no_connection)
            is ServerIssueException -> context.getString(R.string.exception_message_server_issue)
            else -> context.getString(R.string.exception_message_generic)
        }
    }
}
