/*
 * Defines an abstract class with no members, serving only as a supertype.
 */
package pelbero.marker;

public abstract class AbstractTag {}
