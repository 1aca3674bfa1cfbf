// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();
    public boolean m_128441_(String key) { return values.containsKey(key); }
    /**
     * Ignores type, and a missing key gives null; Minecraft returns an empty list.
     */
    public ListTag m_128437_(String key, int type) { return (ListTag) values.get(key); }
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public String m_128461_(String key) { return (String) values.get(key); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public int m_128451_(String key) { return (int) values.get(key); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public long m_128454_(String key) { return (long) values.get(key); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128365_(String key, Object tag) { values.put(key, tag); }
}
