/*
 * Immutable event carrying a required payload and priority, with its code always reported as null.
 * Equality accepts any EventBase whose code is null and whose payload and priority are equal, and
 * hashCode mixes the same fields so equal events hash alike.
 */
package app.event;

import java.util.Objects;

public final class Event<T> extends EventBase<T>
{
    public final T payload;
    public final Priority priority;

    public Event(Integer code, T payload, Priority priority)
    {
        super();

        // These null checks let equals, hashCode and toString use payload and priority without
        // guarding.
        Objects.requireNonNull(payload, "Null payload");

        this.payload = payload;

        Objects.requireNonNull(priority, "Null priority");

        this.priority = priority;
    }

    @Override
    public Integer getCode()
    {
        return null;
    }

    @Override
    public T getPayload()
    {
        return payload;
    }

    @Override
    public Priority getPriority()
    {
        return priority;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof EventBase)
        {
            EventBase<?> other = (EventBase<?>) o;
            // this event's code is always null
            return other.getCode() == null
                    && payload.equals(other.getPayload())
                    && priority.equals(other.getPriority());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts from 1 and multiplies by 1000003 before each field, XOR-ing in payload and then
        // priority; the null-code step adds nothing but the multiply.
        int h$ = 1;
        h$ *= 1000003;
        // the code is always null and contributes 0
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }

    @Override
    public String toString()
    {
        return "Event{"
                + "code=" + null + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }
}
