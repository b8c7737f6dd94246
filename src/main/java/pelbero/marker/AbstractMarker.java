/*
 * Declares a memberless abstract class, which can serve only as a supertype.
 */
package pelbero.marker;

public abstract class AbstractMarker {}
