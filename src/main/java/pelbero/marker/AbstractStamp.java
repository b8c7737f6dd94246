/*
 * Declares an empty abstract class that can be extended but never instantiated directly.
 */
package pelbero.marker;

public abstract class AbstractStamp {}
