/*
 * Empty interface that declares no methods.
 */
package tv.createl.eldf.core.utils.validator;

public interface Validator {
}
