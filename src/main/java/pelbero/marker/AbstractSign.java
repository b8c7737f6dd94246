/*
 * Defines an abstract class without fields or methods; only subclasses are instantiable.
 */
package pelbero.marker;

public abstract class AbstractSign {}
