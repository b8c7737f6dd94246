// Stand-in for a class of outside code that is not available; nothing here calls its members.
package pelbero.d5;

public class I0 {
}
