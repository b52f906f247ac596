/*
 * Holds a fixed, read-only table of eight emoji code points mapped to their drawable resources,
 * built once when the class loads.
 */
package com.galtatix.module_lib.utils;

import com.chenmi.hz.stardream.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emoji of the comment box: unicode code point to the drawable shown for it, in display order.
 */
public final class EmojiconHandler {
    private static final Map<Integer, Integer> sEmojisMap;

    static {
        // LinkedHashMap keeps insertion order, so iterating the map yields the emoji in the order
        // listed. The unmodifiable wrapper makes put on the returned map throw.
        Map<Integer, Integer> map = new LinkedHashMap<>();
        map.put(0x1f600, R.drawable.emoji_1f600);
        map.put(0x1f602, R.drawable.emoji_1f602);
        map.put(0x1f60d, R.drawable.emoji_1f60d);
        map.put(0x1f62d, R.drawable.emoji_1f62d);
        map.put(0x1f621, R.drawable.emoji_1f621);
        map.put(0x1f44d, R.drawable.emoji_1f44d);
        map.put(0x2764, R.drawable.emoji_2764);
        map.put(0x1f339, R.drawable.emoji_1f339);
        sEmojisMap = Collections.unmodifiableMap(map);
    }

    private EmojiconHandler() {
    }

    public static Map<Integer, Integer> getsEmojisMap() {
        return sEmojisMap;
    }
}
