package b9;

import java.util.Set;

/**
 * Stands in for Firebase components' lazy set: it holds the providers (a) until it is resolved,
 * then the provided values (b).
 */
public final class s_2 {
    public Set a;
    public volatile Set b;
}
