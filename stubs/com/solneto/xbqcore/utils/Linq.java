package com.solneto.xbqcore.utils;

import java.util.List;
import java.util.function.*;
import java.util.stream.Collectors;

/** Stand-in, see README. */
public record Linq<T>(List<T> list) {
    public static <T> Linq<T> of(List<T> list) { return new Linq<>(list); }

    public boolean all(Predicate<T> predicate) { return list.stream().allMatch(predicate); }

    public String stringJoin(String separator, Function<T, String> text) {
        return list.stream().map(text).collect(Collectors.joining(separator));
    }
}
