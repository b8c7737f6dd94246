/*
 * Defines an empty abstract class; code needs a concrete subclass to instantiate it.
 */
package pelbero.marker;

public abstract class AbstractLabel {}
