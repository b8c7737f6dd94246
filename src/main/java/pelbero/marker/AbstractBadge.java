/*
 * Declares an empty abstract type that cannot be instantiated, only subclassed.
 */
package pelbero.marker;

public abstract class AbstractBadge {}
