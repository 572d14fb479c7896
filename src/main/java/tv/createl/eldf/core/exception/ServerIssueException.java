package tv.createl.eldf.core.exception;

/**
 * Exception thrown by the application when there's a server issue
 */
public final class ServerIssueException  extends Exception {
}
