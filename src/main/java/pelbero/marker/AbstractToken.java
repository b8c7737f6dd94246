/*
 * Declares an abstract class holding no state or behaviour, instantiable only via subclasses.
 */
package pelbero.marker;

public abstract class AbstractToken {}
