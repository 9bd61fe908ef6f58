/*
 * Holds a shared ArrayMap cache from CacheKey to DecodePath, an atomic reference to one key, and a
 * single placeholder path that any registry can share.
 */
package registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import e.DecodeFactory;

import p3.CacheKey;

import s.ArrayMap;

import v2.DecodePath;
import v2.LoadPath;

public class DecoderRegistry {

    public final ArrayMap<CacheKey, DecodePath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<CacheKey> lastKey = new AtomicReference<>();

    /**
     * The placeholder path is typed on Object for all three type parameters and wraps one LoadPath
     * built with an empty list, a new DecodeFactory and null.
     */
    public static final DecodePath<?, ?, ?> EMPTY_PATH =
            new DecodePath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new LoadPath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class, Collections.emptyList(), new DecodeFactory(), null)),
                    null);
}
