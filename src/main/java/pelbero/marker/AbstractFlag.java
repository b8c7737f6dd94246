/*
 * Declares an abstract class with no members, usable only through subclasses.
 */
package pelbero.marker;

public abstract class AbstractFlag {}
