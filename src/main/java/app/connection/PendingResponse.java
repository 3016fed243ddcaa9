/*
 * Empty abstract type with no members of its own.
 */
package app.connection;

public abstract class PendingResponse {
}
