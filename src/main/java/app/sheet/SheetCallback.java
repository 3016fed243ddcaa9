/*
 * Declares an empty interface; implementing it adds no required methods.
 */
package app.sheet;

public interface SheetCallback {
}
