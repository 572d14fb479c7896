/*
 * Wraps one exception so it can be passed along and read back.
 */
package tv.createl.eldf.core.exception

class DefaultErrorBundle(exception: Exception){
    private var exception: Exception = exception

    fun getException() = exception
}
