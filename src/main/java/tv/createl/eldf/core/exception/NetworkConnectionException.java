package tv.createl.eldf.core.exception;

/**
 * Exception thrown by the application when there's no connection
 */
public final class NetworkConnectionException extends Exception {

}
