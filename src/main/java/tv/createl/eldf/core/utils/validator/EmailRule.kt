/*
 * Injectable singleton that holds a compiled, email-shaped text pattern.
 */
package tv.createl.eldf.core.utils.validator

import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailRule @Inject constructor() {

    companion object {
        /**
         * Greedy first group splits at the last @, so "a@b@c" yields "a@b" and "c"; outer
         * whitespace is dropped.
         */
        private val EMAIL_PATTERN = Pattern.compile("^\\s*?(.+)@(.+?)\\s*$")
    }
}
