package app.messaging;

/**
 * Immutable container for a message's event.
 *
 */
public final class MessagingEventHolder
{
    public final MessagingEvent event;

    /**
     * The event is stored as given and may be null.
     */
    public MessagingEventHolder(MessagingEvent event)
    {
        this.event = event;
    }
}
