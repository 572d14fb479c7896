/*
 * Abstract converter from one type to another, covering both single values and collections.
 */
package tv.createl.eldf.core.utils;

import java.util.Collection;

public abstract class BaseMapper<From, To> {

  public abstract To map(From from);

  public abstract Collection<To> map(Collection<? extends From> fromCollection);
}
