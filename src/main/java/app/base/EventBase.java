/*
 * Empty abstract base class with no members, so subclasses inherit no state or behavior.
 */
package app.base;

public abstract class EventBase
{
}
